/*
 * Handles the Automatic entry of the sound device menu: when that radio item is selected, the
 * stored SoundDevice property is dropped and any existing sound output is told to use no named
 * device.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButtonMenuItem;

class AutomaticSoundDeviceListener implements ActionListener
{
    private final JRadioButtonMenuItem menuItemAuto;

    AutomaticSoundDeviceListener(SoundDeviceMenuListener soundDeviceMenuListener, JRadioButtonMenuItem menuItemAuto)
    {
        this.menuItemAuto = menuItemAuto;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (menuItemAuto.isSelected())
        {
            Emulicious.properties.remove("SoundDevice");

            if (Emulicious.sound != null) Emulicious.sound.setDevice(null);
        }
    }
}
