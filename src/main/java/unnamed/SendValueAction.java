/*
 * Copies the top area's caret column, as a decimal string, into the control panel through
 * setInput1Text.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@SuppressWarnings("serial")
final class SendValueAction extends AbstractAction {

    @Override
    public final void actionPerformed(ActionEvent e) {
        MainFrame.controlPanel.setInput1Text(String.valueOf(MainFrame.topArea.getCaretColumn()));
    }

    SendValueAction(String cmd) {
        super(cmd);
    }
}
