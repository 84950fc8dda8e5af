/*
 * Gets the single CompareDialog instance and compares the auxiliary area's comparison text, passed
 * first, with the bottom area's, passed second, under a localized title.
 */
package unnamed;

final class CompareAuxiliarOutputAction implements ActionCallback
{
    CompareAuxiliarOutputAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final CompareDialog dialog = CompareDialog.getInstance();
        final String title = Messages
                .get("filter.compare.texts.text.output.with.auxiliar");
        final String text1 = MainFrame.auxArea.getComparisonText();
        final String text2 = MainFrame.bottomArea.getComparisonText();
        dialog.compare(title, text1, text2);
    } // execute
} // CompareAuxiliarOutputAction
