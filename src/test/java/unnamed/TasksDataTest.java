package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartFrame;
import org.jfree.data.general.PieDataset;
import org.jfree.data.xy.XYDataset;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Task manager, file search, knapsack scan, timesheet and random test data. */
class TasksDataTest {

    static TaskManagerFrame manager;
    static TextEditorPanel output;

    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        Settings.initialize(false);
        ErrorReporter.setDialogsEnabled(false);
        demonstration(false);
        SwingUtilities.invokeAndWait(() -> manager = new TaskManagerFrame(output = ServerTest.area("")));
    }

    @AfterAll
    static void stop() throws Exception {
        demonstration(true);
        SwingUtilities.invokeAndWait(manager::dispose);
    }

    static void demonstration(boolean on) throws Exception {
        Field f = Session2.class.getDeclaredField("notRegistered");
        f.setAccessible(true);
        f.setBoolean(null, on);
    }

    /** The task of that name started after task number {@code after}, once it finished. */
    static Task awaitTask(String name, int after) throws Exception {
        for (int tries = 0; tries < 500; tries++, Thread.sleep(20))
            for (int i = 0; manager.taskQueue.getSession(i) != null; i++) {
                Task t = manager.taskQueue.getSession(i);
                if (t.id > after && t.name.equals(Messages.get(name)) && t.state == ServerState.COMPLETE)
                    return t;
            }
        throw new AssertionError("no finished task " + name);
    }

    /** What the task manager shows for the task, and a click on its action button. */
    static String[] showAndClick(Task t) {
        ArrayList<Task> rows = new ArrayList<Task>();
        rows.add(t);
        TaskTableModel model = new TaskTableModel(manager, rows);
        String[] shown = new String[6];
        for (int c = 0; c < 6; c++)
            shown[c] = (String) model.getValueAt(0, c);
        JButton button = new JButton(shown[5]);
        new ButtonActionListener(new ButtonCellEditor(manager, new JCheckBox())).actionPerformed(new ActionEvent(button, 0, ""));
        return shown;
    }

    void files() throws Exception {
        Files.createDirectories(dir.resolve("sub"));
        Files.write(dir.resolve("a.txt"), new byte[4]);
        Files.write(dir.resolve("sub/b.TXT"), new byte[7]);
        Files.write(dir.resolve("sub/c.md"), new byte[15]);
    }

    @Test
    void backgroundFileSearchShowsUpInTheTaskManagerAndDeliversIntoTheOutput() throws Exception {
        files();
        SearchFilesFilter search = new SearchFilesFilter();
        search.separator = dir.toString();
        search.headerText = "txt";
        search.trimmed = true; // recursive
        boolean gui = Settings.isBackgroundSearchEnabled(); // the window runs with it; the command line without
        Settings.setGuiMode(true);
        int before = ManagerHolder.counter;
        try {
            assertEquals("", search.applyToSegment(new StringBuffer(), new StringBuffer()).toString());
        } finally {
            Settings.setGuiMode(gui);
        }
        Task task = awaitTask("filter.searchfiles.label", before);
        String[] shown = showAndClick(task);
        assertEquals(String.valueOf(task.id), shown[0]);
        assertEquals(Messages.get("task.manager.column.filter.status.complete"), shown[4]);
        assertTrue(shown[5].contains(Messages.get("task.manager.column.filter.action.get.result", String.valueOf(task.id))));
        String delivered = output.getEditorText();
        assertTrue(delivered.contains(dir.resolve("a.txt").toString()) && delivered.contains(dir.resolve("sub/b.TXT").toString()), delivered);
        assertFalse(delivered.contains("c.md"));
        assertNull(manager.taskQueue.findSession(task.id)); // delivered tasks leave the list
    }

    @Test
    void theActionButtonCancelsARunningTaskAndTheWorkerStops() throws Exception {
        files();
        Task task = ManagerHolder.getInstance().newSession();
        task.state = ServerState.RUNNING;
        String[] shown = showAndClick(task);
        assertTrue(shown[5].contains(Messages.get("task.manager.column.filter.action.cancel", String.valueOf(task.id))));
        assertEquals(ServerState.REQUEST_CANCEL, task.state);
        assertEquals(0, new FileSearchTask(null, null, null).findFiles(task, dir.toString(), new String[0]).length);
        assertEquals(ServerState.CANCELED, task.state);
    }

    @Test
    void knapsackScanRunsAsATaskAndItsListPacksIntoSacks() throws Exception {
        files();
        Field full = Settings.class.getDeclaredField("fullMode");
        full.setAccessible(true);
        KnapsackFileListFilter scan = new KnapsackFileListFilter();
        scan.afterText = dir.toString();
        scan.trimmed = true;
        int before = ManagerHolder.counter;
        boolean saved = full.getBoolean(null);
        full.setBoolean(null, true); // the window's mode: the scan runs as a task
        try {
            assertEquals("", scan.applyToSegment(new StringBuffer(), new StringBuffer()).toString());
        } finally {
            full.setBoolean(null, saved);
        }
        Task task = awaitTask("filter.knapsackfilelist.label", before);
        showAndClick(task);
        String list = output.getEditorText();
        assertTrue(list.contains("7 \"" + dir.resolve("sub/b.TXT") + "\""), list);
        assertEquals(3, list.trim().split("\\R").length);

        String packed = new KnapsackFilter().applyToSegment(new StringBuffer("12\n" + list), new StringBuffer()).toString();
        assertTrue(packed.contains(Messages.format("filter.knapsack.output.2", "12", "11")), packed);
        String leftOver = packed.substring(packed.indexOf(Messages.get("filter.knapsack.output.3")));
        assertTrue(leftOver.contains("c.md") && !leftOver.contains("a.txt"), packed);
    }

    @Test
    void knapsackScanOfADirectoryWithoutSubdirectoriesFinishesWithItsFiles() throws Exception {
        Files.write(dir.resolve("a.txt"), new byte[4]);
        int before = ManagerHolder.counter;
        new KnapsackDirectoryScanner(new KnapsackFileListFilter(), dir.toFile()).run(); // "list each file" off
        assertEquals("4 \"" + dir.resolve("a.txt") + "\"", awaitTask("filter.knapsackfilelist.label", before).buffer.toString().trim());
    }

    @Test
    void badTemplateTokensAreCopiedLiterally() {
        for (String token : new String[] { "${zz}", "${n>5<6}", "${tqq}", "${e>2<9}", "${d", "$x}" }) {
            TemplateField field = new TemplateField(token);
            assertTrue(field.content instanceof ConstantContent, token);
            assertEquals(token, field.content.getContent());
        }
    }

    @Test
    void aTemplateWithEveryTokenExpandsToNLinesOfTheRightForm() throws Exception {
        String[][] tokens = { { "${d}", "\\d{1,4}\\D\\d{1,2}\\D\\d{1,4}" }, { "${t}", "\\d{1,2}[:.]\\d\\d[:.]\\d\\d.*" },
                { "${ms}", "1[1-4]\\d{11}" }, { "${tyyyy-MM-dd}", "20[01]\\d-\\d\\d-\\d\\d" }, { "${THH:mm}", "\\d\\d:\\d\\d" },
                { "${a}", "[a-z0-9]" }, { "${A}", "[A-Z0-9]" }, { "${l}", "[a-z]" }, { "${L}", "[A-Z]" }, { "${c}", "\\S" },
                { "${C}", "[^a-z\\s]" }, { "${s}", "[a-z]{1,10}" }, { "${S}", "[A-Z]{1,10}" }, { "${w}", "([a-z][aeiou]){2,4}" },
                { "${m_pt}", "\\p{Lu}\\p{L}+" }, { "${m_en}", "[A-Z][a-z]+" }, { "${f_pt}", "\\p{Lu}\\p{L}+" }, { "${f_en}", "[A-Z][a-z]+" },
                { "${g_pt}", "\\p{Lu}\\p{L}+" }, { "${g_en}", "[A-Z][a-z]+" }, { "${s_pt}", "\\p{Lu}\\p{L}+" }, { "${s_en}", "[A-Z][a-z]+" },
                { "${M_pt}", "\\p{Lu}\\p{L}+ \\p{Lu}\\p{L}+ \\p{Lu}\\p{L}+" }, { "${M_en}", "[A-Z][a-z]+ [A-Z][a-z]+" },
                { "${e>8<12}", "[a-z]+@[a-z]+\\.[a-z]+" }, { "${et}", "[a-z]{3,10}@[a-z.]+" }, { "${ec}", "[a-z]+\\.[a-z]+@[a-z]+\\.com" },
                { "${a_pt}", "\\p{Lu}.+, \\d+" }, { "${a_en}", "\\d+ [A-Z].+" }, { "${ct_pt}", "\\p{Lu}.+" }, { "${ct_en}", "[A-Z].+" },
                { "${st_pt}", "\\p{Lu}.+" }, { "${st_en}", "[A-Z].+" }, { "${z_en}", "\\d{5}" }, { "${cn_pt}", ".+" }, { "${cn_en}", ".+" },
                { "${c2}", "[A-Z]{2}" }, { "${c3}", "[A-Z]{3}" }, { "${Mth_pt}", "\\p{L}+" }, { "${Mth_en}", "[A-Z][a-z]+" },
                { "${w_pt}", "\\p{L}+(-feira)?" }, { "${w_en}", "[A-Z][a-z]+day" }, { "${!red|green}", "red|green" },
                { "${n>10<20}", "1\\d|20" }, { "${N>1<100}", "0\\d\\d|100" }, { "${i}", "[1-4]" }, { "${i>5<9}", "[5-8]" } };
        StringBuilder template = new StringBuilder();
        for (String[] t : tokens)
            template.append(t[0]).append('\t');
        RandomTestDataFilter rand = new RandomTestDataFilter();
        rand.headerText = "4";
        String[] lines = rand.applyToSegment(new StringBuffer(template), new StringBuffer()).toString().split("\n");
        assertEquals(4, lines.length);
        for (int n = 0; n < lines.length; n++) {
            String[] fields = lines[n].split("\t", -1);
            assertEquals(tokens.length + 1, fields.length, lines[n]);
            for (int i = 0; i < tokens.length; i++)
                assertTrue(fields[i].matches(tokens[i][1]), tokens[i][0] + " gave " + fields[i]);
            assertEquals(String.valueOf(n + 1), fields[tokens.length - 2]); // the counter counts the lines
        }
    }

    static final String TIMESHEET = "Start,Mon 3/2/2026,09:00:00,design\nStop,Mon 3/2/2026,10:30:00,\n"
            + "Start,Tue 3/3/2026,14:15:00,\nStop,Tue 3/3/2026,14:45:00,\n";

    static ChartFrame lastChart() {
        Frame[] frames = Frame.getFrames();
        for (int i = frames.length - 1; i >= 0; i--)
            if (frames[i] instanceof ChartFrame && frames[i].isShowing())
                return (ChartFrame) frames[i];
        throw new AssertionError("no chart window");
    }

    @Test
    void timesheetChartsCountEntriesOverAnHour() throws Exception {
        String series = new TimeSheetTimeSeriesChartFilter().applyToSegment(new StringBuffer(TIMESHEET), new StringBuffer()).toString();
        assertEquals("", series);
        ChartFrame chart = lastChart();
        XYDataset days = chart.getChartPanel().getChart().getXYPlot().getDataset();
        assertEquals(4, days.getItemCount(0)); // from the day before to the day after: running minutes
        assertEquals(0, days.getYValue(0, 0));
        assertEquals(90, days.getYValue(0, 1)); // an entry of an hour and a half counts whole
        assertEquals(120, days.getYValue(0, 2));
        chart.dispose();

        String report = new TimesheetTimeDistributionChartFilter().applyToSegment(new StringBuffer(TIMESHEET), new StringBuffer()).toString();
        assertTrue(report.contains(Messages.format("filter.timesheettimedistributionchartfilter.hour", "9", "10", "1", "0")), report);
        assertTrue(report.contains(Messages.format("filter.timesheettimedistributionchartfilter.hour", "10", "11", "0", "30")), report);
        assertTrue(report.contains(Messages.format("filter.timesheettimedistributionchartfilter.hour", "14", "15", "0", "30")), report);
        chart = lastChart();
        PieDataset pie = ((org.jfree.chart.plot.PiePlot) chart.getChartPanel().getChart().getPlot()).getDataset();
        assertEquals(50.0, pie.getValue(0).doubleValue(), 1e-9);
        assertEquals(25.0, pie.getValue(2).doubleValue(), 1e-9);
        chart.dispose();
    }

    @Test
    void startStopAndTheAmPmFiltersWriteLinesTheParserReads() throws Exception {
        StartTaskTimesheetFilter start = new StartTaskTimesheetFilter();
        start.headerText = "writing";
        StringBuffer sheet = start.applyToSegment(new StringBuffer(), new StringBuffer());
        sheet = new StopTaskTimesheetFilter().applyToSegment(sheet, new StringBuffer());
        String[] lines = sheet.toString().split("\\R");
        assertTrue(lines[0].matches("Start,[A-Z][a-z]{2} \\d{1,2}/\\d{1,2}/\\d{4},\\d\\d:\\d\\d:\\d\\d,writing"), lines[0]);
        assertTrue(lines[1].matches("Stop,[A-Z][a-z]{2} \\d{1,2}/\\d{1,2}/\\d{4},\\d\\d:\\d\\d:\\d\\d,"), lines[1]);
        assertEquals("", TimesheetParser.parseEntries(lines).toString());
        assertEquals(1, TimesheetParser.entries.size());

        String to24 = new AmPmTo24hFilter().applyToSegment(new StringBuffer("1:05:09 PM\n12:30 am\n9:15 p.m.\n"), new StringBuffer()).toString();
        assertArrayEquals(new String[] { "13:05:09", "00:30:00", "21:15:00" }, to24.split("\\R"));
        String toAmPm = new Time24ToAmPmFilter().applyToSegment(new StringBuffer("13:05\n09:30\nnoon\n00:15\n"), new StringBuffer()).toString();
        String[] amPm = toAmPm.split("\\R");
        assertTrue(amPm[0].matches("0?1:05 ?(pm|PM)"), toAmPm);
        assertTrue(amPm[1].matches("0?9:30 ?(am|AM)"), toAmPm);
        assertEquals(Messages.get("filter.from.24h.to.am.pm.filter.exception.1"), amPm[2]);
        assertTrue(amPm[3].matches("12:15 ?(am|AM)"), toAmPm);
    }
}
