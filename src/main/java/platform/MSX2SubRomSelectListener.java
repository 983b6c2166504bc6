/*
 * Follows the choice of a recent MSX2 BIOS by clicking the recent sub-ROM item at the same index,
 * with zero press time, so that item's own action runs as well.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MSX2SubRomSelectListener implements ActionListener {
    MSX2SubRomSelectListener(MSX2BiosMenuListener eventListener, int index) {
        this.outer = eventListener;
        this.index = index;
    }

    final MSX2BiosMenuListener outer;
    private final int index;

    public void actionPerformed(ActionEvent arg0) {
        Emulicious.recentMSX2SubRomFiles.generateMenuItems().get(index).doClick(0);
    }
}
