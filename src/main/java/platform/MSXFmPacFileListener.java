/*
 * Action for the FMPAC menu's "Select File..." item, which opens the FMPAC ROM file chooser over
 * Emulicious.window.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXFmPacFileListener implements ActionListener {
    MSXFmPacFileListener(MSXFmPacMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXFmPacMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.showMSXFMPACRomFileChooser(Emulicious.window);
    }
}
