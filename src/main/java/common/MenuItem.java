package common;

import javax.swing.JMenuItem;

/**
 * The plain menu item that the menu listeners build their submenus from.
 */
public class MenuItem extends JMenuItem
{
    public MenuItem(String text)
    {
        super(text);
    }

    public MenuItem(String text, char mnemonic)
    {
        super(text);
        setMnemonic(mnemonic);
    }
}
