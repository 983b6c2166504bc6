/*
 * Drives the Options and File menus through Gui with a Master System cartridge running. For each
 * menu it checks which setting key an item writes or removes, and which item shows as selected
 * afterwards. Settings are cleared before every test. Files to choose are created in a temporary
 * folder with a given length, because the MSX2 BIOS choice depends on file size. Each menu is
 * reopened before every click, so its listener rebuilds the items from the current settings and
 * recent lists.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import system.MasterSystem;

/**
 * The settings menus, started with a Master System cartridge.
 */
public class MenuSettingsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception
    {
        Gui.start("game.sms");
    }

    @Before
    public void clearSettings()
    {
        // The program is started only once for the class, so clearing here keeps one test's keys
        // from deciding another test's selected items.
        Emulicious.properties.clear();
    }

    private static String setting(String key)
    {
        return Emulicious.properties.getProperty(key);
    }

    /**
     * RandomAccessFile.setLength extends the new empty file to exactly length bytes.
     */
    private File file(String name, int length) throws Exception
    {
        File file = folder.newFile(name);
        try (RandomAccessFile content = new RandomAccessFile(file, "rw"))
        {
            content.setLength(length);
        }
        return file;
    }

    @Test
    public void startOpensTheWindowWithItsMenusAndRunsTheCartridge()
    {
        assertTrue(Emulicious.window.isShowing());
        assertEquals("Options", Emulicious.window.getJMenuBar().getMenu(2).getText());
        assertTrue(Emulicious.getEmulatedSystem() instanceof MasterSystem);
    }

    @Test
    public void msxRomMenusStoreTheChosenFileTickItAndReset() throws Exception
    {
        // Each row holds the submenu text, the setting key, and the item that removes that key.
        String[][] menus = { { "MSX BIOS", "MSXBIOS", "C-BIOS (only cartridges supported)" },
                { "Disk ROM", "MSXDiskROM", "No Disk ROM (Does not support dsk images)" },
                { "MSX-DOS2", "MSXDOS2ROM", "Disabled" }, { "FM-PAC", "MSXFMPACROM", "Disabled" } };

        for (String[] m : menus)
        {
            File rom = file(m[1] + ".rom", 16), other = file(m[1] + "2.rom", 16);
            JMenu menu = Gui.menu("Options", "MSX", m[0]);
            // Choosing two files puts both in the recent list. The later one becomes the setting
            // and the selected item, and the folder both came from is stored under "MSXBIOSdir".
            Gui.clickAndAnswer(Gui.open(menu, "Select File..."), Gui.choose(rom));
            Gui.clickAndAnswer(Gui.open(menu, "Select File..."), Gui.choose(other));
            assertEquals(other.getAbsolutePath(), setting(m[1]));
            assertEquals(folder.getRoot().getAbsolutePath(), setting("MSXBIOSdir"));
            assertTrue(Gui.open(menu, other.getAbsolutePath()).isSelected());
            assertFalse(Gui.open(menu, m[2]).isSelected());

            // Picking the older recent file puts its path back into the setting.
            Gui.click(Gui.open(menu, rom.getAbsolutePath()));
            assertEquals(rom.getAbsolutePath(), setting(m[1]));

            Gui.click(Gui.open(menu, m[2]));
            assertNull(setting(m[1]));
            assertTrue(Gui.open(menu, m[2]).isSelected());
        }
    }

    @Test
    public void msx2RecentBiosAlsoPicksItsOwnSubRom() throws Exception
    {
        // 0x8000 is 32 KiB, 0x4000 is 16 KiB and 0xC000 is 48 KiB. Choosing the 32 KiB BIOS opens
        // a second chooser for the sub-ROM, which is why that call passes two answers.
        File bios = file("bios.rom", 0x8000), subRom = file("sub.rom", 0x4000), fullBios = file("full.rom", 0xC000);
        JMenu menu = Gui.menu("Options", "MSX", "MSX2 BIOS");

        Gui.clickAndAnswer(Gui.open(menu, "Select File..."), Gui.choose(bios), Gui.choose(subRom));
        // a BIOS of 0xC000 bytes is its own sub-ROM: no second chooser
        Gui.clickAndAnswer(Gui.open(menu, "Select File..."), Gui.choose(fullBios));
        assertEquals(fullBios.getAbsolutePath(), setting("MSX2SubROM"));

        // Picking the first BIOS from the recent list restores the sub-ROM chosen with it, not the
        // most recent sub-ROM.
        Gui.click(Gui.open(menu, bios.getAbsolutePath()));
        assertEquals(bios.getAbsolutePath(), setting("MSX2BIOS"));
        assertEquals(subRom.getAbsolutePath(), setting("MSX2SubROM"));

        // chosen again with the sub-ROM that another BIOS uses: its old pair leaves both lists
        Gui.clickAndAnswer(Gui.open(menu, "Select File..."), Gui.choose(bios), Gui.choose(fullBios));
        // After this re-pairing, picking fullBios from the list gives it its own path as sub-ROM
        // again.
        Gui.click(Gui.open(menu, fullBios.getAbsolutePath()));
        assertEquals(fullBios.getAbsolutePath(), setting("MSX2SubROM"));

        // The C-BIOS item removes both the BIOS key and the sub-ROM key.
        Gui.click(Gui.open(menu, "C-BIOS (only cartridges supported)"));
        assertNull(setting("MSX2BIOS"));
        assertNull(setting("MSX2SubROM"));
    }

    @Test
    public void biosAndBootRomMenusOfferBuiltInNoneAndChosenFiles() throws Exception
    {
        // Each row holds the console submenu, the setting key, the word used in the item texts,
        // and the value stored for "none".
        String[][] menus = { { "Master System", "MasterSystemBIOS", "BIOS", "NO_BIOS" },
                { "Game Gear", "GameGearBIOS", "BIOS", "NO_BIOS" },
                { "Game Boy", "GameBoyBootROM", "Boot ROM", "NO_BOOT_ROM" },
                { "Game Boy Color", "GameBoyColorBootROM", "Boot ROM", "NO_BOOT_ROM" } };

        for (String[] m : menus)
        {
            File rom = file(m[1] + ".bin", 16);
            JMenu menu = Gui.menu("Options", m[0], m[2]);
            // The item texts are built from the word; for example, "BIOS" gives "Emulicious BIOS
            // (high compatibility)" and "No BIOS (low compatibility)".
            String builtIn = "Emulicious " + m[2] + " (high compatibility)", none = "No " + m[2] + " (low compatibility)";

            Gui.click(Gui.open(menu, none));
            // The "none" item stores a marker value, while the built-in item removes the key, so a
            // missing key means built-in.
            assertEquals(m[3], setting(m[1]));
            assertTrue(Gui.open(menu, none).isSelected());

            Gui.clickAndAnswer(Gui.open(menu, "Select File..."), Gui.choose(rom));
            assertEquals(rom.getAbsolutePath(), setting(m[1]));
            assertTrue(Gui.open(menu, rom.getAbsolutePath()).isSelected());

            Gui.click(Gui.open(menu, builtIn));
            assertNull(setting(m[1]));
            assertTrue(Gui.open(menu, builtIn).isSelected());
        }
    }

    @Test
    public void everdriveMenusEnableOnceAnOsFileIsChosen() throws Exception
    {
        // Each row holds the console submenu, its Everdrive submenu, the run item, and the key
        // that the run item toggles.
        String[][] menus = { { "Master System", "Master Everdrive", "Run games via Master Everdrive", "MasterEverdriveEnabled" },
                { "Game Gear", "Everdrive GG", "Run games via Everdrive GG", "EverdriveGGenabled" } };

        for (String[] m : menus)
        {
            // Settings are cleared inside the loop too, so the second menu starts without the
            // first menu's OS and font settings.
            Emulicious.properties.clear();
            File os = file(m[3] + ".bin", 16), font = file(m[3] + ".fnt", 16);
            JMenu menu = Gui.menu("Options", m[0], m[1]);
            // The run item stays disabled until an OS file has been chosen.
            assertFalse(Gui.open(menu, m[2]).isEnabled());

            Gui.clickAndAnswer(Gui.open(menu, "Select OS File..."), Gui.choose(os));
            assertTrue(Gui.open(menu, os.getAbsolutePath()).isSelected());
            // The run item toggles: the first click stores "true" and the second removes the key.
            Gui.click(Gui.open(menu, m[2]));
            assertEquals("true", setting(m[3]));
            Gui.click(Gui.open(menu, m[2]));
            assertNull(setting(m[3]));

            Gui.clickAndAnswer(Gui.open(menu, "Select Font File..."), Gui.choose(font));
            // Both Everdrive menus store the font under the same key, "MasterEverdriveFont".
            assertEquals(font.getAbsolutePath(), setting("MasterEverdriveFont"));
            assertTrue(Gui.open(menu, font.getAbsolutePath()).isSelected());
            Gui.click(Gui.open(menu, "Derive from system font"));
            assertNull(setting("MasterEverdriveFont"));
        }
    }

    @Test
    public void xTerminatorKeepsItsActionModeAndOsFile() throws Exception
    {
        File os = file("xterminator.bin", 16);
        JMenu menu = Gui.menu("Options", "Game Gear", "X-Terminator GG");
        assertFalse(Gui.open(menu, "Run games via X-Terminator").isEnabled());

        Gui.clickAndAnswer(Gui.open(menu, "Select OS File..."), Gui.choose(os));
        assertEquals(os.getAbsolutePath(), setting("XTerminatorOS"));
        assertTrue(Gui.open(menu, os.getAbsolutePath()).isSelected());

        Emulicious.properties.setProperty("MasterEverdriveOS", os.getPath());
        Gui.click(Gui.open(menu, "Run games via X-Terminator"));
        assertEquals("true", setting("XTerminatorGGenabled"));

        // Action Mode toggles like the run item; unchecking it removes "XTerminatorGGactionMode".
        Gui.click(Gui.open(menu, "Action Mode"));
        assertTrue(Gui.open(menu, "Action Mode").isSelected());
        Gui.click(Gui.open(menu, "Action Mode"));
        assertNull(setting("XTerminatorGGactionMode"));
    }

    @Test
    public void windowThemeNoStoresTheThemeAndCancelChangesNothing() throws Exception
    {
        JMenu menu = Gui.menu("Options", "Window Theme");
        // The test uses the second installed look-and-feel. The menu's first item is the default
        // theme, whose text starts with "Default (".
        UIManager.LookAndFeelInfo nimbus = UIManager.getInstalledLookAndFeels()[1];
        assertTrue(Gui.open(menu).get(0).getText().startsWith("Default ("));

        // Answering No in the dialog that the theme item opens still stores the theme's class name
        // and selects that item.
        Gui.clickAndAnswer(Gui.open(menu, nimbus.getName()), Gui.answer(JOptionPane.NO_OPTION));
        assertEquals(nimbus.getClassName(), setting("WindowTheme"));
        assertTrue(Gui.open(menu, nimbus.getName()).isSelected());

        List<JMenuItem> items = Gui.open(menu);
        // Answering Cancel for the last item leaves the stored theme unchanged.
        Gui.clickAndAnswer(items.get(items.size() - 1), Gui.answer(JOptionPane.CANCEL_OPTION));
        assertEquals(nimbus.getClassName(), setting("WindowTheme"));
    }

    @Test
    public void playReplayOffersReplaysAndHandsTheChosenOneToTheSystem() throws Exception
    {
        File replay = file("a.zip", 16);
        // Files ending in ".BK2" are accepted regardless of case, and folders are accepted so the
        // chooser can browse into them.
        File[] accepted = { replay, file("b.BK2", 16), folder.newFolder("sub") };
        // The answer checks the chooser's filter before choosing the replay.
        Gui.clickAndAnswer(Gui.menu("File").getItem(0), c -> {
            javax.swing.filechooser.FileFilter filter = ((javax.swing.JFileChooser) c).getFileFilter();
            assertEquals("Replay (*.zip,*.bk2)", filter.getDescription());
            for (File f : accepted) assertTrue(filter.accept(f));
            assertFalse(filter.accept(new File(folder.getRoot(), "c.txt")));
            Gui.choose(replay).accept(c);
        });
        // The chosen file must end up as the running system's replay.
        assertEquals(replay, Emulicious.getEmulatedSystem().getReplay());
    }

    @Test
    public void recentListsPutTheLatestFirstAndKeepTen() throws Exception
    {
        // Eleven disks are added, then disk5 again. disk5 moves to the front and the list keeps
        // ten entries: disk5, disk10 down to disk6, then disk4 down to disk1. So disk0, the
        // oldest, is gone.
        for (int i = 0; i < 11; i++)
        {
            Emulicious.recentMSXdiskBfiles.add(new File("disk" + i + ".dsk"));
        }
        Emulicious.recentMSXdiskBfiles.add(new File("disk5.dsk"));
        List<javax.swing.JRadioButtonMenuItem> items = Emulicious.recentMSXdiskBfiles.generateMenuItems();

        assertEquals(10, items.size());
        // Item texts are absolute paths even though relative files were added.
        assertEquals(new File("disk5.dsk").getAbsolutePath(), items.get(0).getText());
        assertEquals(new File("disk10.dsk").getAbsolutePath(), items.get(1).getText());
        assertEquals(new File("disk1.dsk").getAbsolutePath(), items.get(9).getText());
    }
}
