/*
 * File chooser filter for replay files: it lists directories, so the user can navigate, and files
 * ending in .zip or .bk2 in any letter case.
 */
package platform;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class ReplayFileChooserSetup extends FileFilter
{
    ReplayFileChooserSetup(Object argument)
    {
    }

    public String getDescription()
    {
        return "Replay (*.zip,*.bk2)";
    }

    public boolean accept(File f)
    {
        if (!(f.getName().toLowerCase().endsWith(".zip") || f.getName().toLowerCase().endsWith(".bk2") || f.isDirectory()))
        {
            return false;
        }
        return true;
    }
}
