package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.WindowConstants;

import bibliothek.gui.dock.common.CControl;
import bibliothek.gui.dock.common.CGrid;
import bibliothek.gui.dock.common.DefaultSingleCDockable;
import bibliothek.gui.dock.common.theme.ThemeMap;
import bibliothek.gui.dock.util.DirectWindowProvider;

/**
	The main window: the filter tree, the control form, the help panel and the
	three text areas (main, auxiliar, output), with the menubar, the toolbar and
	the status bar. The parts are laid out as internal windows, docking frames
	or split panes, as StructureModeSettings says.
*/

final class MainFrame extends ShortcutDialog implements FormOwner, FilterSelectionListener {
	static MainFrame frame;
	static TextEditorPanel topArea, auxArea, bottomArea;
	static FormPanel controlPanel;
	static AbstractFilter currentFilter;
	static JTextArea helpPanel;
	static ScrapBookDialog previewFrame;
	static ServerFrame otherDialog;
	static AboutDialog helperPanel;
	static RegistrationDialog registrationDialog;

	MemoryTree filterTree;
	JToolBar toolBar = new JToolBar();
	JDesktopPane desktopPane = new JDesktopPane();
	JPanel helpArea;
	private JInternalFrame[] windows; // filters, top, auxiliar, bottom, control, help
	private CControl dockControl;
	private JSplitPane controlSplit, areasSplit, inputSplit, bottomSplit, helpSplit;
	private Timer autoAcceptTimer;
	private TaskManagerFrame taskManager;
	private static TrayIcon trayIcon;

	/** Builds and shows the main window. */
	MainFrame() {
		frame = this;
		setTitle(Messages.get("main.window.title"));
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
		setJMenuBar(UiBuilder.createMenuBar());

		topArea = new TextEditorPanel(this, Messages.get("main.area.title"), new Color(235, 240, 255), Color.BLUE,
				Color.BLACK, new Color(90, 120, 220), new Color(60, 60, 160), Color.BLUE,
				Color.WHITE, new Color(60, 90, 200), new Color(235, 240, 255), new Color(200, 212, 255), Alignment.TOP_LEFT, true);
		auxArea = new TextEditorPanel(this, Messages.get("auxiliar.area.title"), new Color(235, 255, 235), new Color(0, 130, 0),
				Color.BLACK, new Color(80, 170, 80), new Color(40, 110, 40), new Color(0, 130, 0),
				Color.WHITE, new Color(40, 150, 40), new Color(235, 255, 235), new Color(200, 240, 200), Alignment.TOP_RIGHT, true);
		bottomArea = new TextEditorPanel(this, Messages.get("output.area.title"), new Color(255, 238, 238), Color.RED,
				Color.BLACK, new Color(210, 90, 90), new Color(150, 40, 40), Color.RED,
				Color.WHITE, new Color(200, 50, 50), new Color(255, 238, 238), new Color(255, 205, 205), Alignment.BOTTOM_LEFT, true);
		controlPanel = new FormPanel(this);
		helpPanel = new JTextArea(Messages.get(Settings.isAutomaticHelpMode() ? "help.panel.initial.text.automatic" : "help.panel.initial.text"));
		helpPanel.setEditable(false);
		helpPanel.setLineWrap(true);
		helpPanel.setWrapStyleWord(true);
		helpArea = new JPanel(new BorderLayout());
		helpArea.add(new JScrollPane(helpPanel), BorderLayout.CENTER);
		filterTree = new MemoryTree(UiBuilder.createTree(), this, Color.WHITE);

		JPanel filtersPanel = new JPanel(new BorderLayout());
		filtersPanel.add(new JScrollPane(filterTree), BorderLayout.CENTER);
		JPanel slots = new JPanel(new GridLayout(1, 0, 2, 2)); // one row: the five slots and the clear button
		slots.add(filterTree.getFirstSlotButton());
		slots.add(filterTree.getSecondSlotButton());
		slots.add(filterTree.getThirdSlotButton());
		slots.add(filterTree.getFourthSlotButton());
		slots.add(filterTree.getFifthSlotButton());
		slots.add(filterTree.getClearButton());
		filtersPanel.add(slots, BorderLayout.SOUTH);
		JScrollPane controlScroll = new JScrollPane(controlPanel);

		toolBar.setFloatable(false);
		rebuildToolBar(toolBar);
		JPanel statusBar = new TopBevelPanel();
		JPanel statusLeft = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		statusLeft.setOpaque(false);
		statusLeft.add(new IconButton(ToolbarActions.getGarbageCanAction(), 20, 20));
		statusLeft.add(new MemoryLabel());
		statusBar.add(statusLeft, BorderLayout.WEST);

		JComponent center;
		if (Settings.isInternalWindowMode()) {
			Component[] parts = { filtersPanel, topArea, auxArea, bottomArea, controlScroll, helpArea };
			String[] titles = { "filters.window.title", "main.area.title", "auxiliar.area.title", "output.area.title", "control.window.title", "help.panel.title" };
			windows = new JInternalFrame[6];
			for (int i = 0; i < 6; i++) {
				windows[i] = new JInternalFrame(Messages.get(titles[i]), true, false, true, true);
				windows[i].setContentPane((java.awt.Container) parts[i]);
				windows[i].setVisible(true);
				desktopPane.add(windows[i]);
			}
			center = desktopPane;
		} else if (Settings.isFramesMode()) {
			dockControl = new CControl(new DirectWindowProvider(this));
			dockControl.setTheme(dockingTheme());
			CGrid grid = new CGrid(dockControl);
			// the control form shares the bottom row with the help, so its buttons have room
			grid.add(0, 0, 1, 3, dockable("filters", "filters.window.title", filtersPanel));
			grid.add(1, 0, 1, 1.5, dockable("main", "main.area.title", topArea));
			grid.add(2, 0, 1, 1.5, dockable("auxiliar", "auxiliar.area.title", auxArea));
			grid.add(1, 1.5, 2, 1.5, dockable("output", "output.area.title", bottomArea));
			grid.add(0, 3, 1.6, 1.5, dockable("control", "control.window.title", controlScroll));
			grid.add(1.6, 3, 1.4, 1.5, dockable("help", "help.panel.title", helpArea));
			dockControl.getContentArea().deploy(grid);
			center = dockControl.getContentArea();
		} else {
			int split = OptionSettings.isVerticalSplit() ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT;
			inputSplit = new JSplitPane(split == JSplitPane.VERTICAL_SPLIT ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT, true, topArea, auxArea);
			inputSplit.setDividerLocation(Settings.getSplitterRatio());
			areasSplit = new JSplitPane(split, true, inputSplit, bottomArea);
			areasSplit.setDividerLocation(Settings.getSplitterSize());
			controlSplit = OptionSettings.isControlsOnRight()
					? new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, areasSplit, filtersPanel)
					: new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, filtersPanel, areasSplit);
			controlSplit.setDividerLocation(Settings.getSplitterPosition());
			// the control form and the help share the bottom row, as in the docking layout
			bottomSplit = OptionSettings.isControlsOnRight()
					? new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, helpArea, controlScroll)
					: new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, controlScroll, helpArea);
			helpSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, controlSplit, bottomSplit);
			helpSplit.setResizeWeight(1);
			ToolbarActions.getFilterHelpAction().addListener(new ShowHelpWindowAction(this));
			center = helpSplit;
		}
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(toolBar, BorderLayout.NORTH);
		getContentPane().add(center, BorderLayout.CENTER);
		getContentPane().add(statusBar, BorderLayout.SOUTH);

		addListeners();
		installTray();
		if (trayIcon != null) // Escape hides the window to the tray; without a tray it would end the program.
			addKeyHandler(new EscapeHandler(this));
		if (Settings.isAutoLoadEnabled())
			loadWorkspace();
		if (!Settings.isTextMode())
			switchViews();

		setBounds(Settings.getMainWindowX(), Settings.getMainWindowY(), Settings.getWindowWidth(), Settings.getWindowHeight());
		setVisible(true);
		if (windows != null)
			applyLayout(Settings.createWindow(desktopPane.getWidth(), desktopPane.getHeight()));
		if (helpSplit != null) {
			helpSplit.setDividerLocation(0.68);
			bottomSplit.setDividerLocation(OptionSettings.isControlsOnRight() ? 0.47 : 0.53);
		}
	}

	private DefaultSingleCDockable dockable(String id, String titleKey, Component c) {
		DefaultSingleCDockable d = new DefaultSingleCDockable(id, Messages.get(titleKey), c);
		d.setCloseable(false);
		d.setStackable(!DockingSettings.isNoStack());
		dockControl.addDockable(d);
		return d;
	}

	private static String dockingTheme() {
		switch (DockingSettings.getTheme()) {
			case SMOOTH: return ThemeMap.KEY_SMOOTH_THEME;
			case BASIC: return ThemeMap.KEY_BASIC_THEME;
			case FLAT: return ThemeMap.KEY_FLAT_THEME;
			case ECLIPSE: return ThemeMap.KEY_ECLIPSE_THEME;
			default: return ThemeMap.KEY_BUBBLE_THEME;
		}
	}

	/** Joins the menu, toolbar and keyboard actions to their callbacks. */
	private void addListeners() {
		ToolbarActions.getExitAction().addListener(new ExitAction(this));
		ToolbarActions.getConfigurationAction().addListener(new OpenPanelAction(this));
		ToolbarActions.getHelpContentAction().addListener(new OpenHelpAction(this));
		ToolbarActions.getShortcutAction().addListener(new OpenShortcutsAction(this));
		ToolbarActions.getAboutMenuAction().addListener(new ShowAboutAction(this));
		ToolbarActions.getLicenseAction().addListener(new ShowSummaryAction(this));
		ToolbarActions.getRegistrationAction().addListener(new ShowSettingsDialogAction(this));
		ToolbarActions.getScrapBookAction().addListener(new ShowOptionsDialogAction(this));
		ToolbarActions.getFindScrapbookAuxiliarAction().addListener(new ShowScrapBookEditorFindAction(this));
		ToolbarActions.getNetworkServerAction().addListener(new ShowServerWindowAction(this));
		ToolbarActions.getTaskManagerAction().addListener(() -> showTaskManager());
		ToolbarActions.getCommandLineGeneratorAction().addListener(() -> showCommandLine());
		ToolbarActions.getCompareTextsAction().addListener(new CompareMainOutputAction(this));
		ToolbarActions.getCompareMainWithAuxiliarAction().addListener(new CompareMainAuxiliarAction(this));
		ToolbarActions.getCompareOutputWithAuxiliarAction().addListener(new CompareAuxiliarOutputAction(this));
		ToolbarActions.getDefaultPositionAction().addListener(new ResizeToDefaultPositionAction(this));
		ToolbarActions.getVerticalAreasAction().addListener(new LayoutVerticalAreasAction(this));
		ToolbarActions.getControlOnTheMiddleAction().addListener(new LayoutControlOnMiddleAction(this));
		ToolbarActions.getControlInTheRightVerticalAction().addListener(new LayoutControlOnRightAction(this));
		ToolbarActions.getControlInTheRightAction().addListener(new ResizeControlOnRightAction(this));
		ToolbarActions.getAutomaticModeOffAction().addListener(new ShowHelpAction(this));
		ToolbarActions.getAutomaticModeOnAction().addListener(new ExitAction2(this));
		ToolbarActions.getAutomaticHelpModeOffAction().addListener(new DisableHelpPanelAction(this));
		ToolbarActions.getAutomaticHelpModeOnAction().addListener(new EnableHelpPanelAction(this));
		ToolbarActions.getSwitchTextAndFileAction().addListener(new SwitchToFileModeAction(this));
		ToolbarActions.getSwitchTextAndFileOnAction().addListener(new SwitchToTextModeAction(this));
		ToolbarActions.getMaximizeAction().addListener(new ShowToolBarAction(this));
		ToolbarActions.getRestoreWindowAction().addListener(new HideToolBarAction(this));
		ToolbarActions.getSwitchMainOutputAction().addListener(new SwitchLayoutAction(this));
		ToolbarActions.getSwitchMainAuxiliarAction().addListener(new SwitchLayoutAltAction(this));
		ToolbarActions.getSwitchAuxiliarOutputAction().addListener(new SwitchModeAction(this));
		ToolbarActions.getNewLineAction().addListener(new SaveAllListsAction(this));
		ToolbarActions.getNewLineTopAction().addListener(new SaveFirstListAction(this));
		ToolbarActions.getNewLineTopSecondAction().addListener(new SaveSecondListAction(this));
		ToolbarActions.getNewLineBottomAction().addListener(new SaveThirdListAction(this));
		ToolbarActions.getExecuteAction().addListener(new RunWithMemoryCheckAction(this));
		ToolbarActions.getFilterHelpAction().addListener(new ResetStateAction(this));
		ToolbarActions.getFilterExampleAction().addListener(new LoadExampleAction(this));
		ToolbarActions.getTarget1Action().addListener(new ShowHelpTextAction(this));
		ToolbarActions.getTargetDirectoryAction().addListener(new ShowHelpTipAction(this));
		ToolbarActions.getConfigurationFileSelectionAction().addListener(new ShowHelpNoteAction(this));
		ToolbarActions.getConfigurationDirectorySelectionAction().addListener(new ChooseFileAction(this));
		ToolbarActions.getCopyFromMainAction().addListener(new CopyMainTextAction(this));
		ToolbarActions.getCopyFromAuxiliarAction().addListener(new CopyAuxiliarTextAction(this));
		ToolbarActions.getCopyFromOutputAction().addListener(new CopyOutputTextAction(this));
		ToolbarActions.getCutFromMainAction().addListener(new CopyMainTextAction(this));
		ToolbarActions.getCutFromMainAction().addListener(new ClearMainAction(this));
		ToolbarActions.getCutFromAuxiliarAction().addListener(new CopyAuxiliarTextAction(this));
		ToolbarActions.getCutFromAuxiliarAction().addListener(new ClearAuxiliarAction(this));
		ToolbarActions.getCutFromOutputAction().addListener(new CopyOutputTextAction(this));
		ToolbarActions.getCutFromOutputAction().addListener(new ClearOutputAction(this));
		ToolbarActions.getPasteFromMainAction().addListener(new FirstFieldSetListener(this));
		ToolbarActions.getPasteFromAuxiliarAction().addListener(new SecondFieldSetListener(this));
		ToolbarActions.getPasteFromOutputAction().addListener(new ThirdFieldSetListener(this));
		ToolbarActions.getGoToLineBlueAction().addListener(new RefreshDrAction(this));
		ToolbarActions.getGoToLineGreenAction().addListener(new RefreshDsAction(this));
		ToolbarActions.getGoToLineRedAction().addListener(new RefreshDtAction(this));
		ToolbarActions.getSearchFilterAction().addListener(new SaveBoundsAction(this));
		ToolbarActions.getGarbageCanAction().addListener(new ResetAllAction(this));
		ToolbarActions.getUpdateStatisticsAction().addListener(new RefreshMainAction(this));
		ToolbarActions.getUpdateStatisticsAction().addListener(new RefreshAuxiliarAction(this));
		ToolbarActions.getUpdateStatisticsAction().addListener(new RefreshOutputAction(this));
		// No callback class exists for these: the areas do the job themselves.
		ToolbarActions.getSaveToPasAction().addListener(() -> topArea.saveToFile());
		ToolbarActions.getSaveAuxiliarToPasAction().addListener(() -> auxArea.saveToFile());
		ToolbarActions.getSaveBottomAsAction().addListener(() -> bottomArea.saveToFile());
		ToolbarActions.getFindMainAction().addListener(() -> topArea.showFindDialog());
		ToolbarActions.getFindAuxiliarAction().addListener(() -> auxArea.showFindDialog());
		ToolbarActions.getFindOutputAction().addListener(() -> bottomArea.showFindDialog());
		ToolbarActions.getFindMainSecondAction().addListener(() -> topArea.showEditorFindDialog());
		ToolbarActions.getFindAuxiliarSecondAction().addListener(() -> auxArea.showEditorFindDialog());
		ToolbarActions.getFindOutputSecondAction().addListener(() -> bottomArea.showEditorFindDialog());
		ToolbarActions.getGoToLineBlueSecondAction().addListener(() -> topArea.showEditorGoToLineDialog());
		ToolbarActions.getGoToLineGreenSecondAction().addListener(() -> auxArea.showEditorGoToLineDialog());
		ToolbarActions.getGoToLineRedSecondAction().addListener(() -> bottomArea.showEditorGoToLineDialog());
		topArea.bindGoToLineShortcut(ToolbarActions.getGoToLineBlueAction());
		auxArea.bindGoToLineShortcut(ToolbarActions.getGoToLineGreenAction());
		bottomArea.bindGoToLineShortcut(ToolbarActions.getGoToLineRedAction());
		topArea.bindEditorGoToLineKey(ToolbarActions.getGoToLineBlueSecondAction());
		auxArea.bindEditorGoToLineKey(ToolbarActions.getGoToLineGreenSecondAction());
		bottomArea.bindEditorGoToLineKey(ToolbarActions.getGoToLineRedSecondAction());
		topArea.bindEditorFindKey(ToolbarActions.getFindMainSecondAction());
		auxArea.bindEditorFindKey(ToolbarActions.getFindAuxiliarSecondAction());
		bottomArea.bindEditorFindKey(ToolbarActions.getFindOutputSecondAction());

		// Ctrl+1, 2, 3 send the caret column of the main area to the form's inputs.
		bindKey(KeyEvent.VK_1, new SendValueAction("send.column.1"));
		bindKey(KeyEvent.VK_2, new SendTAction("send.column.2"));
		bindKey(KeyEvent.VK_3, new SendUAction("send.column.3"));

		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowCloseHandler(this));
		addComponentListener(new ToolBarVisibilityListener(this));
		addKeyHandler(new HotkeyHandler(this));

		// Automatic mode: the filter runs again shortly after the user stops typing.
		autoAcceptTimer = new Timer(700, new AutoAcceptAction(this));
		autoAcceptTimer.setRepeats(false);
		KeyAdapter typing = new KeyAdapter() {
			public void keyReleased(KeyEvent e) { autoAcceptTimer.restart(); }
		};
		topArea.addEditorKeyListener(typing);
		auxArea.addEditorKeyListener(typing);
		controlPanel.input1.addKeyListener(typing);
		controlPanel.input2.addKeyListener(typing);
		controlPanel.input3.addKeyListener(typing);
	}

	private void bindKey(int key, Action action) {
		Object name = action.getValue(Action.NAME);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key, InputEvent.CTRL_DOWN_MASK), name);
		getRootPane().getActionMap().put(name, action);
	}

	/** The tray menu (show, exit), where the system has a tray. */
	private void installTray() {
		if (trayIcon != null || !SystemTray.isSupported())
			return;
		try {
			PopupMenu menu = new PopupMenu();
			MenuItem show = new MenuItem(Messages.get("main.window.title"));
			show.addActionListener(new ShowWindowListener(this));
			MenuItem exit = new MenuItem(Messages.get("exit"));
			exit.addActionListener(new ExitListener(this));
			menu.add(show);
			menu.add(exit);
			trayIcon = new TrayIcon(UiUtils.loadImage("/resources/FilterAnyIcon.png"), Messages.get("main.window.title"), menu);
			trayIcon.setImageAutoSize(true);
			trayIcon.addActionListener(new ShowWindowListener2(this));
			SystemTray.getSystemTray().add(trayIcon);
		} catch (Exception e) {
			trayIcon = null;
		}
	}

	/** The control form's owner: runs the selected filter (Enter in a field). */
	public void onApply() {
		new RunWithMemoryCheckAction(this).invoke();
	}

	/** The filter tree's listener: a filter was selected (null for a category). */
	public void setContent(AbstractFilter filter) {
		if (filter == null)
			return;
		currentFilter = filter;
		showForm();
		if (Settings.isAutomaticHelpMode())
			updateHelpPanel();
		if (Settings.isAutomaticMode())
			autoAcceptTimer.restart();
	}

	private static void showForm() {
		controlPanel.rememberValues();
		controlPanel.removeAll();
		if (currentFilter != null)
			controlPanel.showOperation(currentFilter);
		controlPanel.revalidate();
		controlPanel.repaint();
	}

	/** Runs the selected filter (Execute button, Enter). */
	static void applyFilter() {
		runFilter(true);
	}

	/** Runs the selected filter silently (automatic mode). */
	static void applyFilterInline() {
		runFilter(false);
	}

	private static void runFilter(boolean loud) {
		if (currentFilter == null)
			return;
		controlPanel.rememberValues();
		copyFields(currentFilter);
		boolean onlyText = currentFilter instanceof FilterOptionsSource
				&& UiBuilder.containsElement((FilterOptionsSource) currentFilter, FilterOption.WORK_ONLY_ON_TEXT);
		if (!Settings.isTextMode() && !onlyText) {
			showSendDialog();
			return;
		}
		StringBuffer result;
		try {
			result = filterText(currentFilter, topArea.getEditorText(), auxArea.getEditorText(), topArea.getSelectionStart(), topArea.getSelectionEnd());
		} catch (DetailedException e) {
			if (loud)
				ErrorReporter.showError(frame, e.getMessage());
			else
				controlPanel.setStatus(e.getMessage());
			return;
		}
		bottomArea.setEditorText(result.toString());
		bottomArea.setSaved(false);
		String report = currentFilter instanceof TextSupplier ? ((TextSupplier) currentFilter).getText() : "";
		bottomArea.setMessage(report);
		controlPanel.setStatus(report);
		if (loud)
			SoundPlayer.playSound(SoundEffect.START);
		if (currentFilter.isDirty()) {
			currentFilter.setDirty(false);
			AlertHelper.showAlert(frame);
		}
	}

	/**
		Applies a filter to the main text (its selection only, when there is
		one) with the auxiliar text as second input.
	*/
	static StringBuffer filterText(Filter filter, String main, String auxiliar, int selectionStart, int selectionEnd) throws DetailedException {
		if (selectionStart > selectionEnd || selectionEnd > main.length())
			selectionStart = selectionEnd = 0;
		filter.setDialog(frame);
		return filter.filterRange(new StringBuffer(main), new StringBuffer(auxiliar), selectionStart, selectionEnd);
	}

	/** Hands the form's values to the filter, as the command line does with its options. */
	private static void copyFields(AbstractFilter f) {
		f.setHeaderText(UiBuilder.replaceTokens(controlPanel.getInput1Text()));
		f.setFooterText(UiBuilder.replaceTokens(controlPanel.getInput2Text()));
		f.setSuffixText(UiBuilder.replaceTokens(controlPanel.getInput3Text()));
		f.setTrimmed(controlPanel.isCheckBox1Selected());
		f.setKeepLines(controlPanel.isCheckBox2Selected());
		f.setBeforeText(controlPanel.getTargetFileText());
		f.setSeparator(controlPanel.getTargetFileOrDirText());
		f.setAfterText(controlPanel.getTargetDirText());
		f.useCrLf = Settings.isDosLineEnding();
	}

	/** File mode: previews the output paths of the listed files, then runs the filter on them as a task. */
	static void showSendDialog() {
		if (currentFilter == null)
			return;
		copyFields(currentFilter);
		ArrayList entries = outputPaths(topArea.getContent(), controlPanel.getOutputDirText());
		PreviewDialog preview = new PreviewDialog(frame, currentFilter.getName2(), new PreviewTableModel(entries));
		if (!preview.confirmed)
			return;
		new Thread(new ExecutionTask(entries)).start();
		SoundPlayer.playSound(SoundEffect.START);
		frame.showTaskManager();
	}

	/** The usable entries of a file list, each with its output path under the output directory. */
	static ArrayList outputPaths(String fileList, String outputDirectory) {
		return UiBuilder.assignOutputPaths(outputDirectory, UiBuilder.filterVerified(UiBuilder.parseFileList(fileList)));
	}

	/** View > Command line generator: the command line that applies the selected filter with the form's values. */
	private void showCommandLine() {
		String message = currentFilter == null ? Messages.get("command.line.generator.no.filter")
				: currentFilter instanceof CommandFilter ? null : Messages.get("command.line.generator.window.only", currentFilter.getName2());
		JTextField line = new JTextField(message == null ? commandLineOf(currentFilter) : "");
		line.setEditable(false);
		JOptionPane.showMessageDialog(this, message == null ? line : message, Messages.get("command.line.generator"), JOptionPane.INFORMATION_MESSAGE);
	}

	/** The command name, the input placeholders and the options that CommandLine reads for the filter's fields. */
	static String commandLineOf(AbstractFilter filter) {
		StringBuilder line = new StringBuilder(((CommandFilter) filter).getCommandName()).append(' ').append(Messages.get("command.line.generator.input"));
		if (filter instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) filter, FilterOption.WORK_ON_DUAL_PANE))
			line.append(' ').append(Messages.get("command.line.generator.auxiliar.input"));
		line.append(' ').append(Messages.get("command.line.generator.output"));
		for (FieldKind field : filter.getParameters()) {
			switch (field) {
				case INPUT_FIELD_1: option(line, "-f1", controlPanel.getInput1Text()); break;
				case INPUT_FIELD_2: option(line, "-f2", controlPanel.getInput2Text()); break;
				case INPUT_FIELD_3: option(line, "-f3", controlPanel.getInput3Text()); break;
				case CHECK_BOX_1: option(line, "-c1", controlPanel.isCheckBox1Selected() ? "y" : "n"); break;
				case CHECK_BOX_2: option(line, "-c2", controlPanel.isCheckBox2Selected() ? "y" : "n"); break;
				case TARGET_FILE_1: option(line, "-l1", controlPanel.getTargetFileText()); break;
				case TARGET_FILE_OR_DIRECTORY_1: option(line, "-t1", controlPanel.getTargetFileOrDirText()); break;
				case TARGET_DIRECTORY_1: option(line, "-d1", controlPanel.getTargetDirText()); break;
			}
		}
		return line.toString();
	}

	private static void option(StringBuilder line, String name, String value) {
		if (value != null && !value.isEmpty())
			line.append(' ').append(name).append(' ').append(value.indexOf(' ') >= 0 ? '"' + value + '"' : value);
	}

	private void showTaskManager() {
		if (taskManager == null)
			taskManager = new TaskManagerFrame(bottomArea);
		taskManager.setVisible(true);
	}

	/** Places the six internal windows (internal window structure only). */
	void applyLayout(WindowLayout layout) {
		if (windows == null)
			return;
		InternalWindowPosition[] p = positions(layout);
		for (int i = 0; i < 6; i++) {
			try { // a minimized window's icon hides behind the others: bring it back
				windows[i].setIcon(false);
				windows[i].setMaximum(false);
			} catch (java.beans.PropertyVetoException e) {
				// The window keeps its state.
			}
			windows[i].setBounds(p[i].getX(), p[i].getY(), p[i].getWidth(), p[i].getHeight());
			desktopPane.setComponentZOrder(windows[i], Math.max(0, Math.min(5, p[i].getZOrder())));
		}
		desktopPane.revalidate();
		desktopPane.repaint();
	}

	private static InternalWindowPosition[] positions(WindowLayout l) {
		return new InternalWindowPosition[] { l.getFiltersWindow(), l.getTopArea(), l.getAuxiliarArea(), l.getBottomArea(), l.getControlArea(), l.getHelpArea() };
	}

	/** Swaps the texts of the main and output areas. */
	static void switchLayout() {
		swap(topArea, bottomArea);
	}

	/** Swaps the texts of the main and auxiliar areas. */
	static void switchLayoutAlt() {
		swap(topArea, auxArea);
	}

	/** Swaps the texts of the auxiliar and output areas. */
	static void switchMode() {
		swap(auxArea, bottomArea);
	}

	private static void swap(TextEditorPanel a, TextEditorPanel b) {
		String text = a.getEditorText();
		a.setEditorText(b.getEditorText());
		b.setEditorText(text);
		a.setSaved(false);
		b.setSaved(false);
	}

	/** Turns the automatic mode on or off. */
	void toggleOption() {
		Settings.setAutomaticMode(!Settings.isAutomaticMode());
		showForm();
		if (Settings.isAutomaticMode())
			autoAcceptTimer.restart();
		else
			autoAcceptTimer.stop();
	}

	/** Switches between text mode and file mode. */
	static void toggleTextMode(MainFrame owner) {
		Settings.setTextMode(!Settings.isTextMode());
		switchViews();
		showForm();
		owner.filterTree.repaint();
	}

	private static void switchViews() {
		for (TextEditorPanel area : new TextEditorPanel[] { topArea, auxArea, bottomArea }) {
			if (Settings.isTextMode()) {
				area.setEditorText(area.getContent());
				area.switchToTextView();
			} else {
				area.setEntries(UiBuilder.parseFileList(area.getEditorText()));
				area.switchToPagedView();
				area.refreshPagedView();
			}
			area.updateTextInfo();
			area.revalidate();
			area.repaint();
		}
	}

	/** Shows the selected filter's help (or the initial text) in the help panel. */
	static void updateHelpPanel() {
		if (currentFilter == null)
			helpPanel.setText(Messages.get(Settings.isAutomaticHelpMode() ? "help.panel.initial.text.automatic" : "help.panel.initial.text"));
		else
			helpPanel.setText(currentFilter.getHelp());
		helpPanel.setCaretPosition(0);
	}

	/**
		A request to close the window: with a system tray it hides there; otherwise
		it asks about unsaved areas (save style "warn") and exits, saving the workspace.
	*/
	static void closeWindow(MainFrame owner) {
		if (trayIcon != null) {
			owner.setVisible(false);
			return;
		}
		if (Settings.isConfirmOnExit() && Settings.isWarnMode()) {
			topArea.promptUnsaved(Messages.get("main.area.not.saved.question"));
			auxArea.promptUnsaved(Messages.get("auxiliar.area.not.saved.question"));
			bottomArea.promptUnsaved(Messages.get("output.area.not.saved.question"));
		}
		owner.prepareExit();
		owner.saveWorkspace();
		System.exit(0);
	}

	/** Refills the toolbar (maximize or restore, automatic help on or off). */
	static void rebuildToolBar(JToolBar bar) {
		bar.removeAll();
		bar.add(frame != null && UiUtils.isMaximized(frame) ? ToolbarActions.getRestoreWindowAction() : ToolbarActions.getMaximizeAction());
		bar.addSeparator();
		bar.add(ToolbarActions.getSaveToPasAction());
		bar.add(ToolbarActions.getSaveAuxiliarToPasAction());
		bar.add(ToolbarActions.getSaveBottomAsAction());
		bar.addSeparator();
		bar.add(ToolbarActions.getCopyFromMainAction());
		bar.add(ToolbarActions.getCutFromMainAction());
		bar.add(ToolbarActions.getPasteFromMainAction());
		bar.add(ToolbarActions.getCopyFromAuxiliarAction());
		bar.add(ToolbarActions.getCutFromAuxiliarAction());
		bar.add(ToolbarActions.getPasteFromAuxiliarAction());
		bar.add(ToolbarActions.getCopyFromOutputAction());
		bar.add(ToolbarActions.getCutFromOutputAction());
		bar.add(ToolbarActions.getPasteFromOutputAction());
		bar.addSeparator();
		bar.add(ToolbarActions.getSwitchMainOutputAction());
		bar.add(ToolbarActions.getSwitchMainAuxiliarAction());
		bar.add(ToolbarActions.getSwitchAuxiliarOutputAction());
		bar.add(ToolbarActions.getNewLineAction());
		bar.add(ToolbarActions.getNewLineTopAction());
		bar.add(ToolbarActions.getNewLineTopSecondAction());
		bar.add(ToolbarActions.getNewLineBottomAction());
		bar.addSeparator();
		bar.add(ToolbarActions.getGoToLineBlueAction());
		bar.add(ToolbarActions.getGoToLineGreenAction());
		bar.add(ToolbarActions.getGoToLineRedAction());
		bar.add(ToolbarActions.getUpdateStatisticsAction());
		bar.addSeparator();
		bar.add(ToolbarActions.getSearchFilterAction());
		bar.add(Settings.isAutomaticHelpMode() ? ToolbarActions.getAutomaticHelpModeOnAction() : ToolbarActions.getAutomaticHelpModeOffAction());
		bar.add(ToolbarActions.getScrapBookAction());
		bar.add(ToolbarActions.getTaskManagerAction());
		bar.add(ToolbarActions.getNetworkServerAction());
		bar.add(ToolbarActions.getConfigurationAction());
		if (Settings.isDemonstration())
			bar.add(ToolbarActions.getRegistrationAction());
		bar.add(ToolbarActions.getExitAction());
		bar.revalidate();
		bar.repaint();
	}

	/** Stops what runs in the background and keeps the form's values. */
	void prepareExit() {
		autoAcceptTimer.stop();
		controlPanel.rememberValues();
		if (trayIcon != null)
			SystemTray.getSystemTray().remove(trayIcon);
	}

	/** The same as prepareExit (the tray's exit calls it so). */
	void releaseResources() {
		prepareExit();
	}

	/** Saves sizes, layout, splitters, carets, field values, memories and (save style "persist") the texts. */
	void saveWorkspace() {
		if (!UiUtils.isMaximized(this)) {
			Settings.setMainWindowX(getX());
			Settings.setMainWindowY(getY());
			Settings.setWindowWidth(getWidth());
			Settings.setWindowHeight(getHeight());
		}
		if (windows != null) {
			WindowLayout layout = new WindowLayout();
			InternalWindowPosition[] p = positions(layout);
			for (int i = 0; i < 6; i++) {
				p[i].setX(windows[i].getX());
				p[i].setY(windows[i].getY());
				p[i].setWidth(windows[i].getWidth());
				p[i].setHeight(windows[i].getHeight());
				p[i].setZOrder(desktopPane.getComponentZOrder(windows[i]));
			}
			Settings.saveWindowLayout(layout);
		}
		if (controlSplit != null) {
			Settings.setSplitterPosition(controlSplit.getDividerLocation());
			Settings.setSplitterSize(areasSplit.getDividerLocation());
			Settings.setSplitterRatio(inputSplit.getDividerLocation());
		}
		Settings.setMainCaret(topArea.getCaretPosition());
		Settings.setAuxiliarCaret(auxArea.getCaretPosition());
		Settings.setOutputCaret(bottomArea.getCaretPosition());
		if (previewFrame != null)
			previewFrame.saveScrap();
		if (!Settings.isAutoSaveEnabled())
			return;
		controlPanel.storeSavedFields();
		topArea.saveEntries("MainMemory.ser");
		auxArea.saveEntries("AuxiliarMemory.ser");
		bottomArea.saveEntries("OutputMemory.ser");
		if (Settings.isPersistMode())
			AppUtils.writeCompressedObject("Texts.ser", new String[] { topArea.getEditorText(), auxArea.getEditorText(), bottomArea.getEditorText() });
	}

	/** Restores what saveWorkspace saved. */
	private void loadWorkspace() {
		controlPanel.loadSavedFields();
		topArea.loadEntries("MainMemory.ser");
		auxArea.loadEntries("AuxiliarMemory.ser");
		bottomArea.loadEntries("OutputMemory.ser");
		if (!Settings.isPersistMode())
			return;
		try {
			String[] texts = (String[]) AppUtils.readCompressedObject("Texts.ser");
			topArea.setEditorText(texts[0]);
			auxArea.setEditorText(texts[1]);
			bottomArea.setEditorText(texts[2]);
			topArea.setCaretPosition(Math.min(Settings.getMainCaret(), texts[0].length()));
			auxArea.setCaretPosition(Math.min(Settings.getAuxiliarCaret(), texts[1].length()));
			bottomArea.setCaretPosition(Math.min(Settings.getOutputCaret(), texts[2].length()));
		} catch (Exception e) {
			// Nothing saved yet.
		}
	}
}
