/*
 * Deletes the GameBoyBootROM property when the built-in boot ROM entry is chosen. The menu treats
 * a missing key as that entry.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameBoyBootRomClearListener implements ActionListener
{
	GameBoyBootRomClearListener(GameBoyBootRomMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.properties.remove("GameBoyBootROM");
	}
}
