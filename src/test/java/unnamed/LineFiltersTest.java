package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The character, line, dual-pane and orthography filters, run through filterRange as the program runs them. */
class LineFiltersTest {

    private Field notRegistered;
    private Object saved;

    @BeforeEach
    void register() throws Exception {
        notRegistered = Session2.class.getDeclaredField("notRegistered");
        notRegistered.setAccessible(true);
        saved = notRegistered.get(null);
        notRegistered.set(null, false);
    }

    @AfterEach
    void restore() throws Exception {
        notRegistered.set(null, saved);
    }

    /** Sets the form values (F1, F2, C1) as FormPanel and CommandLine do, then filters the whole text. */
    private static String run(AbstractFilter f, String f1, String f2, boolean c1, String main, String aux)
            throws DetailedException {
        f.setHeaderText(f1);
        f.setFooterText(f2);
        f.setTrimmed(c1);
        return f.filterRange(new StringBuffer(main), aux == null ? null : new StringBuffer(aux), 0, 0).toString()
                .replace("\r\n", "\n");
    }

    @Test
    void eachFilterDoesItsJob() throws Exception {
        Object[][] table = {
            { new SwapCaseFilter(), "", "", "Hello World 1\n", null, "hELLO wORLD 1\n" },
            { new JoinLinesFilter(), ", ", "", "a\nb\nc\n", null, "a, b, c\n" },
            { new CountCharactersFilter(), "", "", "ab\ncd e\n", null, "6" },
            { new CountCharactersFilter(), "ae", "", "apple\ntree", null, "4" },
            { new NumberLinesFilter(), "9", ": ", "x\ny", null, "9: x\n10: y" },
            { new NumberLinesFilter(), "", "", "x\ny\n", null, "1 x\n2 y\n" },
            { new ConcatenateFilter(), "<", ">", "a\nb", null, "<a\nb>" },
            { new AddTextFilter(), "# ", "2", "a\nb\nc\n", null, "# a\nb\n# c\n" },
            { new AddSurroundingTextFilter(), "\"", "", "a\nb", null, "\"a\"\n\"b\"" },
            { new AddSurroundingTextFilter(), "(", ")", "a\n", null, "(a)\n" },
            { new LineBreakFilter(), "2", "", "a\nb\nc\nd\n", null, "a\nb\n\nc\nd\n" },
            { new RemoveLinesContainingFilter(), "x", "", "ax\nb\nX\n", null, "b\nX\n", true },
            { new RemoveLinesContainingFilter(), "x", "", "ax\nb\nX\n", null, "b\n", false },
            { new RemoveLinesNotContainingFilter(), "x", "", "ax\nb\nX\n", null, "ax\n", true },
            { new SplitByParameterFilter(), ";", "", "a;b;c\nd\n", null, "a\nb\nc\nd\n" },
            { new SplitByLengthFilter(), "3", "", "abcdefg\nxy\n", null, "abc\ndef\ng\nxy\n" },
            { new SortLinesByLengthFilter(), "", "", "ccc\na\nbb\nd\n", null, "a\nd\nbb\nccc\n" },
            { new CombineLinesFilter(), "2", "=", "k\nv\nk2\nv2\nz\n", null, "k=v\nk2=v2\nz\n" },
            { new RemoveLinesBeforeFilter(), "", "", "h\nh\n-- x\n1\n", "-- x\n", "-- x\n1\n" },
            { new RemoveLinesBeforeFilter(), "", "", "h\n1\n", "none", "h\n1\n" },
            { new RemoveLinesAfterFilter(), "", "", "1\nEND\nf\n", "END", "1\nEND\n" },
            { new CompareTextsFilter(), "", "", "a\nb\nc", "a\nB\nc\nd", "< 2: b\n> 2: B\n> 4: d\n" },
            { new CompareTextsFilter(), "", "", "same\n", "same\n", "" },
            { new SelectLinesFilter(), "2", "3", "1\n2\n3\n4\n", null, "2\n3\n" },
            { new SelectLinesFilter(), "3", "", "1\n2\n3\n4", null, "3\n4" },
        };
        for (Object[] row : table) {
            boolean c1 = row.length > 6 ? (Boolean) row[6] : false;
            assertEquals(row[5], run((AbstractFilter) row[0], (String) row[1], (String) row[2], c1,
                    (String) row[3], (String) row[4]), row[0].getClass().getSimpleName());
        }
    }

    @Test
    void requiredFieldsAndBadNumbersAreRefused() {
        Object[][] table = {
            { new AddTextFilter(), "", "" }, { new AddTextFilter(), "x", "0" },
            { new AddSurroundingTextFilter(), "", "" }, { new ConcatenateFilter(), "", "" },
            { new RemoveLinesContainingFilter(), "", "" }, { new RemoveLinesNotContainingFilter(), "", "" },
            { new SplitByParameterFilter(), "", "" }, { new SplitByLengthFilter(), "", "" },
            { new SplitByLengthFilter(), "x", "" }, { new CombineLinesFilter(), "", "" },
            { new SelectLinesFilter(), "", "" }, { new SelectLinesFilter(), "3", "2" },
            { new NumberLinesFilter(), "one", "" }, { new LineBreakFilter(), "-1", "" },
            { new RemoveLinesBeforeFilter(), "", "" }, { new RemoveLinesAfterFilter(), "", "" },
        };
        for (Object[] row : table) {
            assertThrows(DetailedException.class, () -> run((AbstractFilter) row[0], (String) row[1],
                    (String) row[2], false, "a\nb\n", ""), row[0].getClass().getSimpleName());
        }
    }

    @Test
    void outsideBetweenEveryLinesMorseAndKnapsackGiveTheRightResults() throws Exception {
        AbstractFilter rout = new RemoveCharactersOutsideParametersFilter();
        assertEquals("abcdef\nmid\n", run(rout, "<<", ">>", false, "abcdef>> x <<mid>> y", null));
        AbstractFilter rbet = new RemoveCharactersBetweenParametersFilter();
        rbet.setKeepLines(true);
        assertEquals(">> x <<>> y", run(rbet, "<<", ">>", false, "abcdef>> x <<>> y", null));
        assertEquals("l1\nl2\n-----\nl3\n", run(new InsertAuxiliarEveryLinesFilter(), "2", "", false,
                "l1\nl2\nl3", "-----"));
        MorseFilter morse = new MorseFilter();
        morse.setKeepLines(true);
        assertEquals("SOS:\n", run(morse, "", "", false, "... --- ... ---...", null));
        assertEquals(Messages.get("filter.morse.report", "4"), morse.getText());
        DetailedException e = assertThrows(DetailedException.class,
                () -> run(new KnapsackFilter(), "", "", false, "10\n3\n", null));
        assertEquals(Messages.get("filter.knapsack.error.3", "2"), e.getMessage());
    }

    @Test
    void sortsStepInsertAndCaseFreeSearchPlaceEachLineRight() throws Exception {
        assertEquals("a\na b\n", run(new SortLinesAscendingFilter(), "", "", false, "a b\na\n", null));
        assertEquals("a b\na\n", run(new SortLinesDescendingFilter(), "", "", false, "a\na b\n", null));
        assertEquals("a b\na\n", run(new SortLinesDescendingByPositionFilter(), "0", "", false, "a\na b\n", null));
        assertEquals("1\n4\n7\n", run(new MaintainLinesAtRegularStepFilter(), "3", "", false, "1\n2\n3\n4\n5\n6\n7\n", null));
        assertEquals("a\nX", run(new InsertAuxiliarIntoMainFilter(), "2", "0", true, "a\n", "X"));
        assertEquals("Straße!\n", run(new AddParameterAfterFParameter(), "!", "e", false, "Straße\n", null));
    }

    @Test
    void gatedFiltersAnswerTheDemonstrationTextWhenNotRegistered() throws Exception {
        notRegistered.set(null, true);
        String demo = Messages.get("filter.demonstration.text");
        assertEquals(demo, run(new SortLinesByLengthFilter(), "", "", false, "bb\na\n", null));
        assertEquals(demo, run(new CompareTextsFilter(), "", "", false, "a", "b"));
        assertEquals("Ab", run(new SwapCaseFilter(), "", "", false, "aB", null));
    }

    @Test
    void commandLineRunsThemByName(@TempDir Path dir) throws Exception {
        Settings.initialize(false);
        String in = Files.writeString(dir.resolve("in.txt"), "a\nb").toString();
        String out = dir.resolve("out.txt").toString();
        PrintStream old = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            CommandLine.run(new String[] { "Surr", in, out, "-f1", "[", "-f2", "]" });
            CommandLine.run(new String[] { "ParB", in, dir.resolve("none.txt").toString() });
        } finally {
            System.setOut(old);
        }
        assertEquals("[a]\n[b]", Files.readString(dir.resolve("out.txt")).replace("\r\n", "\n"));
        assertTrue(printed.toString(StandardCharsets.UTF_8).contains(
                Messages.get("command.line.required.parameter.missing", "-f1")));
        assertFalse(Files.exists(dir.resolve("none.txt")));
    }
}
