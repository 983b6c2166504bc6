/*
 * Repacks the main window after a property change when the display has an explicitly set preferred
 * size that differs from its current size, so the window fits the display again.
 */
package platform;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class WindowPreferredSizeListener implements PropertyChangeListener
{
    WindowPreferredSizeListener(Emulicious.EmuliciousWindow frame)
    {
        window = frame;
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        // Without an explicitly set preferred size there is no target size to compare against.
        if (!Emulicious.displayWindow.isPreferredSizeSet()) return;

        Dimension newSize = Emulicious.displayWindow.getPreferredSize();

        // repack when the display no longer has its preferred size
        if (Emulicious.displayWindow.getWidth() != newSize.width || Emulicious.displayWindow.getHeight() != newSize.height)
        {
            window.pack();
        }
    }

    final Emulicious.EmuliciousWindow window;
}
