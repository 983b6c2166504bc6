/*
 * Action for "Derive from system font": removing MasterEverdriveFont makes the menu's next rebuild
 * show that item selected, because it tests the property for null.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EverdriveGGFontResetListener implements ActionListener {
    EverdriveGGFontResetListener(EverdriveGGMenuListener eventListener) {
        this.outer = eventListener;
    }

    final EverdriveGGMenuListener outer;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.properties.remove("MasterEverdriveFont");
    }
}
