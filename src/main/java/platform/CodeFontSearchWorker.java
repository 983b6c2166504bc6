/*
 * Fills the code font menu on a background thread. It clears the menu, then adds a System Default
 * item, a separator and one check item per monospace font name, ticking the item that equals the
 * current code font. Each item gets a listener that stores and applies its font. When the loop
 * ends, the worker clears the listener's thread field so the next menu opening can start a new
 * search.
 */
package platform;

import common.CheckBoxMenuItem;
import common.FontUtilities;

import javax.swing.JMenu;

class CodeFontSearchWorker implements Runnable
{
    private final CodeFontSearchTask codeFontSearchTask;
    private final JMenu menuCodeFont;

    CodeFontSearchWorker(CodeFontSearchTask codeFontSearchTask, JMenu menuCodeFont)
    {
        this.codeFontSearchTask = codeFontSearchTask;
        this.menuCodeFont = menuCodeFont;
    }

    @Override
    public void run()
    {
        // Holding the menu's monitor keeps two workers from interleaving their removeAll and add
        // calls.
        synchronized (menuCodeFont)
        {
            menuCodeFont.removeAll();

            // Ticked when the current code font is the logical name Monospaced, which is the value
            // SystemDefaultFontListener stores.
            final CheckBoxMenuItem item = new CheckBoxMenuItem("System Default", "Monospaced".equals(Emulicious.getCodeFont()));
            menuCodeFont.add(item);
            item.addActionListener(new SystemDefaultFontListener(this));

            menuCodeFont.addSeparator();

            String[] fontNames = FontUtilities.getMonospaceFontNames();

            for (final String fontName : fontNames)
            {
                final CheckBoxMenuItem fontItem = new CheckBoxMenuItem(fontName, fontName.equals(Emulicious.getCodeFont()));
                menuCodeFont.add(fontItem);
                fontItem.addActionListener(new CodeFontListener(this, fontName));

                // reopen a visible popup so it shows the added item
                if (menuCodeFont.getPopupMenu().isVisible())
                {
                    menuCodeFont.getPopupMenu().setVisible(false);
                    menuCodeFont.getPopupMenu().setVisible(true);
                }
            }

            // Cleared only after every font has been added, so a new search cannot start partway
            // through this one.
            codeFontSearchTask.codeFontMenuListener.thread = null;
        }
    }
}
