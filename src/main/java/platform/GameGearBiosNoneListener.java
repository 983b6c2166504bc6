/*
 * Stores NO_BIOS under GameGearBIOS, the exact value the submenu checks to select its no-BIOS
 * entry.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameGearBiosNoneListener implements ActionListener
{
	GameGearBiosNoneListener(GameGearBiosMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.properties.setProperty("GameGearBIOS", "NO_BIOS");
	}
}
