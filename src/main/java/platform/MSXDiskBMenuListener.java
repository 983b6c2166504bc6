/*
 * Rebuilds the secondary-drive disk submenu on every opening. It holds a file entry, a "No Disk"
 * item that is selected while MSXDiskB is unset, and the recent disk B files. Each recent item
 * also gets an MSXDiskBInsertListener, so choosing it passes the disk to a running MSX at once.
 */
package platform;

import common.MenuItem;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Listens to the menu to select a disk to insert into the secondary drive.
 */
class MSXDiskBMenuListener implements MenuListener {
    MSXDiskBMenuListener(JMenu menu) {
        this.menu = menu;
    }

    private final JMenu menu;

    public void menuCanceled(MenuEvent arg0) {

    }

    public void menuDeselected(MenuEvent arg0) {
    }

    public void menuSelected(MenuEvent arg0) {
        menu.removeAll();

        MenuItem fileItem = new MenuItem("Select File...", 's');
        fileItem.addActionListener(new MSXDiskBFileListener(this));
        menu.add(fileItem);

        menu.addSeparator();

        JRadioButtonMenuItem noDisk = new JRadioButtonMenuItem("No Disk",
                Emulicious.properties.getProperty("MSXDiskB") == null);
        // Ejecting also empties drive 1 of a running MSX, not just the stored property.
        noDisk.addActionListener(new MSXDiskBEjectListener(this));
        menu.add(noDisk);

        for (JRadioButtonMenuItem item : Emulicious.recentMSXdiskBfiles.generateMenuItems()) {
            menu.add(item);
            item.addActionListener(new MSXDiskBInsertListener(this));
        }
    }
}
