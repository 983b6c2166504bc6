/*
 * Action for "Disabled": removing MSXFMPACROM makes the menu show that item selected the next time
 * it opens.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXFmPacResetListener implements ActionListener {
    MSXFmPacResetListener(MSXFmPacMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXFmPacMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.properties.remove("MSXFMPACROM");
    }
}
