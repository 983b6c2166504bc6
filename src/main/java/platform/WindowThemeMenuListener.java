/*
 * Builds the theme menu on its first opening and refreshes its ticks on every opening. The first
 * pass adds the Default item, a separator and one item per installed look and feel, each with a
 * listener that offers a restart. The system look is marked (Default), and its name goes into the
 * Default item's text. Every opening ticks Default when no WindowTheme is stored; otherwise it
 * ticks the item whose class name matches the stored theme.
 */
package platform;

import common.CheckBoxMenuItem;

import javax.swing.JMenu;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class WindowThemeMenuListener implements MenuListener
{
    private final CheckBoxMenuItem menuItemDefault;
    private final JMenu menu;
    private final String nameOfSystemLookAndFeel;

    WindowThemeMenuListener(CheckBoxMenuItem menuItemDefault, JMenu menu, String nameOfSystemLookAndFeel)
    {
        this.menuItemDefault = menuItemDefault;
        this.menu = menu;
        this.nameOfSystemLookAndFeel = nameOfSystemLookAndFeel;
    }

    @Override
    public void menuCanceled(MenuEvent e)
    {
    }

    @Override
    public void menuDeselected(MenuEvent e)
    {
    }

    @Override
    public void menuSelected(MenuEvent e)
    {
        String windowTheme = Emulicious.properties.getProperty("WindowTheme");
        UIManager.LookAndFeelInfo[] installedLooks = UIManager.getInstalledLookAndFeels();

        menuItemDefault.setSelected(windowTheme == null);

        // An empty menu marks the first opening, so the items are built once and reused
        // afterwards.
        if (menu.getItemCount() == 0)
        {
            menuItemDefault.addActionListener(new RestartOnDefaultThemeListener(this, menuItemDefault));
            menu.add(menuItemDefault);
            menu.addSeparator();

            for (UIManager.LookAndFeelInfo laf : installedLooks)
            {
                boolean defaultLook = laf.getClassName().equals(nameOfSystemLookAndFeel);
                CheckBoxMenuItem menuItemLookAndFeel = new CheckBoxMenuItem(defaultLook ? laf.getName() + " (Default)" : laf.getName());
                if (defaultLook) menuItemDefault.setText("Default (" + laf.getName() + ")");

                menuItemLookAndFeel.addActionListener(new RestartOnThemeListener(this, menuItemLookAndFeel, laf));
                menu.add(menuItemLookAndFeel);
            }
        }

        if (windowTheme == null) return;

        // update laf selection; the first two items are Default and the separator
        for (int i = menu.getItemCount() - 1 - 2; i >= 0; i--)
        {
            menu.getItem(2 + i).setSelected(windowTheme.equals(installedLooks[i].getClassName()));
        }
    }
}
