/*
 * Gets the single CompareDialog instance and compares the top area's comparison text, passed
 * first, with the auxiliary area's, passed second, under a localized title.
 */
package unnamed;

final class CompareMainAuxiliarAction implements ActionCallback
{
    CompareMainAuxiliarAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final CompareDialog dialog = CompareDialog.getInstance();
        final String title = Messages
                .get("filter.compare.texts.text.main.with.auxiliar");
        final String text1 = MainFrame.topArea.getComparisonText();
        final String text2 = MainFrame.auxArea.getComparisonText();
        dialog.compare(title, text1, text2);
    } // execute
} // CompareMainAuxiliarAction
