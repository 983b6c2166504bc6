/*
 * Rebuilds the FMPAC ROM submenu from current state on each opening. It holds a file entry, a
 * "Disabled" item that is selected while the MSXFMPACROM property is unset, and the recent ROM
 * files. A missing key is the only disabled state; no "false" value is ever written.
 */
package platform;

import common.MenuItem;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MSXFmPacMenuListener implements MenuListener {
    MSXFmPacMenuListener(JMenu menu) {
        this.menu = menu;
    }

    private final JMenu menu;

    public void menuCanceled(MenuEvent arg0) {

    }

    public void menuDeselected(MenuEvent arg0) {
    }

    public void menuSelected(MenuEvent arg0) {
        // Drops the items from the previous opening before fresh ones are added.
        menu.removeAll();

        MenuItem fileItem = new MenuItem("Select File...", 's');
        fileItem.addActionListener(new MSXFmPacFileListener(this));
        menu.add(fileItem);

        menu.addSeparator();

        JRadioButtonMenuItem disabled = new JRadioButtonMenuItem("Disabled",
                Emulicious.properties.getProperty("MSXFMPACROM") == null);
        disabled.addActionListener(new MSXFmPacResetListener(this));
        menu.add(disabled);

        for (JRadioButtonMenuItem item : Emulicious.recentMSXFMPACRomFiles.generateMenuItems()) {
            menu.add(item);
        }
    }
}
