/*
 * Action for the Disk ROM menu's "Select File..." item, which opens the Disk ROM file chooser over
 * Emulicious.window.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXDiskRomFileListener implements ActionListener {
    MSXDiskRomFileListener(MSXDiskRomMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXDiskRomMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.showMSXDiskROMfileChooser(Emulicious.window);
    }
}
