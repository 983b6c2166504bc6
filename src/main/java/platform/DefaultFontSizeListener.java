/*
 * Sets the default font size chosen in the menu while keeping the table font size where it was.
 */
package platform;

import common.FontUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DefaultFontSizeListener implements ActionListener
{
    private final int fontSize;

    DefaultFontSizeListener(DefaultFontSizeMenuListener defaultFontSizeMenuListener, int fontSize)
    {
        this.fontSize = fontSize;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The table size is read first and written back afterwards, because setting the default
        // size may also change it.
        int tableFontSize = FontUtilities.getTableFontSize();
        FontUtilities.setDefaultFontSize(fontSize);
        FontUtilities.setTableFontSize(tableFontSize);
    }
}
