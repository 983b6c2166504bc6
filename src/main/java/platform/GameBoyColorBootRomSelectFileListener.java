/*
 * Shows the Game Boy Color boot ROM file chooser, parented to the main window, when "Select
 * File..." is clicked.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameBoyColorBootRomSelectFileListener implements ActionListener
{
	GameBoyColorBootRomSelectFileListener(GameBoyColorBootRomMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.showGameBoyColorBootROMfileChooser(Emulicious.window);
	}
}
