/*
 * Action for the MSXDOS2 menu's "Select File..." item, which opens the MSXDOS2 ROM file chooser
 * over Emulicious.window.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXDos2FileListener implements ActionListener {
    MSXDos2FileListener(MSXDos2MenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXDos2MenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.showMSXDOS2RomFileChooser(Emulicious.window);
    }
}
