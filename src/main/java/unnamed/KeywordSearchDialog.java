package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Modal dialog listing the lines that contain every non-empty keyword, with each match coloured
 * after its field. The constructor does not return until the dialog is hidden.
 */
public final class KeywordSearchDialog extends JDialog { /* The dialog for mining editor text. */
	
	private String[] lines; /* The lines of the text to refresh via filtering. */
	
	/* The first keyword used for text mining. */
	private JTextField keywordField1;

	/* The second keyword field used for text mining. */
	private JTextField keywordField2;

	/* The third keyword field used for text mining. */
	private JTextField keywordField3;

	/* The fourth keyword field used for text mining. */
	private JTextField keywordField4;
	
	/* The fifth keyword field used for text mining. */
	private JTextField keywordField5;
	
	/* The case sensitive check box for the first text field. */
	private JCheckBox caseSensitive1;

	/* The case sensitive check box for the second text field. */
	private JCheckBox caseSensitive2;
	
	/* The case sensitive check box for the third text field. */
	private JCheckBox caseSensitive3;
	
	/* The case sensitive check box for the fourth text field. */
	private JCheckBox caseSensitive4;
	
	/* The case sensitive check box for the fifth text field. */
	private JCheckBox caseSensitive5;

	/* The array of colors for text highlighting. */
	private final Color[] highlightColors = {
		Color.BLUE, Color.RED, Color.GREEN, Color.ORANGE, Color.MAGENTA
	};

	/* The text pane for displaying the text being searched for keywords. */
	private JTextPane textPane; 
	
	/* The styled document internal to the text pane. */
	private StyledDocument styledDoc;

	/* Constructor takes the text to mine for information.
	 * msg - the lines of text to mine
	 * bg - the background color
	 * fg - the foreground color */
	public KeywordSearchDialog(
			final String[] msg, 
			final Color bg, 
			final Color fg) {
		// There is no owner frame. Because the dialog is modal, the setVisible(true) at the end
		// blocks, so every listener must be attached before it.
		super((Frame) null, Messages.get("mining.window.title"));
		this.setModal(true);

		/* Store text lines internally. */
		this.lines = msg;

		/* The text pane to show the mined lines. */
		textPane = new JTextPane();
		textPane.setBackground(bg);
		textPane.setForeground(fg);

		/* Make a scroll pane for the text pane. */
		JScrollPane spane = new JScrollPane(textPane);

		/* Create a panel to store fields and labels. */
		JPanel inputPanel = new JPanel();

		/* The first label. */
		JLabel fieldLabel1 = new JLabel(Messages.get("mining.first.field"));

		/* The second label. */
		JLabel fieldLabel2 = new JLabel(Messages.get("mining.second.field"));
		
		/* The third label. */
		JLabel fieldLabel3 = new JLabel(Messages.get("mining.third.field"));
		
		/* The fourth label. */
		JLabel fieldLabel4 = new JLabel(Messages.get("mining.forth.field"));
		
		/* The fifth label. */
		JLabel fieldLabel5 = new JLabel(Messages.get("mining.fifth.field"));

		/* Color the first label blue. */
		fieldLabel1.setForeground(highlightColors[0]);

		/* Color the second label red. */
		fieldLabel2.setForeground(highlightColors[1]);
		
		/* Color the third label green. */
		fieldLabel3.setForeground(highlightColors[2]);
		
		/* Color the fourth label orange. */
		fieldLabel4.setForeground(highlightColors[3]);
				
		/* Color the fifth label magenta. */
		fieldLabel5.setForeground(highlightColors[4]);

		/* Text field for entering first keyword. */
		keywordField1 = new JTextField(10);
		
		/* Panel keeping field 1 to the left. */
		JPanel pfield1 = new JPanel(new BorderLayout());
		// The minimum size is set to the field's preferred size so the layout cannot shrink a
		// field below its ten columns. WEST keeps the field at that width instead of stretching
		// it.
		pfield1.setMinimumSize(keywordField1.getPreferredSize());
		pfield1.add(keywordField1, BorderLayout.WEST);

		/* Text field for entering second keyword. */
		keywordField2 = new JTextField(10);
		
		/* Panel keeping field 2 to the left. */
		JPanel pfield2 = new JPanel(new BorderLayout());
		pfield2.setMinimumSize(keywordField2.getPreferredSize());
		pfield2.add(keywordField2, BorderLayout.WEST);
		
		/* Text field for entering third keyword. */
		keywordField3 = new JTextField(10);
		
		/* Panel keeping field 3 to the left. */
		JPanel pfield3 = new JPanel(new BorderLayout());
		pfield3.setMinimumSize(keywordField3.getPreferredSize());
		pfield3.add(keywordField3, BorderLayout.WEST);
		
		/* Text field for entering fourth keyword. */
		keywordField4 = new JTextField(10);
		
		/* Panel keeping field 4 to the left. */
		JPanel pfield4 = new JPanel(new BorderLayout());
		pfield4.setMinimumSize(keywordField4.getPreferredSize());
		pfield4.add(keywordField4, BorderLayout.WEST);
		
		/* Text field for entering fifth keyword. */
		keywordField5 = new JTextField(10);
		
		/* Panel keeping field 5 to the left. */
		JPanel pfield5 = new JPanel(new BorderLayout());
		pfield5.setMinimumSize(keywordField5.getPreferredSize());
		pfield5.add(keywordField5, BorderLayout.WEST);

		/* The first case-sensitive check box. */
		caseSensitive1 = new JCheckBox(Messages.get("mining.case.sensitive"), true);
		
		/* The second case-sensitive check box. */
		caseSensitive2 = new JCheckBox(Messages.get("mining.case.sensitive"), true);
		
		/* The third case-sensitive check box. */
		caseSensitive3 = new JCheckBox(Messages.get("mining.case.sensitive"), true);
		
		/* The fourth case-sensitive check box. */
		caseSensitive4 = new JCheckBox(Messages.get("mining.case.sensitive"), true);
		
		/* The fifth case-sensitive check box. */
		caseSensitive5 = new JCheckBox(Messages.get("mining.case.sensitive"), true);

		/* The layout for the input panel. */
		GroupLayout layout = new GroupLayout(inputPanel);
		inputPanel.setLayout(layout);
		// The horizontal group is three side-by-side columns: labels, fields and check boxes. The
		// vertical group below pairs the same components row by row.
		GroupLayout.SequentialGroup headweb = layout.createSequentialGroup();

		/* Labels, fields and check boxes form three columns. */
		headweb.addGroup(layout.createParallelGroup()
				.addComponent(fieldLabel1)
				.addComponent(fieldLabel2)
				.addComponent(fieldLabel3)
				.addComponent(fieldLabel4)
				.addComponent(fieldLabel5)
				);
		headweb.addGroup(layout.createParallelGroup()
				.addComponent(pfield1)
				.addComponent(pfield2)
				.addComponent(pfield3)
				.addComponent(pfield4)
				.addComponent(pfield5)
				);
		headweb.addGroup(layout.createParallelGroup()
				.addComponent(caseSensitive1)
				.addComponent(caseSensitive2)
				.addComponent(caseSensitive3)
				.addComponent(caseSensitive4)
				.addComponent(caseSensitive5)
				);
		layout.setHorizontalGroup(headweb);

		/* Each row is aligned on its baseline. */
		GroupLayout.SequentialGroup tailweb = layout.createSequentialGroup();
		tailweb.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addComponent(fieldLabel1)
				.addComponent(pfield1)
				.addComponent(caseSensitive1)
				);
		tailweb.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addComponent(fieldLabel2)
				.addComponent(pfield2)
				.addComponent(caseSensitive2)
				);
		tailweb.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addComponent(fieldLabel3)
				.addComponent(pfield3)
				.addComponent(caseSensitive3)
				);
		tailweb.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addComponent(fieldLabel4)
				.addComponent(pfield4)
				.addComponent(caseSensitive4)
				);
		tailweb.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addComponent(fieldLabel5)
				.addComponent(pfield5)
				.addComponent(caseSensitive5)
				);
		layout.setVerticalGroup(tailweb);

		/* Panel to tie together search fields and border. */
		JPanel totalPanel = new JPanel(new BorderLayout());

		/* Titled border around the input panel. */
		inputPanel.setBorder(BorderFactory.createTitledBorder(Messages.get("mining.border.title")));

		/* Put the input panel on the total panel. */
		totalPanel.add(inputPanel, BorderLayout.NORTH);
		
		/* Make a JSplitPane of the search fields and text pane. */
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, totalPanel, spane);
		// Disabling the split pane stops the divider from being dragged.
		split.setEnabled(false);
		
		/* The split pane is the whole content. */
		this.setContentPane(split);

		/* Set up the text pane. */
		this.refreshResults();
		
		/* The text pane is read-only and starts at the top. */
		textPane.setEditable(false);
		// This must follow the first refreshResults, which fills the pane, so the view opens at
		// its top.
		textPane.setCaretPosition(0);

		/* Sized accordingly and everything is centered. */
		this.pack();
		UiUtils.setWindowRatio(this, 90.0);
		UiUtils.centerWindow(this);

		keywordField1.requestFocus();
		
		// Escape hides the dialog from every focusable part: fields, text pane and check boxes.
		// Hiding ends the modal wait.
		DialogEscapeKeyAdapter escapeAdapter = new DialogEscapeKeyAdapter(this);
		keywordField1.addKeyListener(escapeAdapter);
		keywordField2.addKeyListener(escapeAdapter);
		keywordField3.addKeyListener(escapeAdapter);
		keywordField4.addKeyListener(escapeAdapter);
		keywordField5.addKeyListener(escapeAdapter);
		
		// Listeners are added after the initial refresh, so building the dialog fills the pane
		// only once.
		FieldDocumentListener documentListener = new FieldDocumentListener(KeywordSearchDialog.this);
		keywordField1.getDocument().addDocumentListener(documentListener);
		keywordField2.getDocument().addDocumentListener(documentListener);
		keywordField3.getDocument().addDocumentListener(documentListener);
		keywordField4.getDocument().addDocumentListener(documentListener);
		keywordField5.getDocument().addDocumentListener(documentListener);
		
		textPane.addKeyListener(new PaneEscapeKeyAdapter(this));
		
		CheckBoxEscapeKeyAdapter cbadapter = new CheckBoxEscapeKeyAdapter(this);
		caseSensitive1.addKeyListener(cbadapter);
		caseSensitive2.addKeyListener(cbadapter);
		caseSensitive3.addKeyListener(cbadapter);
		caseSensitive4.addKeyListener(cbadapter);
		caseSensitive5.addKeyListener(cbadapter);
		
		CheckBoxItemListener itemListener = new CheckBoxItemListener(this);
		caseSensitive1.addItemListener(itemListener);
		caseSensitive2.addItemListener(itemListener);
		caseSensitive3.addItemListener(itemListener);
		caseSensitive4.addItemListener(itemListener);
		caseSensitive5.addItemListener(itemListener);
		
		/* Finally the view becomes visible. */
		setVisible(true);
	}
	
	/**
	 * Refresh the mining results in light of the keyword search fields.
	 */
	final void refreshResults() {
		/* Defensively copy the lines of text into an array. */
		String[] linest = new String[lines.length];
		// lines must not be null here, because the copy takes its length from it.
		for(int i = 0; i < lines.length; i++)
			linest[i] = lines[i];

		/* Get the state of the case sensitive boxes. */
		boolean[] cases = {caseSensitive1.isSelected(), 
				caseSensitive2.isSelected(),
				caseSensitive3.isSelected(),
				caseSensitive4.isSelected(),
				caseSensitive5.isSelected()};

		/* Get the keywords used for text mining. */
		String[] keywords = {keywordField1.getText().trim(),
				keywordField2.getText().trim(),
				keywordField3.getText().trim(),
				keywordField4.getText().trim(),
				keywordField5.getText().trim()};
		
		/* Filter the text separately for each keyword. */
		String[] flines = filterLines(linest, keywords, cases);
		
		/* Do we have any keywords at all. */
		boolean hasKeywords = false;
		// An empty keyword matches every line in filterByKeyword, because indexOf("") is 0. Empty
		// fields never narrow the result, and with all fields empty flines holds every non-null
		// line.
		for(String keyword : keywords)
			if(!"".equals(keyword))
				hasKeywords = true;
		
		/* Clear the text pane. */
		textPane.setText("");

		/* The styled document inside the pane. */
		styledDoc = textPane.getStyledDocument();

		/* If there are no keywords, look at all lines. */
		if(!hasKeywords) {
			
			/* Copy out all lines without styling. */
			for(String str : flines)
				try {
					// With no keywords, each line is inserted unstyled, followed by a newline.
					SimpleAttributeSet ats = new SimpleAttributeSet();
					styledDoc.insertString(styledDoc.getLength(), str + "\n" , ats);
				} catch(BadLocationException ex) {
					ErrorReporter.showException(ex);
					// The first failed insert stops the copy and leaves the pane partly filled.
					break; 
				}
			
			/* All lines replicated. */
			return;
		}

		/* Look through each filtered line of text. */
		for(int i = 0; i < flines.length; i++) {

			/* A working instance of the text. */
			String line = new String(flines[i]);

			/* Just keep looking throgh the line until it's empty. */
			while(true) {

				/* The first keyword closest to the left edge of the line.. */
				int first = Integer.MAX_VALUE;

				/* ...and the index within the keywords array of the first one. */
				int firstIndex = Integer.MAX_VALUE;

				/* Look for all the keywords. */
				for(int k = 0; k < keywords.length; k++) {
					// Each pass finds the leftmost match among the non-empty keywords. Empty
					// keywords are skipped, so every match consumes at least one character and the
					// loop ends.
					int index = -1;

					/* Don't bother with an empty keyword field. */
					if("".equals(keywords[k]))
						continue;

					/* Case sensitive: just match. */
					if(cases[k])
						index = line.indexOf(keywords[k]);

					/* Case-insensitive: compare ignoring case within the line itself. */
					else 
						index = TextUtils.indexOfIgnoreCase(line, keywords[k], 0);

					/* This keyword does not occur in the line. */
					if(index < 0)
						continue;

					/* Is this the closest keyword yet discovered? */
					if(index < first) {
						// Only a strictly smaller index wins, so on a tie the lower field number
						// is coloured. Example: line "abcab" with "ab" in field 1 and "bc" in
						// field 2. "ab" wins at 0, leaving "cab", then "c" is plain and "ab" is
						// coloured. The overlapping "bc" is never shown.
						first = index;
						firstIndex = k;
					}
				}

				/* The text before and after the keyword. */
				String before = null;
				String after = null;

				/* Keyword found. */
				if(first != Integer.MAX_VALUE) {

					/* Show text up to and before the keyword. */
					if(first > 0) {
						// Text before the match is plain, in 10-point type.
						before = line.substring(0, first);
						try {
							SimpleAttributeSet ats = new SimpleAttributeSet();
							StyleConstants.setFontFamily(ats, "Lucida Console");
							StyleConstants.setFontSize(ats, 10);
							styledDoc.insertString(styledDoc.getLength(), before , ats);
						} catch(BadLocationException ex) {
							ErrorReporter.showException(ex);
							// A failed insert abandons the rest of the refresh, leaving what was
							// already inserted.
							return;
						}
					}

					/* The keyword itself, in bold. */
					String keyword = line.substring(first, first + keywords[firstIndex].length());
					try {
						SimpleAttributeSet ats = new SimpleAttributeSet();
						StyleConstants.setFontFamily(ats, "Lucida Console");
						StyleConstants.setFontSize(ats, 12);
						StyleConstants.setBold(ats, true);
						StyleConstants.setForeground(ats, highlightColors[firstIndex]);
						styledDoc.insertString(styledDoc.getLength(), keyword , ats);
					} catch(BadLocationException ex) {
						ErrorReporter.showException(ex);
						return;
					}

					/* Chop off the text up to and including the keyword. */
					after = line.substring(first + keywords[firstIndex].length(), line.length());
					line = after;
				}

				/* No keyword found. */
				else {
					try {
						SimpleAttributeSet ats = new SimpleAttributeSet();
						StyleConstants.setFontFamily(ats, "Lucida Console");
						StyleConstants.setFontSize(ats, 10);
						styledDoc.insertString(styledDoc.getLength(), line , ats);
					} catch(BadLocationException ex) {
						ErrorReporter.showException(ex);
						return;
					}
					// With no match left, the remainder goes in unstyled and the line is emptied
					// so the loop can finish it.
					line = "";
				}

				/* Once the line has been entirely elided, start the next one. */
				if(line.length() > 0)
					continue;

				/* Add a newline character after each line. */
				try {
					// A newline follows the last piece of each line. An empty line gets only this
					// newline.
					SimpleAttributeSet ats = new SimpleAttributeSet();
					styledDoc.insertString(styledDoc.getLength(), String.valueOf('\n') , ats);
				} catch(BadLocationException ex) {
					ErrorReporter.showException(ex);
					return;
				}
				break;
			}
		}
	}
	
	/**
	 * Keep only the lines that contain every keyword; the lines are returned
	 * unchanged if any argument is missing or the keywords and cases differ in length.
	 */
	private static String[] filterLines(
			final String[] lines,
			final String[] keywords,
			final boolean[] cases) {
		// Each keyword narrows the previous result, so only lines containing all keywords survive.
		// Example: lines "ab", "a", "b" with keywords "a" and "b" leave only "ab".
		if(lines == null || keywords == null || cases == null || keywords.length != cases.length)
			return lines;
		String[] result = lines;
		for(int i = 0; i < keywords.length; i++)
			result = filterByKeyword(result, keywords[i], cases[i]);
		return result;
	}
	
	/**
	 * Keep only the non-null lines that contain the keyword.
	 */
	private static String[] filterByKeyword(
			final String[] lines,
			final String keyword,
			final boolean caseSensitive) {
		// Null lines are dropped here. With five trimmed, non-null keywords this always runs, so
		// flines never holds null, which new String and the insert loops rely on.
		if(lines == null || keyword == null)
			return lines;
		List<String> matches = new ArrayList<String>();
		for(String line : lines) {
			if(line == null)
				continue;
			if(caseSensitive) {
				if(line.indexOf(keyword) >= 0)
					matches.add(line);
			}
			else if(line.toUpperCase().indexOf(keyword.toUpperCase()) >= 0)
				matches.add(line);
		}
		// The result is always a new array, even when every line matches.
		return matches.toArray(new String[matches.size()]);
	}
}
