package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The main window as AppLauncher builds it (under Xvfb), its jobs, and the rules behind them. */
class MainFrameTest {

    static MainFrame window;

    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        Settings.initialize(false); // preferences stay in memory; then what the window start adds
        AutomaticModeSettings.initialize();
        AutomaticHelpModeSettings.initialize();
        LineStyleSettings.initialize();
        SaveFormatSettings.initialize();
        SaveSettings.initialize();
        AutoCleanupSettings.initialize();
        Field listeners = ButtonAction.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        Map<Collection, List> before = new IdentityHashMap<>(); // each window joins the shared actions: keep only the last one's
        for (Field f : ToolbarActions.class.getDeclaredFields())
            if (f.getType() == ButtonAction.class) {
                f.setAccessible(true);
                Collection c = (Collection) listeners.get(f.get(null));
                before.put(c, new ArrayList(c));
            }
        for (String structure : new String[] { "S", "I", "W" }) { // split panes, frames, internal windows (kept)
            before.forEach((c, l) -> { c.clear(); c.addAll(l); });
            PreferenceStore.setValue("internal.structure", structure);
            PreferenceStore.setValue("window_width", "1050");
            PreferenceStore.setValue("window_height", "750");
            StructureModeSettings.initialize();
            OptionSettings.initialize();
            WindowGeometry.initialize();
            DockingSettings.initialize();
            SwingUtilities.invokeAndWait(new AppLauncher());
            assertTrue(MainFrame.frame.isShowing());
            if (!"W".equals(structure)) {
                formButtonsAndHelpShow();
                SwingUtilities.invokeAndWait(MainFrame.frame::dispose);
            }
        }
        window = MainFrame.frame;
        demonstration(false);
    }

    @AfterAll
    static void stop() throws Exception {
        demonstration(true);
        SwingUtilities.invokeAndWait(window::dispose);
    }

    static void demonstration(boolean on) throws Exception {
        Field f = Session2.class.getDeclaredField("notRegistered");
        f.setAccessible(true);
        f.set(null, on);
    }

    /** With a filter chosen, the whole Execute button, the slots' clear button and the help are in view. */
    static void formButtonsAndHelpShow() throws Exception {
        SwingUtilities.invokeAndWait(() -> MainFrame.frame.setContent(new ToUpperCaseFilter()));
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() -> {
            JButton execute = (JButton) find(MainFrame.controlPanel,
                    k -> k instanceof JButton && ((JButton) k).getAction() == ToolbarActions.getExecuteAction());
            for (JButton b : new JButton[] { execute, MainFrame.frame.filterTree.getClearButton() })
                assertEquals(b.getSize(), b.getVisibleRect().getSize(), b.getText());
            assertTrue(MainFrame.frame.helpArea.isShowing());
        });
    }

    static Component find(Container c, Predicate<Component> wanted) {
        for (Component k : c.getComponents()) {
            Component found = wanted.test(k) ? k : k instanceof Container ? find((Container) k, wanted) : null;
            if (found != null) return found;
        }
        return null;
    }

    static void fire(ButtonAction action) throws Exception {
        SwingUtilities.invokeAndWait(() -> action.actionPerformed(null));
    }

    static void put(TextEditorPanel area, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> area.setEditorText(text));
    }

    static String text(TextEditorPanel area) {
        return area.getEditorText().replace("\r\n", "\n");
    }

    static void select(AbstractFilter filter, String input1) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            window.setContent(filter);
            MainFrame.controlPanel.setInput1Text(input1);
        });
    }

    @Test
    void runsTheSelectedFilterOnTheMainText() throws Exception {
        select(new AddTextFilter(), "> ");
        put(MainFrame.topArea, "a\nb");
        fire(ToolbarActions.getExecuteAction());
        assertEquals("> a\n> b", text(MainFrame.bottomArea));
    }

    @Test
    void dualPaneFilterTakesTheAuxiliarText() throws Exception {
        select(new IntercalateMainWithAuxiliarFilter(), "");
        put(MainFrame.topArea, "a\nb\n");
        put(MainFrame.auxArea, "1\n2\n");
        fire(ToolbarActions.getExecuteAction());
        assertEquals("a\n1\nb\n2\n", text(MainFrame.bottomArea));
    }

    @Test
    void selectionRule() throws Exception {
        AddTextFilter filter = new AddTextFilter();
        filter.setHeaderText("> ");
        assertEquals("> a\n> b", MainFrame.filterText(filter, "a\nb", "", 0, 0).toString().replace("\r\n", "\n"));
        assertEquals("> a\n> b", MainFrame.filterText(filter, "a\nb", "", 2, 9).toString().replace("\r\n", "\n")); // out of range: whole text
        Thread closer = ConfigurationTest.closeDialogs(); // "applied to the selection only"
        assertEquals("a\n> b\nc", MainFrame.filterText(filter, "a\nb\nc", "", 2, 3).toString().replace("\r\n", "\n"));
        closer.interrupt();
    }

    @Test
    void fileModeOutputPaths() throws Exception {
        File a = Files.createDirectories(dir.resolve("in/a")).resolve("1.txt").toFile();
        File b = Files.createDirectories(dir.resolve("in/b")).resolve("2.txt").toFile();
        Files.writeString(a.toPath(), "x\n");
        Files.writeString(b.toPath(), "y\n");
        File out = Files.createDirectories(dir.resolve("out")).toFile();
        ArrayList entries = MainFrame.outputPaths(a.getPath() + "\n" + b.getPath() + "\n" + dir.resolve("missing.txt"), out.getPath());
        assertEquals(2, entries.size());
        assertEquals(new File(out, "a/1.txt").getPath(), ((FileEntry) entries.get(0)).displayName);
        assertEquals(new File(out, "b/2.txt").getPath(), ((FileEntry) entries.get(1)).displayName);
    }

    @Test
    void fileModeRunsTheFilterOnTheListedFiles() throws Exception {
        Path in = Files.writeString(Files.createDirectories(dir.resolve("in")).resolve("1.txt"), "a\nb\n");
        Path out = Files.createDirectories(dir.resolve("out"));
        select(new AddTextFilter(), "# ");
        put(MainFrame.topArea, in.toString());
        fire(ToolbarActions.getSwitchTextAndFileAction());
        try {
            assertFalse(MainFrame.topArea.isTextView());
            SwingUtilities.invokeAndWait(() -> MainFrame.controlPanel.setOutputDirText(out.toString()));
            new Thread(() -> {
                try { Thread.sleep(1500); } catch (InterruptedException e) { }
                SwingUtilities.invokeLater(() -> ToolbarActions.getPreviewConfirmAction().actionPerformed(null));
            }).start();
            MainFrame.showSendDialog(); // modal preview until confirmed
            Path result = out.resolve("1.txt");
            for (int i = 0; i < 50 && !Files.exists(result); i++)
                Thread.sleep(100);
            Thread.sleep(300);
            assertEquals("# a\n# b", Files.readString(result).replace("\r\n", "\n").trim());
        } finally {
            fire(ToolbarActions.getSwitchTextAndFileOnAction());
        }
        assertTrue(MainFrame.topArea.isTextView());
    }

    @Test
    void positionMenuPlacesTheInternalWindows() throws Exception {
        assertEquals(6, window.desktopPane.getAllFrames().length);
        WindowLayout l = AppUtils.buildLayout(1200, 900, LayoutType.DEFAULT_POSITION);
        assertEquals(400, l.getFiltersWindow().getWidth());
        assertEquals(600, l.getControlArea().getY());
        assertEquals(800, l.getAuxiliarArea().getX());
        assertEquals(450, l.getBottomArea().getY());
        fire(ToolbarActions.getVerticalAreasAction());
        WindowLayout v = AppUtils.buildLayout(window.desktopPane.getWidth(), window.desktopPane.getHeight(), LayoutType.VERTICAL_AREAS);
        assertEquals(v.getTopArea().getX(), SwingUtilities.getAncestorOfClass(JInternalFrame.class, MainFrame.topArea).getX());
    }

    @Test
    void toolbarJobsOnTheAreas() throws Exception {
        put(MainFrame.topArea, "main");
        put(MainFrame.bottomArea, "out");
        fire(ToolbarActions.getSwitchMainOutputAction());
        assertEquals("out", text(MainFrame.topArea));
        assertEquals("main", text(MainFrame.bottomArea));
        put(MainFrame.topArea, "a\nb");
        fire(ToolbarActions.getNewLineTopAction());
        assertEquals("a\r\nb", MainFrame.topArea.getEditorText());
        fire(ToolbarActions.getCutFromMainAction());
        assertEquals("", MainFrame.topArea.getEditorText());
        fire(ToolbarActions.getPasteFromAuxiliarAction());
        assertEquals("a\r\nb", MainFrame.auxArea.getEditorText());
        fire(ToolbarActions.getGarbageCanAction());
        assertEquals("", MainFrame.auxArea.getEditorText() + MainFrame.bottomArea.getEditorText());
    }

    @Test
    void commandLineGeneratorWritesWhatTheCommandLineRunsAlike() throws Exception {
        select(new AddParameterAfterFParameter(), "new text");
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.controlPanel.setInput2Text("b");
            ((JCheckBox) find(MainFrame.controlPanel, k -> k instanceof JCheckBox)).setSelected(true);
        });
        String line = MainFrame.commandLineOf(MainFrame.currentFilter);
        assertEquals("RPAP <input> <output> -f1 \"new text\" -f2 b -c1 y", line);
        put(MainFrame.topArea, "abc\nxBx");
        fire(ToolbarActions.getExecuteAction());
        Path in = Files.writeString(dir.resolve("in.txt"), "abc\nxBx");
        CommandLine.run(TextUtils.splitArguments(line.replace("<input>", in.toString()).replace("<output>", dir.resolve("out.txt").toString())));
        assertEquals(text(MainFrame.bottomArea), Files.readString(dir.resolve("out.txt")).replace("\r\n", "\n"));
    }

    @Test
    void goToLineInTheFormattingEditorMovesItsCaret() throws Exception {
        put(MainFrame.topArea, "a\nb\nc");
        FormattingEditorDialog editor = MainFrame.topArea.formattingEditor;
        SwingUtilities.invokeLater(() -> new ShowFormattingEditorAction(MainFrame.topArea).invoke()); // the area's button
        SwingUtilities.invokeLater(() -> ToolbarActions.getGoToLineBlueSecondAction().actionPerformed(null)); // Ctrl+G in it
        GoToLineDialog shown = null;
        for (int i = 0; i < 50 && shown == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof GoToLineDialog && w.isShowing()) shown = (GoToLineDialog) w;
        }
        GoToLineDialog dialog = shown;
        assertSame(editor.editor, dialog.sourceArea);
        SwingUtilities.invokeAndWait(() -> {
            dialog.lineField.setText("3");
            new GoToLineAction(dialog).actionPerformed(null);
        });
        assertEquals(4, editor.editor.getCaretPosition());
        SwingUtilities.invokeAndWait(() -> {
            dialog.dispose();
            editor.setVisible(false);
        });
    }

    @Test
    void automaticModeRunsTheFilterWhileTyping() throws Exception {
        select(new AddTextFilter(), "* ");
        fire(ToolbarActions.getAutomaticModeOffAction()); // turns it on
        try {
            assertTrue(Settings.isAutomaticMode());
            put(MainFrame.topArea, "x");
            SwingUtilities.invokeAndWait(() -> new AutoAcceptAction(window).actionPerformed(null));
            assertEquals("* x", text(MainFrame.bottomArea));
        } finally {
            fire(ToolbarActions.getAutomaticModeOnAction());
        }
        assertFalse(Settings.isAutomaticMode());
    }

    @Test
    void automaticHelpShowsTheSelectedFiltersHelp() throws Exception {
        boolean before = Settings.isAutomaticHelpMode();
        fire(before ? ToolbarActions.getAutomaticHelpModeOnAction() : ToolbarActions.getAutomaticHelpModeOffAction());
        try {
            assertNotEquals(before, Settings.isAutomaticHelpMode());
            if (Settings.isAutomaticHelpMode()) {
                select(new AddTextFilter(), "");
                assertEquals(new AddTextFilter().getHelp(), MainFrame.helpPanel.getText());
            }
        } finally {
            fire(Settings.isAutomaticHelpMode() ? ToolbarActions.getAutomaticHelpModeOnAction() : ToolbarActions.getAutomaticHelpModeOffAction());
        }
    }
}
