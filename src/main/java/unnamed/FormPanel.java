/*
 * Builds and holds the Swing form for whichever filter is selected, one row per parameter the
 * filter declares, followed by an optional output-directory row and a button row. showOperation
 * reads the filter's parallel arrays of field kinds, validators, labels, tooltips and requirement
 * flags, and creates or reuses the matching components inside a single-column GroupLayout. Entered
 * values are kept per filter class name in a Hashtable: rememberValues snapshots the current
 * fields, showOperation restores them, and loadSavedFields and storeSavedFields move the whole
 * table to and from "Fields.ser". The getters and setters read whichever component instances the
 * latest showOperation placed, so rememberValues has to run before switching filters if values are
 * to survive.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class places all of the components of the form using the selected filter and
 * layout.
 */
public final class FormPanel extends JPanel
{
	/**
	 * Set by showOperation; stays null until the first call, and rememberValues does nothing while
	 * it is null.
	 */
	private Filter operation = null;
	/**
	 * Replaced on every showOperation that lays out the matching kind, so callers must not keep
	 * references; kinds absent from the layout keep the previous instance.
	 */
	JTextField input1, input2, input3;
	private JCheckBox checkBox1, checkBox2;
	/**
	 * Unlike the input fields, these target buttons and fields are created once and reused for
	 * every filter, so their text carries over between filters unless saved values overwrite it.
	 */
	private JButton targetFileOrDirButton, outputDirButton;
	private JTextField targetFileOrDirField, outputDirField;
	private JButton targetFileButton, targetDirButton;
	private JTextField targetFileField, targetDirField;
	/**
	 * runButton is null until showOperation picks which action it carries.
	 */
	private JButton submitButton, extraButton, runButton;
	private JLabel statusLabel;
	/**
	 * Maps a filter class name to the FieldValues last remembered for it; may be replaced
	 * wholesale by loadSavedFields.
	 */
	private Hashtable savedValues;
	FormOwner owner;
		
	/**
	 * Creates default components so every getter works before any filter is shown.
	 */
	FormPanel(FormOwner owner) 
	{
		input1 = new FilteredTextField(10, Settings.isHistoryEnabled());
		input2 = new FilteredTextField(10, Settings.isHistoryEnabled());
		input3 = new FilteredTextField(10, Settings.isHistoryEnabled());
		checkBox1 = new JCheckBox();
		checkBox2 = new JCheckBox();
		targetFileOrDirButton = new JButton(ToolbarActions.getTarget1Action());
		targetFileOrDirField = new FilteredTextField(10, Settings.isHistoryEnabled());
		outputDirButton = new JButton(ToolbarActions.getTargetDirectoryAction());
		outputDirField = new FilteredTextField(10, Settings.isHistoryEnabled());
		targetFileButton = new JButton(ToolbarActions.getConfigurationFileSelectionAction());
		targetFileField = new FilteredTextField(10, Settings.isHistoryEnabled());
		targetDirButton = new JButton(ToolbarActions.getConfigurationDirectorySelectionAction());
		targetDirField = new FilteredTextField(10, Settings.isHistoryEnabled());
		submitButton = new JButton(ToolbarActions.getFilterHelpAction());
		extraButton = new JButton(ToolbarActions.getFilterExampleAction());
		runButton = null;
		statusLabel = new JLabel();
		savedValues = new Hashtable();
		
		this.owner = owner;
	}
	
	/**
	 * Builds the form using the arguments from the selected
	 * filter.
	 */
	public final void showOperation(Filter filter) 
	{		
		// Each call places a fresh GroupLayout panel into this panel, so the form always reflects
		// the filter passed last.
		operation = filter;
		String name = operation.getClass().getName();
		// Null when nothing was remembered for this filter class, in which case new fields start
		// empty and the shared fields keep their current text.
		FieldValues values = (FieldValues) savedValues.get(name);
		
		// load argument features from the selected filter
		FieldKind[] layout = operation.getParameters();
		// These arrays are indexed with the same position c as the layout array, so each must be
		// at least as long as it.
		ParameterKind[] parameters = operation.getValidators();
		String[] labels = operation.getKeywords();
		String[] tooltips = operation.getExamples();  // For tooltips
		SwitchSpec[] requirements = operation.getFields();
		
		// create group layout panel
		JPanel rowPanel = null;
		// The GroupLayout holds a single column: every row panel goes into one parallel horizontal
		// group and into its own baseline group of the sequential vertical group.
		JPanel emptyPanel = new JPanel();
		GroupLayout layout2 = new GroupLayout(emptyPanel);
		emptyPanel.setLayout(layout2);
		
		layout2.setAutoCreateGaps(true);
		layout2.setAutoCreateContainerGaps(true);
		
		GroupLayout.SequentialGroup hGroup = layout2.createSequentialGroup();
		GroupLayout.SequentialGroup vGroup = layout2.createSequentialGroup();
		
		// In automatic mode, a filter that accepts automatic behavior gets a disabled
		// auto-execution button; otherwise it gets the execute button, which also runs on Enter.
		if (Settings.isAutomaticMode() && operation instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) operation, FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR))
		{
			runButton = new JButton(ToolbarActions.getAutomaticExecutionModeOnAction());
			runButton.setEnabled(false);
		}
		else
		{
			runButton = new JButton(ToolbarActions.getExecuteAction());
			runButton.addKeyListener(new EnterKeyListener(this));
			runButton.setEnabled(true);
		}
		
		// Transform filters cannot be run from the button while text mode is on.
		if (Settings.isTextMode() && operation instanceof StringTransform)
		{
			runButton.setEnabled(false);
		}
		
		// iterate through argument options for the filter
		GroupLayout.ParallelGroup grp =	layout2.createParallelGroup();
		
		// Decides whether the parameter fields are editable: true by default, false for a
		// transform in text mode, and for a text-only filter it equals the text-mode flag, which
		// also overrides the run button state set above. Example: text mode off with a text-only
		// filter gives enable false and a disabled run button.
		boolean enable = true;
		if (operation instanceof StringTransform)
			enable = ! Settings.isTextMode();
		if (operation instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) operation, FilterOption.WORK_ONLY_ON_TEXT))
		{
			enable = Settings.isTextMode();  // Works only on input text
			runButton.setEnabled(Settings.isTextMode());
		}

		// The first enabled component becomes the focus target; input fields qualify whenever
		// enabled, target buttons only when their field is required.
		Component theComponent = null;
		
		for (int c = 0; c < layout.length; c++) 
		{
			// Every entry in the layout gets its own left-aligned row, even when the default
			// branch adds nothing to it.
			rowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			
			switch (layout[c])
			{
				case INPUT_FIELD_1:
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						// Label is HTML so the localized required marker can be shown in bold red
						// after the label text.
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"red\"><b>" + Messages.get("required.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					else
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"green\"><b>" + Messages.get("optional.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					// Both numeric parameter kinds get a DigitField, all others a
					// FilteredTextField; the field is recreated, so previously typed text is lost
					// unless saved values exist.
					if (parameters[c] == ParameterKind.NUMBER_POSITION || parameters[c] == ParameterKind.NUMBER_GENERIC)
						input1 = new DigitField(Integer.MAX_VALUE, Settings.isHistoryEnabled());
					else
						input1 = new FilteredTextField(10, Settings.isHistoryEnabled());
					// Enter in this field is handled by the adapter for the first input; the
					// second and third fields get their own adapters below.
					input1.addKeyListener(new MainEnterKeyAdapter(this));
					
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						// Pink background marks a required field, pale green an optional one.
						input1.setBackground(new Color(255, 220, 220));
					}
					else
					{
						input1.setBackground(new Color(220, 255, 220));
					}
					rowPanel.add(input1);
					
					// A small clear button is added only when the auto-clear setting is on; it
					// clears this specific field through its own action.
					if (Settings.isHistoryAutoClear())
					{
						IconButton clearButton = new IconButton(ToolbarActions.getClearFieldAction(), 12, 12);
						clearButton.addActionListener(new ClearPrimaryFieldAction(this));
						rowPanel.add(clearButton);
					}
					
					input1.setEnabled(enable);
					if (enable && theComponent == null)
						theComponent = input1;
					
					// Restored text is fully selected so that typing replaces it.
					if (values != null)
					{
						input1.setText(values.input1Text);
						input1.setSelectionStart(0);
						input1.setSelectionEnd(input1.getText().length());
					}
					
					input1.setToolTipText(tooltips[c]);
					
					break;
				case INPUT_FIELD_2:
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"red\"><b>" + Messages.get("required.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					else
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"green\"><b>" + Messages.get("optional.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					if (parameters[c] == ParameterKind.NUMBER_POSITION || parameters[c] == ParameterKind.NUMBER_GENERIC)
						input2 = new DigitField(Integer.MAX_VALUE, Settings.isHistoryEnabled());
					else
						input2 = new FilteredTextField(10, Settings.isHistoryEnabled());
					// Second field uses its own Enter adapter and, below, the clear action that
					// this class pairs with it.
					input2.addKeyListener(new SecondEnterKeyAdapter(this));
					
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						input2.setBackground(new Color(255, 220, 220));
					}
					else
					{
						input2.setBackground(new Color(220, 255, 220));
					}
					rowPanel.add(input2);
					
					if (Settings.isHistoryAutoClear())
					{
						IconButton clearButton = new IconButton(ToolbarActions.getClearFieldAction(), 12, 12);
						clearButton.addActionListener(new ClearOutputFieldAction(this));
						rowPanel.add(clearButton);
					}
	
					input2.setEnabled(enable);
					if (enable && theComponent == null)
						theComponent = input2;
					
					if (values != null)
					{
						input2.setText(values.input2Text);
						input2.setSelectionStart(0);
						input2.setSelectionEnd(input2.getText().length());
					}
					
					input2.setToolTipText(tooltips[c]);
					
					break;
				case INPUT_FIELD_3:
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"red\"><b>" + Messages.get("required.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					else
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"green\"><b>" + Messages.get("optional.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					if (parameters[c] == ParameterKind.NUMBER_POSITION || parameters[c] == ParameterKind.NUMBER_GENERIC)
						input3 = new DigitField(Integer.MAX_VALUE, Settings.isHistoryEnabled());
					else
						input3 = new FilteredTextField(10, Settings.isHistoryEnabled());
					// Third field is wired to its own Enter adapter and clear action, mirroring
					// the first two.
					input3.addKeyListener(new ThirdEnterKeyAdapter(this));
					
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						input3.setBackground(new Color(255, 220, 220));
					}
					else
					{
						input3.setBackground(new Color(220, 255, 220));
					}
					rowPanel.add(input3);
					
					if (Settings.isHistoryAutoClear())
					{
						IconButton clearButton = new IconButton(ToolbarActions.getClearFieldAction(), 12, 12);
						clearButton.addActionListener(new ClearAuxiliarFieldAction(this));
						rowPanel.add(clearButton);
					}
					
					input3.setEnabled(enable);
					if (enable && theComponent == null)
						theComponent = input3;
					
					if (values != null)
					{
						input3.setText(values.input3Text);
						input3.setSelectionStart(0);
						input3.setSelectionEnd(input3.getText().length());
					}
					
					input3.setToolTipText(tooltips[c]);
					
					break;
				case CHECK_BOX_1:
					// Checkboxes are recreated too, so they start unselected unless a saved value
					// exists for this filter.
					checkBox1 = new JCheckBox(labels[c]);
					checkBox1.setToolTipText(tooltips[c]);
					rowPanel.add(checkBox1);
					// Empty label appended after the checkbox in the row.
					rowPanel.add(new JLabel());
					
					checkBox1.setEnabled(enable);
					
					if (values != null)
						checkBox1.setSelected(values.checkBox1Selected);
	
					break;
				case CHECK_BOX_2:
					checkBox2 = new JCheckBox(labels[c]);
					checkBox2.setToolTipText(tooltips[c]);
					rowPanel.add(checkBox2);
					rowPanel.add(new JLabel());
					
					checkBox2.setEnabled(enable);
					
					if (values != null)
						checkBox2.setSelected(values.checkBox2Selected);
					
					break;
				case TARGET_FILE_1:
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"red\"><b>" + Messages.get("required.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					else
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"green\"><b>" + Messages.get("optional.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					
					// The shared button and field are moved into this new row; adding a Swing
					// component to a container detaches it from its previous parent.
					rowPanel.add(targetFileButton);
					rowPanel.add(targetFileField);
					
					targetFileButton.setEnabled(enable);
					
					targetFileField.setEnabled(enable);
					
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						targetFileField.setBackground(new Color(255, 220, 220));
					}
					else
					{
						targetFileField.setBackground(new Color(220, 255, 220));
					}
					
					// Unlike input fields, the file button takes focus only when the field is
					// required.
					if (enable && requirements[c] == SwitchSpec.REQUIRED && theComponent == null)
						theComponent = targetFileButton;
					
					if (values != null)
					{
						// Saved text replaces whatever the shared field held from the previous
						// filter.
						targetFileField.setText(values.targetFileText);
						targetFileField.setSelectionStart(0);
						targetFileField.setSelectionEnd(targetFileField.getText().length());
					}
					
					targetFileField.setToolTipText(tooltips[c]);
					
					break;
				case TARGET_FILE_OR_DIRECTORY_1:
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"red\"><b>" + Messages.get("required.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					else
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"green\"><b>" + Messages.get("optional.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					
					rowPanel.add(targetFileOrDirButton);
					rowPanel.add(targetFileOrDirField);
					
					targetFileOrDirButton.setEnabled(enable);
					
					targetFileOrDirField.setEnabled(enable);
					
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						targetFileOrDirField.setBackground(new Color(255, 220, 220));
					}
					else
					{
						targetFileOrDirField.setBackground(new Color(220, 255, 220));
					}
					
					// Same focus rule as the target file row: only a required, enabled target
					// claims focus.
					if (enable && requirements[c] == SwitchSpec.REQUIRED && theComponent == null)
						theComponent = targetFileOrDirButton;
					
					if (values != null)
					{
						targetFileOrDirField.setText(values.targetFileOrDirText);
						targetFileOrDirField.setSelectionStart(0);
						targetFileOrDirField.setSelectionEnd(targetFileOrDirField.getText().length());
					}
					
					targetFileOrDirField.setToolTipText(tooltips[c]);
					
					break;
				case TARGET_DIRECTORY_1:
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"red\"><b>" + Messages.get("required.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					else
					{
						JLabel label = new JLabel("<html>" + labels[c] + " <font color=\"green\"><b>" + Messages.get("optional.field") + "</b></font></html>");
						label.setToolTipText(tooltips[c]);
						rowPanel.add(label);
					}
					
					rowPanel.add(targetDirButton);
					rowPanel.add(targetDirField);
					
					targetDirButton.setEnabled(enable);
					
					targetDirField.setEnabled(enable);
					
					if (requirements[c] == SwitchSpec.REQUIRED)
					{
						targetDirField.setBackground(new Color(255, 220, 220));
					}
					else
					{
						targetDirField.setBackground(new Color(220, 255, 220));
					}
					
					// The directory button takes focus only when required, enabled and no earlier
					// row claimed it.
					if (enable && requirements[c] == SwitchSpec.REQUIRED && theComponent == null)
						theComponent = targetDirButton;
					
					if (values != null)
					{
						targetDirField.setText(values.targetDirText);
						targetDirField.setSelectionStart(0);
						targetDirField.setSelectionEnd(targetDirField.getText().length());
					}
					
					targetDirField.setToolTipText(tooltips[c]);
					
					break;
				default:
					// An unsupported field kind shows an error but still leaves an empty row in
					// the form.
					ErrorReporter.showErrorMessage(Messages.get("internal.error.1"));
					break;
			}
					
	
			// Adding the row to both groups keeps horizontal and vertical layouts in step;
			// GroupLayout needs each component in both.
			grp = grp.addComponent(rowPanel);
			vGroup.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(rowPanel));
		}
		
		// The output-directory row is skipped entirely in text mode and for text-only filters.
		if (Settings.isTextMode() || (operation instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) operation, FilterOption.WORK_ONLY_ON_TEXT)))
		{
			// The panel with the Output dir fields will not be displayed
		}
		else
		{
			// add the output dir button and field panel
			rowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			
			// Will check if the DO_NOT_SHOW_TARGET_DIRECTORY option has been enabled
			// (This means the output target directory text box must not be shown)
			if (!(operation instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) operation, FilterOption.DO_NOT_SHOW_TARGET_DIRECTORY)))
			{
				// When the filter asks to hide the target directory, the row is still added but
				// stays empty.
				rowPanel.add(outputDirButton);
				rowPanel.add(outputDirField);
			}
			
			grp = grp.addComponent(rowPanel);
			vGroup.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(rowPanel));
		}
		
		// add the buttons
		rowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// Filters of the FilePaths type get the extra example button before the help button.
		if (operation instanceof FilePaths)
		{
			rowPanel.add(extraButton);
			rowPanel.add(Box.createVerticalStrut(1));
		}
		rowPanel.add(submitButton);
 		rowPanel.add(Box.createVerticalStrut(1));
 		
 		// Help button is disabled while automatic help mode is on.
 		submitButton.setEnabled(! Settings.isAutomaticHelpMode());
 		
 		rowPanel.add(runButton);
 		
		// Run button takes focus only if no field claimed it and the fields are enabled.
		if (enable && theComponent == null)
			theComponent = runButton;
		
		grp = grp.addComponent(rowPanel);
		vGroup.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addComponent(rowPanel));
		
		hGroup.addGroup(grp);
		
		layout2.setHorizontalGroup(hGroup);		
		layout2.setVerticalGroup(vGroup);
		
		// The form panel fills the center; the status label is shown below it only in automatic
		// mode.
		this.setLayout(new BorderLayout());
		this.add(emptyPanel, BorderLayout.CENTER);
		
		if (Settings.isAutomaticMode())
			this.add(statusLabel, BorderLayout.SOUTH);
		
		// Border title comes from the filter's getName2.
		setBorder(BorderFactory.createTitledBorder(operation.getName2()));
		revalidate();
		
		// Focus is requested after revalidate so the new components are in place.
		if (theComponent != null)
			theComponent.requestFocus();
	}
	
	public final void rememberValues()
	{
		// Nothing to remember before the first filter is shown.
		if (operation == null)
			return;
		
		// Guards against a table left null by loadSavedFields.
		if (savedValues == null)
			savedValues = new Hashtable();

		// Snapshot includes the shared target and output fields as well as the current input
		// fields and checkboxes.
		FieldValues values = new FieldValues(operation.getClass().getName(),
				input1.getText(),
				input2.getText(),
				input3.getText(),
				checkBox1.isSelected(),
				checkBox2.isSelected(),
				targetFileOrDirField.getText(),
				outputDirField.getText(),
				targetFileField.getText(),
				targetDirField.getText());
		
		// Keyed by class name, so a later snapshot for the same filter replaces the earlier one.
		savedValues.put(values.filterClassName, values);
	}
	
	public final void loadSavedFields()
	{
		try
		{
			// Any failure, including a wrong type, leaves the current table untouched; a null read
			// result replaces it with null.
			savedValues = (Hashtable)AppUtils.readObjectFromFile("Fields.ser");
		}
		catch (Throwable x)
		{}
			
	}
	
	public final void storeSavedFields()
	{
		try
		{
			// Write failures are ignored, so values may simply not persist.
			AppUtils.writeObjectToFile("Fields.ser", savedValues);
		}
		catch (Exception e)
		{
			// Ignore
		}
	}
	
	public final void setStatus(String text)
	{
		// The label is visible only when showOperation ran in automatic mode.
		statusLabel.setText(text);
	}
	
	public final void setInput1Text(String text)
	{
		input1.setText(text);
	}

	public final void setInput2Text(String text)
	{
		input2.setText(text);
	}

	public final void setInput3Text(String text)
	{
		input3.setText(text);
	}
	
	public final void setRunEnabled(boolean value)
	{
		// Toggles submitButton, the button carrying the filter help action; runButton is left as
		// it is.
		submitButton.setEnabled(value);
	}
	
	public final String getInput1Text()
	{
		// Reads the instance placed by the latest showOperation, or the constructor's field if no
		// shown filter used this kind.
		return input1.getText();
	}
	
	public final String getInput2Text()
	{
		return input2.getText();
	}
	
	public final String getInput3Text()
	{
		return input3.getText();
	}
	
	public final boolean isCheckBox1Selected()
	{
		// Reflects the checkbox from the latest layout, unselected by default.
		return checkBox1.isSelected();
	}

	public final boolean isCheckBox2Selected()
	{
		return checkBox2.isSelected();
	}
	
	public final String getTargetFileOrDirText()
	{
		return targetFileOrDirField.getText();
	}
	
	public final void setTargetFileOrDirText(String value)
	{
		// The field is shared across filters, so the value stays after switching filters unless
		// saved values replace it.
		targetFileOrDirField.setText(value);
	}
	
	public final String getTargetFileText()
	{
		return targetFileField.getText();
	}
	
	public final void setTargetFileText(String value)
	{
		targetFileField.setText(value);
	}
	
	public final String getTargetDirText()
	{
		return targetDirField.getText();
	}
	
	public final void setTargetDirText(String value)
	{
		targetDirField.setText(value);
	}
	
	public final String getOutputDirText()
	{
		return outputDirField.getText();
	}
	
	public final void setOutputDirText(String value)
	{
		// Output directory text is not reset by showOperation, even when the row is hidden.
		outputDirField.setText(value);
	}
}
