/*
 * Rebuilds the sound device menu each time it opens from the names SoundOutput reports. It adds an
 * Automatic item, ticked when no SoundDevice is stored, and one radio item per device, ticked when
 * it equals the stored name; each gets a listener that applies and stores its choice. A stored
 * device missing from the list is shown as a disabled, ticked item, and an empty list yields only
 * a disabled placeholder.
 */
package platform;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class SoundDeviceMenuListener implements MenuListener
{
    private final JMenu menuSoundDevice;

    SoundDeviceMenuListener(JMenu menuSoundDevice)
    {
        this.menuSoundDevice = menuSoundDevice;
    }

    @Override
    public void menuCanceled(MenuEvent e)
    {
    }

    @Override
    public void menuDeselected(MenuEvent e)
    {
    }

    @Override
    public void menuSelected(MenuEvent e)
    {
        menuSoundDevice.removeAll();

        List<String> deviceNames = SoundOutput.getDeviceNames();

        if (!deviceNames.isEmpty())
        {
            String currentSoundDevice = Emulicious.properties.getProperty("SoundDevice");
            boolean found = false;

            final JRadioButtonMenuItem autoItem = new JRadioButtonMenuItem("Automatic", (currentSoundDevice == null));
            menuSoundDevice.add(autoItem);
            autoItem.addActionListener(new AutomaticSoundDeviceListener(this, autoItem));

            for (String name : deviceNames)
            {
                final JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem(name, name.equals(currentSoundDevice));
                if (menuItem.isSelected()) found = true;

                menuSoundDevice.add(menuItem);

                menuItem.addActionListener(new SoundDeviceListener(this, menuItem, name));
            }

            // For example, if the stored name matches no listed device, found stays false and the
            // name is appended greyed out, with no listener, so it shows the saved choice but
            // cannot be picked.
            if (!found && currentSoundDevice != null)
            {
                final JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem(currentSoundDevice, true);
                menuItem.setEnabled(false);
                menuSoundDevice.add(menuItem);
            }
        }
        else
        {
            JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem("No Sound Devices");
            menuItem.setEnabled(false);
            menuSoundDevice.add(menuItem);
        }
    }
}
