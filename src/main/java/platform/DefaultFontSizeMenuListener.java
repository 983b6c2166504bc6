/*
 * Rebuilds the default font size menu each time it opens, with items from 8 to 24 pt, ticking the
 * one equal to the current default size.
 */
package platform;

import common.CheckBoxMenuItem;
import common.FontUtilities;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class DefaultFontSizeMenuListener implements MenuListener
{
    private final JMenu menuFontSize;

    DefaultFontSizeMenuListener(JMenu menuFontSize)
    {
        this.menuFontSize = menuFontSize;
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
        menuFontSize.removeAll();
        // Read once before the loop so all 17 items compare against the same value; a default size
        // outside 8 to 24 leaves no item ticked.
        final int defaultFontSize = FontUtilities.getDefaultFontSize();

        for (int fontSize = 8; fontSize <= 24; fontSize++)
        {
            final CheckBoxMenuItem menuItem = new CheckBoxMenuItem(fontSize + " pt",(fontSize == defaultFontSize));
            menuFontSize.add(menuItem);


            menuItem.addActionListener(new DefaultFontSizeListener(this, fontSize));
        }
    }

}
