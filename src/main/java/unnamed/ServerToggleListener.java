package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;

/**
 * Action for the server enabling checkbox.
 */
final class ServerToggleListener implements ActionListener {

  /** Main application window. */
  private ServerFrame owner = null;

  /** Host addresses of the server. */
  private final List hostList;

  /** Host names presented via combo box. */
  private final String[] hosts;

  /**
   * Constructor.
   *
   * @param owner owner window
   * @param hosts server names on combo box
   * @param hostList server names in the list
   */
  ServerToggleListener(final ServerFrame owner,
                       final String[] hosts, final List hostList) {
    this.owner = owner;
    this.hosts = hosts;
    this.hostList = hostList;
  }

  @Override
  public final void actionPerformed(final ActionEvent e) {
    Object toggle = null;
    if ((toggle = e.getSource()) instanceof JCheckBox) {
      JCheckBox checkBox = null;
      checkBox = (JCheckBox) toggle;
      if (checkBox.isSelected()) {
        /*
         * The server was set on. Start it.
         */
        if (!owner.startServer()) {
          // A server left partly started is stopped and dropped before the controls revert.
          if (owner.server != null) {
            owner.server.stop();
          }
          owner.server = null;
          owner.statusLabel.setIcon(UiUtils.loadIcon(
                                          "/resources/gray-image-icon.png"));
          owner.portField.setEnabled(true);
          owner.portLabel.setEnabled(true);
          // setSelected fires no action event, so unticking here does not re-enter this listener.
          owner.serverToggleBox.setSelected(false);
        } else {
          /*
           * Server is started, modify the address.
           */
          int port = 80;
          try {
            port = Integer.parseInt(owner.portField.getText());
          } catch (NumberFormatException nfe) {
            // An unparsable port falls back to 80, giving URLs without a port.
            port = 80;
          }

          // Sized from hosts but filled from hostList, so both must list the same hosts.
          String[] array = new String[hosts.length];
          for (int i = 0; i < hostList.size(); i++) {
            if (port == 80) {
              array[i] = "http://" + AppUtils.bracketIPv6((String) hostList.get(i))
                         + "/";
            } else {
              array[i] = "http://" + AppUtils.bracketIPv6((String) hostList.get(i))
                         + ":" + owner.portField.getText() + "/";
            }
          }

          DefaultComboBoxModel model = new DefaultComboBoxModel<>(array);
          owner.addressCombo.setModel(model);
          owner.statusLabel.setIcon(UiUtils.loadIcon(
                                          "/resources/green-light-icon.png"));
          // The port stays locked while the server runs.
          owner.portField.setEnabled(false);
          owner.portLabel.setEnabled(false);
        }
      } else {
        // Unticking stops the server and unlocks the port for editing.
        owner.server.stop();
        owner.server = null;
        owner.statusLabel.setIcon(UiUtils.loadIcon(
                                        "/resources/gray-image-icon.png"));
        owner.portField.setEnabled(true);
        owner.portLabel.setEnabled(true);
      }
    }
  }
}
