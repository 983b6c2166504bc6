/*
 * Action for the secondary-drive menu's "Select File..." item, which opens the disk B file chooser
 * over Emulicious.window.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXDiskBFileListener implements ActionListener {
    MSXDiskBFileListener(MSXDiskBMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXDiskBMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.showMSXDiskBfileChooser(Emulicious.window);
    }
}
