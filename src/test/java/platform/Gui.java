/*
 * Starts the program and drives its Swing menus and dialogs for the tests. menu walks from the
 * menu bar by item texts. open selects a menu so its listener fills it, then collects the items.
 * click presses an item on the event dispatch thread. clickAndAnswer makes the click
 * asynchronously, because a modal dialog blocks the click until someone answers it. Meanwhile the
 * test thread polls for each showing modal dialog and passes its first content component to the
 * next answer. await polls a condition every 50 ms and gives up after 200 tries.
 */
package platform;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program and uses its menus as a user does, on the event dispatch thread.
 */
final class Gui
{
    static void start(String... args) throws Exception
    {
        Emulicious.main(args);
        // An empty task queued with invokeAndWait returns only after the events queued by main
        // have run, so the window is built when start returns.
        SwingUtilities.invokeAndWait(() -> {});
    }

    /**
     * A submenu by the texts that lead to it from the menu bar.
     */
    static JMenu menu(String... path)
    {
        Container parent = Emulicious.window.getJMenuBar();
        for (String text : path)
        {
            // A JMenu keeps its items in its popup menu, while the menu bar holds its menus
            // directly; each step searches only the current level for that exact text.
            parent = find(parent instanceof JMenu ? ((JMenu) parent).getPopupMenu() : parent, text);
        }
        // The last text must name a submenu, or this cast throws.
        return (JMenu) parent;
    }

    private static JMenuItem find(Container parent, String text)
    {
        for (Component c : parent.getComponents())
        {
            // Only direct children are searched, and the first item with a matching text wins.
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) return (JMenuItem) c;
        }
        throw new AssertionError("no item " + text);
    }

    /**
     * Opens the menu, so that its listener fills it, and returns its items.
     */
    static List<JMenuItem> open(JMenu menu) throws Exception
    {
        List<JMenuItem> items = new ArrayList<JMenuItem>();
        SwingUtilities.invokeAndWait(() -> {
            // Selecting the menu fires its menu listeners, which fill it; deselecting afterwards
            // closes it again, all within one event-thread task.
            menu.setSelected(true);
            for (Component c : menu.getMenuComponents())
            {
                if (c instanceof JMenuItem) items.add((JMenuItem) c);
            }
            menu.setSelected(false);
        });
        return items;
    }

    static JMenuItem open(JMenu menu, String text) throws Exception
    {
        open(menu);
        // The popup is searched after open has filled it, so items the listener adds are found.
        return find(menu.getPopupMenu(), text);
    }

    static void click(JMenuItem item) throws Exception
    {
        // A press time of zero makes doClick return at once.
        SwingUtilities.invokeAndWait(() -> item.doClick(0));
    }

    /**
     * Clicks an item and answers each modal dialog that it opens in turn; returns when the click
     * is done.
     */
    @SafeVarargs
    static void clickAndAnswer(JMenuItem item, Consumer<Component>... answers) throws Exception
    {
        CountDownLatch done = new CountDownLatch(1);
        // This uses invokeLater, not invokeAndWait: a modal dialog opened by the click blocks the
        // event thread task, and waiting here would leave no thread to answer it.
        SwingUtilities.invokeLater(() -> {
            item.doClick(0);
            done.countDown();
        });
        for (Consumer<Component> answer : answers)
        {
            JDialog[] dialog = new JDialog[1];
            // The one-element array carries the found dialog out of the lambda.
            await(() -> (dialog[0] = showingDialog()) != null);
            // The answer runs on the event thread. Component 0 of the content pane is what the
            // answer casts to, such as the file chooser or the option pane.
            SwingUtilities.invokeLater(() -> answer.accept(dialog[0].getContentPane().getComponent(0)));
            // Waiting until the dialog closes keeps the next answer from receiving the same
            // dialog.
            await(() -> !dialog[0].isShowing());
        }
        // Once every answer has closed its dialog, the click task must finish within ten seconds.
        if (!done.await(10, TimeUnit.SECONDS)) throw new AssertionError("the click did not end");
    }

    static Consumer<Component> choose(File file)
    {
        return c -> {
            ((JFileChooser) c).setSelectedFile(file);
            ((JFileChooser) c).approveSelection();
        };
    }

    static Consumer<Component> answer(int option)
    {
        return c -> ((JOptionPane) c).setValue(option);
    }

    private static JDialog showingDialog()
    {
        for (Window w : Window.getWindows())
        {
            if (w instanceof JDialog && ((JDialog) w).isModal() && w.isShowing()) return (JDialog) w;
        }
        return null;
    }

    static void await(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; !condition.getAsBoolean(); i++)
        {
            // 200 tries of 50 ms each give about ten seconds before the test fails.
            if (i == 200) throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }
}
