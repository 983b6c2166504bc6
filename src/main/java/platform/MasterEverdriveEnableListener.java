/*
 * Mirrors the checkbox into the MasterEverdriveEnabled property. Unchecking deletes the key and
 * checking stores "true".
 */
package platform;

import common.CheckBoxMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterEverdriveEnableListener implements ActionListener
{
	private final CheckBoxMenuItem enabled;
	
	MasterEverdriveEnableListener(MasterEverdriveMenuListener menuListener, CheckBoxMenuItem checkbox)
	{
		this.enabled = checkbox;
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		// Deleting rather than storing "false" still reads as disabled, because the menu parses
		// the key with Boolean.parseBoolean, which returns false for null.
		if(!enabled.isSelected()) {
			Emulicious.properties.remove("MasterEverdriveEnabled");
		} else {
			// Here isSelected() is true, so the concatenation yields the string "true".
			Emulicious.properties.setProperty("MasterEverdriveEnabled",
					enabled.isSelected()+"");
		}
	}
}
