/*
 * Writes the NO_BOOT_ROM marker under GameBoyColorBootROM, which the submenu compares against to
 * check its no-boot-ROM entry.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameBoyColorBootRomNoneListener implements ActionListener
{
	GameBoyColorBootRomNoneListener(GameBoyColorBootRomMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.properties.setProperty("GameBoyColorBootROM", "NO_BOOT_ROM");
	}
}
