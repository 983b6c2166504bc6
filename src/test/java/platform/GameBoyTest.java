/*
 * Starts the program with a Game Boy cartridge. It checks that the window is sized to the 144-line
 * display plus the menu bar and that the scan binds the first gamepad. It then checks that, with
 * no MSX running, Disk B's menu only writes or removes the "MSXDiskB" setting.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;

import javax.swing.JMenu;

import org.junit.BeforeClass;
import org.junit.Test;

import system.GameBoy;

/**
 * Started with a Game Boy cartridge.
 */
public class GameBoyTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        Gui.start("game.gb");
    }

    @Test
    public void theWindowFitsTheSmallerScreenAndTheScanBindsTheFirstGamepad() throws Exception
    {
        assertEquals(144, Emulicious.displayWindow.getHeight());
        // The content pane's parent is as tall as the 144-pixel display plus the menu bar.
        assertEquals(144 + Emulicious.window.getJMenuBar().getHeight(), Emulicious.window.getContentPane().getParent().getHeight());

        GameBoy system = (GameBoy) Emulicious.getEmulatedSystem();
        Gui.await(() -> system.getInputProvider() != null);
        assertSame(Emulicious.buttonInputProviders[1], system.getInputProvider());
    }

    @Test
    public void diskBWithoutAnMsxChangesOnlyTheSettings() throws Exception
    {
        File disk = new File("disk.dsk");
        // The disk is put straight into the recent list, so opening the menu shows its absolute
        // path as an item.
        Emulicious.recentMSXdiskBfiles.add(disk);
        JMenu menu = Gui.menu("Options", "MSX", "Disk B");

        Gui.click(Gui.open(menu, disk.getAbsolutePath()));
        assertEquals(disk.getAbsolutePath(), Emulicious.properties.getProperty("MSXDiskB"));
        // "No Disk" removes the key instead of storing an empty value.
        Gui.click(Gui.open(menu, "No Disk"));
        assertEquals(null, Emulicious.properties.getProperty("MSXDiskB"));
    }
}
