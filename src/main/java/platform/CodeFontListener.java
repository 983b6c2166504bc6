/*
 * Applies one monospace font chosen from the code font menu. The name is saved as the CodeFont
 * property and then handed to the table font setter.
 */
package platform;

import common.FontUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CodeFontListener implements ActionListener
{
    private final String fontName;

    CodeFontListener(CodeFontSearchWorker codeFontSearchWorker, String fontName)
    {
        this.fontName = fontName;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        Emulicious.properties.setProperty("CodeFont", fontName);
        FontUtilities.setTableFont(fontName);
    }
}
