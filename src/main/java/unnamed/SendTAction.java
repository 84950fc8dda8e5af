/*
 * Copies the top area's caret column, as a decimal string, into the control panel through
 * setInput2Text.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@SuppressWarnings("serial")
final class SendTAction extends AbstractAction {

    @Override
    public final void actionPerformed(ActionEvent e) {
        MainFrame.controlPanel.setInput2Text(String.valueOf(MainFrame.topArea.getCaretColumn()));
    }

    SendTAction(String cmd) {
        super(cmd);
    }
}
