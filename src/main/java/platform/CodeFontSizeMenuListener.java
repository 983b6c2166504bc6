/*
 * Rebuilds the code font size menu every time it opens, so the tick follows the current table font
 * size even after it changes elsewhere.
 */
package platform;

import common.CheckBoxMenuItem;
import common.FontUtilities;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class CodeFontSizeMenuListener implements MenuListener
{
    private final JMenu menuCodeFontSize;

    CodeFontSizeMenuListener(JMenu menuCodeFontSize)
    {
        this.menuCodeFontSize = menuCodeFontSize;
    }

    @Override
    public void menuCanceled(MenuEvent e)
    {
    }

    @Override
    public void menuDeselected(MenuEvent e)
    {
    }

    @Override
    public void menuSelected(MenuEvent e)
    {
        menuCodeFontSize.removeAll();
        // Offers 8 to 24 pt inclusive, which is 17 items; if the current size lies outside that
        // range, no item is ticked.
        for (int fontSize = 8; fontSize <= 24; fontSize++)
        {
            final CheckBoxMenuItem menuItem = new CheckBoxMenuItem(fontSize + " pt",(fontSize == FontUtilities.getTableFontSize()));
            menuCodeFontSize.add(menuItem);

            menuItem.addActionListener(new CodeFontSizeListener(this, fontSize));
        }
    }

}
