/*
 * Removes the MasterEverdriveFont property, so the menu's null test checks the "Derive from system
 * font" entry on its next opening.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterEverdriveClearFontListener implements ActionListener
{
	MasterEverdriveClearFontListener(MasterEverdriveMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.properties.remove("MasterEverdriveFont");
	}
}
