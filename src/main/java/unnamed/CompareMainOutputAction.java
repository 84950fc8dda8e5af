/*
 * Gets the single CompareDialog instance and compares the top area's comparison text, passed
 * first, with the bottom area's, passed second, under a localized title.
 */
package unnamed;

final class CompareMainOutputAction implements ActionCallback
{
    CompareMainOutputAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final CompareDialog dialog = CompareDialog.getInstance();
        final String title = Messages
                .get("compare.main.with.output.window.title");
        final String text1 = MainFrame.topArea.getComparisonText();
        final String text2 = MainFrame.bottomArea.getComparisonText();
        dialog.compare(title, text1, text2);
    } // execute
} // CompareMainOutputAction
