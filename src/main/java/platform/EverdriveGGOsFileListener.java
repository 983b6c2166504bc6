/*
 * Action for the Everdrive GG menu's "Select OS File..." item, which opens the OS file chooser
 * over Emulicious.window.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EverdriveGGOsFileListener implements ActionListener {
    EverdriveGGOsFileListener(EverdriveGGMenuListener eventListener) {
        this.outer = eventListener;
    }

    final EverdriveGGMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.showMasterEverdriveOSfileChooser(Emulicious.window);
    }
}
