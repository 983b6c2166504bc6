/*
 * Resets the code font to the logical Monospaced font, saving it as the CodeFont property and
 * applying it to tables.
 */
package platform;

import common.FontUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SystemDefaultFontListener implements ActionListener
{
    SystemDefaultFontListener(CodeFontSearchWorker codeFontSearchWorker)
    {
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        Emulicious.properties.setProperty("CodeFont","Monospaced");
        FontUtilities.setTableFont("Monospaced");
    }
}
