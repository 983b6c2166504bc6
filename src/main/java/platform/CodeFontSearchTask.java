/*
 * Runs on the event thread and starts a background worker that fills the code font menu, unless
 * the listener's thread field shows a search is still running.
 */
package platform;

import javax.swing.JMenu;

class CodeFontSearchTask implements Runnable
{
    final CodeFontMenuListener codeFontMenuListener;
    private final JMenu menuCodeFont;

    CodeFontSearchTask(CodeFontMenuListener codeFontMenuListener, JMenu menuCodeFont)
    {
        this.codeFontMenuListener = codeFontMenuListener;
        this.menuCodeFont = menuCodeFont;
    }

    @Override
    public void run()
    {
        // A non-null thread means an earlier search has not finished, so repeated menu openings
        // don't start parallel rebuilds.
        if (codeFontMenuListener.thread == null)
        {
            codeFontMenuListener.thread = new Thread(new CodeFontSearchWorker(this, menuCodeFont), "Monospace Font Finder");
            codeFontMenuListener.thread.start();
        }
    }
}
