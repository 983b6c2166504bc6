/*
 * Handles one installed look-and-feel item of the theme menu. Once the restart prompt is answered
 * Yes or No, the look's class name is saved as WindowTheme if the item is ticked. On Yes the
 * application then restarts, so the new theme takes effect.
 */
package platform;

import common.CheckBoxMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

class RestartOnThemeListener implements ActionListener
{
    private final CheckBoxMenuItem menuItem;
    private final UIManager.LookAndFeelInfo lookAndFeel;

    RestartOnThemeListener(WindowThemeMenuListener windowThemeMenuListener, CheckBoxMenuItem menuItem, UIManager.LookAndFeelInfo lookAndFeel)
    {
        this.menuItem = menuItem;
        this.lookAndFeel = lookAndFeel;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {

        int result = JOptionPane.showConfirmDialog(Emulicious.window, "Emulicious must be restarted to apply these changes.\nDo you want to restart it now?", "Emulicious", JOptionPane.YES_NO_CANCEL_OPTION);
        // Cancel, or closing the dialog, changes nothing. No stores the theme without restarting,
        // and Yes stores it and restarts.
        if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) return;

        if (menuItem.isSelected())
        {
            // The class name is stored, not the display name, because WindowThemeMenuListener
            // compares the property with class names to decide which item to tick.
            Emulicious.properties.setProperty("WindowTheme", lookAndFeel.getClassName());
        }

        if (result == JOptionPane.YES_OPTION)
        {
            Emulicious.restart();
        }
    }
}
