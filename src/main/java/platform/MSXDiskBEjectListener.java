/*
 * Ejects the disk from the secondary drive. The MSXDiskB property is removed, and if an MSX is
 * running, its drive 1 is given a null disk.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import system.EmulatableSystem;
import system.MSX;

class MSXDiskBEjectListener implements ActionListener {
    MSXDiskBEjectListener(MSXDiskBMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXDiskBMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.properties.remove("MSXDiskB");

        EmulatableSystem system = Emulicious.getEmulatedSystem();

        // For any other system, only the stored setting changes.
        if (Emulicious.getEmulatedSystem() instanceof MSX) {
            ((MSX) system).insertDisk(1, null);
        }
    }
}
