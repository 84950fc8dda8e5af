package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

//----------------------
//- TaskInformationWindow CLASS -
//----------------------
/**
*	This class represents the window displaying the information about a
*	task and also to process those information (the different types of
*	statistics that can be applied to a text (characters and words count,
*	repeated words list, etc).
*/
public final class TaskInformationWindow extends JFrame
{
	//-----------------------
	//- Instance Variables -
	//-----------------------
	/** The window's test area text (the current text loaded into the program.*/
	StringBuffer text = new StringBuffer();
	/** The window's test area selected text portion.*/
	StringBuffer selection = new StringBuffer();
	/** The list of words contained by the window's text.*/
	ArrayList words = null;
	/** The content manager associated with this information window.*/
	WindowRegistry<TaskInformationWindow> manager = null;
	/** This same object more easy aaccessing so that other object can access it*/
	TaskInformationWindow window = null;

	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor initializes the main internal components of the
	*	information window and arranges it's GUI components on the screen.
	*	@param title The window's text area title.
	*	@param text The current text loaded into the editor.
	*	@param selection The text selected on the current editor.
	*	@param manager The data source responsible for administering the
	*		information windows instances.
	*/
	TaskInformationWindow(String title, StringBuffer text, StringBuffer selection, WindowRegistry<TaskInformationWindow> manager)
	{
		//-- Invoke JFrame super class constructor --
		super(Messages.get("task.information.window.title", title));

		//-- Store the remove listener data source --
		this.manager = manager;
		// Listeners reach the frame through this field as panel.frame.window.
		this.window = this;

		//-- Set the window's titlebar icon --
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");

		//-- Populate the words vector --
		this.text = text;
		this.selection = selection;
		// The panels read text, selection and words in their constructors, so these fields must be
		// set before the panels are built below.
		words = TextUtils.extractWords(this.text);

		//-- Order the words list --
		Collections.sort(words, new WordComparator());

		//-- Build the main content pane --
		JPanel contentPanel = new JPanel();
		Box column = Box.createVerticalBox();

		//-- Build the task information box --
		GeneralInfoPanel taskInfo = new GeneralInfoPanel(this);

		//-- Build the repeated words panel --
		RepeatedWordsPanel repeated = new RepeatedWordsPanel(this);

		//-- Build the symbol count panel --
		SymbolCountPanel symbols = new SymbolCountPanel(this);

		//-- Control to keep the layout alignment --
		JPanel control = new JPanel();
		// This spacer is 10 pixels wide and between 20 and 500 pixels tall. It sits below the two
		// panels to take up the column's spare height.
		control.setPreferredSize(new Dimension(10,150));
		control.setMinimumSize(new Dimension(10,20));
		control.setMaximumSize(new Dimension(10,500));

		//-- Place general task information and repeated words list in one column --
		column.add(taskInfo);
		column.add(repeated);
		column.add(control);

		//-- Arrange the information panel --
		Box row = Box.createHorizontalBox();
		row.add(column);
		row.add(symbols);

		//-- Arrange all panels into the content pane --
		contentPanel.add(row);

		//-- Set the information content pane and exhibit it --
		setContentPane(contentPanel);
		// pack() must run before centering so getSize() reflects the laid-out size. Example: a
		// 600x400 window on a 1920x1080 screen goes to 660,340.
		pack();
		int screenWidth = UiUtils.getScreenWidth();
		int screenHeight = UiUtils.getScreenHeight();
		setLocation((screenWidth - getSize().width) / 2, (screenHeight - getSize().height) / 2);
		// The frame is disposed only after the windowClosing listeners run, so WindowCloseAdapter
		// removes it from the registry first.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		addWindowListener(new WindowCloseAdapter(this));
		setVisible(true);
	}
}
//--- TaskInformationWindow CLASS end ---
