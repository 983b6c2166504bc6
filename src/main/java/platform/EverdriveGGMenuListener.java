/*
 * Rebuilds the Everdrive GG submenu from scratch each time it opens, so every item shows the
 * current properties and recent-file lists rather than what they were at the last opening. The
 * menu holds an enable checkbox, an OS file entry followed by the recent OS files, and a font file
 * entry with a system-font default followed by the recent font files. Each action goes to a small
 * listener that either updates Emulicious.properties or opens a chooser. Cancel and deselect
 * events need no handling.
 */
package platform;

import common.CheckBoxMenuItem;
import common.MenuItem;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class EverdriveGGMenuListener implements MenuListener {
    EverdriveGGMenuListener(JMenu menu) {
        this.menu = menu;
    }

    private final JMenu menu;

    public void menuCanceled(MenuEvent arg0) {

    }

    public void menuDeselected(MenuEvent arg0) {
    }

    public void menuSelected(MenuEvent arg0) {
        // Clearing first keeps items from piling up across repeated openings.
        menu.removeAll();

        CheckBoxMenuItem everdriveGGenabled = new CheckBoxMenuItem("Run games via Everdrive GG",
                Boolean.parseBoolean(Emulicious.properties.getProperty("EverdriveGGenabled")));
        // The checkbox stays in the menu but is greyed out whenever canEnableMasterEverdrive
        // returns false.
        everdriveGGenabled.setEnabled(Emulicious.canEnableMasterEverdrive());
        everdriveGGenabled.addActionListener(new EverdriveGGEnableListener(this, everdriveGGenabled));
        menu.add(everdriveGGenabled);

        MenuItem osFile = new MenuItem("Select OS File...", 'b');
        osFile.addActionListener(new EverdriveGGOsFileListener(this));
        menu.add(osFile);

        menu.addSeparator();

        for (JRadioButtonMenuItem item : Emulicious.recentMasterEverdriveOSfiles.generateMenuItems()) {
            menu.add(item);
        }

        menu.addSeparator();

        MenuItem fontFile = new MenuItem("Select Font File...", 'f');
        fontFile.addActionListener(new EverdriveGGFontFileListener(this));
        menu.add(fontFile);

        menu.addSeparator();

        JRadioButtonMenuItem defaultFont = new JRadioButtonMenuItem("Derive from system font",
                Emulicious.properties.getProperty("MasterEverdriveFont") == null);
        defaultFont.addActionListener(new EverdriveGGFontResetListener(this));
        menu.add(defaultFont);

        for (JRadioButtonMenuItem item : Emulicious.recentMasterEverdriveFontFiles.generateMenuItems()) {
            menu.add(item);
        }
    }

}
