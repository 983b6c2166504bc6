/*
 * Applies one size from the code font size menu by passing its point value to the table font size
 * setter; nothing is stored here.
 */
package platform;

import common.FontUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CodeFontSizeListener implements ActionListener
{
    private final int fontSize;

    CodeFontSizeListener(CodeFontSizeMenuListener codeFontSizeMenuListener, int fontSize)
    {
        this.fontSize = fontSize;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        FontUtilities.setTableFontSize(fontSize);
    }
}
