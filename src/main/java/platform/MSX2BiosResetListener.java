/*
 * Action for the C-BIOS item: removes MSX2BIOS together with MSX2SubROM, since a sub-ROM is only
 * recorded alongside a chosen BIOS.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSX2BiosResetListener implements ActionListener {
    MSX2BiosResetListener(MSX2BiosMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSX2BiosMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.properties.remove("MSX2BIOS");
        Emulicious.properties.remove("MSX2SubROM");
    }
}
