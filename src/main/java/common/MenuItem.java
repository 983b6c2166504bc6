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

    /**
     * The callers pass the mnemonic as a character ('s' is 115), which setMnemonic(char) turns
     * into its key code.
     */
    public MenuItem(String text, int mnemonic)
    {
        super(text);
        setMnemonic((char) mnemonic);
    }
}
