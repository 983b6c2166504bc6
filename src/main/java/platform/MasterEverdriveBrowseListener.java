/*
 * Opens a fixed download page for OS files in the system browser, using the Desktop handle passed
 * in by the menu. That handle is only supplied when browsing is supported.
 */
package platform;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

class MasterEverdriveBrowseListener implements ActionListener
{
	MasterEverdriveBrowseListener(MasterEverdriveMenuListener menuListener, Desktop desktop)
	{
		this.desktop = desktop;
	}

	@Override
	public void actionPerformed(ActionEvent a) {
		try
		{
			desktop.browse(new URL("https://krikzz.com/pub/support/master-everdrive/v1/os-bin/").toURI());
		} catch(Exception e) {
			// Any failure, whether building the address or launching the browser, is only printed,
			// and the menu keeps working.
			e.printStackTrace();
		}
	}
	
	private final Desktop desktop;
}
