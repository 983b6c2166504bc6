/*
 * Deletes the GameBoyColorBootROM property, so the menu's null test checks the built-in entry the
 * next time it opens.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameBoyColorBootRomClearListener implements ActionListener
{
	GameBoyColorBootRomClearListener(GameBoyColorBootRomMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.properties.remove("GameBoyColorBootROM");
	}
}
