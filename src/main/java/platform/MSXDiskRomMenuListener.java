/*
 * Rebuilds the MSX Disk ROM submenu each time it opens. It holds a file entry, a "No Disk ROM"
 * item that is selected only while the MSXDiskROM property is absent, and the recent Disk ROM
 * files. The menu only edits settings; nothing here touches a running system.
 */
package platform;

import common.MenuItem;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Listens to the menu item for selecting the Disk ROM for MSX games.
 */
class MSXDiskRomMenuListener implements MenuListener {
    MSXDiskRomMenuListener(JMenu menu) {
        this.menu = menu;
    }

    private final JMenu menu;

    public void menuCanceled(MenuEvent arg0) {

    }

    public void menuDeselected(MenuEvent arg0) {
    }

    public void menuSelected(MenuEvent arg0) {
        // Clearing first keeps repeated openings from duplicating items.
        menu.removeAll();

        MenuItem fileItem = new MenuItem("Select File...", 's');
        fileItem.addActionListener(new MSXDiskRomFileListener(this));
        menu.add(fileItem);

        menu.addSeparator();

        JRadioButtonMenuItem noDiskRom = new JRadioButtonMenuItem("No Disk ROM (Does not support dsk images)",
                Emulicious.properties.getProperty("MSXDiskROM") == null);
        noDiskRom.addActionListener(new MSXDiskRomResetListener(this));
        menu.add(noDiskRom);

        for (JRadioButtonMenuItem item : Emulicious.recentMSXdiskROMfiles.generateMenuItems()) {
            menu.add(item);
        }
    }
}
