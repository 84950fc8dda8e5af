package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * A dialog to select columns from a text input.
 */
public abstract class ColumnDialog extends JDialog
{

	/////////////////////////////////////////////////////////////////////////////
	//
	// FIELDS
	//
	/////////////////////////////////////////////////////////////////////////////


	/**
	 * The panel with columns 
	 */
	ColumnPanel grid = null;
	
	
	/**
	 * The panel with the table containing the field names of the result.
	 */
	private JPanel tablePanel = null;
	
	
	/**
	 * The table containing the field mappings for the output dataset.
	 */
	FieldTable table = null;
	
	
	/**
	 * The model containing the mappings between new fields and existing
	 * fields.
	 */
	FieldTableModel model = null;
	
	
	private ButtonAction invertButton;
	private ButtonAction okButton;
	private ButtonAction cancelButton;
	private ButtonAction rightButton;
	private ButtonAction leftButton;
	private ButtonAction deleteButton;
	
	
	/**
	 * The owner dialog
	 */
	JDialog ownerDialog = null;
	
	
	/////////////////////////////////////////////////////////////////////////////
	//
	// PUBLIC CONSTRUCTOR
	//
	/////////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * Creates a new ColumnDialog.
	 * 
	 * @param title The dialog title.
	 * @param source The source text.
	 * @param allowFieldEditing If true, fields can be added as columns or
	 * be removed from the columns.
	 */
	public ColumnDialog(final JDialog owner, final String title, final StringBuffer source,
		final boolean allowFieldEditing)
	{
		super(owner);
		this.setTitle(title);
		// ownerDialog is this dialog itself, not the owner passed in, so the actions' error
		// messages are centered on this dialog.
		ownerDialog = this;
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
		// createGrid is abstract and runs inside the constructor, so subclass fields are not yet
		// initialized when it is called. The grid must exist before sizing, because maxWidth and
		// maxHeight come from its layout.
		grid = createGrid(source);
		// calculate location and size of the dialog
		int dialogWidth = (int) (UiUtils.getScreenWidth() * 0.7);
		int dialogHeight = (int) (UiUtils.getScreenHeight() * 0.9);
		// Size is the grid extent plus 100 pixels, capped at 70% of the screen width and 90% of
		// its height, then raised to at least 700 by 600. Example: on a 1920x1080 screen a grid
		// 400 wide gives 700 and a grid 1800 wide gives 1344. The floor is applied after the cap,
		// so it wins on small screens.
		int minWidth = grid.maxWidth + 100;
		int minHeight = grid.maxHeight + 100;
		if (minWidth > dialogWidth) {
			minWidth = dialogWidth;
		}
		if (minWidth < 700) {
			minWidth = 700;
		}
		dialogWidth = minWidth;
		if (minHeight > dialogHeight) {
			minHeight = dialogHeight;
		}
		if (minHeight < 600) {
			minHeight = 600;
		}
		dialogHeight = minHeight;
		this.setSize(minWidth, minHeight);
		// Centering uses the final clamped size, not the initial screen fraction.
		this.setLocation((UiUtils.getScreenWidth()- dialogWidth) / 2,
			(UiUtils.getScreenHeight() - dialogHeight) / 2);
		
		invertButton = AppUtils.createAction("/resources/invert-icon.png",
			Messages.get("add.selected.element.invert"),
			0,
			Messages.get("add.selected.element.invert.instruction"));
		okButton = AppUtils.createAction("/resources/ok-icon.png",
			Messages.get("add.selected.element.ok"),
			0,
			Messages.get("add.selected.element.ok.instruction"));
		cancelButton = AppUtils.createAction("/resources/cancel-icon.png",
			Messages.get("add.selected.element.cancel"),
			0,
			Messages.get("add.selected.element.cancel.instruction"));

		// Without field editing, model and table stay null. getResult and the add, insert and
		// remove-column actions therefore depend on allowFieldEditing being true.
		if (allowFieldEditing) {
			// if the user should be able to edit fields, create the table panel
			tablePanel = new JPanel(new BorderLayout());
			model  = new FieldTableModel();
			table = new FieldTable(model);
			tablePanel.add(new JScrollPane(table), BorderLayout.CENTER);
			
			JPanel rightPanel = new JPanel(new BorderLayout());
			rightPanel.add(new JScrollPane(grid), BorderLayout.CENTER);
	
			invertButton.addListener(
				new InvertSelectionAction(this));
			okButton.addListener(
				new KeepTableAndHideAction(this));
			cancelButton.addListener(
				new ClearTableAndHideAction(this));
			JPanel bottomPanel = new JPanel();
			// invert selection
			bottomPanel.add(new JLabel(
				Messages.get("add.selected.element.instruction")));
			bottomPanel.add(new JButton(invertButton));
			bottomPanel.add(new JButton(okButton));
			bottomPanel.add(new JButton(cancelButton));
			rightPanel.add(bottomPanel, BorderLayout.SOUTH);
			
			JPanel topPanel = new JPanel();
			// Only the two arrow actions take key codes from message entries; the others pass 0.
			rightButton = AppUtils.createAction(
				"/resources/arrow-turn-right-icon.png",
				Messages.get("add.column.to.the.right.buttom"),
				UiUtils.parseKeyCode(Messages.get("add.column.to.the.right.key")),
				Messages.get("add.column.to.the.right.instructions"));
			leftButton = AppUtils.createAction(
				"/resources/arrow-turn-left-icon.png",
				Messages.get("add.column.to.the.left.buttom"),
				UiUtils.parseKeyCode(Messages.get("add.column.to.the.left.key")),
				Messages.get("add.column.to.the.left.instructions"));
			deleteButton = AppUtils.createAction(
				"/resources/delete-column-icon.png",
				Messages.get("remove.selected.column.button.title"),
				0,
				Messages.get("remove.selected.column.button.instructions"));
			rightButton.addListener(new AddSelectedAction(this));
			leftButton.addListener(new RemoveSelectedAction(this));
			deleteButton.addListener(new RemoveColumnAction(this));
			JButton leftJButton = new JButton(rightButton);
			JButton rightJButton = new JButton(leftButton);
			JButton deleteJButton = new JButton(deleteButton);
			// Display order is the left-arrow button (insert first) at the left, then the
			// right-arrow button (append), then delete.
			topPanel.add(rightJButton);
			topPanel.add(leftJButton);
			topPanel.add(deleteJButton);
			
			rightPanel.add(topPanel, BorderLayout.NORTH);
			
			JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
				tablePanel, rightPanel);
			this.add(splitPane);
			// Gives the table the top 30% of the dialog height, e.g. 180 pixels of a 600 pixel
			// dialog.
			splitPane.setDividerLocation((int) ((double) dialogHeight * 0.3));
		}
		else {
			// user is supposed only to select columns
			// so there will be only one panel
			JPanel rightPanel = new JPanel(new BorderLayout());
			rightPanel.add(new JScrollPane(grid), BorderLayout.CENTER);
	
			invertButton.addListener(new ToggleSelectionAction(this));
			okButton.addListener(new HideWindowAction(this));
			cancelButton.addListener(new ApplyAndHideAction(this));
			JPanel bottomPanel = new JPanel();
			// invert selection
			bottomPanel.add(new JLabel(
				Messages.get("select.element.instruction")));
			bottomPanel.add(new JButton(invertButton));
			bottomPanel.add(new JButton(okButton));
			bottomPanel.add(new JButton(cancelButton));
			rightPanel.add(bottomPanel, BorderLayout.SOUTH);
			this.add(rightPanel);
		}
		// The dialog is modal and is shown last, so the constructor blocks until the dialog is
		// hidden. All wiring must happen before setVisible, and callers read results after the
		// constructor returns.
		this.setModal(true);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.addWindowListener(new DialogCloseListener2(this));
		this.setVisible(true);
	}

	
	/**
	 * Creates a ColumnPanel containing the specifed source text.
	 * 
	 * @param source The source text.
	 * 
	 * @return The new ColumnPanel.
	 */
	abstract ColumnPanel createGrid(final StringBuffer source);
	
	
	/**
	 * Returns the list of columns.
	 * 
	 * @return The column list.
	 */
	protected final ArrayList getColumns() {
		return grid.getColumns();
	}
	
	
	/**
	 * Returns the list of result fields.
	 * 
	 * @return The real result.
	 */
	public final ArrayList getResult() {
		// Only valid when field editing was allowed; otherwise table is null.
		return table.getColumnData();
	}

}


// EOF
