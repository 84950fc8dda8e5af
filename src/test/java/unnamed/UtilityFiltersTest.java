package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The binary, utility, Java, AWK, timesheet, fun and internet filters, the calculator's parser and the knapsack. */
class UtilityFiltersTest {

    private Field gate;
    private boolean saved;

    @BeforeEach
    void register() throws Exception {
        gate = Session2.class.getDeclaredField("notRegistered");
        gate.setAccessible(true);
        saved = gate.getBoolean(null);
        gate.setBoolean(null, false);
    }

    @AfterEach
    void restore() throws Exception {
        gate.setBoolean(null, saved);
    }

    private static String run(AbstractFilter f, String f1, String f2, String text) throws DetailedException {
        return run(f, f1, f2, text, "");
    }

    private static String run(AbstractFilter f, String f1, String f2, String text, String aux) throws DetailedException {
        f.headerText = f1;
        f.footerText = f2;
        return f.filterRange(new StringBuffer(text), new StringBuffer(aux), 0, 0).toString().replace("\r\n", "\n");
    }

    @Test
    void gatedFiltersAnswerWithTheDemonstrationTextWhenNotRegistered() throws Exception {
        gate.setBoolean(null, true);
        assertEquals(Messages.get("filter.demonstration.text"), run(new CalculatorFilter(), "", "", "1+1"));
        assertEquals("", new ChecksumFilter().convert("x", ""));
    }

    @Test
    void calculatorEvaluatesEachLineWithVariablesAndFunctions() throws Exception {
        assertEquals("2 * (3 + 4) = 14\nr = 2\nmax(3, r ^ 3) / 2 + fact(3) = 10\n10-2-3 = 5\n2^3^2 = 64",
                run(new CalculatorFilter(), "", "", "2 * (3 + 4)\nr = 2\nmax(3, r ^ 3) / 2 + fact(3)\n10-2-3\n2^3^2"));
    }

    @Test
    void calculatorParserReportsItsErrors() {
        assertEquals("Incomplete expression.", assertThrows(ParseException.class, () -> AppUtils.parseExpression("(1+2", 0)).getMessage());
        assertEquals("Missing open bracket.", assertThrows(ParseException.class, () -> AppUtils.parseExpression("1+2)", 0)).getMessage());
        assertEquals("Missing function close bracket.", assertThrows(ParseException.class, () -> AppUtils.parseExpression("max(1,2", 0)).getMessage());
        assertTrue(assertThrows(ParseException.class, () -> AppUtils.parseExpression("1.2.3+1", 0)).getMessage().startsWith("Improperly formatted value"));
        DetailedException e = assertThrows(DetailedException.class, () -> run(new CalculatorFilter(), "", "", "1\nfoo(2)"));
        assertTrue(e.getMessage().contains("function not found: foo"), e.getMessage());
    }

    @Test
    void knapsackFindsTheOptimum() {
        Knapsack k = new Knapsack(10);
        k.addItem("a", 6, 30);
        k.addItem("b", 3, 14);
        k.addItem("c", 4, 16);
        k.addItem("d", 2, 9);
        StringBuilder taken = new StringBuilder();
        for (Object o : k.solve()) {
            taken.append(((KnapsackItem) o).getTaken());
        }
        assertTrue(k.isSolved());
        assertEquals("1010", taken.toString());
    }

    @Test
    void knapsackFilterFillsEachSackWithTheMostLines() throws Exception {
        String out = run(new KnapsackFilter(), "", "", "10 5\n4 four\n3 three\n6 six\n2 two\n5 five\n");
        assertTrue(out.contains("four\nthree\ntwo\n"), out);
        assertTrue(out.endsWith("six\n"), out);
    }

    @Test
    void binaryFiltersCopyFindDuplicatesChecksumAndConvert(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("a.txt"), "hello");
        Files.writeString(dir.resolve("b.txt"), "hello");
        Files.writeString(dir.resolve("c.txt"), "other");
        String list = dir.resolve("a.txt") + "\n" + dir.resolve("b.txt") + "\n" + dir.resolve("c.txt") + "\n";
        new CopyFilesFilter().convert(dir.resolve("a.txt").toString(), dir.resolve("out/a.txt").toString());
        assertEquals("hello", Files.readString(dir.resolve("out/a.txt")));
        String dups = new DuplicateFilesFilter().convert(list, "");
        assertTrue(dups.startsWith("5d41402abc4b2a76b9719d911017c592 (5 bytes)"), dups);
        assertTrue(dups.contains("b.txt") && !dups.contains("c.txt"), dups);
        ChecksumFilter sum = new ChecksumFilter();
        sum.headerText = "";
        assertTrue(sum.convert(list, "").startsWith("2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824 - "));
        sum.headerText = "nope";
        assertThrows(DetailedException.class, () -> sum.convert(list, ""));
        ConvertEncodingFilter enc = new ConvertEncodingFilter();
        enc.headerText = "UTF-16BE";
        enc.convert(dir.resolve("c.txt").toString(), dir.resolve("out/c.txt").toString());
        assertEquals(10, Files.size(dir.resolve("out/c.txt")));
    }

    @Test
    void lineFilters() throws Exception {
        assertEquals("first\nsecon", run(new TrimLinesFilter(), "5", "", "first line\nsecond"));
        assertEquals("3\tone\n5\tthree\n", run(new LineLengthFilter(), "", "", "one\nthree\n"));
        assertEquals("name\tJohn\nage\t42", run(new MergeFieldsFilter(), "", "", "name\nage", "John\n42"));
        assertEquals("c;a\n3;1", run(new ColumnsFilter(), "3,1", ";", "a;b;c\n1;2;3"));
        assertEquals("the quick\nbrown fox\njumps", run(new WrapTextFilter(), "9", "", "the quick brown fox jumps"));
        assertEquals("a,b,c", run(new ChangeSeparatorFilter(), ";", ",", "a;b;c"));
        assertEquals("> a\n> b", run(new AddPrefixFilter(), "> ", "", "a\nb"));
        assertEquals("a;\nb;", run(new AddSuffixFilter(), ";", "", "a\nb"));
        assertEquals("10 a\n20 b", run(new AddCounterFilter(), "10", "10", "a\nb"));
        assertThrows(DetailedException.class, () -> run(new WrapTextFilter(), "x", "", "a"));
    }

    @Test
    void beanGeneratorWritesFieldsGettersAndSetters() throws Exception {
        String out = run(new FieldsBeanOwner(), "", "", "private String name; // the name\nboolean active");
        assertTrue(out.startsWith("/** the name */\nprivate String name;\nprivate boolean active;\n"), out);
        assertTrue(out.contains("public boolean isActive() {\n\treturn active;\n}"), out);
        assertTrue(out.contains("public void setName(String name) {\n\tthis.name = name;\n}"), out);
    }

    @Test
    void timesheetTotalsAndTimes() throws Exception {
        String out = run(new CalculateFilter(), "", "", "Start,Mon 12/7/2026,09:00:00,design\nStop,Mon 12/7/2026,10:30:00,\n"
                + "Start,Mon 12/7/2026,11:00:00,review\nStop,Mon 12/7/2026,11:45:00,");
        assertTrue(out.contains("1:30:00  design") && out.contains("0:45:00  review"), out);
        assertTrue(out.endsWith(Messages.get("filter.calculatefilter.total", "2:15:00") + "\n"), out);
        assertEquals("08:15 12:45 = 04:30:00\n23:30:00 01:15:30 = 01:45:30", run(new TimeDifferenceFilter(), "", "", "08:15 12:45\n23:30:00 01:15:30"));
        assertEquals("00:01:04,000 --> 00:00:59,500 x", run(new TimeShiftFilter(), "1.5", "", "00:01:02,500 --> 00:00:58,000 x"));
        assertEquals("23:59:00", run(new TimeShiftFilter(), "-00:02:00", "", "00:01:00"));
    }

    @Test
    void encodeDecodeAndBanner() throws Exception {
        assertEquals("a+b%26c%3Dd", run(new EncodeTextFilter(), "", "", "a b&c=d"));
        assertEquals("a b&c=d", run(new DecodeTextFilter(), "", "", "a+b%26c%3Dd"));
        DecodeTextFilter base64 = new DecodeTextFilter();
        base64.trimmed = true;
        assertEquals("hi", run(base64, "", "", "aGk="));
        assertThrows(DetailedException.class, () -> run(base64, "", "", "%%%"));
        String banner = run(new BannerFilter(), "", "", "Hi");
        assertEquals(6, banner.split("\n").length, banner);
        assertTrue(banner.split("\n")[2].contains("| |_| |"), banner);
    }
}
