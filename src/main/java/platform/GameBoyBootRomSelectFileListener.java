/*
 * Opens the Game Boy boot ROM file chooser over the main window when the "Select File..." entry is
 * clicked.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameBoyBootRomSelectFileListener implements ActionListener
{
	GameBoyBootRomSelectFileListener(GameBoyBootRomMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.showGameBoyBootROMfileChooser(Emulicious.window);
	}
}
