/*
 * Checks the controller scan that runs when the program starts with a Master System cartridge. The
 * setup writes gamepad key settings before starting, then waits for the system to get its buttons.
 * The first test reads the providers and key maps the scan built and checks that the first gamepad
 * is bound to the system. The second test swaps in an array holding only a keyboard, calls
 * updateGamepads, and restores the scanned array in a finally block so the class's other test
 * still sees the gamepads.
 */
package platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import components.input.ButtonInputProvider;
import components.input.SMSButtons;

import org.junit.BeforeClass;
import org.junit.Test;

import system.MasterSystem;

/**
 * The controller scan as the start runs it, with the two stand-in gamepads and a Master System.
 */
public class ControllerTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        // These settings must exist before start so the scan reads them. The test below shows
        // their effect: "Gamepad0Key3" puts 12 at map[0][3], and the "_1" suffix puts 7 in the
        // second row at map[1][3].
        Emulicious.properties.setProperty("Gamepad0Key3", "12");
        Emulicious.properties.setProperty("Gamepad0Key3_1", "7");
        Emulicious.properties.setProperty("KeyboardRequireWindowFocus", "true");
        Gui.start("game.sms");
        // Polls every 50 ms for up to about ten seconds until the system has buttons; both tests
        // depend on this.
        Gui.await(() -> ((MasterSystem) Emulicious.getEmulatedSystem()).getButtons() != null);
    }

    @Test
    public void scanBuildsTheGamepadsFromTheSettingsAndRebindsTheSystem() throws Exception
    {
        MasterSystem system = (MasterSystem) Emulicious.getEmulatedSystem();
        assertArrayEquals(new String[] { "Stand-in Gamepad 1", "Stand-in Gamepad 2" }, Emulicious.controllerNames);
        // Index 0 is the keyboard and indexes 1 and 2 are the two named gamepads, so this array is
        // one longer than controllerNames.
        assertEquals(3, Emulicious.buttonInputProviders.length);
        assertTrue(Emulicious.buttonInputProviders[0] instanceof KeyboardInput);
        // The second gamepad is the same object in both the button and the pointer arrays.
        assertSame(Emulicious.buttonInputProviders[2], Emulicious.pointerInputProviders[2]);

        int[][] map = Emulicious.buttonInputProviders[1].getButtonMap();
        assertEquals(12, map[0][3]);
        assertEquals(7, map[1][3]);
        // Keys with no setting hold -1, in either row.
        assertEquals(-1, map[0][4]);
        assertEquals(-1, map[1][37]);
        // The "KeyboardRequireWindowFocus" setting written above also shows on both gamepads.
        assertTrue(Emulicious.buttonInputProviders[1].isRequireWindowFocus());
        assertTrue(Emulicious.buttonInputProviders[2].isRequireWindowFocus());

        // The first gamepad, not the keyboard at index 0, ends up behind the system's buttons.
        assertSame(Emulicious.buttonInputProviders[1], system.getButtons().getInputProvider());
    }

    @Test
    public void withoutGamepadsTheKeyboardIsInUse()
    {
        ButtonInputProvider[] gamepads = Emulicious.buttonInputProviders;
        KeyboardInput keyboard = new KeyboardInput();
        // With only the keyboard in the array, updateGamepads must use it for the Game Boy
        // provider and for slot 2 of the Master System providers.
        Emulicious.buttonInputProviders = new ButtonInputProvider[] { keyboard };
        try
        {
            Emulicious.updateGamepads();
            assertSame(keyboard, Emulicious.gbButtonInputProvider);
            assertSame(keyboard, Emulicious.smsButtonInputProviders[2]);
            assertSame(keyboard, new SMSButtons(Emulicious.smsButtonInputProviders[2]).getInputProvider());
        }
        finally
        {
            // Restoring the array and rerunning updateGamepads keeps the other test independent of
            // run order.
            Emulicious.buttonInputProviders = gamepads;
            Emulicious.updateGamepads();
        }
    }
}
