/*
 * Rebuilds the MSX2 BIOS submenu on each opening. It shows a file entry, a C-BIOS default that is
 * selected while no MSX2BIOS property is set, and the recent BIOS files. Each recent BIOS item
 * also gets an MSX2SubRomSelectListener carrying its list position, which clicks the recent
 * sub-ROM item at that same position.
 */
package platform;

import common.MenuItem;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Listens to the menu item for selecting the MSX2 BIOS.
 */
class MSX2BiosMenuListener implements MenuListener {
    MSX2BiosMenuListener(JMenu menu) {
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
        fileItem.addActionListener(new MSX2BiosFileListener(this));
        menu.add(fileItem);

        menu.addSeparator();

        JRadioButtonMenuItem defaultBios = new JRadioButtonMenuItem("C-BIOS (only cartridges supported)",
                Emulicious.properties.getProperty("MSX2BIOS") == null);
        defaultBios.addActionListener(new MSX2BiosResetListener(this));
        menu.add(defaultBios);

        List<JRadioButtonMenuItem> items = Emulicious.recentMSX2BIOSfiles.generateMenuItems();

        // MSX2BiosFileListener adds to both recent lists in the same action, which is what pairs
        // the i-th recent BIOS with the i-th recent sub-ROM.
        for (int i = 0; i < items.size(); i++) {
            JRadioButtonMenuItem item = items.get(i);

            item.addActionListener(new MSX2SubRomSelectListener(this, i));
            menu.add(item);
        }
    }
}
