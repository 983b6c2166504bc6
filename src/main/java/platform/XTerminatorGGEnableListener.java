/*
 * Writes the state of the "Run games via X-Terminator" checkbox into the XTerminatorGGenabled
 * property each time it is toggled.
 */
package platform;

import common.CheckBoxMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class XTerminatorGGEnableListener implements ActionListener {
    XTerminatorGGEnableListener(XTerminatorGGMenuListener eventListener, CheckBoxMenuItem enabled) {
        this.outer = eventListener;
        this.enabled = enabled;
    }

    final XTerminatorGGMenuListener outer;
    private final CheckBoxMenuItem enabled;

    public void actionPerformed(ActionEvent arg0) {
        // Unchecking removes the key instead of writing "false". Boolean.parseBoolean(null) is
        // false, so the menu reads a missing key as disabled, and the checked branch always stores
        // "true".
        if (!enabled.isSelected()) {
            Emulicious.properties.remove("XTerminatorGGenabled");
        } else {
            Emulicious.properties.setProperty("XTerminatorGGenabled", "" + enabled.isSelected());
        }
    }
}
