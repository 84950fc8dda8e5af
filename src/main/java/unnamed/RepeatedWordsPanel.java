package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

//-------------------------
//- RepeatedWordsPanel CLASS -
//-------------------------
/**
*	This class represents the panel containing the repeated words table
*	present on each task information window.
*/
final class RepeatedWordsPanel extends JPanel 
{
	//-----------------------
	//- Instance Variables -
	//-----------------------
	private int preferredWidth = 0;
	/** The label showing the minimal word length selected on the slider.*/
	JLabel countLabel = new JLabel();
	/** The panel holding the table containing repeated words counts (it is
	*	needed to allow the table be replaced on the box)*/
	private JPanel tablePanel = null;
	/** The cache of computed word counts, keyed by minimal word length.*/
	private Hashtable tableCache = new Hashtable();
	/** The words table headers.*/
	private String[] headers =
	{
		Messages.get("task.information.position"),
		Messages.get("task.information.word"),
		Messages.get("task.information.repetitions")
	};
	/** The words table columns alignments.*/
	private int[] alignments = {SwingConstants.CENTER, SwingConstants.LEFT, SwingConstants.CENTER};
	/** The box containing all of components on this panel*/
	private Box box = null;
	/** The frame containing this panel*/
	TaskInformationWindow frame = null;

	@Override
	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();
		// The width is fixed on the first call at 20 pixels more than the initial layout. Later
		// table swaps therefore do not widen or narrow the panel.
		if (preferredWidth == 0)
			preferredWidth = d.width + 20;
		d.width = preferredWidth;
		return d;
	}
	
	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor builds the panel and arranges its components.
	*	@param frame The task information frame.
	*/
	RepeatedWordsPanel(TaskInformationWindow frame)
	{
		//-- Store information frame --
		this.frame = frame;

		//-- Title the panel --
		setBorder(BorderFactory.createTitledBorder(Messages.get("task.information.repeated.words")));

		//-- Create the slider and its default settings --
		int maxLength = TextUtils.maxItemLength(frame.words);
		int sliderValue = 1;
		// With no words, maxLength is 0 and the slider range is 0 to 0. The table below is still
		// built for minimal length 1.
		int minimalTextLength = maxLength != 0 ? 1 : 0;
		JSlider slider = maxLength != 0 ? new JSlider(JSlider.HORIZONTAL, minimalTextLength, maxLength, sliderValue) : new JSlider(JSlider.HORIZONTAL, 0, 0, 0);

		//-- Set the slider title --
		countLabel.setText(buildCountText(minimalTextLength));

		//-- Create the objects place and append the slider to them --
		box = Box.createVerticalBox();
		JPanel sliderPlaceHolder = new JPanel(new BorderLayout());
		sliderPlaceHolder.add(countLabel, BorderLayout.NORTH);
		sliderPlaceHolder.add(slider, BorderLayout.SOUTH);
		box.add(sliderPlaceHolder);

		//-- Update the repeated words table --
		updateTable(sliderValue);

		//-- Create the slider label table --
		Hashtable labelTable = new Hashtable();
		labelTable.put(new Integer(1), new JLabel("1"));
		// When maxLength is 1, both puts share key 1 and only one label remains. When it is 0,
		// labels "1" and "0" are both added.
		labelTable.put(new Integer(maxLength), new JLabel(String.valueOf(maxLength)));

		//-- Apply the labels to the slider --
		slider.setLabelTable(labelTable);
		slider.setPaintLabels(true);

		//-- Notify the slider changes --
		slider.addChangeListener(new SliderChangeListener(this));

		//-- Capture the escape key to close the current frame --
		slider.addKeyListener(new EscapeKeyListener2(this));

		//-- Add above structure to panel --
		add(box);
	}
	
	//---------------
	//- UpdateTable -
	//---------------
	/**
	*	This method searches the informed minimal size presenting at
	*	most 5 of the most recurrent words with length superior or equal
	*	to this minimal length. If such words list isn't cached on the
	*	table cache, it will be computed using the update algorithm
	*	and then cached. The table is constructed and presented.
	*	@param minimalSize The minimal word length.
	*/
	final void updateTable(int minimalSize)
	{
		//-- Try to get the word counts from table cache -- 
		WordCount[] wordCounts = (WordCount[]) tableCache.get(minimalSize);
		// The cache is keyed by the autoboxed length, so each slider position is computed once per
		// window.
		if (wordCounts == null)
		{
			//-- Build the repeated words table keeping the 5 most repeated words --
			ArrayList words = frame.words;
			// Five placeholder entries fill the ranking until real words displace them.
			wordCounts = new WordCount[5];
			for (int i = 0; i < wordCounts.length; i++)
				wordCounts[i] = new WordCount();

			//-- Words already counted are marked as not available --
			boolean[] available = new boolean[words.size()];
			for (int i = 0; i < available.length; i++)
				available[i] = true;

			for (int i = 0; i < words.size(); i++)
			{
				String word;
				// Each distinct word is counted once, at its first available index, and later
				// copies are marked unavailable. The scan is quadratic in the number of words.
				if (available[i] && (word = (String) words.get(i)).length() >= minimalSize)
				{
					//-- Count the occurrences of the current word --
					WordCount current = new WordCount(word, 1);
					for (int j = i + 1; j < words.size(); j++)
					{
						if (available[j] && word.equals(words.get(j)))
						{
							current.count++;
							available[j] = false;
						}
					}

					//-- Find the rank position of the current word --
					int position = -1;
					for (int j = 0; j < wordCounts.length; j++)
					{
						// The comparison is strictly greater, so a word tying an existing count
						// ranks below it and earlier words win ties.
						if (current.count > wordCounts[j].count)
						{
							position = j;
							break;
						}
					}

					//-- Shift the lower ranked words and insert the current one --
					if (position != -1)
					{
						// Shifting from the end drops the fifth entry. Example: inserting at 1
						// moves entries 1..3 to 2..4.
						for (int j = wordCounts.length - 2; j >= position; j--)
							wordCounts[j + 1] = wordCounts[j];
						wordCounts[position] = current;
					}
				}
			}

			//-- Store the computed word counts table --
			tableCache.put(minimalSize, wordCounts);
		}

		//-- Create the occurrences table --
		String[][] table = new String[5][3];
		for (int i = 0; i < table.length; i++)
		{
			//-- Store the word position --
			table[i][0] = String.valueOf(i + 1);
			// Empty slots get blank cells. Words over 20 characters show their first 17 characters
			// plus "...", so no cell exceeds 20 characters.
			if (wordCounts[i].count > 0)
			{
				//-- Store the string --
				table[i][1] = "<html><font color=\"blue\"><strong>" + (wordCounts[i].word.length() > 20 ? (wordCounts[i].word.substring(0, 17) + "...") : wordCounts[i].word) + "</strong></font></html>";

				//-- Store its occurrences count --
				table[i][2] = (wordCounts[i].count == 0) ? ("" + wordCounts[i].count) : ("<html><font color=\"blue\"><strong>" + String.valueOf(wordCounts[i].count) + "</strong></font></html>");
			}
			else
			{
				//-- Store the word and its occurrences as blank to simulate a "null" object --
				table[i][1] = new String();
				table[i][2] = new String();
			}
		}

		//-- Remove the previous table if it's already present in this panel --
		if (tablePanel != null)
			box.remove(tablePanel);

		//-- Create and display the current occurrences table --
		tablePanel = UiUtils.buildTable(table, headers, alignments);
		// The new table changes the content height, and the pack below resizes the window to fit
		// it.
		box.add(tablePanel);

		//-- Resize the frame to fit packaging size --
		frame.pack();
	}
	
	//-----------------
	//- BuildCountText -
	//-----------------
	/**
	*	Returns the result <code>String<code> when the informed minimal
	*	word length parameter is set to the message stored in the
	*	"task.information.repeated.words.with.more.then.characters" key.
	*	@param minimalSize The minimal word length.
	*/
	static String buildCountText(int minimalSize)
	{
		// The message takes the opening tags, the length and the closing tags as arguments, so
		// only the number is shown in blue bold.
		return "<html>" + Messages.format("task.information.repeated.words.with.more.then.characters", "<font color=\"blue\"><strong>", String.valueOf(minimalSize), "</strong></font>") + "</html>";
	}
}
//--- RepeatedWordsPanel CLASS end ---
