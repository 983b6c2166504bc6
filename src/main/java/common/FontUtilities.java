package common;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * Sizes and families of the look and feel's fonts. Tables take "Table.font", so a change made
 * here reaches open tables when their UI is updated and tables made later start with it.
 */
public class FontUtilities
{
    /**
     * Java's logical families. "Monospaced" is the code font's "System Default" entry.
     */
    private static final List<String> LOGICAL_FONTS = Arrays.asList(Font.DIALOG, Font.DIALOG_INPUT, Font.MONOSPACED, Font.SANS_SERIF, Font.SERIF);

    public static int getDefaultFontSize()
    {
        return UIManager.getFont("Label.font").getSize();
    }

    /**
     * Resizes every font of the look and feel, the table font included.
     */
    public static void setDefaultFontSize(int size)
    {
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();

        for (Object key : defaults.keySet().toArray())
        {
            // the current font, so that the table font keeps its family
            Font font = defaults.getFont(key) != null ? UIManager.getFont(key) : null;
            if (font != null)
            {
                UIManager.put(key, new FontUIResource(font.deriveFont((float) size)));
            }
        }
        setTableFontSize(size);
    }

    public static int getTableFontSize()
    {
        return UIManager.getFont("Table.font").getSize();
    }

    public static void setTableFontSize(int size)
    {
        setTableFont(new FontUIResource(UIManager.getFont("Table.font").deriveFont((float) size)));
    }

    public static void setTableFont(String family)
    {
        setTableFont(new FontUIResource(family, Font.PLAIN, getTableFontSize()));
    }

    private static void setTableFont(FontUIResource font)
    {
        UIManager.put("Table.font", font);

        for (Window window : Window.getWindows())
        {
            SwingUtilities.updateComponentTreeUI(window);
        }
    }

    /**
     * Measures every installed family and keeps those whose printable ASCII characters all have
     * one width.
     */
    public static String[] getMonospaceFontNames()
    {
        Graphics graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
        List<String> names = new ArrayList<String>();

        for (String family : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames())
        {
            if (LOGICAL_FONTS.contains(family)) continue;

            FontMetrics metrics = graphics.getFontMetrics(new Font(family, Font.PLAIN, 12));
            boolean monospace = true;

            for (char c = ' '; c <= '~' && monospace; c++)
            {
                monospace = metrics.charWidth(c) == metrics.charWidth(' ');
            }
            if (monospace) names.add(family);
        }
        graphics.dispose();
        return names.toArray(new String[0]);
    }
}
