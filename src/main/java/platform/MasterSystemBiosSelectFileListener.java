/*
 * Shows the Master System BIOS file chooser, parented to the main window, when the "Select
 * File..." entry is clicked.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterSystemBiosSelectFileListener implements ActionListener
{
	MasterSystemBiosSelectFileListener(MasterSystemBiosMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.showMasterSystemBIOSfileChooser(Emulicious.window);
	}
}
