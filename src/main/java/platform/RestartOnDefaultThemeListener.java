/*
 * Handles the Default item of the theme menu. After the restart prompt is answered, it removes the
 * stored WindowTheme so the default look applies on the next start, and it restarts at once on
 * Yes.
 */
package platform;

import common.CheckBoxMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class RestartOnDefaultThemeListener implements ActionListener
{
    private final CheckBoxMenuItem menuItemDefault;

    RestartOnDefaultThemeListener(WindowThemeMenuListener windowThemeMenuListener, CheckBoxMenuItem menuItemDefault)
    {
        this.menuItemDefault = menuItemDefault;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        int result = JOptionPane.showConfirmDialog(Emulicious.window, "Emulicious must be restarted to apply these changes.\nDo you want to restart it now?", "Emulicious", JOptionPane.YES_NO_CANCEL_OPTION);
        // Cancel, or closing the dialog, changes nothing. No stores the choice without restarting,
        // and Yes stores it and restarts.
        if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) return;

        // The property is removed only when the item is ticked after the click, so a click that
        // leaves it unticked keeps the saved theme, even if Yes then restarts.
        if (menuItemDefault.isSelected())
        {
            Emulicious.properties.remove("WindowTheme");
        }

        if (result == JOptionPane.YES_OPTION)
        {
            Emulicious.restart();
        }
    }
}
