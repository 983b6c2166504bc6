/*
 * Action for "No Disk ROM": removing MSXDiskROM is what the menu reads back as that item being
 * selected on its next opening.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXDiskRomResetListener implements ActionListener {
    MSXDiskRomResetListener(MSXDiskRomMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXDiskRomMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.properties.remove("MSXDiskROM");
    }
}
