/*
 * Action for the X-Terminator menu's "Select OS File..." item, which opens the OS file chooser
 * over Emulicious.window.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class XTerminatorGGOsFileListener implements ActionListener {
    XTerminatorGGOsFileListener(XTerminatorGGMenuListener eventListener) {
        this.outer = eventListener;
    }

    final XTerminatorGGMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.showXTerminatorOSfileChooser(Emulicious.window);
    }
}
