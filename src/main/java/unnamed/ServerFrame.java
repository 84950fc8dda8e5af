/*
 * A Swing window that owns the state of a small HTTP content server and produces the HTML that
 * server delivers. The constructor builds the controls, hands this frame to every action, toggle,
 * table and poller so they can reach its package-private fields, tries startServer, and then sizes
 * and shows itself. Two lists of panels, entries for text items and files for local files, are
 * read by buildBody while it holds each list's lock. buildPage wraps that body in a fixed HTML
 * shell, and getStylesheet supplies the CSS whose image names match the resources list.
 * serverStopped and a failed start both leave server null.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

public final class ServerFrame extends JFrame
{
	/**
	 * Text items shown in the first table of the generated page; buildBody casts each element to
	 * ContentPanel and reads only those whose enable box is ticked.
	 */
	List entries = new Vector();
	int nextEntryId = 1;
	/**
	 * Local file items for the second table; each element is a FilePanel whose file name must
	 * point to an existing regular file for a row to appear.
	 */
	List files = new Vector();
	int nextFileId = 1;
	/**
	 * Image entries built in the constructor; their first names are the same names that
	 * getStylesheet and buildPage reference, such as Logo_Left.png.
	 */
	List resources = new ArrayList();
	/**
	 * Running server, or null while stopped; set only by startServer and cleared by serverStopped
	 * or by the constructor's failure branch.
	 */
	ContentServer server = null;
	TextEditorPanel config = null;
	TextEditorPanel settings = null;
	TextEditorPanel options = null;
	/**
	 * When ticked, buildBody returns only a short notice and buildPage leaves out the refresh tag,
	 * so browsers stop reloading.
	 */
	JCheckBox shutdownCheckBox = new JCheckBox(Messages.get("network.is.going.to.be.closed.checkbox"));
	/**
	 * Ticked at startup because the constructor starts the server; unticked again if that start
	 * fails.
	 */
	JCheckBox serverToggleBox = new JCheckBox(Messages.get("network.server.start.stop"));
	JPanel itemsPanel = new JPanel(new ColumnLayout());
	/**
	 * Its selected item is the URL prefix for every link that buildBody writes; it is editable, so
	 * a typed address is used as is.
	 */
	JComboBox addressCombo = null;
	/* Status light icon. */
	JLabel statusLabel = null;
	JLabel portLabel = null;
	private Validator portListener = null;
	private LimitedDocument portDocument = null;
	/**
	 * Five columns wide; the limited document installed in the constructor also caps the text at 5
	 * characters, enough for any port up to 50000.
	 */
	JTextField portField = new JTextField(5);
	private ChangeWatcher portChangeListener = null;
	RequestTableModel itemTableModel = null;
	RequestTable itemTable = null;
	/**
	 * Always this window; used as the parent of the port error dialog in startServer.
	 */
	private JFrame frame = null;


	/**
	 * Order matters here: the widgets are built and wired first, then the server is started, and
	 * only then is the frame packed, sized and made visible, so a failed start is already
	 * reflected in the controls the user first sees.
	 */
	ServerFrame(TextEditorPanel config, TextEditorPanel settings, TextEditorPanel options)
	{
		super(Messages.get("network.title"));
		this.frame = this;
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
		this.config = config;
		this.settings = settings;
		this.options = options;
		/* Initialize buttons with our actions. */
		JButton a1 = new JButton(ToolbarActions.getNetworkServerGetFromMainInputAction());
		JButton a2 = new JButton(ToolbarActions.getNetworkServerGetFromAuxiliarAction());
		JButton a3 = new JButton(ToolbarActions.getNetworkServerGetFromOutputAction());
		JButton a4 = new JButton(ToolbarActions.getNetworkServerAddFileAuxiliarAction());
		/* Add listener to these actions. */
		ToolbarActions.getNetworkServerAddFileAuxiliarAction().addListener(new AddPlainItemAction(this));
		ToolbarActions.getNetworkServerGetFromMainInputAction().addListener(new AddTextItemAction(this));
		ToolbarActions.getNetworkServerGetFromAuxiliarAction().addListener(new AddSourceItemAction(this));
		ToolbarActions.getNetworkServerGetFromOutputAction().addListener(new ContentAddAction(this));
		/* Add resources. */
		this.resources.add(new ImageEntry(this, "favicon.ico", "FilterAnySmallIcon.png", "png"));
		this.resources.add(new ImageEntry(this, "Content_Background.png", "Content_Background.png", "png"));
		this.resources.add(new ImageEntry(this, "Content_Top_Left.png", "Content_Top_Left.png", "png"));
		this.resources.add(new ImageEntry(this, "Content_Top_Right.png", "Content_Top_Right.png", "png"));
		this.resources.add(new ImageEntry(this, "Logo_Left.png", "Logo_Left.png", "png"));
		this.resources.add(new ImageEntry(this, "Logo_Middle.png", "Logo_Middle.png", "png"));
		this.resources.add(new ImageEntry(this, "Logo_Right.png", "Logo_Right.png", "png"));
		this.resources.add(new ImageEntry(this, "Page_Background.png", "Page_Background.png", "png"));
		JPanel main = new JPanel(new BorderLayout());
		HostInfo networkInfo = AppUtils.getNetworkInfo();
		java.util.List adds = networkInfo.getAddresses();
		String[] ips = new String[adds.size()];
		/* Build the address list for the current port. */
		int port = 80;

		try
		{
			// The field is still empty here because "80" is only set further down, so parseInt
			// throws and port stays 80.
			port = Integer.parseInt(this.portField.getText());
		}
		catch (NumberFormatException e)
		{
		}

		for (int i = 0; i < adds.size(); i++)
		{
			if (port == 80)
				ips[i] = "http://" + AppUtils.bracketIPv6((String) adds.get(i)) + "/";
			else
				ips[i] = "http://" + AppUtils.bracketIPv6((String) adds.get(i)) + ":" + this.portField.getText() + "/";
		}



		// Selecting index 0 requires at least one address from getNetworkInfo; the first address
		// becomes the default link prefix.
		this.addressCombo = new JComboBox(ips);
		this.addressCombo.setSelectedIndex(0);
		this.addressCombo.setEditable(true);
		/* Control items. */
		JPanel north = new JPanel();
		JPanel controls = new JPanel();
		controls.setBorder(BorderFactory.createTitledBorder(Messages.get("network.controls.border.title")));
		controls.add(a1);
		controls.add(a2);
		controls.add(a3);
		controls.add(a4);
		north.add(controls);
		JPanel server = new JPanel();
		server.setBorder(BorderFactory.createTitledBorder(Messages.get("network.server.border.title")));
		server.add(new JLabel(Messages.get("network.server.address.label")));
		server.add(this.addressCombo);
		/* Add a port selector. */
		this.portListener = new PortValidator(this);
		this.portDocument = UiUtils.createLimitedDocument(5, this.portField, this.portListener);
		this.portField.setDocument(this.portDocument);
		this.portChangeListener = new NoOpWatcher(this);
		this.portDocument.setChangeListener(this.portChangeListener);
		this.portLabel = new JLabel(Messages.get("network.port.label"));
		server.add(portLabel);
		this.portField.setToolTipText(Messages.get("network.port.label.tooltip"));
		this.portField.setText("80");
		server.add(this.portField);
		// The port can only be edited while the server is stopped; the failure branch below
		// enables it again.
		this.portField.setEnabled(false);
		this.portLabel.setEnabled(false);

		/* Shutdown and start/stop check boxes. */
		JPanel multi = new JPanel(new GridLayout(2, 1));
		this.shutdownCheckBox.setToolTipText(Messages.get("network.is.going.to.be.closed.checkbox.tooltip"));
		multi.add(shutdownCheckBox);
		this.serverToggleBox.setToolTipText(Messages.get("network.server.start.stop.tooltip"));
		this.serverToggleBox.setSelected(true);
		multi.add(this.serverToggleBox);
		server.add(multi);
		// The toggle listener gets the URL array and the raw address list built above, so it can
		// work from the same addresses the combo was filled with.
		serverToggleBox.addActionListener(new ServerToggleListener(this, ips, adds));
		north.add(server);
		JPanel status = new JPanel();
		status.setBorder(BorderFactory.createTitledBorder(Messages.get("network.server.status.border.title")));
		status.add(new JLabel(Messages.get("network.server.status.label")));
		this.statusLabel = new JLabel();
		// Green while a start is expected; switched to gray if the start below fails.
		this.statusLabel.setIcon(UiUtils.loadIcon("/resources/green-light-icon.png"));
		status.add(this.statusLabel);
		north.add(status);
		main.add(north, BorderLayout.NORTH);
		/* Add items panel. */
		this.itemsPanel.setBorder(BorderFactory.createTitledBorder(Messages.get("network.items.border.title")));
		/* Add request table. */
		this.itemTableModel = new RequestTableModel(this);
		this.itemTable = new RequestTable(this, this.itemTableModel);
		/* Add request table panel. */
		JPanel place = new JPanel(new BorderLayout());
		place.add(this.itemTable.getTableHeader(), BorderLayout.NORTH);
		place.add(this.itemTable, BorderLayout.CENTER);
		JButton reset = new JButton(Messages.get("network.reset.counter"));
		reset.setToolTipText(Messages.get("network.reset.counter.tooltip"));
		reset.addActionListener(new RefreshAction(this));
		place.add(reset, BorderLayout.SOUTH);
		// The request table sits on the left and the item panels on the right, each in its own
		// scroll pane.
		JSplitPane main_splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(place), new JScrollPane(this.itemsPanel));
		main.add(main_splitter, BorderLayout.CENTER);
		/* Set the content pane. */
		this.setContentPane(main);
		/* Start status light handler. */
		Thread t = new Thread(new StatusLightPoller(this));
		t.start();
		/* Press close button to hide server. */
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		// On failure the frame is put into the stopped state: no server reference, gray light, an
		// editable port so the user can choose another one, and an unticked toggle.
		if (!startServer())
		{
			if (this.server != null)
			{
				this.server.stop();
			}

			this.server = null;
			this.statusLabel.setIcon(UiUtils.loadIcon("/resources/gray-image-icon.png"));
			this.portField.setEnabled(true);
			this.portLabel.setEnabled(true);
			this.serverToggleBox.setSelected(false);
		}

		/* Size the frame. */
		this.pack();
		int screenHeight = UiUtils.getScreenHeight();
		int screenWidth = UiUtils.getScreenWidth();
		int height = screenHeight - (((int)(screenHeight * 0.2d)) << 1);
		this.setSize((int)this.getSize().getWidth(), height);
		int x_pos = (screenWidth - (int)this.getSize().getWidth()) / 2;
		int y_pos = ((screenHeight - height) << 1) / 3;
		this.setLocation(x_pos, y_pos);
		/* Set splitter location. */
		main_splitter.setDividerLocation(((int)(main.getSize().getWidth() / 4)));
		/* Show server. */
		this.setVisible(true);
	}

	/**
	 * Returns true only when a ContentServer was built on the port typed in the field. Text that
	 * is not a number counts as 80. A port outside 80 to 50000 inclusive, for example 79 or 50001,
	 * shows a dialog and returns false; an IOException from the server constructor is reported and
	 * also returns false. In both failure cases server is left as it was, and the caller has to
	 * reset the UI.
	 */
	final boolean startServer()
	{
		boolean status = true;
		int port = 80;

		try
		{
			port = Integer.parseInt(this.portField.getText());
		}
		catch (NumberFormatException e)
		{
		}

		if (port < 80 || port > 50000)
		{
			JOptionPane.showMessageDialog(this.frame, Messages.get("network.problem.with.port.information"), Messages.get("network.problem.with.port.title"), JOptionPane.INFORMATION_MESSAGE);
			status = false;
		}
		else
		{
			try
			{
				this.server = new ContentServer(this, port);
			}
			catch(IOException ioe)
			{
				ErrorReporter.showErrorMessage(Messages.get("network.server.exception", ioe.getMessage()));
				status = false;
			}
		}

		return status;
	}

	/**
	 * Builds the inner HTML of the index page. With the shutdown box ticked it is just the notice;
	 * otherwise it is a table of enabled text items followed by a table of enabled files that
	 * exist. The link prefix is read from the address combo on each call, so changing the combo
	 * changes links on the next page load.
	 */
	final String buildBody()
	{
		if (this.shutdownCheckBox.isSelected())
		{
			StringBuffer shutdown = new StringBuffer();
			shutdown.append("<small>" + Messages.get("network.shutdown.message") + "</small>\n");
			return shutdown.toString();
		}
		else
		{
			// The capacity is only an initial size hint; the buffer grows as rows are added.
			StringBuffer b = new StringBuffer(1576);
			b.append("<strong>" + Messages.get("network.generated.page.header") + "</strong>\n");
			b.append("\t\t\t\t\t<table summary=\"" + Messages.get("network.generated.table.caption") + "\" id=\"TextTable\" border=\"1\" width=\"100%\">\n");
			b.append("\n");
			b.append("\t\t\t\t\t\t<caption>\n");
			b.append("\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t" + Messages.get("network.generated.table.caption") + "\n");
			b.append("\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t</caption>  \t\t\t\n");
			b.append("\t\n");
			b.append("\t\t\t\t\t\t<tr>\n");
			b.append("\n");
			b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
			b.append("\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.number.column") + "\n");
			b.append("\t\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t</th>\n");
			b.append("\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
			b.append("\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.link.column") + "\n");
			b.append("\t\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t</th>\n");
			b.append("\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
			b.append("\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.description.column") + "\n");
			b.append("\t\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t</th>\n");
			b.append("\n");
			b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
			b.append("\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.size.column") + "\n");
			b.append("\t\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t\t</th>\n");
			b.append("\t\t\t\t\t\t\t\n");
			b.append("\t\t\t\t\t\t</tr>\n");
			b.append("\t\t\t\n");

			// Vector methods lock on the list itself, so holding this lock keeps other threads
			// from adding or removing entries while the iterator runs.
			synchronized (this.entries)
			{
				for (Iterator i = this.entries.iterator(); i.hasNext();)
				{
					ContentPanel page = (ContentPanel) i.next();

					if (page.enableCheckBox.isSelected())
					{
						/* Calculate statistics. */
						Content stats = null;
						// Statistics are recomputed on every call from the item's current content;
						// length, words and lines fill the last column.
						stats = TextUtils.textStatistics(page.getContent());
						b.append("\t\t\t\t\t\t<tr>\n");
						b.append("\n");
						b.append("\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
						b.append("\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t\t" + page.getUri() + "\n");
						b.append("\t\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t</td>\n");
						b.append("\n");
						b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
						b.append("\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t\t<a href=\"javascript:openLink('" + ((String) this.addressCombo.getSelectedItem()) + page.getUri() + "', '" + page.getUri() + "')\">" + Messages.get("network.generated.open.link.title", page.getUri()) + "</a>\n");
						b.append("\t\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t</td>\n");
						b.append("\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
						b.append("\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t\t" + page.getComment() + "\n");
						b.append("\t\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t</td>\n");
						b.append("\n");
						b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
						b.append("\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t\t" + Messages.format("network.generated.size.information", String.valueOf(stats.length), String.valueOf(stats.words), String.valueOf(stats.lines)) + "\n");
						b.append("\t\t\t\t\t\t\t\t\n");
						b.append("\t\t\t\t\t\t\t</td>\n");
						b.append("\n");
						b.append("\t\t\t\t\t\t</tr>\n");
					}
				}
			}

			b.append("\t\t\t\t\t</table>\n");
			b.append("\n");

			// Locking files in the same way protects both passes below; the lock is held until the
			// second table is closed or the early return is taken.
			synchronized (this.files)
			{
				// The first pass only finds out whether at least one enabled item names an
				// existing regular file; if none does, the table is closed right after its header
				// row and the method returns early.
				boolean valids = false;
				b.append("<br/>\n");
				b.append("\t\t\t\t\t<table summary=\"" + Messages.get("network.generated.file.table.caption") + "\" id=\"TextTable\" border=\"1\" width=\"100%\">\n");
				b.append("\n");
				b.append("\t\t\t\t\t\t<caption>\n");
				b.append("\t\t\t\t\t\t" + Messages.get("network.generated.file.table.caption") + "\n");
				b.append("\t\t\t\t\t\t</caption>  \t\t\t\n");
				b.append("\t\n");
				b.append("\t\t\t\t\t\t<tr>\n");
				b.append("\n");
				b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.number.column") + "\n");
				b.append("\t\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t</th>\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.link.column") + "\n");
				b.append("\t\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t</th>\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.file.name.column") + "\n");
				b.append("\t\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t</th>\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.description.column") + "\n");
				b.append("\t\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t</th>\n");
				b.append("\n");
				b.append("\t\t\t\t\t\t\t<th align=\"left\">\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t\t" + Messages.get("network.generated.size.column") + "\n");
				b.append("\t\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t\t</th>\n");
				b.append("\t\t\t\t\t\t\t\n");
				b.append("\t\t\t\t\t\t</tr>\n");
				b.append("\t\t\t\n");

				for (Iterator i = this.files.iterator(); i.hasNext();)
				{
					FilePanel file = (FilePanel) i.next();

					if (file.enableCheckBox.isSelected())
					{
						File f = new File(file.getFileName());

						if (f.isFile())
						{
							valids = true;
						}
					}
				}

				if (!valids)
				{
					b.append("\t\t\t\t\t</table>\n");
					b.append("\n");
					return b.toString();
				}

				// The second pass repeats the same checks, enable box and isFile, and writes one
				// row for each file that passes both.
				for (Iterator i = this.files.iterator(); i.hasNext();)
				{
					FilePanel file = (FilePanel) i.next();

					if (file.enableCheckBox.isSelected())
					{
						File f = new File(file.getFileName());

						if (f.isFile())
						{
							b.append("\t\t\t\t\t\t<tr>\n");
							b.append("\n");
							b.append("\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
							b.append("\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t\t" + file.getPath() + "\n");
							b.append("\t\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t</td>\n");
							b.append("\n");
							b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
							b.append("\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t\t<a href=\"" + ((String) this.addressCombo.getSelectedItem()) + f.getName() + "\">" + Messages.get("network.generated.open.file.link.title", file.getPath()) + "</a>\n");
							b.append("\t\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t</td>\n");
							b.append("\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
							b.append("\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t\t" + f.getName() + "\n");
							b.append("\t\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t</td>\n");
							b.append("\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
							b.append("\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t\t" + file.getComment() + "\n");
							b.append("\t\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t</td>\n");
							b.append("\n");
							b.append("\t\t\t\t\t\t\t<td align=\"left\">\n");
							b.append("\t\t\t\t\t\t\t\n");
							// Raw byte count followed by the formatted size, e.g. a 2048 byte file
							// gives "(2048 = " plus the formatTextSize output and ")".
							b.append("\t\t\t\t\t\t\t\t" + String.valueOf("(" + f.length() + " = " + TextUtils.formatSize(f.length()) + ")") + "\n");
							b.append("\t\t\t\t\t\t\t\t\n");
							b.append("\t\t\t\t\t\t\t</td>\n");
							b.append("\n");
							b.append("\t\t\t\t\t\t</tr>\n");
						}
					}
				}

				b.append("\t\t\t\t\t</table>\n");
				b.append("\n");
			}

			return b.toString();
		}
	}

	/**
	 * Static and independent of any frame state; the ids and image names in it match the markup
	 * from buildPage and the names in the resources list.
	 */
	public static String getStylesheet()
	{
		StringBuffer page = new StringBuffer(1658);
		page.append("body {\n");
		page.append("	margin: 0px 0px;\n");
		page.append("	font-size: 16px;\n");
		page.append("	line-height: 20px;\n");
		page.append("	font-family: Arial;\n");
		page.append("	background: url(Page_Background.png) repeat-x #009695;\n");
		page.append("}\n");
		page.append("\n");
		page.append("a {\n");
		page.append("	color: #6cfbfc;\n");
		page.append("	text-decoration: underline;\n");
		page.append("}\n");
		page.append("\n");
		page.append("a:hover {\n");
		page.append("	color: #ecfbfc;\n");
		page.append("}\n");
		page.append("\n");
		page.append("table {\n");
		page.append("	background: #004547;\n");
		page.append("}\n");
		page.append("\n");
		page.append("table caption {\n");
		page.append("	color: #bbbbbb;\n");
		page.append("}\n");
		page.append("\n");
		page.append("table tr th {\n");
		page.append("	background-color: #42D1D1;\n");
		page.append("	color: #004547;\n");
		page.append("}\n");
		page.append("\n");
		page.append("table tr td {\n");
		page.append("	color: #ffffff;\n");
		page.append("}\n");
		page.append("\n");
		page.append("#header {\n");
		page.append("	margin: 0;\n");
		page.append("	padding: 0;\n");
		page.append("	background: url(Logo_Middle.png) repeat-x;\n");
		page.append("	width: 100%;\n");
		page.append("	height: 150px;\n");
		page.append("}\n");
		page.append("\n");
		page.append("\n");
		page.append("#content {\n");
		page.append("	margin: 5px 10;\n");
		page.append("	clear: both;\n");
		page.append("	background: url(Content_Background.png) repeat-x;\n");
		page.append("	width: 98%;\n");
		page.append("}\n");
		page.append("\n");
		page.append("\n");
		page.append("#content_top {\n");
		page.append("	height: 23px;\n");
		page.append("}\n");
		page.append("\n");
		page.append("#content_top_left {\n");
		page.append("	float: left;\n");
		page.append("	width: 20px;\n");
		page.append("	height: 23px;\n");
		page.append("	background: url(Content_Top_Left.png) no-repeat;\n");
		page.append("}\n");
		page.append("\n");
		page.append("#content_top_right {\n");
		page.append("	float: right;\n");
		page.append("	width: 20px;\n");
		page.append("	height: 23px;\n");
		page.append("	background: url(Content_Top_Right.png) no-repeat;\n");
		page.append("}\n");
		page.append("\n");
		page.append("\n");
		page.append("#content_bottom {\n");
		page.append("	clear: both;\n");
		page.append("	height: 23px;\n");
		page.append("}\n");
		page.append("\n");
		page.append("#text {\n");
		page.append("	background-color: #012826;\n");
		page.append("	margin: 0px 20px 0 20px;\n");
		page.append("	width: auto;\n");
		page.append("	vertical-align: top;\n");
		page.append("	color: #fff;\n");
		page.append("}\n");
		page.append("\n");
		page.append("\n");
		page.append("#text_bottom {\n");
		page.append("	height: 25px;\n");
		page.append("	background-color: #012826;\n");
		page.append("}\n");
		page.append("\n");
		page.append("#text_bottom table {\n");
		page.append("	background-color: #012826;\n");
		page.append("}\n");
		page.append("\n");
		page.append("\n");
		page.append("#text_bottom p {\n");
		page.append("	float: right;\n");
		page.append("}\n");
		page.append("\n");
		page.append("\n");
		page.append("#text_body {\n");
		page.append("	padding: 10px 20px 10px 20px;\n");
		page.append("}\n");
		page.append("\n");
		return page.toString();
	}

	/* Text served for a single content item, optionally under an underlined title. */
	String buildItemText(ContentPanel page)
	{
		StringBuffer b = new StringBuffer();

		// When the header box is ticked, the title is followed by one dash per character, so a 12
		// character title gets 12 dashes on the next line. The content is appended in every case.
		if (page.headerCheckBox.isSelected())
		{
			String title = Messages.format("network.generated.file.title", page.getUri(), page.getComment());
			b.append(title + "\n");

			for (int i = 0; i < title.length(); i++)
			{
				b.append("-");
			}

			b.append("\n");
		}

		b.append(page.getContent());
		return b.toString();
	}

	/* Full HTML index page around the generated body. */
	String buildPage()
	{
		// The page is assembled in order: head, localized title, top markup with the script, the
		// body from buildBody, and the fixed bottom markup.
		StringBuffer page = new StringBuffer();
		StringBuffer head = new StringBuffer(264);
		head.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n");
		head.append("\n");
		head.append("<html>\n");
		head.append("\n");
		head.append("\t<head>\n");
		head.append("\t\t\n");

		/* Keep refreshing until the server is about to close. */
		if (!this.shutdownCheckBox.isSelected())
		{
			// The value 5 makes the browser reload the page every 5 seconds, so newly added items
			// appear without user action.
			head.append("\t\t<meta http-equiv=\"REFRESH\" content=\"5\">\n");
		}

		head.append("\n");
		// The relative href resolves against whatever address the browser used to reach the page.
		head.append("\t\t<link rel=\"stylesheet\" href=\"FilterAny.css\" type=\"text/css\">\n");
		head.append("\n");
		head.append("\t\t<title>\n");
		head.append("\t\t\n");
		page.append(head.toString());
		page.append(Messages.get("network.generated.page.title"));
		StringBuffer top = new StringBuffer(1415);
		top.append("\t\t</title>\n");
		top.append("\n");
		// openLink is the function the item links from buildBody call; it opens an 800 by 600
		// window named after the URI, so clicking the same URI again reuses that window.
		top.append("\t\t<script type=\"text/javascript\">\n");
		top.append("\n");
		top.append("\t\t\t/* \n");
		top.append("\t\t\t * Abre uma janela para um link externo.\n");
		top.append("\t\t\t */\n");
		top.append("\t\t\tfunction openLink(link, name) {\n");
		top.append("\t\t\t\n");
		top.append("\t\t\t\tvar windowProperties = \"toolbar=yes,scrollbars=yes,location=yes,resizable=yes,directories=yes,status=yes,resizable=yes,copyhistory=yes,menubar=yes,,height=600,width=800\";\n");
		top.append("\t\t   \n");
		top.append("\t\t\t\tnewWindow = window.open(link, name, windowProperties);\n");
		top.append("\t\t\t\t\n");
		top.append("\t\t\t\tnewWindow.focus();\n");
		top.append("\t\t\n");
		top.append("\t\t\t}\n");
		top.append("\t\t\t\n");
		top.append("\t\t</script>\n");
		top.append("\n");
		top.append("\t</head>\n");
		top.append("\n");
		top.append("\t<body>\n");
		top.append("\n");
		top.append("\t\t<table border=\"0\" width=\"100%\" cellspacing=\"0\" cellpadding=\"0\" >\n");
		top.append("\t\t\n");
		top.append("\t\t\t<tr id=\"header\">\n");
		top.append("\t\t\t\n");
		top.append("\t\t\t\t<td align=\"left\">\n");
		top.append("\t\t\t\t\n");
		// Relative image names that match entries in the resources list.
		top.append("\t\t\t\t\t<img  src=\"Logo_Left.png\" border=\"0\" />\n");
		top.append("\t\t\t\t\t\n");
		top.append("\t\t\t\t</td>\n");
		top.append("\n");
		top.append("\t\t\t\t<td width=\"50%\" align=\"right\">\n");
		top.append("\t\t\t\t\n");
		top.append("\t\t\t\t\t<img  src=\"Logo_Right.png\" border=\"0\" />\n");
		top.append("\t\t\t\t\t\n");
		top.append("\t\t\t\t</td>\n");
		top.append("\n");
		top.append("\t\t\t</tr>\n");
		top.append("\t\t\t\n");
		top.append("\t\t</table>\n");
		top.append("\n");
		top.append("\t    \n");
		top.append("\t\t<div id=\"content\">\n");
		top.append("\t\n");
		top.append("\t\t\t<div id=\"content_top\">\n");
		top.append("\t\t\t\n");
		top.append("\t\t\t\t<div id=\"content_top_left\"></div>\n");
		top.append("\t\t\t\t\n");
		top.append("\t\t\t\t<div id=\"content_top_right\"></div>\n");
		top.append("\t\t\t\t\n");
		top.append("\t\t\t</div>\n");
		top.append("\t\n");
		top.append("\t\n");
		top.append("           \t<div id=\"text\">\n");
		top.append("            \t\n");
		top.append("\t\t\t\t<div id=\"text_body\">\n");
		top.append("\t\t\t\t\n");
		page.append(top.toString());
		// buildBody runs at this point, inside the text_body div, and takes the list locks only
		// for as long as it runs.
		page.append(this.buildBody());
		StringBuffer bottom = new StringBuffer(607);
		bottom.append("\n");
		bottom.append("\n");
		bottom.append("\t\t\t\t</div>\n");
		bottom.append("\t\t\t\t\n");
		bottom.append("\t\t\t\t<div id=\"text_bottom\">\n");
		bottom.append("\t\t                \n");
		bottom.append("\t\t\t\t\t<table border=\"0\" width=\"100%\">\n");
		bottom.append("\t\t\t\t\t\t\t\n");
		bottom.append("\t\t\t\t\t\t<tr>\n");
		bottom.append("\t\t\t\t\t\t\t\t\n");
		bottom.append("\t\t\t\t\t\t\t<td align=\"right\">\n");
		bottom.append("\t\t\t\t\t\t\t\t\t\n");
		bottom.append("\t\t\t\t\t\t\t\t<a href=\"" + Messages.get("network.generated.filterany.site.link") + "\">FilterAny v1.0</a>\n");
		bottom.append("\t\t\t                \t\t\t\t\n");
		bottom.append("\t\t\t\t\t\t\t</td>\n");
		bottom.append("\t\t\t\t\t\t\t\t\t\n");
		bottom.append("\t\t\t\t\t\t</tr>\n");
		bottom.append("\t\t\t\t\t\t\t\t\n");
		bottom.append("\t\t\t\t\t</table>\n");
		bottom.append("\t\t\t\t\t\t\t\n");
		bottom.append("\t\t\t\t</div>\n");
		bottom.append("                \n");
		bottom.append("\t\t\t</div>\n");
		bottom.append("\t\t\t\t\n");
		bottom.append("\t        <div id=\"content_bottom\">\n");
		bottom.append("\t\t\t\t\n");
		bottom.append("\t\t\t</div>\n");
		bottom.append("\t\t\t\n");
		bottom.append("\t\t</div>\n");
		bottom.append("\n");
		bottom.append("\t</body>\n");
		bottom.append("\n");
		bottom.append("</html>\t\t\t\t\n");
		page.append(bottom.toString());
		return page.toString();
	}

	/* Forgets the running server. */
	void serverStopped(ContentServer stopped)
	{
		// Sets server to null whatever server is passed in; the argument is not compared with the
		// current one.
		this.server = null;
	}
}
