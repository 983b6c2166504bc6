/*
 * Opens the Game Gear BIOS file chooser over the main window when the "Select File..." entry is
 * clicked.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameGearBiosSelectFileListener implements ActionListener
{
	GameGearBiosSelectFileListener(GameGearBiosMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.showGameGearBIOSfileChooser(Emulicious.window);
	}
}
