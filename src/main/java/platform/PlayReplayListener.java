/*
 * Plays a replay file on the system that is running: nothing happens when no system is running,
 * and otherwise the user picks a file in a filtered chooser.
 */
package platform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

import system.EmulatableSystem;

/**
 * File > Play Replay...: the chosen replay goes to the running system.
 */
class PlayReplayListener implements ActionListener
{
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The system is read before the dialog opens, so the replay goes to the system that was
        // running when the menu item was chosen.
        EmulatableSystem system = Emulicious.getEmulatedSystem();
        if (system == null) return;

        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new ReplayFileChooserSetup(this));

        // Cancelling the dialog does nothing.
        if (chooser.showOpenDialog(Emulicious.window) == JFileChooser.APPROVE_OPTION)
        {
            system.playReplay(chooser.getSelectedFile());
        }
    }
}
