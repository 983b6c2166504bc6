/*
 * Rebuilds the X-Terminator submenu whenever it opens. It holds an enable checkbox read from
 * XTerminatorGGenabled, an action-mode submenu built by
 * Emulicious.makeMenuXTerminatorGGactionMode, an OS file entry and the recent OS files. Only the
 * checkbox and the OS file entry are given listeners here.
 */
package platform;

import common.CheckBoxMenuItem;
import common.MenuItem;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class XTerminatorGGMenuListener implements MenuListener {
    XTerminatorGGMenuListener(JMenu menu) {
        this.menu = menu;
    }

    private final JMenu menu;

    public void menuCanceled(MenuEvent arg0) {

    }

    public void menuDeselected(MenuEvent arg0) {
    }

    public void menuSelected(MenuEvent arg0) {
        menu.removeAll();

        CheckBoxMenuItem xTerminatorGGenabled = new CheckBoxMenuItem("Run games via X-Terminator",
                Boolean.parseBoolean(Emulicious.properties.getProperty("XTerminatorGGenabled")));
        // Greyed out whenever canEnableMasterEverdrive returns false, the same check the Everdrive
        // GG menu makes.
        xTerminatorGGenabled.setEnabled(Emulicious.canEnableMasterEverdrive());
        xTerminatorGGenabled.addActionListener(new XTerminatorGGEnableListener(this, xTerminatorGGenabled));
        menu.add(xTerminatorGGenabled);

        // Built anew on each opening like the rest of the menu, since removeAll discarded the
        // previous one.
        menu.add(Emulicious.makeMenuXTerminatorGGactionMode());

        MenuItem osFile = new MenuItem("Select OS File...", 'b');
        osFile.addActionListener(new XTerminatorGGOsFileListener(this));
        menu.add(osFile);

        menu.addSeparator();

        for (JRadioButtonMenuItem item : Emulicious.recentXTerminatorOSfiles.generateMenuItems()) {
            menu.add(item);
        }
    }

}
