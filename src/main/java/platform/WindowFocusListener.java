/*
 * Keeps the main window and its dialogs stacked together when frames are not in use. focusGained
 * records whether focus came from outside the application into a window that is not maximized and,
 * if so, raises every visible dialog. focusLost then uses that flag to pull the main window back
 * to the front when owned windows exist, and resets the flag on every loss.
 */
package platform;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;

class WindowFocusListener implements FocusListener
{
    WindowFocusListener(Emulicious.EmuliciousWindow parent)
    {
        window = parent;
    }

    public void focusLost(FocusEvent e)
    {
        if (!Emulicious.isUseFrames())
        {
            boolean windowsFound = false;

            for (Window mainWindow : Emulicious.EmuliciousWindow.getOwnerlessWindows())
            {
                if (mainWindow.getOwnedWindows().length > 0)
                {
                    windowsFound = true;
                    break;
                }
            }

            // Only after an outside activation, and only when focus moves to a component of this
            // application.
            if (windowsFound && toFront && e.getOppositeComponent() != null)
            {
                window.toFront();
                window.requestFocus();
            }
        }

        toFront = false;
    }

    public void focusGained(FocusEvent e)
    {
        if (Emulicious.isUseFrames())
        {
            return;
        }
        // A null opposite component means focus arrived from outside the application; a maximized
        // window is left alone.
        toFront = (!window.isMaximized() && e.getOppositeComponent() == null);
        if (toFront)
        {
            for (Window mainWindow : Emulicious.EmuliciousWindow.getOwnerlessWindows())
            {
                for (Window w : mainWindow.getOwnedWindows())
                {
                    if (w instanceof JDialog && w.isVisible())
                    {
                        w.toFront();
                    }
                }
            }
            return;
        }
    }

    final Emulicious.EmuliciousWindow window;
    private boolean toFront;
}
