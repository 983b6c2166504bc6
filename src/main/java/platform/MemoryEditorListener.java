package platform;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.RootPaneContainer;

import system.MSX;

/**
 * Tools > Memory Editor: opens the VDP registers of the running MSX in a tool window, and formats
 * the traced source of a write for it.
 */
class MemoryEditorListener implements ActionListener
{
    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (!(Emulicious.getEmulatedSystem() instanceof MSX)) return;

        VdpMemoryModel model = new VdpMemoryModel(this, (MSX) Emulicious.getEmulatedSystem());
        Window editor = Emulicious.isUseFrames() ? new JFrame(model.getName()) : new JDialog(Emulicious.window, model.getName());

        ((RootPaneContainer) editor).getContentPane().add(new JScrollPane(new MemoryEditorTable(new MemoryEditorModel(model))));
        editor.pack();
        editor.setVisible(true);
    }

    /**
     * The address of the instruction that made the write; blank where none was traced.
     */
    String traceToString(int trace)
    {
        return trace < 0 ? "" : String.format("%04X", trace);
    }
}
