/*
 * Builds a modal preview dialog around a PreviewTable for the given model, sizes it to fit the
 * table's columns and centres it on screen. The Cancel and OK buttons share actions from
 * ToolbarActions, to which this constructor adds a CancelAction and an OkAction for this dialog.
 * Because the dialog is modal, the closing setVisible(true) blocks until one of those hides it, so
 * a caller can read confirmed as soon as the constructor returns.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A modal dialog for previewing the operations that will be performed
 * on the input elements.
 * 
 * The user interface contains an "OK" and a "Cancel" button.
 * 
 */
public final class PreviewDialog extends JDialog {

	/** Creates and shows the dialog. */
    public PreviewDialog(final JDialog parent,
                         final String msg,
                         final PreviewTableModel source) {
        super(parent,msg);
        setModal(true);
        UiUtils.setWindowIcon(this,"/resources/FilterAnyIcon.png");
        setLayout(new BorderLayout());

        final PreviewTable table = new PreviewTable(source);
        add(new JScrollPane(table),
            BorderLayout.CENTER);
        // Packing first gives the dialog a real height, which is read back below and kept while
        // only the width is replaced.
        pack();

        final int columnWidth = table.computeColumnWidths();
        final int maxWidth = (int)
                             (0.8 *
                              UiUtils.getScreenWidth());
        int width = columnWidth;

        // The width is capped at 80% of the screen: on a 1000-pixel screen maxWidth is 800, so
        // columns needing 950 get 800.
        if (width > maxWidth) {
            width = maxWidth;
        }

        final Dimension size = getSize();

        setSize(width,
                (int)size.getHeight());
        // Centred with the final width and the packed height.
        setLocation((UiUtils.getScreenWidth() - width) / 2,
                    (UiUtils.getScreenHeight() - size.height) / 2);

        final JPanel panel = new JPanel();
        panel.add(cancelButton);
        panel.add(okButton);
        add(panel,BorderLayout.SOUTH);

        final JLabel label = new JLabel(Messages.get("preview.message.top"));
        label.setIcon(UiUtils.loadIcon("/resources/attention-icon.png"));

        add(label, BorderLayout.NORTH);

        ToolbarActions.getPreviewCancelAction().addListener(new CancelAction(this));

        ToolbarActions.getPreviewConfirmAction().addListener(new OkAction(this));

        setVisible(true);
    }

    // members
    private JButton okButton = new JButton(ToolbarActions.getPreviewConfirmAction());
    private JButton cancelButton = new JButton(ToolbarActions.getPreviewCancelAction());

    /** Used to check the answer. */
    boolean confirmed = false;
}// end of PreviewDialog class

// EOF
