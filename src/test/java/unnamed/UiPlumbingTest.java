package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** The shared UI plumbing: mnemonics, length-capped fields, text statistics, button callbacks. */
class UiPlumbingTest {

    @Test
    void mnemonicTextsGiveTheKeyCodeOfTheirFirstCharacter() {
        assertEquals(KeyEvent.VK_F, UiUtils.parseKeyCode("f"));
        assertEquals(KeyEvent.VK_S, UiUtils.parseKeyCode("S"));
        assertEquals(KeyEvent.VK_7, UiUtils.parseKeyCode("7"));
        assertEquals(0, UiUtils.parseKeyCode(""));
        assertEquals(0, UiUtils.parseKeyCode(null));
    }

    @Test
    void limitedDocumentCapsTheLengthAndReportsValidityWithoutRefusingText() throws Exception {
        JTextField field = new JTextField();
        Color normal = field.getForeground();
        LimitedDocument doc = UiUtils.createLimitedDocument(5, field, text -> text.length() >= 2 && text.chars().allMatch(Character::isDigit));
        field.setDocument(doc);
        List<Boolean> seen = new ArrayList<>();
        doc.setChangeListener(() -> seen.add(doc.isValid()));

        field.setText("8");                       // invalid, yet kept
        assertEquals("8", field.getText());
        assertFalse(doc.isValid());
        assertEquals(Color.RED, field.getForeground());

        doc.insertString(1, "0x0", null);         // still accepted as typed
        assertEquals("80x0", field.getText());
        assertFalse(doc.isValid());

        field.setText("1234567");                 // capped at five characters
        assertEquals("12345", field.getText());
        assertTrue(doc.isValid());
        assertEquals(normal, field.getForeground());

        doc.insertString(5, "6", null);           // full: nothing more goes in
        assertEquals("12345", field.getText());
        assertEquals(Boolean.TRUE, seen.get(seen.size() - 1));
        assertTrue(seen.contains(Boolean.FALSE));
    }

    @Test
    void textStatisticsCountCharactersWordsLinesAndSpacing() {
        Content c = TextUtils.textStatistics("Hello, world!\r\n\r\nTwo  spaces\there.\r\nend");
        assertEquals(39, c.length);
        assertEquals(6, c.words);
        assertEquals(4, c.lines);
        assertEquals(1, c.emptyLines);
        assertEquals(1, c.tabs);
        assertEquals(3, c.spaces);
        assertEquals(1, c.spaceSequences);
        assertEquals(1, c.lineType);               // CRLF: DOS
        assertEquals(2, TextUtils.textStatistics("a\nb\n").lineType);
        assertEquals(0, TextUtils.textStatistics("").lines);
    }

    @Test
    void symbolCountsCountEachPunctuationMark() {
        SymbolStats s = TextUtils.countPunctuation("a.b, c; (d) [e] {f} \"g\" x=y+z-1 ? 100% #1 @me a&b ~/\\|_^*$!`':<>");
        assertEquals(1, s.getPeriods());
        assertEquals(1, s.getCommas());
        assertEquals(1, s.getSemicolons());
        assertEquals(1, s.getOpenParens());
        assertEquals(1, s.getCloseBrackets());
        assertEquals(1, s.getOpenBraces());
        assertEquals(2, s.getDoubleQuotes());
        assertEquals(1, s.getEquals());
        assertEquals(1, s.getPlus());
        assertEquals(1, s.getHyphens());
        assertEquals(1, s.getQuestionMarks());
        assertEquals(1, s.getPercent());
        assertEquals(1, s.getHashes());
        assertEquals(1, s.getAts());
        assertEquals(1, s.getAmpersands());
        assertEquals(1, s.getSlashes());
        assertEquals(1, s.getBackslashes());
        assertEquals(1, s.getPipes());
        assertEquals(1, s.getUnderline());
        assertEquals(1, s.getColons());
        assertEquals(1, s.getLessThan());
        assertEquals(1, s.getGreaterThan());
        assertEquals(1, s.getApostrophes());
        assertEquals(1, s.getBackticks());
    }

    @Test
    void buttonActionRunsEveryAddedCallback() {
        ButtonAction action = new ButtonAction("run", null);
        List<String> calls = new ArrayList<>();
        action.addListener(() -> calls.add("first"));
        action.addListener(() -> calls.add("second"));
        action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "run"));
        assertEquals(List.of("first", "second"), calls);
    }
}
