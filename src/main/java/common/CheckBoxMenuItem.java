package common;

import javax.swing.JCheckBoxMenuItem;

/**
 * The check box menu item that the menu listeners tick from the stored settings.
 */
public class CheckBoxMenuItem extends JCheckBoxMenuItem
{
    public CheckBoxMenuItem(String text)
    {
        super(text);
    }

    public CheckBoxMenuItem(String text, boolean selected)
    {
        super(text, selected);
    }
}
