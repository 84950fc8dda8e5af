package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

//------------------------
//- SymbolCountPanel CLASS -
//------------------------
/**
*	This class represents the panel holding the symbol count table
*	present on each task information window: how many times each of 32
*	symbols occurs in the whole text and in the selection.
*/
final class SymbolCountPanel extends JPanel
{
	/** The symbols, in the order of the table rows.*/
	private static final String[] SYMBOLS =
	{
		".", ",", ":", ";", "!", "'", "`", "\"", "(", ")", "[", "]", "{", "}", "|", "_",
		"&amp;", "~", "@", "+", "-", "=", "&lt;", "&gt;", "\\", "/", "#", "$", "%", "^", "*", "?"
	};

	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor builds the panel and arranges its components.
	*	@param frame The main information frame.
	*/
	SymbolCountPanel(TaskInformationWindow frame)
	{
		//-- Count the symbols of the text and of the selection --
		int[] textCounts = counts(TextUtils.countPunctuation(frame.text.toString()));
		int[] selectionCounts = counts(TextUtils.countPunctuation(frame.selection.toString()));

		//-- Title the panel --
		setBorder(BorderFactory.createTitledBorder(Messages.get("task.information.symbols")));

		//-- Create the data for the symbols table --
		String[][] symbolData = new String[SYMBOLS.length][3];
		for (int i = 0; i < SYMBOLS.length; i++)
		{
			symbolData[i][0] = "<html><strong>" + SYMBOLS[i] + "</strong></html>";
			symbolData[i][1] = textCounts[i] == 0 ? ("" + textCounts[i]) : ("<html><font color=\"blue\"><strong>" + textCounts[i] + "</strong></font></html>");
			symbolData[i][2] = selectionCounts[i] == 0 ? ("" + selectionCounts[i]) : ("<html><font color=\"blue\"><strong>" + selectionCounts[i] + "</strong></font></html>");
		}

		//-- Create the table headers --
		String[] symbolHeaders =
		{
			Messages.get("task.information.symbol"),
			Messages.get("task.information.entire.text"),
			Messages.get("task.information.selected.text")
		};

		//-- Add the symbols table --
		add(UiUtils.buildTable(symbolData, symbolHeaders, new int[] { SwingConstants.CENTER, SwingConstants.RIGHT, SwingConstants.RIGHT }));
	}

	/**
	*	Returns the counts of the informed statistics in the order of the
	*	table rows.
	*/
	static int[] counts(SymbolStats s)
	{
		return new int[]
		{
			s.getPeriods(), s.getCommas(), s.getColons(), s.getSemicolons(), s.getExclamations(), s.getApostrophes(),
			s.getBackticks(), s.getDoubleQuotes(), s.getOpenParens(), s.getCloseParens(), s.getOpenBrackets(),
			s.getCloseBrackets(), s.getOpenBraces(), s.getCloseBraces(), s.getPipes(), s.getUnderline(),
			s.getAmpersands(), s.getTildes(), s.getAts(), s.getPlus(), s.getHyphens(), s.getEquals(),
			s.getLessThan(), s.getGreaterThan(), s.getBackslashes(), s.getSlashes(), s.getHashes(),
			s.getDollars(), s.getPercent(), s.getCarets(), s.getAsterisks(), s.getQuestionMarks()
		};
	}
}
//--- SymbolCountPanel CLASS end ---
