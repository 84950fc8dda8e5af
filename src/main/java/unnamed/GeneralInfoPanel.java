/*
 * Builds a titled panel that compares text statistics for the whole text and for the selection in
 * one three-column table. Both statistic sets come from TextUtils.textStatistics, applied to the
 * frame's text and selection buffers. Each count is then turned into a table cell: a zero stays
 * plain, and any other value becomes bold blue HTML. The finished rows go to UiUtils.buildTable
 * with a left-aligned label column and two right-aligned value columns.
 */
package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

//------------------------
//- GeneralInfoPanel CLASS -
//------------------------
/**
*	This class represents the panel holding the general information table
*	present on each task information window.
*/
final class GeneralInfoPanel extends JPanel
{
	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor builds the panel and arranges its components.
	*	@param frame The main informatioon frame.
	*/
	GeneralInfoPanel(TaskInformationWindow frame)
	{
		//-- Build the task information box --
		Content textResult = TextUtils.textStatistics(frame.text.toString());
		// Both results are computed before any row is filled, because every row reads one field
		// from each: column 1 always takes textResult and column 2 always takes selectionResult.
		Content selectionResult = TextUtils.textStatistics(frame.selection.toString());

		//-- Title the panel --
		setBorder(BorderFactory.createTitledBorder(Messages.get("task.information.general.information")));

		//-- Create the data for the task information table --
		String[][] taskData = new String[8][3];
		// Each row holds its label in column 0, matching the header order and the alignment array
		// given to buildTable. The fixed 8x3 array must grow with any new row, or the extra
		// assignment throws ArrayIndexOutOfBoundsException.
		taskData[0][0] = "<html>" + Messages.get("task.information.length") + ": </html>";
		// Only nonzero counts are highlighted, so empty statistics read as plain numbers; for
		// example a length of 0 gives "0", while 120 gives the bold blue HTML cell.
		taskData[0][1] = textResult.length == 0 ? ("" + textResult.length) : ("<html><font color=\"blue\"><strong>" + textResult.length + "</strong></font></html>");
		taskData[0][2] = selectionResult.length == 0 ? ("" + selectionResult.length) : ("<html><font color=\"blue\"><strong>" + selectionResult.length + "</strong></font></html>");
		taskData[1][0] = "<html>" + Messages.get("task.information.words") + ": </html>";
		taskData[1][1] = textResult.words == 0 ? ("" + textResult.words) : ("<html><font color=\"blue\"><strong>" + textResult.words + "</strong></font></html>");
		taskData[1][2] = selectionResult.words == 0 ? ("" + selectionResult.words) : ("<html><font color=\"blue\"><strong>" + selectionResult.words + "</strong></font></html>");
		taskData[2][0] = "<html>" + Messages.get("task.information.total.lines") + ": </html>";
		taskData[2][1] = textResult.lines == 0 ? ("" + textResult.lines) : ("<html><font color=\"blue\"><strong>" + textResult.lines + "</strong></font></html>");
		taskData[2][2] = selectionResult.lines == 0 ? ("" + selectionResult.lines) : ("<html><font color=\"blue\"><strong>" + selectionResult.lines + "</strong></font></html>");
		taskData[3][0] = "<html>" + Messages.get("task.information.empty.lines") + ": </html>";
		taskData[3][1] = textResult.emptyLines == 0 ? ("" + textResult.emptyLines) : ("<html><font color=\"blue\"><strong>" + textResult.emptyLines + "</strong></font></html>");
		taskData[3][2] = selectionResult.emptyLines == 0 ? ("" + selectionResult.emptyLines) : ("<html><font color=\"blue\"><strong>" + selectionResult.emptyLines + "</strong></font></html>");
		taskData[4][0] = "<html>" + Messages.get("task.information.tabulations") + ": </html>";
		taskData[4][1] = textResult.tabs == 0 ? ("" + textResult.tabs) : ("<html><font color=\"blue\"><strong>" + textResult.tabs + "</strong></font></html>");
		taskData[4][2] = selectionResult.tabs == 0 ? ("" + selectionResult.tabs) : ("<html><font color=\"blue\"><strong>" + selectionResult.tabs + "</strong></font></html>");
		taskData[5][0] = "<html>" + Messages.get("task.information.spaces") + ": </html>";
		taskData[5][1] = textResult.spaces == 0 ? ("" + textResult.spaces) : ("<html><font color=\"blue\"><strong>" + textResult.spaces + "</strong></font></html>");
		taskData[5][2] = selectionResult.spaces == 0 ? ("" + selectionResult.spaces) : ("<html><font color=\"blue\"><strong>" + selectionResult.spaces + "</strong></font></html>");
		// A space sequence is counted separately from spaces, so these two rows can differ for the
		// same text.
		taskData[6][0] = "<html>" + Messages.get("task.information.space.sequences") + ": </html>";
		taskData[6][1] = textResult.spaceSequences == 0 ? ("" + textResult.spaceSequences) : ("<html><font color=\"blue\"><strong>" + textResult.spaceSequences + "</strong></font></html>");
		taskData[6][2] = selectionResult.spaceSequences == 0 ? ("" + selectionResult.spaceSequences) : ("<html><font color=\"blue\"><strong>" + selectionResult.spaceSequences + "</strong></font></html>");
		// Unlike the counted rows, the line-type cells are always highlighted, even when the
		// statistic is zero.
		taskData[7][0] = "<html>" + Messages.get("task.information.line.type") + ": </html>";
		// Any lineType other than 1 is shown as UNIX, so a value of 0 reads UNIX just as 2 would.
		taskData[7][1] = "<html><font color=\"blue\"><strong>" + (textResult.lineType == 1 ? "DOS" : "UNIX") + "</strong></font></html>";
		taskData[7][2] = "<html><font color=\"blue\"><strong>" + (selectionResult.lineType == 1 ? "DOS" : "UNIX") + "</strong></font></html>";

		//-- Create the table headers --
		String[] taskHeaders =
		{
			Messages.get("task.information.characterisc"),
			Messages.get("task.information.entire.text"),
			Messages.get("task.information.selected.text")
		};

		//-- Add the task information table --
		add(UiUtils.buildTable(taskData, taskHeaders, new int[] { SwingConstants.LEFT, SwingConstants.RIGHT, SwingConstants.RIGHT }));
	}
}
//--- GeneralInfoPanel CLASS end ---
