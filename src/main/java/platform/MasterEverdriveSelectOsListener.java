/*
 * Opens the OS file chooser over the main window when "Select OS File..." is clicked.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterEverdriveSelectOsListener implements ActionListener
{
	MasterEverdriveSelectOsListener(MasterEverdriveMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.showMasterEverdriveOSfileChooser(Emulicious.window);
	}
}
