/*
 * Tests the Sound Device menu with the program started without a cartridge; settings are cleared
 * before each test. Picking a device stores its name under "SoundDevice", and "Automatic" removes
 * the key. A stored name that matches no device still shows as the last item, selected and
 * disabled. A listener built with a null first argument shows that a failed pick keeps the stored
 * setting.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Sound Device menu over the stand-in output device, started without a cartridge.
 */
public class SoundTest
{
    /**
     * The listed device's name, used both as the item text and as the stored value.
     */
    private static final String DEVICE = "default [default]";

    @BeforeClass
    public static void start() throws Exception
    {
        Gui.start();
    }

    @Before
    public void clearSettings()
    {
        Emulicious.properties.clear();
    }

    @Test
    public void pickingADeviceStoresItAndAutomaticRemovesIt() throws Exception
    {
        // start must have set up sound.
        assertNotNull(Emulicious.sound);
        JMenu menu = Gui.menu("Options", "Sound Device");
        // With no key stored, "Automatic" is selected.
        assertTrue(Gui.open(menu, "Automatic").isSelected());

        Gui.click(Gui.open(menu, DEVICE));
        assertEquals(DEVICE, Emulicious.properties.getProperty("SoundDevice"));
        assertTrue(Gui.open(menu, DEVICE).isSelected());

        Gui.click(Gui.open(menu, "Automatic"));
        assertNull(Emulicious.properties.getProperty("SoundDevice"));
    }

    @Test
    public void aStoredDeviceThatIsGoneStaysShownAndAFailedPickKeepsIt() throws Exception
    {
        Emulicious.properties.setProperty("SoundDevice", "Gone Device");
        JMenu menu = Gui.menu("Options", "Sound Device");
        List<JMenuItem> items = Gui.open(menu);
        // A stored device name that is not listed is added as the last item.
        JMenuItem gone = items.get(items.size() - 1);
        assertEquals("Gone Device", gone.getText());
        assertTrue(gone.isSelected());
        assertFalse(gone.isEnabled());

        JRadioButtonMenuItem unavailable = new JRadioButtonMenuItem("Unavailable", true);
        // The listener gets null as its first argument; clicking the item must leave the stored
        // "Gone Device" unchanged.
        unavailable.addActionListener(new SoundDeviceListener(null, unavailable, "Unavailable"));
        Gui.click(unavailable);
        assertEquals("Gone Device", Emulicious.properties.getProperty("SoundDevice"));
    }
}
