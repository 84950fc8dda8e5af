/*
 * Prints the editor's contents: the user first picks a page format, then confirms in the print
 * dialog, and any failure while printing is shown through ErrorReporter.
 */
package unnamed;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

final class PrintAction implements ActionCallback {

    private FormattingEditorDialog dialog = null;

    PrintAction(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void invoke() {
        final PrinterJob printJob = PrinterJob.getPrinterJob();
        final PageFormat defaultPageFormat = printJob.defaultPage();
        final PageFormat userDefinedPageFormat = printJob.pageDialog(defaultPageFormat);
        // pageDialog returns the very object it was given when the user cancels, so an identical
        // reference ends the action without printing.
        if (userDefinedPageFormat == defaultPageFormat) {
            return;
        }
        // The editor itself is the Printable, laid out with the chosen page format.
        printJob.setPrintable(dialog.editor, userDefinedPageFormat);
        if (printJob.printDialog()) {
            try {

                printJob.print();
            } catch (Exception e) {
            	// Any exception from print is reported to the user with the formatting dialog as
            	// parent.
            	ErrorReporter.showError(dialog.owner, 
                Messages.get("print.text.area.exception", e.getMessage()));
            }
        }
	}

}
