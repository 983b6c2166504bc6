/*
 * Rebuilds the Game Boy Color boot ROM submenu each time it opens, reading GameBoyColorBootROM so
 * the radio states stay current. A file-chooser item, a clear listener and a NO_BOOT_ROM listener
 * handle clicks. The recent files are appended last.
 */
package platform;

import common.MenuItem;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class GameBoyColorBootRomMenuListener implements MenuListener
{
	private final JMenu menu;

	GameBoyColorBootRomMenuListener(JMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public void menuSelected(MenuEvent e)
	{
		// Without this, each opening would append another full set of items.
		menu.removeAll();

		MenuItem item = new MenuItem("Select File...", 's');
		item.addActionListener(new GameBoyColorBootRomSelectFileListener(this));
		menu.add(item);

		menu.addSeparator();

		// A null property means the built-in boot ROM is in use, so this entry starts checked.
		JRadioButtonMenuItem radio = new JRadioButtonMenuItem("Emulicious Boot ROM (high compatibility)", Emulicious.properties.getProperty("GameBoyColorBootROM") == null);
		radio.addActionListener(new GameBoyColorBootRomClearListener(this));
		menu.add(radio);

		// Only the exact NO_BOOT_ROM string checks this entry. Any other non-null value leaves
		// both radios unchecked.
		radio = new JRadioButtonMenuItem("No Boot ROM (low compatibility)", "NO_BOOT_ROM".equals(Emulicious.properties.getProperty("GameBoyColorBootROM")));
		radio.addActionListener(new GameBoyColorBootRomNoneListener(this));
		menu.add(radio);
		
		for(JRadioButtonMenuItem subItem : Emulicious.recentGameBoyColorBootROMfiles.generateMenuItems()) {
			menu.add(subItem);
		}
	}

	@Override
	public void menuDeselected(MenuEvent e)	{
	}

	@Override
	public void menuCanceled(MenuEvent e)
	{
	}
}
