/*
 * Action for the Everdrive GG menu's "Select Font File..." item, which opens the font file chooser
 * over Emulicious.window.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EverdriveGGFontFileListener implements ActionListener {
    EverdriveGGFontFileListener(EverdriveGGMenuListener eventListener) {
        this.outer = eventListener;
    }

    final EverdriveGGMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.showMasterEverdriveFontFileChooser(Emulicious.window);
    }
}
