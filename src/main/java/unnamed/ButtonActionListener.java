package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

final class ButtonActionListener implements ActionListener {
	private ButtonCellEditor editor;
	
	ButtonActionListener(
			final ButtonCellEditor editor) {
		this.editor = editor;
	}
	
	@Override
	public final void actionPerformed(
			final ActionEvent event) {
		Object source;
		// Events from anything other than a button are ignored.
		if((source = event.getSource()) instanceof JButton) {
			JButton button = (JButton)source;
			String text = button.getText();
			
			/* Get the session identifier from the button label. */
			String digits = (text != null) ? extractDigits(text) : new String();
			
			/* The session identifier, or -1 if the label has none. */
			int id = -1;
			
			// A label with no digits gives an empty string, which fails to parse and leaves id at
			// -1. All the digits are joined, so "Task 3 of 5" gives 35.
			try {
				id = Integer.parseInt(digits);
			} catch(NumberFormatException ex) {
			}
			
			/* The session and its characteristics. */
			Task session;
			// Results are loaded only for a complete session when an owner panel exists. An
			// unfinished session is asked to cancel instead. Either way the session is then
			// removed from the queue.
			if((session = editor.frame.taskQueue.findSession(id)) != null && editor.frame.owner != null
					&& session.state == ServerState.COMPLETE) {
				if(editor.frame.owner.isTextView()) {
					editor.frame.owner.setEditorText(session.buffer.toString());
					editor.frame.owner.updateTextInfo();
				}
				else {
					editor.frame.owner.setEntries(UiBuilder.parseFileList(session.buffer.toString()));
					editor.frame.owner.updateTextInfo();
					editor.frame.owner.refreshPagedView();
					editor.frame.owner.revalidate();
					editor.frame.owner.repaint();
				}
				
				// The editor content was just replaced, so it is marked unsaved.
				editor.frame.owner.setSaved(false);
			} 
			else if(session != null && session.state != ServerState.COMPLETE)
				session.state = ServerState.REQUEST_CANCEL;
		
			/* Remove the session from the queue. */
			editor.frame.taskQueue.removeSession(id);	
		}
	}
	
	/**
	 * Get only those characters that are digits.
	 * 
	 * @param word The word containing digits.
	 * @return Only the digits, in left-to-right order.
	 */
	private static String extractDigits(
			final String word) {
		StringBuffer buffer = new StringBuffer();
		for(char ch : word.toCharArray())
			if(Character.isDigit(ch))
				buffer.append(ch);
		return buffer.toString();
	}
}
