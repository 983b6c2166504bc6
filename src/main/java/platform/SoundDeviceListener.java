/*
 * Handles choosing a named sound device. The live sound output is switched to the device, and the
 * name is saved as SoundDevice only if that switch succeeds or no sound output exists yet.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButtonMenuItem;

class SoundDeviceListener implements ActionListener
{
    private final JRadioButtonMenuItem menuItem;
    private final String name;

    SoundDeviceListener(SoundDeviceMenuListener soundDeviceMenuListener, JRadioButtonMenuItem menuItem, String name)
    {
        this.menuItem = menuItem;
        this.name = name;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (menuItem.isSelected())
        {
            // With no sound object the switch counts as a success, so the choice is still saved
            // for later use.
            boolean success = Emulicious.sound == null || Emulicious.sound.setDevice(name);

            if (success)
            {
                Emulicious.properties.setProperty("SoundDevice", name);
            }
        }
    }
}
