package platform;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The memory editor's rows: one per address of a memory model, with the address, the value in
 * hex, the label and the source of the last write.
 */
class MemoryEditorModel extends AbstractTableModel
{
    /**
     * A memory that the editor shows.
     */
    interface MemoryModel
    {
        String getName();

        int length();

        int readByte(int address);

        void writeByte(int address, int data);

        boolean hasLabel(int address);

        List<String> getLabels(int address);

        boolean isInitialized(int address);

        String getSource(int address);

        String addressToString(int address);
    }

    private static final String[] COLUMNS = { "Address", "Value", "Label", "Source" };

    private final MemoryModel model;

    MemoryEditorModel(MemoryModel model)
    {
        this.model = model;
    }

    @Override
    public int getRowCount()
    {
        return model.length();
    }

    @Override
    public int getColumnCount()
    {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column)
    {
        return COLUMNS[column];
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        switch (column)
        {
        case 0:
            return model.addressToString(row);
        case 1:
            return model.isInitialized(row) ? String.format("%02X", model.readByte(row)) : "";
        case 2:
            return model.hasLabel(row) ? model.getLabels(row).get(0).split("\n")[0] : "";
        default:
            return model.getSource(row);
        }
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return column == 1;
    }

    /**
     * The entry is read as hex; anything else writes nothing.
     */
    @Override
    public void setValueAt(Object value, int row, int column)
    {
        try
        {
            model.writeByte(row, Integer.parseInt(value.toString().trim(), 16));
        }
        catch (NumberFormatException e)
        {
            return;
        }
        // the label's bit breakdown follows the value
        fireTableRowsUpdated(row, row);
    }

    /**
     * All the lines of the row's labels; null where it has none.
     */
    String getToolTip(int row)
    {
        return model.hasLabel(row) ? "<html>" + String.join("\n", model.getLabels(row)).replace("\n", "<br>") + "</html>" : null;
    }
}
