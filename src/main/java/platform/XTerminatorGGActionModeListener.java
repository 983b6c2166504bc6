package platform;

import common.CheckBoxMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class XTerminatorGGActionModeListener implements ActionListener {
    XTerminatorGGActionModeListener(CheckBoxMenuItem actionMode) {
        this.actionMode = actionMode;
    }

    private final CheckBoxMenuItem actionMode;

    /**
     * Kept as the enable checkboxes keep theirs: checked stores "true", unchecked removes the key.
     */
    public void actionPerformed(ActionEvent arg0) {
        if (!actionMode.isSelected()) {
            Emulicious.properties.remove("XTerminatorGGactionMode");
        } else {
            Emulicious.properties.setProperty("XTerminatorGGactionMode", "true");
        }
    }
}
