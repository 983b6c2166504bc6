package platform;

import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * The memory editor's table; a row's tooltip shows all the lines of its label.
 */
class MemoryEditorTable extends JTable
{
    MemoryEditorTable(MemoryEditorModel model)
    {
        super(model);
    }

    /**
     * Rows follow the height of the table font, which FontUtilities changes through the UI, with
     * room for the cell border.
     */
    @Override
    public void updateUI()
    {
        super.updateUI();
        setRowHeight(getFontMetrics(getFont()).getHeight() + 2);
    }

    @Override
    public String getToolTipText(MouseEvent e)
    {
        int row = rowAtPoint(e.getPoint());
        return row < 0 ? null : ((MemoryEditorModel) getModel()).getToolTip(row);
    }
}
