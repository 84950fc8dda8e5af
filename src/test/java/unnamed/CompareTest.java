package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Compare window, line similarity, table format and column extraction (windows open under Xvfb). */
class CompareTest {

    @BeforeAll
    static void start() {
        Settings.initialize(false);
    }

    @Test
    void compareWindowRebuildsBothTextsFromTheDiffChunksAndMarksTheChanges() throws Exception {
        String left = "one\ntwo\nthree\nfour\n", right = "one\n2\nthree\nfour\nfive\n";
        SwingUtilities.invokeAndWait(() -> CompareDialog.getInstance().compare("t", left, right));
        AppWindow[] w = new AppWindow[1];
        SwingUtilities.invokeAndWait(() -> {
            for (Window x : Window.getWindows())
                if (x instanceof AppWindow && x.isShowing())
                    w[0] = (AppWindow) x;
        });
        LineNumberSplitPane split = (LineNumberSplitPane) ((JPanel) w[0].getContentPane()).getComponent(0);
        JTextPane l = split.leftPane, r = split.rightPane;
        assertEquals(left, l.getText());
        assertEquals(right, r.getText());
        assertEquals(Color.RED, StyleConstants.getForeground(l.getStyledDocument().getCharacterElement(left.indexOf("tw")).getAttributes()));
        assertEquals(Color.BLUE, StyleConstants.getForeground(r.getStyledDocument().getCharacterElement(right.indexOf("five")).getAttributes()));
        assertEquals(1, w[0].leftLineMap[1]);
        SwingUtilities.invokeAndWait(() -> w[0].dispatchEvent(new WindowEvent(w[0], WindowEvent.WINDOW_CLOSING)));
        assertFalse(w[0].isDisplayable());
    }

    @Test
    void similarityIsTheSharedRunsOverThreeCharsAgainstTheAverageLength() throws Exception {
        String[] lines = { "the quick brown fox", "The Quick Brown cat", "zzz" };
        LineSimilaritiesProgressFrame[] f = new LineSimilaritiesProgressFrame[1];
        SwingUtilities.invokeAndWait(() -> f[0] = new LineSimilaritiesProgressFrame(new LineSimilaritiesFilter(), "t", lines, false));
        ArrayList results = (ArrayList) new SimilarityAnalysisWorker(f[0], lines).doInBackground();
        assertEquals(1, results.size()); // "zzz" has no partner
        LineDifferenceAnalysis a = (LineDifferenceAnalysis) results.get(0);
        assertEquals(0, a.firstLine);
        assertEquals(1, a.secondLine);
        assertEquals(16 / 19f * 100, a.similarity, 0.001); // "THE QUICK BROWN " shared, lines of 19
        SwingUtilities.invokeAndWait(f[0]::dispose);
    }

    @Test
    void tableFilterRendersTheWordsInTheChosenBorderStyle() throws Exception {
        TableFormatFilter filter = new TableFormatFilter();
        CompletableFuture<StringBuffer> out = CompletableFuture.supplyAsync(() -> {
            try {
                return filter.filterRange(new StringBuffer("name age\nJohn 42\n"), new StringBuffer(), 0, 0);
            } catch (DetailedException e) {
                throw new RuntimeException(e);
            }
        });
        TableFormatDialog d = null;
        for (int i = 0; i < 100 && d == null; i++) {
            Thread.sleep(100);
            for (Window x : Window.getWindows())
                if (x instanceof TableFormatDialog && x.isShowing())
                    d = (TableFormatDialog) x;
        }
        TableFormatDialog dialog = d;
        assertNotNull(dialog);
        String[] simple = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            simple[0] = dialog.getOutput().toString(); // the first style, right aligned
            dialog.selectedFormatIndex = 2;
            dialog.refreshOutput();
            new OkAction3(dialog).invoke();
        });
        assertEquals("*--------*\n|name|age|\n|----+---|\n|John| 42|\n*--------*\n", simple[0].replace("\r", ""));
        assertEquals("┌────┬───┐\n│name│age│\n├────┼───┤\n│John│ 42│\n└────┴───┘\n",
                out.get(10, TimeUnit.SECONDS).toString().replace("\r", ""));
    }

    @Test
    void selectedCharactersBecomeTabSeparatedColumns() {
        TextColumnPanel panel = new TextColumnPanel(new StringBuffer("John Smith 42\nMary Jones 37\n"));
        ArrayList lines = panel.getColumns();
        assertEquals(2, lines.size());
        FieldTableModel model = new FieldTableModel();
        select(lines, 0, 4);
        assertEquals("John\nMary", SelectColumnsFilter.selectedText(lines, "\n"));
        model.addColumn(panel.getSelectedGroups()); // "add column to the right"
        select(lines, 5, 10);
        model.insertColumnFirst(panel.getSelectedGroups()); // "add column to the left"
        assertFalse(((Cell) ((ArrayList) lines.get(0)).get(5)).isVisible());
        assertEquals("Smith\tJohn\nJones\tMary", EditColumnsFilter.columnText(new FieldTable(model).getColumnData(), "\n"));
    }

    private static void select(ArrayList lines, int from, int to) {
        for (Object line : lines)
            for (int i = from; i < to; i++)
                ((Cell) ((ArrayList) line).get(i)).setSelected(true);
    }
}
