/*
 * Starts the program and holds the state that its menus and listeners share: the settings, the
 * display panel, the main window, the sound output, the input providers and the recent-file lists
 * for firmware and disks. main loads the settings before anything reads them, applies the stored
 * theme and code font, and sets up the keyboard. It then builds the window and its menu bar, opens
 * sound, starts the cartridge named by the first argument and hands controller setup to a thread
 * of its own. Most file choosers store the chosen path through a recent-files list, and restart
 * and exit save the settings before the process ends.
 */
package platform;

import common.CheckBoxMenuItem;
import common.FontUtilities;
import common.MenuItem;

import components.input.ButtonInputProvider;
import components.input.PointerInputProvider;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.MenuListener;

import system.EmulatableSystem;
import system.GameBoy;
import system.MSX;
import system.MasterSystem;

/**
 * The main class: it loads the settings, opens the main window with its menus, the sound output
 * and the cartridge named on the command line, and scans the controllers.
 */
public class Emulicious
{
    /**
     * Shared with RecentFiles and RecentFileMenuItem, which read and write their keys here; main
     * loads it before any other code reads a setting.
     */
    static final Settings properties = new Settings();
    /**
     * Created when the class loads, so main can size it before the window is packed around it.
     */
    static final JPanel displayWindow = new JPanel();
    /**
     * Null until main builds it; other dialogs use it as their parent.
     */
    static EmuliciousWindow window;
    /**
     * Null when no output line could be opened, so users of it must check for null.
     */
    static SoundOutput sound;

    // slot 0 is the keyboard, the gamepads follow
    static String[] controllerNames = new String[0];
    /**
     * Set by main before updateGamepads runs, since updateGamepads reads it and would fail on
     * null.
     */
    static ButtonInputProvider[] buttonInputProviders;
    static PointerInputProvider[] pointerInputProviders;
    /**
     * Always three entries, filled by updateGamepads.
     */
    static ButtonInputProvider[] smsButtonInputProviders;
    static ButtonInputProvider gbButtonInputProvider;

    /**
     * Each list keeps the setting named by its key and a newest-first list under the key with
     * "Recent" appended.
     */
    static final RecentFiles recentMSXBIOSfiles = new RecentFiles("MSXBIOS");
    static final RecentFiles recentMSX2SubRomFiles = new RecentFiles("MSX2SubROM");
    /**
     * Static fields start in text order, so the sub-ROM list above already exists when it is
     * passed here; building this list marks the sub-ROM list as paired.
     */
    static final RecentFiles recentMSX2BIOSfiles = new RecentFiles("MSX2BIOS", recentMSX2SubRomFiles);
    static final RecentFiles recentMSXdiskROMfiles = new RecentFiles("MSXDiskROM");
    static final RecentFiles recentMSXDOS2RomFiles = new RecentFiles("MSXDOS2ROM");
    static final RecentFiles recentMSXFMPACRomFiles = new RecentFiles("MSXFMPACROM");
    static final RecentFiles recentMSXdiskBfiles = new RecentFiles("MSXDiskB");
    static final RecentFiles recentMasterSystemBIOSfiles = new RecentFiles("MasterSystemBIOS");
    static final RecentFiles recentGameGearBIOSfiles = new RecentFiles("GameGearBIOS");
    static final RecentFiles recentGameBoyBootROMfiles = new RecentFiles("GameBoyBootROM");
    static final RecentFiles recentGameBoyColorBootROMfiles = new RecentFiles("GameBoyColorBootROM");
    // the Master Everdrive and Everdrive GG menus share the OS file and the font
    static final RecentFiles recentMasterEverdriveOSfiles = new RecentFiles("MasterEverdriveOS");
    static final RecentFiles recentMasterEverdriveFontFiles = new RecentFiles("MasterEverdriveFont");
    static final RecentFiles recentXTerminatorOSfiles = new RecentFiles("XTerminatorOS");

    /**
     * Null until start sees a known file ending.
     */
    private static EmulatableSystem emulatedSystem;
    /**
     * Kept so that restart can pass the same arguments to the new process.
     */
    private static String[] arguments;

    public static void main(String[] args)
    {
        arguments = args;
        properties.load();

        try
        {
            // Settings must already be loaded here; with no stored theme, the system look and feel
            // is used.
            UIManager.setLookAndFeel(properties.getProperty("WindowTheme", UIManager.getSystemLookAndFeelClassName()));
        }
        catch (Exception e)
        {
            // the stored look and feel is not installed here: Swing's own stays
            e.printStackTrace();
        }
        // Runs after the look and feel is set, because the new table font takes its size from the
        // current theme's "Table.font".
        FontUtilities.setTableFont(getCodeFont());

        KeyboardInput keyboard = new KeyboardInput();
        buttonInputProviders = new ButtonInputProvider[] { keyboard };
        pointerInputProviders = new PointerInputProvider[] { keyboard };
        // With only the keyboard present, this sets the Game Boy provider and all three Master
        // System slots to the keyboard.
        updateGamepads();

        displayWindow.setBackground(Color.BLACK);
        displayWindow.setPreferredSize(new Dimension(256, 192));
        window = new EmuliciousWindow();
        window.pack();
        window.setLocationRelativeTo(null);
        window.setVisible(true);

        sound = new SoundOutput();
        // A null name opens the default device, so when nothing is stored sound goes to the
        // default; a stored device that cannot be opened leaves sound null, with no fallback.
        if (!sound.setDevice(properties.getProperty("SoundDevice"))) sound = null;

        // Runs after the window exists, so the display resize in start reaches the window's
        // preferred-size listener. Only the first argument is used.
        if (args.length > 0) start(new File(args[0]));

        // A separate thread, so main returns without waiting for it.
        new Thread(new ControllerSetupRunnable(), "Controller Setup").start();
    }

    /**
     * Starts the system that the cartridge's file ending names and sizes the display to its screen.
     */
    private static void start(File cartridge)
    {
        // Lower-cased so that endings such as ".GBC" match too.
        String name = cartridge.getName().toLowerCase();

        // A ".mx2" file starts the MSX built with true and ".rom" or ".mx1" the one built with
        // false; an unknown ending returns here and leaves the running system and the display size
        // unchanged.
        if (name.endsWith(".rom") || name.endsWith(".mx1")) emulatedSystem = new MSX(false);
        else if (name.endsWith(".mx2")) emulatedSystem = new MSX(true);
        else if (name.endsWith(".sms") || name.endsWith(".gg")) emulatedSystem = new MasterSystem();
        else if (name.endsWith(".gb") || name.endsWith(".gbc")) emulatedSystem = new GameBoy();
        else return;

        // For example "Game.GBC" starts a GameBoy and the display becomes 160 by 144; every other
        // system gets 256 by 192.
        displayWindow.setPreferredSize(emulatedSystem instanceof GameBoy ? new Dimension(160, 144) : new Dimension(256, 192));
    }

    static EmulatableSystem getEmulatedSystem()
    {
        return emulatedSystem;
    }

    /**
     * The first gamepad is the one in use where there is one, else the keyboard.
     */
    static void updateGamepads()
    {
        // Index 1 is the first gamepad; with only the keyboard present, slot 0 is used.
        gbButtonInputProvider = buttonInputProviders[buttonInputProviders.length > 1 ? 1 : 0];
        // copyOf pads with null. With the keyboard and one gamepad this gives [keyboard, pad,
        // null], and slot 2 then becomes that pad; with three gamepads the second one in slot 2 is
        // replaced by the first.
        smsButtonInputProviders = Arrays.copyOf(buttonInputProviders, 3);
        smsButtonInputProviders[2] = gbButtonInputProvider;
    }

    static void updateInputDevices(EmulatableSystem system)
    {
        // Only an MSX takes a joystick; other systems are left as they are.
        if (system instanceof MSX) ((MSX) system).setJoystick(gbButtonInputProvider);
    }

    static boolean isUseFrames()
    {
        // parseBoolean gives false for an absent setting, so tool windows open as dialogs unless
        // the setting is "true".
        return Boolean.parseBoolean(properties.getProperty("UseFrames"));
    }

    static String getCodeFont()
    {
        // Without a stored font, Java's logical monospaced family is used.
        return properties.getProperty("CodeFont", "Monospaced");
    }

    static boolean canEnableMasterEverdrive()
    {
        // True once an OS file has been chosen, since choosing one stores its path under this key.
        return properties.getProperty("MasterEverdriveOS") != null;
    }

    static CheckBoxMenuItem makeMenuXTerminatorGGactionMode()
    {
        // Ticked from the stored setting; an absent setting leaves it unticked.
        CheckBoxMenuItem item = new CheckBoxMenuItem("Action Mode", Boolean.parseBoolean(properties.getProperty("XTerminatorGGactionMode")));
        item.addActionListener(new XTerminatorGGActionModeListener(item));
        return item;
    }

    static void showMSXBIOSfileChooser(Component parent)
    {
        selectFile(parent, recentMSXBIOSfiles, true);
    }

    /**
     * Stores nothing: MSX2BiosFileListener stores the BIOS and its sub-ROM together.
     */
    static File showMSX2BIOSfileChooser(Component parent)
    {
        return chooseFile(parent, properties.getProperty("MSXBIOSdir"));
    }

    static File showMSX2SubRomFileChooser(Component parent)
    {
        // Like the MSX2 BIOS chooser, this one stores neither the file nor its folder.
        return chooseFile(parent, properties.getProperty("MSXBIOSdir"));
    }

    static void showMSXDiskROMfileChooser(Component parent)
    {
        selectFile(parent, recentMSXdiskROMfiles, true);
    }

    static void showMSXDOS2RomFileChooser(Component parent)
    {
        selectFile(parent, recentMSXDOS2RomFiles, true);
    }

    static void showMSXFMPACRomFileChooser(Component parent)
    {
        selectFile(parent, recentMSXFMPACRomFiles, true);
    }

    static void showMSXDiskBfileChooser(Component parent)
    {
        File disk = selectFile(parent, recentMSXdiskBfiles, true);

        // The path is always stored, but the disk goes into drive index 1 only when an MSX is
        // running.
        if (disk != null && emulatedSystem instanceof MSX) ((MSX) emulatedSystem).insertDisk(1, disk.getAbsolutePath());
    }

    static void showMasterSystemBIOSfileChooser(Component parent)
    {
        selectFile(parent, recentMasterSystemBIOSfiles, false);
    }

    static void showGameGearBIOSfileChooser(Component parent)
    {
        selectFile(parent, recentGameGearBIOSfiles, false);
    }

    static void showGameBoyBootROMfileChooser(Component parent)
    {
        selectFile(parent, recentGameBoyBootROMfiles, false);
    }

    static void showGameBoyColorBootROMfileChooser(Component parent)
    {
        selectFile(parent, recentGameBoyColorBootROMfiles, false);
    }

    static void showMasterEverdriveOSfileChooser(Component parent)
    {
        selectFile(parent, recentMasterEverdriveOSfiles, false);
    }

    static void showMasterEverdriveFontFileChooser(Component parent)
    {
        selectFile(parent, recentMasterEverdriveFontFiles, false);
    }

    static void showXTerminatorOSfileChooser(Component parent)
    {
        selectFile(parent, recentXTerminatorOSfiles, false);
    }

    /**
     * Stores the chosen file under its setting and lists it first. The MSX choosers open in, and
     * store, the folder of the last MSX file.
     */
    private static File selectFile(Component parent, RecentFiles recentFiles, boolean msx)
    {
        // A null directory lets JFileChooser open in its default folder, so choosers other than
        // the MSX ones do not remember where they were.
        File file = chooseFile(parent, msx ? properties.getProperty("MSXBIOSdir") : null);

        if (file != null)
        {
            // Stores the path under the list's key and moves it to the front of the recent list.
            recentFiles.select(file);
            if (msx) properties.setProperty("MSXBIOSdir", file.getParent());
        }
        return file;
    }

    /**
     * Null when cancelled.
     */
    private static File chooseFile(Component parent, String directory)
    {
        JFileChooser chooser = new JFileChooser(directory);
        // Any result other than approval, including an error, gives null.
        return chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    /**
     * Starts the program again in a new process with the same JVM options, class path and
     * arguments, and ends this one.
     */
    static void restart()
    {
        // Saved first, because the new process loads its settings from the same file when it
        // starts.
        properties.save();

        List<String> command = new ArrayList<String>();
        // Uses the running process's own java executable, falling back to "java" on the path when
        // the platform cannot tell.
        command.add(ProcessHandle.current().info().command().orElse("java"));
        // JVM options such as memory limits carry over, and the original arguments at the end
        // reopen the same cartridge.
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(Emulicious.class.getName());
        command.addAll(Arrays.asList(arguments));

        try
        {
            // inheritIO sends the new process's output to this console.
            new ProcessBuilder(command).inheritIO().start();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // Exits even when the new process failed to start.
        System.exit(0);
    }

    static void exit()
    {
        properties.save();
        System.exit(0);
    }

    private static JMenuBar makeMenuBar()
    {
        JMenuBar menuBar = new JMenuBar();

        JMenu file = new JMenu("File");
        MenuItem playReplay = new MenuItem("Play Replay...");
        playReplay.addActionListener(new PlayReplayListener());
        file.add(playReplay);
        menuBar.add(file);

        JMenu tools = new JMenu("Tools");
        MenuItem memoryEditor = new MenuItem("Memory Editor");
        memoryEditor.addActionListener(new MemoryEditorListener());
        tools.add(memoryEditor);
        menuBar.add(tools);

        JMenu options = new JMenu("Options");
        menuBar.add(options);

        JMenu masterSystem = new JMenu("Master System");
        // Each submenu starts empty and is filled by its listener when opened, so it shows the
        // settings as they are at that moment.
        addMenu(masterSystem, "BIOS", MasterSystemBiosMenuListener::new);
        addMenu(masterSystem, "Master Everdrive", MasterEverdriveMenuListener::new);
        options.add(masterSystem);

        JMenu gameGear = new JMenu("Game Gear");
        addMenu(gameGear, "BIOS", GameGearBiosMenuListener::new);
        addMenu(gameGear, "Everdrive GG", EverdriveGGMenuListener::new);
        addMenu(gameGear, "X-Terminator GG", XTerminatorGGMenuListener::new);
        options.add(gameGear);

        JMenu gameBoy = new JMenu("Game Boy");
        addMenu(gameBoy, "Boot ROM", GameBoyBootRomMenuListener::new);
        options.add(gameBoy);

        JMenu gameBoyColor = new JMenu("Game Boy Color");
        addMenu(gameBoyColor, "Boot ROM", GameBoyColorBootRomMenuListener::new);
        options.add(gameBoyColor);

        JMenu msx = new JMenu("MSX");
        addMenu(msx, "MSX BIOS", MSXBiosMenuListener::new);
        addMenu(msx, "MSX2 BIOS", MSX2BiosMenuListener::new);
        addMenu(msx, "Disk ROM", MSXDiskRomMenuListener::new);
        addMenu(msx, "MSX-DOS2", MSXDos2MenuListener::new);
        addMenu(msx, "FM-PAC", MSXFmPacMenuListener::new);
        addMenu(msx, "Disk B", MSXDiskBMenuListener::new);
        options.add(msx);

        options.addSeparator();
        addMenu(options, "Sound Device", SoundDeviceMenuListener::new);

        JMenu windowTheme = new JMenu("Window Theme");
        // Built directly rather than through addMenu, because its listener also takes a "Default"
        // item and the system theme's class name.
        windowTheme.addMenuListener(new WindowThemeMenuListener(new CheckBoxMenuItem("Default"), windowTheme, UIManager.getSystemLookAndFeelClassName()));
        options.add(windowTheme);

        addMenu(options, "Font Size", DefaultFontSizeMenuListener::new);
        addMenu(options, "Code Font", CodeFontMenuListener::new);
        addMenu(options, "Code Font Size", CodeFontSizeMenuListener::new);

        return menuBar;
    }

    /**
     * An empty submenu that its listener fills on opening.
     */
    private static void addMenu(JMenu parent, String text, Function<JMenu, MenuListener> listener)
    {
        JMenu menu = new JMenu(text);
        // The factory is given the menu it will fill; for example
        // MasterSystemBiosMenuListener::new receives the "BIOS" menu.
        menu.addMenuListener(listener.apply(menu));
        parent.add(menu);
    }

    /**
     * The main window: the display with the menu bar above it.
     */
    static class EmuliciousWindow extends JFrame
    {
        EmuliciousWindow()
        {
            super("Emulicious");
            // closing goes through WindowMinimizeListener, which saves and exits
            setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            addWindowListener(new WindowMinimizeListener(this));
            addFocusListener(new WindowFocusListener(this));
            // start changes the display's preferred size, and this listener passes that change on
            // to the window.
            displayWindow.addPropertyChangeListener("preferredSize", new WindowPreferredSizeListener(this));

            // makeMenuBar runs here, during construction, so settings must already be loaded when
            // the window is built.
            setJMenuBar(makeMenuBar());
            add(displayWindow);
        }

        boolean isMaximized()
        {
            // Both bits must be set, so a window maximized only horizontally, state
            // MAXIMIZED_HORIZ (2), gives 2 & 6 = 2, which is not 6, and so false.
            return (getExtendedState() & MAXIMIZED_BOTH) == MAXIMIZED_BOTH;
        }
    }
}
