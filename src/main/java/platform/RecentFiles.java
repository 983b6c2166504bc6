package platform;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JRadioButtonMenuItem;

/**
 * The files last chosen for one setting, newest first. The list is kept in the settings under the
 * setting's key with "Recent" appended, so it survives a restart.
 */
class RecentFiles
{
    private static final int MAX_FILES = 10;

    private final String key;
    // the list whose entry i was chosen with entry i of this one (the MSX2 sub-ROMs), or null
    private final RecentFiles pairedFiles;
    // a paired list is read by index only, so it lists a file once for each entry it is paired with
    private boolean paired;

    RecentFiles(String key)
    {
        this(key, null);
    }

    RecentFiles(String key, RecentFiles pairedFiles)
    {
        this.key = key;
        this.pairedFiles = pairedFiles;
        if (pairedFiles != null) pairedFiles.paired = true;
    }

    private List<String> getPaths()
    {
        String paths = Emulicious.properties.getProperty(key + "Recent");
        return paths == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(paths.split(File.pathSeparator)));
    }

    /**
     * Puts the file first; a file already listed moves first, and its old pair leaves the paired list.
     */
    void add(File file)
    {
        List<String> paths = getPaths();
        int index = paired ? -1 : paths.indexOf(file.getAbsolutePath());
        if (index >= 0)
        {
            paths.remove(index);
            if (pairedFiles != null) pairedFiles.remove(index);
        }
        paths.add(0, file.getAbsolutePath());
        store(paths);
    }

    private void remove(int index)
    {
        List<String> paths = getPaths();
        paths.remove(index);
        store(paths);
    }

    private void store(List<String> paths)
    {
        Emulicious.properties.setProperty(key + "Recent", String.join(File.pathSeparator, paths.subList(0, Math.min(paths.size(), MAX_FILES))));
    }

    /**
     * Stores the chosen file under the setting and lists it first.
     */
    void select(File file)
    {
        Emulicious.properties.setProperty(key, file.getAbsolutePath());
        add(file);
    }

    /**
     * One new item per file, ticked when it is the stored one.
     */
    List<JRadioButtonMenuItem> generateMenuItems()
    {
        List<JRadioButtonMenuItem> items = new ArrayList<JRadioButtonMenuItem>();

        for (String path : getPaths())
        {
            items.add(new RecentFileMenuItem(key, path));
        }
        return items;
    }
}
