package platform;

import java.awt.event.ActionEvent;

import javax.swing.JRadioButtonMenuItem;

/**
 * A recent file's entry. Choosing it stores its path under its setting before the menu's own
 * action listeners run, since Swing calls those last-added first and they may read the setting.
 */
class RecentFileMenuItem extends JRadioButtonMenuItem
{
    private final String key;

    RecentFileMenuItem(String key, String path)
    {
        super(path, path.equals(Emulicious.properties.getProperty(key)));
        this.key = key;
    }

    @Override
    protected void fireActionPerformed(ActionEvent event)
    {
        Emulicious.properties.setProperty(key, getText());
        super.fireActionPerformed(event);
    }
}
