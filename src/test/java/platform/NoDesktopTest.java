/*
 * Builds the Master Everdrive menu directly in a headless JVM and checks the items it gets: there
 * is no browser item, and the font item comes last. No program start is involved; the listener
 * fills a bare JMenu.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A machine without desktop integration: headless, in this test class's own JVM, no desktop is
 * supported.
 */
public class NoDesktopTest
{
    @BeforeClass
    public static void withoutDesktop()
    {
        // This must run before anything in the class touches AWT, so the headless setting is in
        // effect when the menu is built.
        System.setProperty("java.awt.headless", "true");
    }

    @Test
    public void masterEverdriveMenuIsBuiltWithoutTheBrowserEntry()
    {
        JMenu menu = new JMenu("Master Everdrive");
        // menuSelected is called with a null event; filling the menu does not need one.
        new MasterEverdriveMenuListener(menu).menuSelected(null);

        List<String> texts = new ArrayList<String>();
        for (Component c : menu.getMenuComponents())
        {
            if (c instanceof JMenuItem) texts.add(((JMenuItem) c).getText());
        }
        assertFalse(texts.contains("Find OS File in Browser..."));
        // "Derive from system font" must be the last item.
        assertEquals("Derive from system font", texts.get(texts.size() - 1));
    }
}
