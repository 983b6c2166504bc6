/*
 * Starts the program with an MSX2 cartridge and tests the running MSX, which is kept in a static
 * field. It covers the VDP memory editor opened from Tools, Disk B, the font menus, minimizing the
 * main window, and resizing the display. openMemoryEditor takes the newest window owned by the
 * main window as the editor, and table gets the register table out of its scroll pane. Several
 * tests open further editors, so the owned windows pile up across the class. The MSX1 test builds
 * its own model over a new MSX(false) instead of the running machine.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.FontUtilities;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import system.MSX;

/**
 * Started with an MSX2 cartridge: the VDP register view, Disk B, the fonts and the tool dialogs.
 */
public class MsxTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static MSX msx;

    @BeforeClass
    public static void start() throws Exception
    {
        Gui.start("game.mx2");
        msx = (MSX) Emulicious.getEmulatedSystem();
    }

    private static JDialog openMemoryEditor() throws Exception
    {
        Gui.click(Gui.menu("Tools").getItem(0));
        Window[] windows = Emulicious.window.getOwnedWindows();
        // The dialog just opened is expected to be last in the owned-window array, with the title
        // "VDP".
        JDialog editor = (JDialog) windows[windows.length - 1];
        assertEquals("VDP", editor.getTitle());
        return editor;
    }

    private static JTable table(JDialog editor)
    {
        // The editor's first content component is a scroll pane whose view is the register table.
        return (JTable) ((JScrollPane) editor.getContentPane().getComponent(0)).getViewport().getView();
    }

    @Test
    public void memoryEditorShowsAndWritesTheVdpRegisters() throws Exception
    {
        JTable table = table(openMemoryEditor());
        MemoryEditorModel model = (MemoryEditorModel) table.getModel();

        // An MSX2 has 47 rows, so the last row's address column reads hex "2E". Row 0x18 has an
        // empty description, row 0x1F has no tooltip, and register 0's tooltip has nine lines
        // separated by <br>.
        assertEquals(47, model.getRowCount());
        assertEquals("2E", model.getValueAt(46, 0));
        assertEquals("Mode register 0", model.getValueAt(0, 2));
        assertEquals("", model.getValueAt(0x18, 2));
        assertNull(model.getToolTip(0x1F));
        assertEquals(9, model.getToolTip(0).split("<br>").length);

        // Column 1 holds the value as hex text: "1F" writes 31 to register 7 of the running MSX.
        // Text that is not hex, such as "zz", leaves the register as it was.
        SwingUtilities.invokeAndWait(() -> table.setValueAt("1F", 7, 1));
        assertEquals(0x1F, msx.getState().getVDPstate().getReg(7));
        assertEquals("1F", model.getValueAt(7, 1));
        SwingUtilities.invokeAndWait(() -> table.setValueAt("zz", 7, 1));
        assertEquals(0x1F, msx.getState().getVDPstate().getReg(7));
    }

    @Test
    public void anMsx1HasEightRegistersAndTwoModeBits()
    {
        // A new listener and an MSX1 give a model separate from the running machine, with eight
        // registers. Register 0's first label has three lines.
        VdpMemoryModel model = new VdpMemoryModel(new MemoryEditorListener(), new MSX(false));

        assertEquals(8, model.length());
        assertEquals(3, model.getLabels(0).get(0).split("\n").length);
        assertTrue(model.getLabels(1).get(0).contains("7 (0) - Unused"));
        // Register 0 has an empty source text.
        assertEquals("", model.getSource(0));
    }

    @Test
    public void diskBInsertsTheRecentDiskPickedAndEjects() throws Exception
    {
        File first = folder.newFile("first.dsk"), second = folder.newFile("second.dsk");
        JMenu menu = Gui.menu("Options", "MSX", "Disk B");

        // A chosen disk goes into drive index 1, which is drive B, right away; a later choice
        // replaces the earlier one.
        Gui.clickAndAnswer(Gui.open(menu, "Select File..."), Gui.choose(first));
        assertEquals(first.getAbsolutePath(), msx.getDisk(1));
        Gui.clickAndAnswer(Gui.open(menu, "Select File..."), Gui.choose(second));
        assertEquals(second.getAbsolutePath(), msx.getDisk(1));

        // Picking a disk from the recent list inserts it again.
        Gui.click(Gui.open(menu, first.getAbsolutePath()));
        assertEquals(first.getAbsolutePath(), msx.getDisk(1));

        // "No Disk" empties the drive and removes the setting.
        Gui.click(Gui.open(menu, "No Disk"));
        assertNull(msx.getDisk(1));
        assertNull(Emulicious.properties.getProperty("MSXDiskB"));
    }

    @Test
    public void fontSizeChangesTheWholeUiButNotTheCodeFontSize() throws Exception
    {
        int tableSize = FontUtilities.getTableFontSize();
        JMenu menu = Gui.menu("Options", "Font Size");
        List<JMenuItem> items = Gui.open(menu);
        // The Font Size menu has 17 items, and the item for the default size starts out selected.
        assertEquals(17, items.size());
        assertTrue(Gui.open(menu, FontUtilities.getDefaultFontSize() + " pt").isSelected());

        Gui.click(Gui.open(menu, "18 pt"));
        assertEquals(18, menu.getFont().getSize());
        assertEquals(18, UIManager.getFont("Label.font").getSize());
        // The table font size read before the change must stay as it was: the UI font size does
        // not change it.
        assertEquals(tableSize, FontUtilities.getTableFontSize());
        assertTrue(Gui.open(menu, "18 pt").isSelected());
    }

    @Test
    public void codeFontAndItsSizeChangeAnOpenTable() throws Exception
    {
        JTable table = table(openMemoryEditor());
        JMenu menu = Gui.menu("Options", "Code Font");
        Gui.open(menu);
        // Waits until the Code Font menu has more than two items and its listener's thread field
        // is null. Item 0 starts out selected, and item 2 is taken as a font family.
        Gui.await(() -> menu.getItemCount() > 2 && ((CodeFontMenuListener) menu.getMenuListeners()[0]).thread == null);
        assertTrue(menu.getItem(0).isSelected());
        String family = menu.getItem(2).getText();

        Gui.click(menu.getItem(2));
        assertEquals(family, Emulicious.properties.getProperty("CodeFont"));
        assertEquals(family, table.getFont().getFamily());

        Gui.click(Gui.open(Gui.menu("Options", "Code Font Size"), "20 pt"));
        assertEquals(20, table.getFont().getSize());
        // The row height must grow beyond the 20-pt font. The next assert makes sure 20 is not
        // also the UI default size.
        assertTrue(table.getRowHeight() > 20);
        assertTrue(FontUtilities.getDefaultFontSize() != 20);

        // Item 0 stores "Monospaced" and sets the open table back to that font.
        Gui.click(menu.getItem(0));
        assertEquals("Monospaced", Emulicious.properties.getProperty("CodeFont"));
        assertEquals("Monospaced", table.getFont().getName());
    }

    @Test
    public void minimizingHidesTheOpenDialogsAndRestoringShowsOnlyThose() throws Exception
    {
        // Two editors are opened, and one is hidden before the window is minimized.
        JDialog editor = openMemoryEditor(), closed = openMemoryEditor();
        SwingUtilities.invokeAndWait(() -> closed.setVisible(false));

        // Dispatching the events directly runs the window's listeners without involving a window
        // manager.
        SwingUtilities.invokeAndWait(() -> Emulicious.window.dispatchEvent(new WindowEvent(Emulicious.window, WindowEvent.WINDOW_ICONIFIED)));
        assertFalse(editor.isVisible());
        SwingUtilities.invokeAndWait(() -> Emulicious.window.dispatchEvent(new WindowEvent(Emulicious.window, WindowEvent.WINDOW_DEICONIFIED)));
        // Restoring shows only the dialog that was visible at minimizing; the hidden one stays
        // hidden.
        assertTrue(editor.isVisible());
        assertFalse(closed.isVisible());
    }

    @Test
    public void aNewDisplaySizeRepacksTheWindowAndTheScanBindsTheJoystick() throws Exception
    {
        int height = Emulicious.window.getHeight();
        // Setting a 96-pixel-tall preferred size must repack the window at once; the asserted
        // height is 96 below the old one.
        SwingUtilities.invokeAndWait(() -> Emulicious.displayWindow.setPreferredSize(new Dimension(256, 96)));
        assertEquals(height - 96, Emulicious.window.getHeight());

        // Waits until the scan has bound the joystick and found both gamepads.
        Gui.await(() -> msx.getJoystick() != null && Emulicious.controllerNames.length == 2);
        assertSame(Emulicious.buttonInputProviders[1], msx.getJoystick());
    }
}
