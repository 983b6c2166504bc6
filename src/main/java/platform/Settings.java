package platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The program's settings, kept in a file in the working directory.
 */
class Settings extends Properties
{
    private static final File FILE = new File("Emulicious.properties");

    /**
     * An absent or unreadable value gives the default.
     */
    int getInt(String key, int defaultValue)
    {
        try
        {
            return Integer.parseInt(getProperty(key));
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    void load()
    {
        try (InputStream in = new FileInputStream(FILE))
        {
            load(in);
        }
        catch (FileNotFoundException e)
        {
            // the first start: nothing is stored yet
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    void save()
    {
        try (OutputStream out = new FileOutputStream(FILE))
        {
            store(out, null);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
