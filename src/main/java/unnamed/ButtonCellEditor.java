package unnamed;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;

/**
 * The check box only satisfies the DefaultCellEditor constructor. The component handed to the
 * table is always the button below.
 */
final class ButtonCellEditor extends DefaultCellEditor {
	private JButton button = new JButton();
	private String currentText;
	TaskManagerFrame frame;
	
	public ButtonCellEditor(
			final TaskManagerFrame frame, 
			final JCheckBox checkBox) {
		super(checkBox);
		
		this.frame = frame;
		
		/* Place a changeable button in the cell. */
		button.setOpaque(true);
		button.addActionListener(new ButtonActionListener(this));
	}
	
	@Override
	public final Component getTableCellEditorComponent(
			final JTable table,
			final Object value, 
			final boolean isSelected,
			final int row, 
			final int column) {
		// A null cell value shows an empty label, which the button listener turns into id -1.
		currentText = (value == null) ? "" : value.toString();
		button.setText(currentText);
		return button;
	}
	
	/**
	 * Every stop request is accepted, so a click ends editing at once.
	 */
	@Override
	public final boolean stopCellEditing() {
		return true;
	}

}
