/*
 * Lets the user pick an MSX2 BIOS and, when needed, a separate sub-ROM, then records both as
 * properties and adds each to its recent-file list. Nothing is stored if either chooser returns
 * null.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class MSX2BiosFileListener implements ActionListener {
    MSX2BiosFileListener(MSX2BiosMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSX2BiosMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        File selection = Emulicious.showMSX2BIOSfileChooser(Emulicious.window);
        if (selection != null) {
            File subRom = selection;

            // A file under 0xC000 (49152) bytes prompts for a separate sub-ROM. A larger file
            // serves as both; for example, a 65536-byte file leaves subRom equal to selection, so
            // MSX2SubROM gets the BIOS path itself.
            if (selection.length() < 0xC000) {
                subRom = Emulicious.showMSX2SubRomFileChooser(Emulicious.window);
            }

            if (subRom != null) {
                Emulicious.properties.setProperty("MSX2BIOS", selection.getAbsolutePath());
                Emulicious.properties.setProperty("MSXBIOSdir", selection.getParent());
                Emulicious.recentMSX2BIOSfiles.add(selection);

                Emulicious.properties.setProperty("MSX2SubROM", subRom.getAbsolutePath());
                Emulicious.properties.setProperty("MSXBIOSdir", subRom.getParent());
                Emulicious.recentMSX2SubRomFiles.add(subRom);
            }
        }
    }
}
