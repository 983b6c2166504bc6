/*
 * Removes the GameGearBIOS property, so the submenu's null test checks the built-in BIOS entry the
 * next time it opens.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GameGearBiosClearListener implements ActionListener
{
	GameGearBiosClearListener(GameGearBiosMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.properties.remove("GameGearBIOS");
	}
}
