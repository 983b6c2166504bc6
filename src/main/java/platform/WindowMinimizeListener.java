/*
 * Exits on close and, when frames are not in use, hides owned dialogs while the main window is
 * minimized and restores them afterwards. windowIconified records each dialog's visibility in the
 * map before hiding it. windowDeiconified shows exactly the dialogs recorded as visible, clears
 * the map, and brings the main window to the front if any owned window exists.
 */
package platform;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

import javax.swing.JDialog;

class WindowMinimizeListener extends WindowAdapter
{
    WindowMinimizeListener(Emulicious.EmuliciousWindow parent)
    {
        window = parent;
    }

    public void windowClosing(WindowEvent e)
    {
        Emulicious.exit();
    }

    public void windowIconified(WindowEvent e)
    {
        if (Emulicious.isUseFrames()) return;

        for (Window mainWindow : Emulicious.EmuliciousWindow.getOwnerlessWindows())
        {
            for (Window w : mainWindow.getOwnedWindows())
            {
                if (w instanceof JDialog)
                {
                    visible.put(w, w.isVisible());
                    w.setVisible(false);
                }
            }
        }
    }

    public void windowDeiconified(WindowEvent e)
    {
        boolean ownedWindowsFound = false;

        if (!Emulicious.isUseFrames())
        {
            for (Window mainWindow : Emulicious.EmuliciousWindow.getOwnerlessWindows())
            {
                for (Window w : mainWindow.getOwnedWindows())
                {
                    if (w instanceof JDialog)
                    {
                        // A dialog that was not recorded when the window was minimized ends up
                        // hidden.
                        w.setVisible(visible.containsKey(w) && visible.get(w));
                    }
                    ownedWindowsFound = true;
                }
            }
        }
        // Cleared even in frame mode, so old entries never affect a later restore.
        visible.clear();

        if (ownedWindowsFound)
        {
            window.toFront();
            window.requestFocus();
        }
    }

    private final HashMap<Window, Boolean> visible = new HashMap<Window, Boolean>();

    final Emulicious.EmuliciousWindow window;
}
