/*
 * Rebuilds the OS and font submenu each time it opens. It reads MasterEverdriveEnabled and
 * MasterEverdriveFont and wires each item to its own listener. The order is: enable checkbox, OS
 * file chooser, optional browser link, recent OS files, font file chooser, system-font radio, then
 * recent font files, with separators between the groups. Every item is recreated, so checked and
 * enabled states always reflect the current properties.
 */
package platform;

import common.CheckBoxMenuItem;
import common.MenuItem;

import java.awt.Desktop;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MasterEverdriveMenuListener implements MenuListener
{
	private final JMenu menu;

	MasterEverdriveMenuListener(JMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public void menuSelected(MenuEvent e)
	{
		// Clearing first keeps repeated openings from duplicating all the groups.
		menu.removeAll();

		final CheckBoxMenuItem checkbox;
		// A missing key parses as false, so the checkbox starts unchecked until the enable
		// listener stores "true".
		checkbox = new CheckBoxMenuItem("Run games via Master Everdrive", Boolean.parseBoolean(Emulicious.properties.getProperty("MasterEverdriveEnabled")));
		// The checkbox can show as checked while disabled, because the stored value and the
		// availability test are independent.
		checkbox.setEnabled(Emulicious.canEnableMasterEverdrive());
		// The listener receives the checkbox itself so it can read the new selection on each
		// click.
		checkbox.addActionListener(new MasterEverdriveEnableListener(this, checkbox));
		menu.add(checkbox);

		MenuItem item = new MenuItem("Select OS File...", 'o');
		item.addActionListener(new MasterEverdriveSelectOsListener(this));
		menu.add(item);
		
		// Desktop.getDesktop is only called when isDesktopSupported is true, because it throws
		// otherwise. The null result then skips the browser entry.
		final Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
		// The browser entry is added only where the platform has a desktop that supports browsing a URI.
		if(desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			item = new MenuItem("Find OS File in Browser...");
			item.addActionListener(new MasterEverdriveBrowseListener(this, desktop));
			menu.add(item);
		}
		
		menu.addSeparator();
		
		for(JRadioButtonMenuItem subItem : Emulicious.recentMasterEverdriveOSfiles.generateMenuItems()) {
			menu.add(subItem);
		}
		
		menu.addSeparator();
		
		item = new MenuItem("Select Font File...", 'f');
		item.addActionListener(new MasterEverdriveSelectFontListener(this));
		menu.add(item);
		
		menu.addSeparator();
		
		// Checked when no font file is stored, which is the state the clear-font listener
		// restores.
		JRadioButtonMenuItem radio = new JRadioButtonMenuItem("Derive from system font", Emulicious.properties.getProperty("MasterEverdriveFont") == null);
		radio.addActionListener(new MasterEverdriveClearFontListener(this));
		menu.add(radio);
		
		for(JRadioButtonMenuItem subItem : Emulicious.recentMasterEverdriveFontFiles.generateMenuItems()) {
			menu.add(subItem);
		}
	}

	@Override
	public void menuDeselected(MenuEvent e) {
	}

	@Override
	public void menuCanceled(MenuEvent e)
	{
	}
	
}
