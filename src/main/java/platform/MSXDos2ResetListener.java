/*
 * Action for "Disabled": removing MSXDOS2ROM makes the menu show that item selected the next time
 * it opens.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXDos2ResetListener implements ActionListener {
    MSXDos2ResetListener(MSXDos2MenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXDos2MenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.properties.remove("MSXDOS2ROM");
    }
}
