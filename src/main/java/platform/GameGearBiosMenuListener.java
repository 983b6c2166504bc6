/*
 * Rebuilds the Game Gear BIOS submenu each time it opens, reading the GameGearBIOS property so the
 * radio states reflect it. The clicks go to a file-chooser listener, a clear listener and a
 * listener that stores NO_BIOS. The recent BIOS files follow.
 */
package platform;

import common.MenuItem;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class GameGearBiosMenuListener implements MenuListener
{
	private final JMenu menu;

	GameGearBiosMenuListener(JMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public void menuSelected(MenuEvent e)
	{
		// Starting from an empty menu prevents duplicates across openings.
		menu.removeAll();

		MenuItem item = new MenuItem("Select File...", 's');
		item.addActionListener(new GameGearBiosSelectFileListener(this));
		menu.add(item);

		menu.addSeparator();

		// The key is absent when the built-in BIOS is selected, so null checks this entry.
		JRadioButtonMenuItem radio = new JRadioButtonMenuItem("Emulicious BIOS (high compatibility)", Emulicious.properties.getProperty("GameGearBIOS") == null);
		radio.addActionListener(new GameGearBiosClearListener(this));
		menu.add(radio);

		// Exact match on NO_BIOS only. Other stored values leave this entry unchecked.
		radio = new JRadioButtonMenuItem("No BIOS (low compatibility)", "NO_BIOS".equals(Emulicious.properties.getProperty("GameGearBIOS")));
		radio.addActionListener(new GameGearBiosNoneListener(this));
		menu.add(radio);
		
		for(JRadioButtonMenuItem subItem : Emulicious.recentGameGearBIOSfiles.generateMenuItems()) {
			menu.add(subItem);
		}
	}

	@Override
	public void menuDeselected(MenuEvent e)
	{
	}

	@Override
	public void menuCanceled(MenuEvent e)
	{
	}

}
