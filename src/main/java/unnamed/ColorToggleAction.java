/*
 * Switches the dialog's editor between a fixed light palette and the colours the dialog was built
 * with, choosing the branch from the dialog's defaultColors flag and then inverting that flag.
 */
package unnamed;

import java.awt.Color;

final class ColorToggleAction implements ActionCallback {

    private FormattingEditorDialog dialog = null;

    ColorToggleAction(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void invoke() {
        // True means the constructor's colours are showing, since the constructor applies them
        // with the flag already true, so the first toggle switches to white background and black
        // text.
        if (dialog.defaultColors) {
            dialog.editor.setBackground(Color.WHITE);
            dialog.editor.setForeground(Color.BLACK);
            dialog.editor.setSelectedTextColor(Color.WHITE);
            dialog.editor.setSelectionColor(new Color(200, 200, 200));
            dialog.editor.setCurrentLineHighlightColor(new Color(255, 255, 180));
        } else {
            dialog.applyColors();
        }
        dialog.defaultColors = !dialog.defaultColors;
	}

}
