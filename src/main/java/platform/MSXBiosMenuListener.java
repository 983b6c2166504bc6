/*
 * Rebuilds the MSX BIOS submenu every time it opens, so the selection shown follows the MSXBIOS
 * property. It holds a file entry, a C-BIOS radio item that is selected exactly when the property
 * is absent, and the recent BIOS files.
 */
package platform;

import common.MenuItem;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Listens to the menu item for selecting the MSX BIOS.
 */
class MSXBiosMenuListener implements MenuListener {
    MSXBiosMenuListener(JMenu menu) {
        this.menu = menu;
    }

    private final JMenu menu;

    public void menuCanceled(MenuEvent arg0) {

    }

    public void menuDeselected(MenuEvent arg0) {
    }

    public void menuSelected(MenuEvent arg0) {
        // Without this, each opening would append another copy of every item.
        menu.removeAll();

        MenuItem fileItem = new MenuItem("Select File...", 's');
        fileItem.addActionListener(new MSXBiosFileListener(this));
        menu.add(fileItem);

        menu.addSeparator();

        JRadioButtonMenuItem defaultBios = new JRadioButtonMenuItem("C-BIOS (only cartridges supported)",
                Emulicious.properties.getProperty("MSXBIOS") == null);
        defaultBios.addActionListener(new MSXBiosResetListener(this));
        menu.add(defaultBios);

        for (JRadioButtonMenuItem item : Emulicious.recentMSXBIOSfiles.generateMenuItems()) {
            menu.add(item);
        }
    }
}
