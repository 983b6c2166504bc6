/*
 * Opens the font file chooser over the main window when "Select Font File..." is clicked.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterEverdriveSelectFontListener implements ActionListener
{
	MasterEverdriveSelectFontListener(MasterEverdriveMenuListener menuListener)
	{
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Emulicious.showMasterEverdriveFontFileChooser(Emulicious.window);
	}
}
