/*
 * Attached to each recent disk B item. When an MSX is running, it inserts into drive 1 whatever
 * path the MSXDiskB property holds at the moment of the click; for other systems it does nothing.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import system.EmulatableSystem;
import system.MSX;

class MSXDiskBInsertListener implements ActionListener {
    MSXDiskBInsertListener(MSXDiskBMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXDiskBMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        EmulatableSystem system = Emulicious.getEmulatedSystem();

        if (Emulicious.getEmulatedSystem() instanceof MSX) {
            ((MSX) system).insertDisk(1, Emulicious.properties.getProperty("MSXDiskB"));
        }
    }
}
