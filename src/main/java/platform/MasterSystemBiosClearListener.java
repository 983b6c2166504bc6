/*
 * Removes the MasterSystemBIOS property, so the submenu's null test checks the built-in BIOS entry
 * the next time it opens.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterSystemBiosClearListener implements ActionListener
{
	MasterSystemBiosClearListener(MasterSystemBiosMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.properties.remove("MasterSystemBIOS");
	}
}
