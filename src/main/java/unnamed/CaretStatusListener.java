package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Keeps the caret label in step with the caret. It is registered on the text area alongside the
 * caret tracker.
 */
final class CaretStatusListener implements CaretListener {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	 * Creates a new caret status listener.
	 * 
	 * @param editor				the editor to operate with
	 */
	CaretStatusListener(TextEditorPanel editor) {
		this.editor = editor;
	}
	
	
	/**
	 * Invoked when the caret position or
	 * selection changes.
	 */
	@Override
	public final void caretUpdate(CaretEvent e) {
		// A disabled editor leaves the label as it was. Line and column are recomputed from the
		// whole text on every caret move.
		if(editor.enabled) {
			// Get the caret position.
			final int position = editor.textArea.getCaretPosition();
			
			// Compute the line and column of the caret.
			final CaretInfo lineInfo = TextUtils.
				lineColumnAt(editor.textArea.getText(), position);
			
			// Only update the caret label in text mode.
			if(Settings.isTextMode())
				// Set the new text in the caret label.
				editor.caretInfoLabel.setText(Messages.
					format("caret.position", String.valueOf(lineInfo.line),
						String.valueOf(lineInfo.column)));
		}
	}
}
