/*
 * Shows a modal, fixed-size 600x600 license agreement window that names the user, with accept and
 * decline buttons taken from shared toolbar actions. The constructor stores the contact details
 * and the creation time in package-private fields, which LicenseAcceptAction later passes to the
 * email preview dialog. Each construction registers its own accept and decline callbacks on those
 * shared actions.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class LicenseDialog extends JDialog {

    /**
     * Self-reference set in the constructor; the accept and decline callbacks hide the window
     * through it.
     */
    LicenseDialog dialog = null;
    /**
     * Creation time in milliseconds since the epoch; shown formatted in the agreement text and
     * passed as a number string to the registration dialog.
     */
    long timeStamp = 0;


    String name = null;
    String address = null;
    String city = null;
    String region = null;
    String postalCode = null;
    String country = null;
    String phone = null;
    String email = null;

    /**
     * Created on the first acceptance by LicenseAcceptAction and reused after that.
     */
    EmailPreviewDialog registrationDialog = null;

    LicenseDialog(String name, String address, String city, String region, String postalCode, String country, String phone, String email)
    {
        this.name = name;
        this.address = address;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.country = country;
        this.phone = phone;
        this.email = email;

        dialog = this;
        UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
        setTitle(Messages.get("licence.agreement.title"));
        timeStamp = new Date().getTime();
        // The agreement message receives two arguments: the formatted creation time and the name
        // wrapped in a red span.
        final JEditorPane contentPane = new JEditorPane("text/html", Messages.format("license.agreement", TextUtils.formatDateTime(timeStamp), "<span style=\"text-align: center;color: rgb(255, 0, 0);\">" + this.name + "</span>"));
        // Caret at 0 so the scroll pane opens at the top of the agreement text.
        contentPane.setCaretPosition(0);
        contentPane.setEditable(false);

        final JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(contentPane), BorderLayout.CENTER);

        final JPanel buttonPanel = new JPanel(new BorderLayout());
        final JButton agreementAcceptAction = new JButton(ToolbarActions.getAcceptAgreementAction());
        final JButton agreementDeclineAction = new JButton(ToolbarActions.getDoNotAcceptAgreementAction());

        final JPanel inner = new JPanel(new BorderLayout());
        inner.add(agreementAcceptAction, BorderLayout.WEST);
        inner.add(new JLabel(" "), BorderLayout.CENTER);
        inner.add(agreementDeclineAction, BorderLayout.EAST);

        buttonPanel.add(inner, BorderLayout.EAST);
        panel.add(buttonPanel, BorderLayout.SOUTH);

        setContentPane(panel);

        setModal(true);
        setResizable(false);
        int screenHeight = UiUtils.getScreenHeight();
        int screenWidth = UiUtils.getScreenWidth();
        // Centred by hand: a 1920x1080 screen puts the corner at (660,240).
        setSize(600, 600);
        setLocation(
            (screenWidth - 600) / 2, 
            (screenHeight - 600) / 2
        );
        // Callbacks go onto the same ToolbarActions objects that back the two buttons above.
        ToolbarActions.getAcceptAgreementAction().addListener(new LicenseAcceptAction(this));
        ToolbarActions.getDoNotAcceptAgreementAction().addListener(new LicenseDeclineAction(this));
        // Hiding rather than disposing keeps the instance and its fields after the window is
        // closed.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
    }
}
