/*
 * Action for the C-BIOS item: removing MSXBIOS selects the default, since the menu marks C-BIOS
 * whenever the key is null.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSXBiosResetListener implements ActionListener {
    MSXBiosResetListener(MSXBiosMenuListener eventListener) {
        this.outer = eventListener;
    }

    final MSXBiosMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.properties.remove("MSXBIOS");
    }
}
