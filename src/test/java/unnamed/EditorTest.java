package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

/** The rules behind the text editor's jobs. The window parts need a display (CI runs under Xvfb). */
class EditorTest {

    private static TextEditorPanel editor(String text) {
        assumeFalse(GraphicsEnvironment.isHeadless());
        TextEditorPanel p = new TextEditorPanel(null, "T", Color.WHITE, Color.BLUE, Color.BLACK, Color.GRAY, Color.BLACK,
                Color.WHITE, Color.WHITE, Color.BLUE, Color.WHITE, Color.GRAY, Alignment.TOP_LEFT, true);
        p.setEditorText(text);
        return p;
    }

    private static String labelStarting(Container c, String prefix) {
        for (Component k : c.getComponents()) {
            if (k instanceof JLabel && ((JLabel) k).getText().startsWith(prefix)) return ((JLabel) k).getText();
            String s = k instanceof Container ? labelStarting((Container) k, prefix) : null;
            if (s != null) return s;
        }
        return null;
    }

    @Test
    void goToLineCountsALastLineWithoutNewline() {
        assertArrayEquals(new int[] {1, 2}, TextUtils.lineLengths("a\nbc"));
        assertArrayEquals(new int[] {1}, TextUtils.lineLengths("a\n"));
        assertEquals(0, TextUtils.lineLengths("").length);

        assumeFalse(GraphicsEnvironment.isHeadless());
        JTextArea area = new JTextArea("a\nbc");
        JFrame owner = new JFrame();
        owner.add(area);
        owner.setVisible(true);
        GoToLineDialog d = new GoToLineDialog(owner, area);
        for (String refused : new String[] {"0", "3"}) {
            d.lineField.setText(refused);
            new GoToLineAction(d).actionPerformed(null);
            assertEquals(0, area.getCaretPosition());
        }
        d.lineField.setText("2");
        new GoToLineAction(d).actionPerformed(null);
        assertEquals(2, area.getCaretPosition());
        d.dispose();
        owner.dispose();
    }

    @Test
    void symbolTableCountsEachSymbolInItsRow() {
        int[] c = SymbolCountPanel.counts(TextUtils.countPunctuation("a.b,,(x)?"));
        assertEquals(1, c[0]);
        assertEquals(2, c[1]);
        assertEquals(1, c[8]);
        assertEquals(1, c[9]);
        assertEquals(1, c[31]);
        assertEquals(6, java.util.Arrays.stream(c).sum());
    }

    @Test
    void statusLineShowsCharactersLinesWordsAndLineBreaks() {
        TextEditorPanel p = editor("one two\r\nthree");
        p.updateTextInfo();
        assertEquals(Messages.format("text.information", "14", "2", "3", "DOS"), labelStarting(p, "Characters"));
    }

    @Test
    void findsBothWaysAndReplaceAllBackwardEnds() {
        assumeFalse(GraphicsEnvironment.isHeadless());
        JTextArea area = new JTextArea("one two one two");
        FindReplaceDialog d = new FindReplaceDialog("t", Color.WHITE, Color.BLACK, Alignment.CENTER, area);
        d.findField.setText("two");
        d.find2();
        assertEquals(4, area.getSelectionStart());
        d.find2();
        assertEquals(12, area.getSelectionStart());
        d.backwardButton.setSelected(true);
        d.find2();
        assertEquals(4, area.getSelectionStart());

        d.caseSensitiveBox.setSelected(false);
        d.findField.setText("ONE");
        area.setCaretPosition(15);
        d.find2();
        assertEquals(8, area.getSelectionStart());

        // a regular expression found backward may end at the caret
        d.regexBox.doClick();
        d.findField.setText("t\\w+");
        area.setCaretPosition(15);
        d.find2();
        assertEquals(12, area.getSelectionStart());
        assertEquals(15, area.getSelectionEnd());
        d.regexBox.doClick();

        // the replacement contains the search text: replace all backward still ends
        d.findField.setText("two");
        d.replaceField.setText("two two");
        area.setCaretPosition(15);
        new ReplaceAllActionListener(d).actionPerformed(null);
        assertEquals("one two two one two two", area.getText());
        d.dispose();
    }

    @Test
    void indentsAndUnindentsEverySelectedLine() {
        TextEditorPanel p = editor("a\nb\nc");
        p.textArea.select(2, 5);
        new WrapLinesAction(p).invoke();
        assertEquals("a\n b\n c", p.getEditorText());
        new UnwrapLinesAction(p).invoke();
        assertEquals("a\nb\nc", p.getEditorText());
    }

    @Test
    void memoryStoresAndWrapsAround() {
        TextEditorPanel p = editor("first");
        new SubmitHistoryAction(p).invoke();
        assertEquals("", p.getEditorText());
        p.setEditorText("second");
        new SubmitHistoryAction(p).invoke();
        assertEquals("1/2", p.memoryCountLabel.getText());
        new HistoryPreviousAction(p).invoke();
        assertEquals("second", p.getEditorText());
        assertEquals("2/2", p.memoryCountLabel.getText());
        new HistoryNextAction(p).invoke();
        assertEquals("first", p.getEditorText());
        new RemoveMemoryAction(p).invoke();
        assertEquals("1/1", p.memoryCountLabel.getText());
        new HistoryNextAction(p).invoke();
        assertEquals("second", p.getEditorText());
    }
}
