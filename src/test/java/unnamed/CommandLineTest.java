package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The command-line program, driven through CommandLine.run as a user runs it. */
class CommandLineTest {

    @TempDir
    Path dir;

    @BeforeAll
    static void start() {
        Settings.initialize(false);
    }

    @AfterAll
    static void backToTheWindowDefaults() {
        run("TEXTMODE");
        run("DOS");
        Settings.setGuiMode(true);
        ErrorReporter.setDialogsEnabled(true);
    }

    @BeforeEach
    void defaults() {
        for (String c : new String[] { "TEXTMODE", "UNIX", "DONOTOVERWRITE", "DONOTAPPEND" }) {
            run(c);
        }
    }

    private static String run(String... argv) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            CommandLine.run(argv.length == 1 ? TextUtils.splitArguments(argv[0]) : argv); // as a shell splits a typed line
        } finally {
            System.setOut(old);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private String file(String name, String text) throws Exception {
        return Files.writeString(dir.resolve(name), text).toString();
    }

    private String read(String name) throws Exception {
        return Files.readString(dir.resolve(name));
    }

    private String path(String name) {
        return dir.resolve(name).toString();
    }

    @Test
    void interactiveModeShowsTheBannerAndRunsEachLineOfStandardInput() {
        InputStream old = System.in;
        System.setIn(new ByteArrayInputStream("LIST\nHELP ToUp\n".getBytes()));
        String out;
        try {
            out = run();
        } finally {
            System.setIn(old);
        }
        assertTrue(out.contains(Messages.get("command.line.main.help.1")));
        assertTrue(out.contains(Messages.get("demonstration.version.text")));
        assertTrue(out.contains(Messages.get("command.line.internal.commands")));
        assertTrue(out.contains(new ToUpperCaseFilter().getCommandLineHelp()));
    }

    @Test
    void helpAndHelpOfOneCommand() {
        String out = run("HELP");
        assertTrue(out.contains(Messages.get("command.line.main.help.2")));
        assertTrue(run("HELP", "EliD").contains(new EliminateDuplicatedLinesFilter().getCommandLineHelp()));
        assertTrue(run("HELP", "Nope").contains(Messages.get("command.not.found", "Nope")));
    }

    @Test
    void listNamesTheFirstCommitFiltersThatHadNoSlot() {
        String out = run("LIST");
        for (String name : new String[] { "ToUp", "EliD", "SrtA", "SrtDP", "KnapF", "Knap", "JSP", "Start", "Stop" }) {
            assertTrue(out.contains("   " + TextUtils.padRight(name, 6) + " - "), name);
        }
    }

    @Test
    void filterFromFileIntoFileAndThroughAVariable() throws Exception {
        String in = file("in.txt", "abc\ndef");
        String out = run("ToUp " + in + " %v");
        assertTrue(out.contains(Messages.get("command.line.executed", "ToUp")));
        run("ToLo %v " + path("out.txt") + " -f1 0");
        assertEquals("aBC\ndEF", read("out.txt"));
    }

    @Test
    void optionsF1C1AndLineRange() throws Exception {
        String in = file("in.txt", "abc\ndef\nghi");
        run("ToUp " + in + " " + path("f1.txt") + " -f1 1");
        assertEquals("aBc\ndEf\ngHi", read("f1.txt"));
        run("ToUp " + in + " " + path("ls.txt") + " -ls 2 -le 2");
        assertEquals("abc\nDEF\nghi", read("ls.txt"));
        file("dup.txt", "a\nb\na\nc");
        run("EliD " + path("dup.txt") + " " + path("c1.txt") + " -c1 N -c2 N");
        assertEquals("b\nc", read("c1.txt"));
    }

    @Test
    void overwriteAndAppend() throws Exception {
        String in = file("in.txt", "x");
        String out = file("out.txt", "old");
        assertTrue(run("ToUp " + in + " " + out).contains(Messages.get("command.line.file.already.exist", out)));
        assertEquals("old", read("out.txt"));
        run("OVERWRITE");
        run("ToUp " + in + " " + out);
        assertEquals("X", read("out.txt"));
        run("APPEND");
        run("ToUp " + in + " " + out);
        assertEquals("XX", read("out.txt"));
    }

    @Test
    void fileModeWritesEachListedFileIntoTheTargetDirectory() throws Exception {
        file("a.txt", "hello");
        Files.createDirectory(dir.resolve("done"));
        String list = file("list.txt", path("a.txt"));
        run("FILEMODE");
        String out = run("ToUp " + list + " none -tdir " + path("done"));
        run("TEXTMODE");
        assertTrue(out.contains(Messages.get("command.line.executed", "ToUp")), out);
        assertEquals("HELLO", read("done/a.txt"));
        assertTrue(run("ToUp " + list + " none -tdir " + path("done")).contains(
                Messages.get("parameter.not.used.when.in.text.mode", "-tdir")));
    }

    @Test
    void dosAndUnixLineEnds() throws Exception {
        String in = file("in.txt", "a\nb");
        run("DOS");
        run("ToUp " + in + " " + path("dos.txt"));
        run("UNIX");
        run("ToUp " + in + " " + path("unix.txt"));
        assertEquals("A\r\nB", read("dos.txt"));
        assertEquals("A\nB", read("unix.txt"));
    }

    @Test
    void encodings() throws Exception {
        assertTrue(run("ENCODINGS").contains("ISO-8859-1"));
        Files.write(dir.resolve("latin.txt"), "ção".getBytes(StandardCharsets.ISO_8859_1));
        try {
            assertTrue(run("INPUTENCODING iso-8859-1").contains(Messages.get("command.line.executed", "INPUTENCODING")));
            run("OUTPUTENCODING UTF-16");
            run("ToUp " + path("latin.txt") + " " + path("out.txt"));
            assertEquals("ÇÃO", new String(Files.readAllBytes(dir.resolve("out.txt")), Charset.forName("UTF-16")));
            assertTrue(run("INPUTENCODING nothing").contains(Messages.get("command.line.encoding.not.found")));
            assertTrue(run("DETECT").contains(Messages.get("command.line.input.encoding.on.detect.mode")));
            assertTrue(CharsetHelper.getInstance().isAutoDetect());
        } finally {
            CharsetHelper.getInstance().setCharset(null);
            CharsetHelper.getInstance().setFallbackCharset(null);
            CharsetHelper.getInstance().setAutoDetect(false);
        }
    }

    @Test
    void setNamesAPathAndSysRunsAProgram() throws Exception {
        String in = file("in.txt", "q");
        run("SET target " + path("set.txt"));
        run("ToUp " + in + " target");
        assertEquals("Q", read("set.txt"));
        assertTrue(run("SYS touch " + path("sys.txt")).contains(Messages.get("command.line.executed", "SYS")));
        for (int i = 0; i < 50 && !Files.exists(dir.resolve("sys.txt")); i++) {
            Thread.sleep(100);
        }
        assertTrue(Files.exists(dir.resolve("sys.txt")));
    }

    @Test
    void scriptRunsEachLineButCommentsAndBlanks() throws Exception {
        String in = file("in.txt", "s");
        String script = file("run.txt", "# comment\n\nUNIX\nToUp " + in + " " + path("out.txt") + "\n");
        String out = run("-SCRIPT", script);
        assertTrue(out.contains(Messages.get("command.line.script.executed")));
        assertEquals("S", read("out.txt"));
        assertTrue(run("-SCRIPT", path("none.txt")).contains(Messages.get("script.file.does.not.exist", path("none.txt"))));
    }

    @Test
    void errorPaths() throws Exception {
        String in = file("in.txt", "a");
        assertTrue(run("Bogus a b").contains(Messages.get("command.line.invalid.command", "BOGUS")));
        assertTrue(run("ToUp " + in + " " + path("o.txt") + " -c1 Y").contains(
                Messages.get("parameter.not.used.by.filter.excepton", "-c1")));
        assertTrue(run("EliD " + in + " " + path("o.txt") + " -c1 Y").contains(
                Messages.get("command.line.required.parameter.missing", "-c2")));
        assertTrue(run("ToUp " + path("missing.txt") + " " + path("o.txt")).contains(
                Messages.get("command.line.file.not.found", path("missing.txt"))));
        assertFalse(Files.exists(dir.resolve("o.txt")));
    }

    @Test
    void aPathWithASpaceLongPipedInputAndAFailedWrite() throws Exception {
        String in = file("my in.txt", "x");
        run("ToUp", in, path("out.txt"));
        assertEquals("X", read("out.txt"));
        InputStream old = System.in;
        System.setIn(new ByteArrayInputStream(("ToUp \"" + in + "\" " + path("piped.txt") + "\n" + "UNIX\n".repeat(2500)).getBytes()));
        try {
            run(); // the interactive mode, which also turns the error dialogs off
        } finally {
            System.setIn(old);
        }
        assertEquals("X", read("piped.txt"));
        assertTrue(run("ToUp", in, path("my in.txt/out.txt")).contains(Messages.get("command.line.executed.with.error", "ToUp")));
    }

    @Test
    void binaryFiltersInFileModeWriteTheirReportAndKeepTheFileWhole() throws Exception {
        file("a.txt", "hi\n");
        Files.createDirectory(dir.resolve("done"));
        String list = file("list.txt", path("a.txt"));
        Field gate = Session2.class.getDeclaredField("notRegistered");
        gate.setAccessible(true);
        boolean was = gate.getBoolean(null);
        gate.setBoolean(null, false);
        run("FILEMODE");
        try {
            assertTrue(run("Dupl " + list).contains(Messages.get("command.line.incorrect.use", "Dupl")));
            run("MD5 " + list + " " + path("md5.txt"));
            run("ConvE " + list + " none -f1 UTF-16BE -tdir " + path("done"));
        } finally {
            gate.setBoolean(null, was);
            run("TEXTMODE");
        }
        assertEquals("764efa883dda1e11db47671c4a3bbd9e - " + path("a.txt") + "\n", read("md5.txt"));
        assertEquals("hi\n", new String(Files.readAllBytes(dir.resolve("done/a.txt")), StandardCharsets.UTF_16BE));
    }

    @Test
    void gatedFilterAnswersTheDemonstrationTextAndSortsBehindTheGate() throws Exception {
        String in = file("in.txt", "b\nC\na");
        run("SrtA " + in + " " + path("demo.txt") + " -c1 N -c2 N");
        assertEquals(Messages.get("filter.demonstration.text"), read("demo.txt"));
        Field gate = Session2.class.getDeclaredField("notRegistered");
        gate.setAccessible(true);
        boolean was = gate.getBoolean(null);
        gate.setBoolean(null, false);
        try {
            run("SrtA " + in + " " + path("sorted.txt") + " -c1 N -c2 N");
        } finally {
            gate.setBoolean(null, was);
        }
        assertEquals("a\nb\nC\n", read("sorted.txt"));
    }
}
