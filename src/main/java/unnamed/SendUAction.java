/*
 * Copies the top area's caret column, as a decimal string, into the control panel through
 * setInput3Text.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@SuppressWarnings("serial")
final class SendUAction extends AbstractAction {

    @Override
    public final void actionPerformed(ActionEvent e) {
        MainFrame.controlPanel.setInput3Text(String.valueOf(MainFrame.topArea.getCaretColumn()));
    }

    SendUAction(String cmd) {
        super(cmd);
    }
}
