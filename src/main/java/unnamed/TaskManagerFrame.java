package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.Timer;
import javax.swing.table.TableColumn;

/**
 * Frame for displaying tasks and offering buttons to show them as they
 * proceed toward their conclusion.
 */
public final class TaskManagerFrame extends JFrame {

	private JPanel mainPanel = new JPanel(new BorderLayout());
	
	private JPanel tablePanel = null;
		
	private JTable table = null;
	
	SessionManager taskQueue = ManagerHolder.getInstance();
	
	/* The location has not been set. */
	private boolean locationSet = false;
	
	TextEditorPanel owner = null;
	
	TaskManagerFrame(final TextEditorPanel owner) {
		super(Messages.get("task.manager.title"));
		// A null owner leaves the field null, and then the button listener never loads results
		// into an editor.
		if(owner != null)
			this.owner = owner;
		
		/* Icon and content pane for the frame. */
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
		this.setContentPane(mainPanel);
		
		/* The content pane contains a single panel with an encompassing table and column headers. */
		updateTable(new ArrayList<Task>());
		
		/* In all cases, make the frame visible now. */
		setVisible(true);
		
		/* Update the table contents every two seconds. */
		Timer timer = new Timer(2000, new TaskRefreshListener(this));
		// A Swing timer fires on the event thread, so updateTable rebuilds the table there every
		// 2000 ms.
		timer.start();
	}
	
	/**
	 * Update the table of running tasks.
	 * 
	 * @param sessions Update the existing sessions with the new ones.
	 */
	final void updateTable(final ArrayList<Task> sessions) {
		
		/* Get rid of the current table and any open panel it lives in. */
		if(tablePanel != null)
			mainPanel.remove(tablePanel);
		
		/* All details come via the session table model. */
		TaskTableModel model = new TaskTableModel(this, sessions);
		
		/* The table for all the nasty rows of talent. */
		table = new JTable(model);
		
		/* Column with the button is custom-rendered and edited. */
		table.getColumnModel().getColumn(5).setCellRenderer(new ButtonCellRenderer(this));
		// Column 5 holds the session buttons. The width loop below also widens this column by 40.
		table.getColumnModel().getColumn(5).setCellEditor(new ButtonCellEditor(this, new JCheckBox()));
		
		/* Columns that can't be selected or resized or fooled with. */
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(false);
		table.setCellSelectionEnabled(false);
		table.setFocusable(false);
		table.setDragEnabled(false);
		table.getTableHeader().setReorderingAllowed(false);
		table.getTableHeader().setResizingAllowed(false);
		// Auto-resize is off so that the preferred widths computed below are kept.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		/* Put all this in a panel with headers above the table. */
		tablePanel = new JPanel(new BorderLayout());
		tablePanel.add(table.getTableHeader(), BorderLayout.NORTH);
		
		/* When things get busy and there are a lot of tasks, make sure we can scroll. */
		JScrollPane pane = new JScrollPane(table);
		pane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		tablePanel.add(pane, BorderLayout.CENTER);
		
		/* Add the panel. */
		mainPanel.add(tablePanel, BorderLayout.CENTER);
 
       /* Lay out the panel and its constituent subpanel. */
		mainPanel.doLayout();
		tablePanel.doLayout();
		
		/* A pair of layouts sufficient to determine table widths.  No room for word wrap. */
		int totalWidth = 0;
        // Each column is as wide as the larger of its header plus 20 and its widest cell, plus 10.
        // Example: a 60 px header with 70 px cells gives max(80, 70) + 10 = 90. Cell values must
        // be Strings for the cast below.
        for(int i = 0; i < model.getColumnCount(); i ++) {
        	JLabel l = new JLabel(model.getColumnName(i));
        	int width = l.getPreferredSize().width;
        	int escape = width + 20;
        	for(int j = 0; j < model.getRowCount(); j ++) {
        		l = new JLabel((String)model.getValueAt(j, i));
        		int w = l.getPreferredSize().width;
        		
	            /* Make room for the button labeling. */
	            if(i == 5)
	            	w += 40;
	            if(escape < w)
	            	escape = w;
        	}
        	TableColumn column = table.getColumnModel().getColumn(i);
        	column.setPreferredWidth(escape + 10);
            totalWidth += escape + 10;
        }
        
        /* Add some padding so the table doesn't appear as small as it really is. */
        totalWidth += model.getColumnCount() * 3 + 10;
        
        /* Screen dimensions. */
        int screenHeight = UiUtils.getScreenHeight();
        int screenWidth = UiUtils.getScreenWidth();
        
		/* The size of the main frame determines the size of the panel. */
		setSize(totalWidth, 400);
        
		// The frame is placed only on the first build, at one eighth of the spare screen space, so
		// refreshes never move it.
		if(!locationSet) {
			setLocation((screenWidth - totalWidth) / 8, (screenHeight - 400) / 8);
			locationSet = true;
		}
		
		/* Don't really need to change size if the displayed data changes. */
		mainPanel.invalidate();
		mainPanel.repaint();
		tablePanel.invalidate();
		tablePanel.repaint();
		// The size follows the content, so the user cannot resize the frame.
		setResizable(false);
	}
}
