/*
 * Stores the NO_BOOT_ROM marker under GameBoyBootROM, which is the value the menu tests to check
 * its no-boot-ROM entry.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameBoyBootRomNoneListener implements ActionListener
{
	GameBoyBootRomNoneListener(GameBoyBootRomMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.properties.setProperty("GameBoyBootROM", "NO_BOOT_ROM");
	}
}
