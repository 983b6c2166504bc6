/*
 * Writes the state of the "Run games via Everdrive GG" checkbox into the EverdriveGGenabled
 * property each time it is toggled.
 */
package platform;

import common.CheckBoxMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EverdriveGGEnableListener implements ActionListener {
    EverdriveGGEnableListener(EverdriveGGMenuListener eventListener, CheckBoxMenuItem enabled) {
        this.outer = eventListener;
        this.enabled = enabled;
    }

    final EverdriveGGMenuListener outer;
    private final CheckBoxMenuItem enabled;

    public void actionPerformed(ActionEvent arg0) {
        // Unchecking removes the key instead of writing "false". Boolean.parseBoolean(null) is
        // false, so the menu reads a missing key as disabled, and the checked branch always stores
        // "true".
        if (!enabled.isSelected()) {
            Emulicious.properties.remove("EverdriveGGenabled");
        } else {
            Emulicious.properties.setProperty("EverdriveGGenabled", "" + enabled.isSelected());
        }
    }
}
