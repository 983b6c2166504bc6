/*
 * Rebuilds the code font menu each time it opens, by queueing a CodeFontSearchTask on the Swing
 * event thread; closing or cancelling the menu does nothing.
 */
package platform;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class CodeFontMenuListener implements MenuListener
{
    /**
     * Search thread in progress, or null when none. It is volatile because the worker thread
     * clears it while the event thread reads it.
     */
    volatile Thread thread;
    private final JMenu menuCodeFont;

    CodeFontMenuListener(JMenu menuCodeFont)
    {
        this.menuCodeFont = menuCodeFont;
    }

    @Override
    public void menuSelected(MenuEvent e)
    {
        SwingUtilities.invokeLater(new CodeFontSearchTask(this, menuCodeFont));
    }

    @Override
    public void menuDeselected(MenuEvent e)
    {
    }

    @Override
    public void menuCanceled(MenuEvent e)
    {
    }
}
