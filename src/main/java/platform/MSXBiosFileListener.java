/*
 * Action for the MSX BIOS menu's "Select File..." item, which opens the BIOS file chooser over
 * Emulicious.window.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXBiosFileListener implements ActionListener {
    MSXBiosFileListener(MSXBiosMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXBiosMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.showMSXBIOSfileChooser(Emulicious.window);
    }
}
