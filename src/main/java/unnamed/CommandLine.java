/*
 * Runs a text-processing command interpreter over stdin lines, a script file or the program
 * arguments, and sends each command either to a built-in session command or to one of the filters
 * registered in the static list. A filter command takes its primary input from a file, a %variable
 * or %clipboard, and sometimes a secondary input. It turns flag/value option pairs into ParseFlags
 * and pushes them into the filter through applyParameters. In text mode the filter runs on a
 * character or line range and writeOutput stores the result. In file mode the input is read as a
 * list of files, and each result is written under a target directory. The registered filter
 * instances, the %variables, the SET definitions and the overwrite/append switches are static, so
 * they persist across every command of one run; executeCommand resets part of a filter's settings
 * before each use.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.SortedMap;

/**
 * Class for handling a command line interface (CLI)
 */
public final class CommandLine {

    /**
     * Number of bytes that run asks System.in for on each read; a line may span several reads,
     * which the pending buffer in run handles.
     */
    private static int bufferSize = 10000;
    /**
     * Registered filters in a fixed order; every lookup compares getCommandName case-insensitively
     * and takes the first match, so on a duplicate name the earlier entry wins. The same instance
     * serves every invocation of its command, so any state that executeCommand does not reset
     * carries over between commands.
     */
    private static ArrayList commands;
    /**
     * Set by OVERWRITE and cleared by DONOTOVERWRITE; lets writeOutput replace existing files and
     * lets executeBinaryFilter process files that already sit in the target directory.
     */
    private static boolean overwriteEnabled = false;
    /**
     * Set by APPEND and cleared by DONOTAPPEND; writeOutput checks it before overwriteEnabled, so
     * append wins when both are on.
     */
    private static boolean appendEnabled = false;
    /**
     * Maps names beginning with '%' to StringBuffer contents; writeOutput fills it, and readInput,
     * resolveValue and the secondary-input path in executeCommand read it.
     */
    private static Hashtable variables;
    /**
     * SET aliases from a name to a string, used for file paths and option values; SET never
     * replaces an entry, so a definition is fixed once made.
     */
    private static Hashtable definitions;

    static {
        // Registration order decides the LIST output order and which filter a name resolves to.
        commands = new ArrayList();
        commands.add(new ToUpperCaseFilter());
        commands.add(new ToLowerCaseFilter());
        commands.add(new SwapCaseFilter());
        commands.add(new ToDosFilter());
        commands.add(new ToUnixFilter());
        commands.add(new SpacesToTabFilter());
        commands.add(new TabsToSpacesFilter());
        commands.add(new RemoveCharacterBeginningFilter());
        commands.add(new RemoveCharacterOnTheEndFilter());
        commands.add(new RemoveCharsBeforePositionFilter());
        commands.add(new RemoveCharsAfterPositionFilter());
        commands.add(new RemoveCharactersBetweenPositionsFilter());
        commands.add(new RemoveCharactersBetweenParametersFilter());
        commands.add(new RemoveCharactersOutsideParametersFilter());
        commands.add(new RemoveSpacesFromBeginning());
        commands.add(new RemoveSpacesOnTheEnd());
        commands.add(new RemoveSpacesFromExtremities());
        commands.add(new RemoveCharsBeforeParameterFilter());
        commands.add(new RemoveCharsAfterParameterFilter());
        commands.add(new JoinLinesFilter());
        commands.add(new CountCharactersFilter());
        commands.add(new NumberLinesFilter());
        commands.add(new ConcatenateFilter());
        commands.add(new AddTextFilter());
        commands.add(new AddAnchorOnEndOfLine());
        commands.add(new AddSurroundingTextFilter());
        commands.add(new AddParameterBeforeParameter());
        commands.add(new AddParameterAfterFParameter());
        commands.add(new LineBreakFilter());
        commands.add(new RemoveDuplicatedLinesFilter());
        commands.add(new EliminateDuplicatedLinesFilter());
        commands.add(new RemoveNonDuplicatedLines());
        commands.add(new RemoveEmptyLinesFilter());
        commands.add(new RemoveLinesContainingFilter());
        commands.add(new RemoveLinesWithoutContent());
        commands.add(new RemoveLinesNotContainingFilter());
        commands.add(new SortLinesAscendingFilter());
        commands.add(new RegexReplaceFilter());
        commands.add(new ReplicateLineContentFilter());
        commands.add(new SplitByParameterFilter());
        commands.add(new SplitByLengthFilter());
        commands.add(new SortLinesByLengthFilter());
        commands.add(new SortLinesDescendingByPositionFilter());
        commands.add(new InvertOrderFilter());
        commands.add(new SortLinesDescendingFilter());
        commands.add(new ScrambleLinesFilter());
        commands.add(new CombineLinesFilter());
        commands.add(new MaintainLinesAtRegularStepFilter());
        commands.add(new SwapContentBasedOnPosition());
        commands.add(new RemoveLinesBeforeFilter());
        commands.add(new RemoveLinesAfterFilter());
        commands.add(new CompareTextsFilter());
        commands.add(new IntercalateMainWithAuxiliarFilter());
        commands.add(new InsertAuxiliarEveryLinesFilter());
        commands.add(new ReplaceMultipleTextsFilter());
        commands.add(new RemoveLinesWithMultipleParameters());
        commands.add(new RemoveLinesWithoutMultipleParameters());
        commands.add(new InsertAuxiliarIntoMainFilter());
        commands.add(new InsertAuxiliarBetweenParametersFilter());
        commands.add(new ReplaceAndRenameFilter());
        commands.add(new CopyFilesFilter());
        commands.add(new AppendFiles());
        commands.add(new Md5Filter());
        commands.add(new DuplicateFilesFilter());
        commands.add(new SelectLinesFilter());
        commands.add(new BreakLinesOnSpecifiedLength());
        commands.add(new SearchFilesFilter());
        commands.add(new ChecksumFilter());
        commands.add(new CalculatorFilter());
        commands.add(new RandomTestDataFilter());
        commands.add(new TrimLinesFilter());
        commands.add(new LineLengthFilter());
        commands.add(new ConvertEncodingFilter());
        commands.add(new KnapsackFileListFilter());
        commands.add(new KnapsackFilter());
        commands.add(new JspFormatterFilter());
        commands.add(new FieldsBeanOwner());
        commands.add(new MergeFieldsFilter());
        commands.add(new BreakStringIntoFieldsFilter());
        commands.add(new ColumnsFilter());
        commands.add(new WrapTextFilter());
        commands.add(new ChangeSeparatorFilter());
        commands.add(new AddPrefixFilter());
        commands.add(new AddSuffixFilter());
        commands.add(new AddCounterFilter());
        commands.add(new StartTaskTimesheetFilter());
        commands.add(new StopTaskTimesheetFilter());
        commands.add(new CalculateFilter());
        commands.add(new AmPmTo24hFilter());
        commands.add(new Time24ToAmPmFilter());
        commands.add(new BannerFilter());
        commands.add(new TimeDifferenceFilter());
        commands.add(new TimeShiftFilter());
        commands.add(new MorseFilter());
        commands.add(new EncodeTextFilter());
        commands.add(new DecodeTextFilter());

        // Both maps start empty apart from %empty.
        variables = new Hashtable();
        definitions = new Hashtable();
        // %empty is seeded as an empty buffer so it can be used as an input; writeOutput refuses
        // to write to it, so it stays empty.
        variables.put("%empty", new StringBuffer());
    }

    /**
     * The callers in this class ignore the returned flag; it only separates dispatched lines from
     * blank ones.
     */
    private static boolean executeLine(String line) {

        // Null, empty and all-whitespace lines return false without being split or dispatched.
        if (line == null || "".equals(line.trim())) {
            return false;
        }

        // TextUtils.splitArguments turns the raw line into the token array that executeParts
        // expects, with the command name at index 0.
        String parts[] = TextUtils.splitArguments(line);
        return executeParts(parts);
    }

    /**
     * Checks the built-in names in a fixed order before the '#' comment test and the filter
     * lookup, so a filter whose name matched a built-in would never be reached. An empty token
     * array returns false.
     */
    private static boolean executeParts(String[] parts) {
        if (parts.length == 0) {
            return false;
        }
        // Uppercased once so each built-in matches in any case: "help", "Help" and "HELP" all
        // reach the HELP branch.
        String command = parts[0].toUpperCase();

        // Ends the JVM with status 0 at once, so later lines of a script or of stdin are never
        // run.
        if ("QUIT".equals(command) || "EXIT".equals(command)) {
            System.out.println(Messages.get("command.line.leave"));
            System.exit(0);
        }

        if ("HELP".equals(command)) {

            // A bare HELP prints the general help plus either the demonstration text or a
            // registration line.
            if (parts.length == 1) {

                /* general help */
                System.out.println(Messages.get("command.line.main.help.1"));
                System.out.println();

                if (Settings.isDemonstration()) {
                    System.out.println(Messages.get("demonstration.version.text"));

                } else {
                    RegistrationTemplate registrationTemplate = new RegistrationTemplate();

                    // Only the first line of the registration text is shown: "abc\ndef" becomes
                    // "abc". When the newline is at index 0 the check index > 0 fails and the text
                    // is printed whole.
                    String text = registrationTemplate.getText(false);
                    int index = text.indexOf("\n");
                    if (index > 0) {
                        text = text.substring(0, index);
                    }

                    System.out.println(Messages.get("register.prefix") + " " + text);
                }

                System.out.println();
                System.out.println(Messages.get("command.line.main.help.2"));

                return true;
            }

            // HELP followed by a name searches the registered filters case-insensitively and
            // prints that filter's own help; an unknown name prints a not-found message and
            // returns false.
            Iterator it = commands.iterator();
            while (it.hasNext()) {
                CommandFilter command2 = (CommandFilter) it.next();
                if (command2.getCommandName().toUpperCase().equals(parts[1].toUpperCase())) {
                    /* command specific help */
                    System.out.println(command2.getCommandLineHelp());
                    return true;
                }
            }

            /* command not found */
            System.out.println(Messages.get("command.not.found", parts[1]));
            return false;
        }

        if ("LIST".equals(command)) {

            /* write all available commands */
            System.out.println(Messages.get("command.line.internal.commands"));
            // Each line shows the command name, padded by TextUtils.padRight to 6, and the
            // filter's title.
            for (Iterator i = commands.iterator(); i.hasNext();) {
                CommandFilter utility = (CommandFilter) i.next();
                System.out.println("   " + TextUtils.padRight(utility.getCommandName(), 6) + " - " + utility.getTitle());
            }
            System.out.println();
            return true;
        }

        // OVERWRITE and DONOTOVERWRITE only flip the static flag; it stays in force for the rest
        // of the session.
        if ("OVERWRITE".equals(command)) {
            System.out.println(Messages.get("command.line.overwrite.on"));
            overwriteEnabled = true;
            return true;
        }

        if ("DONOTOVERWRITE".equals(command)) {
            System.out.println(Messages.get("command.line.overwrite.off"));
            overwriteEnabled = false;
            return true;
        }

        // APPEND and DONOTAPPEND work the same way on appendEnabled.
        if ("APPEND".equals(command)) {
            System.out.println(Messages.get("command.line.append.on"));
            appendEnabled = true;
            return true;
        }

        if ("DONOTAPPEND".equals(command)) {
            System.out.println(Messages.get("command.line.append.off"));
            appendEnabled = false;
            return true;
        }

        // FILEMODE clears Settings text mode, so later filter commands read their input as a list
        // of files. Binary filters run only in this mode, and the -tdir option is accepted only in
        // it.
        if ("FILEMODE".equals(command)) {
            System.out.println(Messages.get("command.line.filemode.on"));
            Settings.setTextMode(false);
            return true;
        }

        // TEXTMODE makes later filter commands work on the input text itself, unless the filter is
        // a StringTransform, which executeBinaryFilter then rejects.
        if ("TEXTMODE".equals(command)) {
            System.out.println(Messages.get("command.line.textmode.on"));
            Settings.setTextMode(true);
            return true;
        }

        // DOS and UNIX only set the DOS mode flag in Settings.
        if ("DOS".equals(command)) {
            System.out.println(Messages.get("command.line.dos.mode.on"));
            Settings.setDosMode(true);
            return true;
        }

        if ("UNIX".equals(command)) {
            System.out.println(Messages.get("command.line.unix.mode.on"));
            Settings.setDosMode(false);
            return true;
        }

        // Prints each name returned by CharsetHelper.getAvailableCharsetNames on its own line.
        if ("ENCODINGS".equals(command)) {

            String encodings[] = CharsetHelper.getAvailableCharsetNames();
            for (String encoding : encodings) {
                System.out.println(encoding);
            }

            return true;
        }

        if ("DETECT".equals(command)) {
            // Nothing in this class calls setAutoDetect(false), so auto-detection is not switched
            // off by any command here.
            CharsetHelper.getInstance().setAutoDetect(true);
            System.out.println(Messages.get("command.line.input.encoding.on.detect.mode"));
            return true;
        }

        // Needs exactly one argument, matched case-insensitively against canonical charset names
        // only. "utf-8" matches UTF-8, but an alias such as "utf8" is not compared and is reported
        // as not found.
        if ("INPUTENCODING".equals(command)) {
            if (parts.length == 2) {
                String encoding = parts[1];

                boolean found = false;
                String encodingName = null;
                SortedMap charsets = Charset.availableCharsets();
                for (Iterator j = charsets.keySet().iterator(); j.hasNext();) {
                    String charsetName = (String) j.next();
                    // Keys of availableCharsets are canonical names, so forName returns a charset
                    // whose name() equals the key; the loop in effect compares the keys.
                    Charset charset = Charset.forName(charsetName);
                    if (encoding.toUpperCase().equals(charset.name().toUpperCase())) {
                        encodingName = charset.name();
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    System.out.println(Messages.get("command.line.encoding.not.found"));
                    return false;
                }

                // Stores the canonical spelling, so an argument of "utf-8" is saved as "UTF-8".
                CharsetHelper.getInstance().setCharset(encodingName);
                System.out.println(Messages.get("command.line.executed", command));
                return true;

            } else {
                System.out.println(Messages.get("command.line.incorrect.number.of.parameters"));
                return false;
            }
        }

        // Uses the same matching as INPUTENCODING but sets the fallback charset, which writeOutput
        // and the file-mode writes pass as the output encoding.
        if ("OUTPUTENCODING".equals(command)) {
            if (parts.length == 2) {
                String encoding = parts[1];

                boolean found = false;
                String encodingName = null;
                SortedMap charsets = Charset.availableCharsets();
                for (Iterator j = charsets.keySet().iterator(); j.hasNext();) {
                    String charsetName = (String) j.next();
                    Charset charset = Charset.forName(charsetName);
                    if (encoding.toUpperCase().equals(charset.name().toUpperCase())) {
                        encodingName = charset.name();
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    System.out.println(Messages.get("command.line.encoding.not.found"));
                    return false;
                }

                CharsetHelper.getInstance().setFallbackCharset(encodingName);
                System.out.println(Messages.get("command.line.executed", command));
                return true;

            } else {
                System.out.println(Messages.get("command.line.incorrect.number.of.parameters"));
                return false;
            }
        }

        // SYS needs at least one token after the name.
        if ("SYS".equals(command)) {
            if (parts.length < 2) {
                System.out.println(Messages.get("command.line.missing.second.parameter"));
                return false;
            }

            // Every token after SYS becomes one element of the argument array for
            // Runtime.exec(String[]). The program starts without a shell, so pipes and
            // redirections are not interpreted.
            String[] commandLine = TextUtils.sliceFrom(parts, 1);

            try {
                // The process is started but not waited for and its output is not read, so
                // "executed" is printed as soon as it launches.
                Runtime.getRuntime().exec(commandLine);
            } catch (IOException e) {
                System.out.println(Messages.get("command.line.ended.with.error", e.getMessage()));
                return false;
            }

            System.out.println(Messages.get("command.line.executed", command));
            return true;
        }

        // SET needs exactly a name and a value; any other count prints the format help.
        if ("SET".equals(command)) {
            if (parts.length != 3) {
                System.out.println(Messages.get("command.line.set.format.help"));
                return true;
            }

            String key = parts[1];
            String value = parts[2];

            String currentValue = (String) definitions.get(key);
            // An existing definition is never replaced: a second SET on the same name prints the
            // current value and keeps it.
            if (currentValue != null) {
                System.out.println(Messages.format("definition.already.set", key, currentValue));
                return true;
            }

            definitions.put(key, value);
            System.out.println(Messages.format("command.line.definition.set", key, value));

            return false;
        }

        // The first token was uppercased, so its first character still decides whether this is a
        // '#' comment; the empty-string test guards charAt on an empty token.
        if (!"".equals(command) && command.charAt(0) == '#') {
            /* comment line */
            return true;
        }

        // Any other first token is treated as a filter name; executeCommand reports its own
        // errors, and true is returned whatever the outcome.
        executeCommand(command, parts);
        return true;
    }

    /**
     * Tokens are laid out as name, primary input, an optional secondary input, output, then option
     * pairs. The method checks the inputs, builds a character range and applies the options before
     * running the filter on text or on a file list. Each failure prints a message and returns
     * without writing anything.
     */
    private static void executeCommand(String commandName, String[] pieces) {
        // get associated command
        Iterator it = commands.iterator();
        // The first registered filter whose name matches case-insensitively is used.
        CommandFilter command = null;
        while (it.hasNext()) {
            CommandFilter command2 = (CommandFilter) it.next();
            if (command2.getCommandName().toUpperCase().equals(commandName.toUpperCase())) {
                command = command2;
                break;
            }
        }

        if (command == null) {
            System.out.println(Messages.get("command.line.invalid.command", commandName));
            return;
        }

        // The cast assumes that every registered command extends AbstractFilter.
        AbstractFilter filter = (AbstractFilter) command;
        // Resets the shared instance to default settings before this call's options are applied,
        // so a field set by an earlier command does not carry over when its option is left out
        // now.
        filter.setTrimmed(true);
        filter.setKeepLines(true);
        filter.setAfterText(new String());
        filter.setHeaderText(new String());
        filter.setFooterText(new String());
        filter.setSuffixText(new String());
        filter.setBeforeText(new String());
        filter.setSeparator(new String());
        filter.useCrLf = Settings.isDosLineEnding();

        // StringTransform filters take a different path with no secondary input and options from
        // index 3; the reset above has already run for them.
        if (command instanceof StringTransform) {
            executeBinaryFilter(command, pieces);
            return;
        }

        // Filters that declare WORK_ON_DUAL_PANE take a secondary input at index 2, which moves
        // the output to index 3 and the options to index 4. For example, "X a.txt b.txt out.txt"
        // reads a.txt as the primary input, b.txt as the secondary input and writes out.txt.
        boolean supportsSecondaryInput = false;
        if (command instanceof FilterOptionsSource) {
            FilterOptionsSource conf = (FilterOptionsSource) command;
            if (UiBuilder.containsElement(conf, FilterOption.WORK_ON_DUAL_PANE)) {
                supportsSecondaryInput = true;
            }
        }

        int minimumParameters = 3;
        if (supportsSecondaryInput) {
            minimumParameters = 4;
        }

        // Fewer tokens than the layout needs prints the filter's usage help instead of running it.
        if (pieces.length < minimumParameters) {
            System.out.println(Messages.get("command.line.incorrect.use", command.getCommandName()));
            System.out.println(command.getCommandLineHelp());
            return;
        }

        // readInput prints its own message and returns null on a bad source; an empty path returns
        // null silently.
        StringBuffer primaryInput = readInput(pieces[1]);
        if (primaryInput == null) {
            return;
        }

        StringBuffer secondaryInput = null;
        if (supportsSecondaryInput) {
            String secondaryInputPath = pieces[2];
            // An empty secondary path ends the command without a message.
            if (secondaryInputPath == null || "".equals(secondaryInputPath)) {
                return;

            } else if (secondaryInputPath.charAt(0) == '%') {
                // input comes from variable or clipboard
                if ("%clipboard".equals(secondaryInputPath)) {
                    // Clipboard text and variable contents are wrapped in new buffers, so the
                    // filter never works on the buffer stored in variables.
                    String newText = Clipboard.getClipboardText();
                    secondaryInput = new StringBuffer(newText);

                } else {
                    StringBuffer tempFile = (StringBuffer) variables.get(secondaryInputPath);
                    if (tempFile == null) {
                        System.out.println(Messages.get("command.line.variable.not.found", secondaryInputPath));
                        return;
                    }
                    secondaryInput = new StringBuffer(tempFile);
                }

            } else {
                // input comes from a file
                File file = new File(secondaryInputPath);
                // isFile is false for directories and missing paths, so both are reported as not
                // found. Unlike readInput, this path is not looked up in the SET definitions.
                if (!file.isFile() || !file.exists()) {
                    System.out.println(Messages.get("command.line.file.not.found", secondaryInputPath));
                    return;
                }

                // The charset is resolved per path through CharsetHelper, which applies
                // auto-detection or the configured input encoding.
                StringBuffer secondaryInputContent = AppUtils.readTextFileWithEncoding(secondaryInputPath, CharsetHelper.getInstance().resolveCharset(secondaryInputPath));
                secondaryInput = new StringBuffer(secondaryInputContent);
            }
        }

        // The output token sits at index 3 for dual-pane filters and at index 2 otherwise; an
        // empty token ends the command silently.
        String outputPath = pieces[supportsSecondaryInput ? 3 : 2];
        if (outputPath == null || "".equals(outputPath)) {
            return;
        } else {
            // A SET definition whose name equals the output token replaces it with the defined
            // path.
            String definitionKey = (String) definitions.get(outputPath);
            if (definitionKey != null) {
                outputPath = definitionKey;
            }
        }

        // All tokens after the output are option pairs for parseOptions.
        String[] argsCopy = TextUtils.sliceFrom(pieces, supportsSecondaryInput ? 4 : 3);
        ParseFlags flags = parseOptions(command, argsCopy);
        // parseOptions returns null only after printing why an option was rejected.
        if (flags == null) {
            return;
        }

        // determine the selected range of the primary input
        Range characterRange = null;
        int start = 0;
        int end = 0;

        // This branch runs only while isActive is set. parseOptions clears it on an odd token
        // count, an unparsable number or a bad -c1/-c2 value.
        if (flags.isActive) {
            // With no -ls or -le, the -s and -e values pick a character range. If either line
            // option is given, the line branch is used and any -s or -e is ignored.
            if (!flags.isStrict && !flags.isVisible) {
                if (flags.isInQuote || flags.isIgnoreCase) {
                    // character selection
                    if (flags.isInQuote && flags.depth < 0) {
                        System.out.println(Messages.get("charater.start.is.negative", String.valueOf(flags.depth)));
                        characterRange = new Range(true);
                    } else if (flags.isIgnoreCase && flags.lineCount < 0) {
                        System.out.println(Messages.get("charater.end.is.negative", String.valueOf(flags.lineCount)));
                        characterRange = new Range(true);
                    } else if (flags.isInQuote && flags.depth > primaryInput.length()) {
                        System.out.println(Messages.get("charater.start.is.greater.then.text.length", String.valueOf(flags.depth)));
                        characterRange = new Range(true);
                    } else if (flags.isInQuote && flags.isIgnoreCase && flags.depth > flags.lineCount) {
                        System.out.println(Messages.format("charater.end.is.not.greater.then.line.start", String.valueOf(flags.depth), String.valueOf(flags.lineCount)));
                        characterRange = new Range(true);
                    } else if (flags.isInQuote != flags.isIgnoreCase) {
                        System.out.println(Messages.format("provide.both.character.start.and.end", String.valueOf(flags.depth), String.valueOf(flags.lineCount)));
                        characterRange = new Range(true);
                    } else {
                        // start and end are valid positions
                        start = flags.depth;
                        end = flags.lineCount;
                        if (end > primaryInput.length()) {
                            end = primaryInput.length();
                        }
                    }
                }
                // otherwise no selection at all
            } else {
                // line selection
                if (flags.isStrict && flags.mode < 0) {
                    System.out.println(Messages.get("line.start.is.negative", String.valueOf(flags.mode)));
                    characterRange = new Range(true);
                } else if (flags.isVisible && flags.position < 0) {
                    System.out.println(Messages.get("line.end.is.negative", String.valueOf(flags.position)));
                    characterRange = new Range(true);
                } else {
                    // lineStartOffset is called even without -ls, but a negative result is only
                    // reported when -ls was given; a negative offset is taken to mean the line
                    // lies past the end of the text.
                    int lineStart = TextUtils.lineStartOffset(primaryInput, flags.mode);
                    if (flags.isStrict && lineStart < 0) {
                        System.out.println(Messages.get("line.start.is.greater.then.text.length", String.valueOf(flags.mode)));
                        characterRange = new Range(true);

                    } else {
                        int lineEnd = TextUtils.lineEndOffset(primaryInput, flags.position);
                        // For example, -ls 3 -le 1 is rejected here before any range is built.
                        if (flags.isStrict && flags.isVisible && flags.mode > flags.position) {
                            System.out.println(Messages.format("line.end.is.not.greater.then.line.start", String.valueOf(flags.mode), String.valueOf(flags.position)));
                            characterRange = new Range(true);
                        } else if (flags.isStrict != flags.isVisible) {
                            System.out.println(Messages.format("provide.both.line.start.and.end", String.valueOf(flags.mode), String.valueOf(flags.position)));
                            characterRange = new Range(true);
                        } else {
                            // The line numbers are turned into character offsets, so the filter
                            // receives a character range either way.
                            start = lineStart;
                            end = lineEnd;
                        }
                    }
                }
            }
        } else if (flags.isQuoted) {
            // settings inconsistent
            System.out.println(Messages.get("invalid.line.start"));
            characterRange = new Range(true);
        } else if (flags.isEnabled) {
            System.out.println(Messages.get("invalid.line.end"));
            characterRange = new Range(true);
        } else if (flags.isEscaped) {
            System.out.println(Messages.get("invalid.character.start"));
            characterRange = new Range(true);
        } else if (flags.isTrimmed) {
            System.out.println(Messages.get("invalid.character.end"));
            characterRange = new Range(true);
        }

        // With no selection and no error, the range is built from start 0 and end 0.
        if (characterRange == null) {
            characterRange = new Range(start, end);
        }

        // Any rejected selection stops the command here; its message was printed above.
        if (characterRange.flag) {
            return;
        }

        // applyParameters returns the same shared instance with its fields set, or null after
        // printing which required option is missing.
        filter = applyParameters(command, flags);
        if (filter == null) {
            return;
        }

        StringBuffer value = null;

        boolean prohibited = false;
        if (filter instanceof FilterOptionsSource) {
            FilterOptionsSource conf = (FilterOptionsSource) filter;
            // Filters that declare WORK_ONLY_ON_TEXT run on the text even in file mode.
            if (UiBuilder.containsElement(conf, FilterOption.WORK_ONLY_ON_TEXT)) {
                prohibited = true;
            }
        }

        if (Settings.isTextMode() || prohibited) {
            // no file mode
            try {
                // Only this text path passes the selected range; the file paths always pass 0 and
                // 0.
                value = filter.filterRange(primaryInput, secondaryInput, characterRange.start, characterRange.end);

                // The dirty flag is cleared before the alert, so the next use of this shared
                // instance does not raise it again.
                if (filter.isDirty()) {
                    filter.setDirty(false);
                    AlertHelper.showAlert(null);
                }

            } catch (DetailedException e) {
                // A DetailedException prints its message and nothing is written.
                System.out.println(e.getMessage());
                return;
            }

            // The printed message depends only on whether writeOutput succeeded.
            boolean result = writeOutput(outputPath, value);

            if (!result) {
                System.out.println(Messages.get("command.line.executed.with.error", command.getCommandName()));
            } else {
                System.out.println(Messages.get("command.line.executed", command.getCommandName()));
            }

        } else {
            // file mode
            applyFilterToFiles(filter, primaryInput, secondaryInput, flags);
        }
    }

    /**
     * An empty or null path fails silently and %empty is refused. %clipboard and other %names are
     * stored in memory and always succeed. Any other name is resolved through the definitions and
     * written as a file in append, overwrite or create-new mode.
     */
    private static boolean writeOutput(String path, StringBuffer text) {
        String output = path;

        if (output == null || "".equals(output)) {
            return false;

        } else if ("%empty".equals(output)) {
            // %empty is read only variable
            System.out.println(Messages.get("command.line.file.writing.on.output", output));
            return false;

        } else if (output.charAt(0) == '%') {
            // In append mode the new text follows the existing content, and a missing variable
            // starts empty: with %a holding "x" and text "y", %a becomes "xy". A stored variable
            // buffer is appended to in place.
            if (appendEnabled) {
                StringBuffer current = null;
                if ("%clipboard".equals(output)) {
                    String currentText = Clipboard.getClipboardText();
                    current = new StringBuffer(currentText);
                } else {
                    current = (StringBuffer) variables.get(output);
                }
                if (current == null) {
                    current = new StringBuffer();
                }

                current.append(text.toString());

                if ("%clipboard".equals(output)) {
                    ClipboardHolder.getInstance().setClipboardText(current.toString());
                } else {
                    variables.put(output, current);
                }

            } else {
                // Without append mode the filter's result buffer itself is stored; readInput
                // copies it again when it is read.
                if ("%clipboard".equals(output)) {
                    ClipboardHolder.getInstance().setClipboardText(text.toString());
                } else {
                    variables.put(output, text);
                }
            }
            return true;
        }

        // A SET definition whose name equals the path redirects the write to the defined path.
        String value = (String) definitions.get(output);
        if (value != null) {
            output = value;
        }

        // Append mode is checked first and writes with the fallback charset; AppUtils returns an
        // error text or null, and writeSucceeded turns that into the result.
        if (appendEnabled) {
            return writeSucceeded(output, AppUtils.appendText(output, text.toString(), CharsetHelper.getInstance().getFallbackCharset()));
        }

        // Overwrite mode writes whether or not the file exists.
        if (overwriteEnabled) {
            return writeSucceeded(output, AppUtils.writeEncodedText(output, text.toString(), CharsetHelper.getInstance().getFallbackCharset()));
        }

        // check if file does not exist
        File file = new File(output);
        // createNewFile creates the file only if it is absent, so by default an existing file is
        // never replaced: false means it already exists. An IOException, such as one from a
        // missing parent directory, is reported as an invalid file.
        try {
            boolean result = file.createNewFile();
            if (!result) {
                System.out.println(Messages.get("command.line.file.already.exist", output));
                return false;
            }
        } catch (IOException e) {
            System.out.println(Messages.get("command.line.invalid.file", output));
            return false;
        }

        // After a successful createNewFile the path is a file, so the text is written into the new
        // empty file.
        if (file.isFile() || !file.exists()) {
            return writeSucceeded(output, AppUtils.writeEncodedText(output, text.toString(), CharsetHelper.getInstance().getFallbackCharset()));
        }

        System.out.println(Messages.get("command.line.parameter.is.not.file", output));
        return false;
    }

    /**
     * The AppUtils write helpers return null on success or an error text; this converts that into
     * a boolean and prints the failure together with the path.
     */
    private static boolean writeSucceeded(String output, String errorMessage) {
        if (errorMessage != null) {
            System.out.println(Messages.format("failure.processing.file", output, errorMessage));
            return false;
        }
        return true;
    }

    /**
     * Reads the input text as a list of paths and pairs each with an output name under the target
     * directory. It then filters each source and writes the result; a failed file prints a message
     * and the loop moves on to the next. Each file is filtered whole, with range 0 to 0.
     */
    private static void applyFilterToFiles(AbstractFilter filter, StringBuffer text, StringBuffer secondaryInput, ParseFlags flags) {
        ArrayList sources = splitInputLines(text);

        // closeText holds the -tdir value; resolveValue may map it through a variable, the
        // clipboard or a definition, and an unknown variable yields null.
        String target = flags.closeText;
        String targetDirectory = resolveTargetDirectory(filter, resolveValue(target));
        if (targetDirectory == null) {
            System.out.println(Messages.get("command.line.parameter.target.invalid.file.name", target));
            return;
        }

        // Each plan gives the source path to read in target and the output path to write in
        // displayName.
        ArrayList plans = UiBuilder.assignOutputPaths(targetDirectory, sources);
        for (Iterator i = plans.iterator(); i.hasNext();) {
            FileEntry plan = (FileEntry) i.next();

            // input
            StringBuffer content = new StringBuffer();
            // Entries whose format is not FileType.FILE are filtered as empty text.
            if (plan.format == FileType.FILE) {
                content = AppUtils.readTextFileWithEncoding(plan.target, CharsetHelper.getInstance().resolveCharset(plan.target));
            }

            StringBuffer value = null;
            try {
                value = filter.filterRange(content, secondaryInput, 0, 0);
            } catch (DetailedException e) {
                System.out.println(Messages.format("failure.applying.a.filter", plan.displayName, e.getLocalizedMessage()));
                continue;
            }

            // make sure the destination directories exist
            String directoryPath = AppUtils.getDirectoryPath(plan.displayName);
            if (!AppUtils.createDirectories(directoryPath)) {
                System.out.println(Messages.get("failure.creating.directories", plan.displayName));
                continue;
            }

            // write file
            String errorMessage = AppUtils.writeEncodedText(plan.displayName, value.toString(), CharsetHelper.getInstance().getFallbackCharset());

            if (errorMessage != null) {
                System.out.println(Messages.format("failure.processing.file", plan.displayName, errorMessage));
                continue;
            }

            System.out.println(Messages.get("success.processing.file", plan.displayName));
        }
        // Printed after the loop even when every file failed.
        System.out.println(Messages.get("command.line.executed", ((CommandFilter) filter).getCommandName()));
    }

    /**
     * Runs StringTransform filters, which work on files rather than text and therefore need file
     * mode. Tokens are laid out as name, file list input, output, then options from index 3. The
     * output token is used only when the filter produces content from the full file list.
     */
    private static void executeBinaryFilter(CommandFilter command, String[] pieces) {
        if (Settings.isTextMode()) {
            System.out.println(Messages.get("binary.filter.work.only.on.file.mode"));
            return;
        }

        // At least a name, an input and an output token are needed.
        if (pieces.length < 3) {
            System.out.println(Messages.get("command.line.incorrect.use", command.getCommandName()));
            System.out.println(command.getCommandLineHelp());
            return;
        }

        StringBuffer input = readInput(pieces[1]);
        if (input == null) {
            return;
        }

        String[] filterOptions = TextUtils.sliceFrom(pieces, 3);

        ParseFlags in = parseOptions(command, filterOptions);
        if (in == null) {
            return;
        }

        // validate parameters
        AbstractFilter filter = applyParameters(command, in);
        if (filter == null) {
            return;
        }

        // The input text is read as a list of file paths, as in file mode.
        ArrayList sources = splitInputLines(input);
        // resolveTargetDirectory prints its own message when it returns null.
        String targetDirectory = resolveTargetDirectory((Filter) command, resolveValue(in.closeText));
        if (targetDirectory == null) {
            return;
        }

        ArrayList plans = UiBuilder.assignOutputPaths(targetDirectory, sources);

        // files already inside the target directory are only replaced when overwriting is enabled
        boolean overwrite = true;
        for (FileEntry plan : (ArrayList<FileEntry>) plans) {
            if (plan.format == FileType.FILE) {
                String current = AppUtils.getDirectoryPath(plan.target);
                if (targetDirectory.equals(current) && !overwriteEnabled) {
                    overwrite = false;
                    break;
                }
            }
        }

        if (!overwrite) {
            System.out.println(Messages.get("target.directory.overwrite.current.files.exception"));
            return;
        }

        try {
            // TextTransformer filters first replace each output name with transform(displayName).
            // The first exception ends the command, and names already changed stay changed.
            if (filter instanceof TextTransformer) {
                TextTransformer transformer = (TextTransformer) filter;
                for (FileEntry currentReport : (ArrayList<FileEntry>) plans) {
                    currentReport.displayName = transformer.transform(currentReport.displayName);
                }
            }

        } catch (DetailedException ex) {
            ErrorReporter.showException(ex);
            return;
        }

        if (filter instanceof StringTransform) {
            StringTransform chainOperation = (StringTransform) filter;
            if (chainOperation instanceof FilterOptionsSource) {
                FilterOptionsSource conf = (FilterOptionsSource) chainOperation;
                // Filters that declare BINARY_RECEIVE_FULL_FILE_LIST get a single convert call
                // with every source path and an empty second argument, and the per-file loop below
                // is skipped.
                if (UiBuilder.containsElement(conf, FilterOption.BINARY_RECEIVE_FULL_FILE_LIST)) {
                    // send entire file list to the filter
                    StringBuffer fileList = new StringBuffer();
                    for (FileEntry currentReport : (ArrayList<FileEntry>) plans) {
                        // Every path, the last one included, is followed by a line break: two
                        // files give "a\nb\n", or "a\r\nb\r\n" when DOS line endings are set.
                        fileList.append(currentReport.target + (Settings.isDosLineEnding() ? "\r\n" : "\n"));
                    }

                    String output;
                    try {
                        output = chainOperation.convert(fileList.toString(), new String());

                    } catch (DetailedException ex) {
                        String message = Messages.format("failure.applying.a.filter", filter.getName2(), ex.getMessage());
                        System.out.println(message);
                        return;
                    }

                    // Only filters that also declare BINARY_FILTER_GENERATE_OUTPUT_CONTENT have
                    // their returned text written, to the output token at index 2, through
                    // writeOutput.
                    boolean generateOutput = UiBuilder.containsElement(conf, FilterOption.BINARY_FILTER_GENERATE_OUTPUT_CONTENT);
                    if (generateOutput) {
                        if (writeOutput(pieces[2], new StringBuffer(output))) {
                            System.out.println(Messages.get("command.line.executed", command.getCommandName()));
                        } else {
                            System.out.println(Messages.get("command.line.executed.with.error", command.getCommandName()));
                        }
                    }

                    System.out.println(new StringBuffer(Messages.get("binary.receive.full.file.list.execution.message", filter.getName2())));
                    return;
                }
            }
        }

        // Otherwise convert runs once per file with the source and output paths. executeCommand
        // only sends StringTransform commands here, so the cast holds; a failure on one file
        // prints a message and the loop goes on to the next.
        for (FileEntry currentReport : (ArrayList<FileEntry>) plans) {
            try {
                ((StringTransform) filter).convert(currentReport.target, currentReport.displayName);

            } catch (DetailedException ex) {
                System.out.println(Messages.format("failure.applying.a.filter", currentReport.displayName, ex.getLocalizedMessage()));
                continue;
            }

            // A null output name falls back to the source path in the success message.
            if (currentReport.displayName == null) {
                System.out.println(Messages.get("success.processing.file", currentReport.target));
            } else {
                System.out.println(Messages.get("success.processing.file", currentReport.displayName));
            }
        }
    }

    /**
     * An empty or null value falls back to "." for filters that declare
     * DO_NOT_SHOW_TARGET_DIRECTORY and is an error otherwise. A given path must already be a
     * directory, because this method never creates it; the absolute path is then normalized
     * through AppUtils.createDirectoryPath.
     */
    private static String resolveTargetDirectory(Filter filter, String targetDirectory) {
        if (targetDirectory == null || "".equals(targetDirectory)) {
            if (filter instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) filter, FilterOption.DO_NOT_SHOW_TARGET_DIRECTORY)) {
                return ".";
            }

            System.out.println(Messages.get("command.lne.missing.target.directory"));
            return null;
        }

        File container = new File(targetDirectory);
        if (!container.isDirectory()) {
            System.out.println(Messages.get("command.lne.invalid.target.directory"));
            return null;
        }

        return AppUtils.createDirectoryPath(container.getAbsolutePath());
    }

    /**
     * Parses the text into file entries with UiBuilder.parseFileList and keeps only those that
     * UiBuilder.filterVerified returns.
     */
    private static ArrayList splitInputLines(StringBuffer text) {
        ArrayList sources = UiBuilder.parseFileList(text.toString());
        return UiBuilder.filterVerified(sources);
    }

    /**
     * A path beginning with '%' reads the clipboard or a variable; any other path is first looked
     * up in the SET definitions and then read as a file. The result is always a new buffer, so the
     * filter cannot change a stored variable. Null is returned on failure, with a message except
     * for an empty path.
     */
    private static StringBuffer readInput(String inputPath) {
        String input = inputPath;
        StringBuffer primaryInput = null;

        if (input == null || "".equals(input)) {
            return null;

        } else if (input.charAt(0) == '%') {
            // input comes from variable or clipboard
            if ("%clipboard".equals(input)) {
                String newText = Clipboard.getClipboardText();
                primaryInput = new StringBuffer(newText);

            } else {
                StringBuffer variable = (StringBuffer) variables.get(input);
                if (variable == null) {
                    System.out.println(Messages.get("command.line.variable.not.found", input));
                    return null;
                }
                primaryInput = new StringBuffer(variable);
            }

        } else {
            // input comes from a file
            String value = (String) definitions.get(input);
            if (value != null) {
                input = value;
            }

            File file = new File(input);
            // Directories and missing paths both fail the isFile test and are reported as not
            // found.
            if (!file.isFile() || !file.exists()) {
                System.out.println(Messages.get("command.line.file.not.found", input));
                return null;
            }

            // Each file's charset is resolved on its own path, so auto-detection applies per file.
            StringBuffer newText = AppUtils.readTextFileWithEncoding(input, CharsetHelper.getInstance().resolveCharset(input));
            primaryInput = new StringBuffer(newText);
        }

        return primaryInput;
    }

    /**
     * Walks the filter's declared parameter kinds together with the getFields array, which is
     * indexed in parallel and says whether each kind is REQUIRED. Each kind copies its option into
     * a setter: -f1 to header, -f2 to footer, -f3 to suffix, -c1 to trimmed, -c2 to keepLines, -l1
     * to beforeText, -t1 to separator and -d1 to afterText. A missing required option prints its
     * flag and returns null. A missing optional text keeps the empty default that executeCommand
     * set.
     */
    private static AbstractFilter applyParameters(CommandFilter command, ParseFlags flags) {
        AbstractFilter filter = (AbstractFilter) command;

        FieldKind[] components = filter.getParameters();
        SwitchSpec[] requirement = filter.getFields();

        // apply parameters to filter
        for (int i = 0; i < components.length; i++) {
            switch (components[i]) {
                case INPUT_FIELD_1: {
                    String headerText = flags.prefix;
                    if (headerText == null) {

                        if (requirement[i] == SwitchSpec.REQUIRED) {
                            System.out.println(Messages.get("command.line.required.parameter.missing", "-f1"));
                            return null;
                        }
                    } else {
                        // resolveValue returns null only after reporting an unknown %variable, and
                        // that ends the command; the -f1, -f2 and -f3 texts also go through
                        // UiBuilder.replaceTokens.
                        headerText = resolveValue(headerText);
                        if (headerText == null) {
                            return null;
                        }
                        headerText = UiBuilder.replaceTokens(headerText);
                        filter.setHeaderText(headerText);
                    }
                    break;
                }
                case INPUT_FIELD_2: {
                    String footerText = flags.suffix;
                    if (footerText == null) {

                        if (requirement[i] == SwitchSpec.REQUIRED) {
                            System.out.println(Messages.get("command.line.required.parameter.missing", "-f2"));
                            return null;
                        }
                    } else {
                        footerText = resolveValue(footerText);
                        if (footerText == null) {
                            return null;
                        }
                        footerText = UiBuilder.replaceTokens(footerText);
                        filter.setFooterText(footerText);
                    }
                    break;
                }
                case INPUT_FIELD_3: {
                    String stringTransform = flags.separator;

                    if (stringTransform == null) {
                        if (requirement[i] == SwitchSpec.REQUIRED) {
                            System.out.println(Messages.get("command.line.required.parameter.missing", "-f3"));
                            return null;
                        }
                    } else {
                        stringTransform = resolveValue(stringTransform);
                        if (stringTransform == null) {
                            return null;
                        }
                        stringTransform = UiBuilder.replaceTokens(stringTransform);
                        filter.setSuffixText(stringTransform);
                    }
                    break;
                }
                case CHECK_BOX_1: {
                    // isChanged records that -c1 was given and isFound holds its yes/no value.
                    // setTrimmed runs even when the option was absent, so it overrides the reset
                    // in executeCommand with whatever value ParseFlags holds.
                    if (!flags.isChanged && requirement[i] == SwitchSpec.REQUIRED) {
                        System.out.println(Messages.get("command.line.required.parameter.missing", "-c1"));
                        return null;
                    }
                    filter.setTrimmed(flags.isFound);
                    break;
                }
                case CHECK_BOX_2: {
                    // -c2 works the same way, with isValid recording presence and isDone holding
                    // the value for setKeepLines.
                    if (!flags.isValid && requirement[i] == SwitchSpec.REQUIRED) {
                        System.out.println(Messages.get("command.line.required.parameter.missing", "-c2"));
                        return null;
                    }
                    filter.setKeepLines(flags.isDone);
                    break;
                }
                // The path-like options -l1, -t1 and -d1 are resolved through variables and
                // definitions but do not go through replaceTokens.
                case TARGET_FILE_1: {
                    String beforeText = flags.endTag;
                    if (beforeText == null) {
                        if (requirement[i] == SwitchSpec.REQUIRED) {
                            System.out.println(Messages.get("command.line.required.parameter.missing", "-l1"));
                            return null;
                        }
                    } else {
                        beforeText = resolveValue(beforeText);
                        if (beforeText == null) {
                            return null;
                        }
                        filter.setBeforeText(beforeText);
                    }
                    break;
                }
                case TARGET_FILE_OR_DIRECTORY_1: {
                    String separator = flags.startTag;
                    if (separator == null) {
                        if (requirement[i] == SwitchSpec.REQUIRED) {
                            System.out.println(Messages.get("command.line.required.parameter.missing", "-t1"));
                            return null;
                        }
                    } else {
                        separator = resolveValue(separator);
                        if (separator == null) {
                            return null;
                        }
                        filter.setSeparator(separator);
                    }
                    break;
                }
                case TARGET_DIRECTORY_1: {
                    String afterText = flags.openText;
                    if (afterText == null) {
                        if (requirement[i] == SwitchSpec.REQUIRED) {
                            System.out.println(Messages.get("command.line.required.parameter.missing", "-d1"));
                            return null;
                        }
                    } else {
                        afterText = resolveValue(afterText);
                        if (afterText == null) {
                            return null;
                        }
                        filter.setAfterText(afterText);
                    }
                    break;
                }
            }
        }

        // Kinds that no case matches are skipped, and the same instance that was passed in is
        // returned.
        return filter;
    }

    /**
     * Null stays null. A value beginning with '%' becomes the clipboard text or a copy of the
     * variable's content, and an unknown variable prints a message and returns null. Any other
     * value becomes its SET definition if one exists, or else stays as given: after "SET out
     * /tmp/x", "-d1 out" resolves to "/tmp/x".
     */
    private static String resolveValue(String afterText) {
        if (afterText == null) {
            return null;
        }

        if (!"".equals(afterText) && afterText.charAt(0) == '%') {
            StringBuffer value = null;

            if ("%clipboard".equals(afterText)) {
                String newText = Clipboard.getClipboardText();
                value = new StringBuffer(newText);
            } else {
                StringBuffer variable = (StringBuffer) variables.get(afterText);
                if (variable == null) {
                    System.out.println(Messages.get("command.line.variable.not.found", afterText));
                    return null;
                }
                value = new StringBuffer(variable);
            }

            return value.toString();
        }

        String value = (String) definitions.get(afterText);
        if (value != null) {
            return value;
        }

        return afterText;
    }

    /**
     * Returns true only when the filter's getParameters list contains the kind; parseOptions uses
     * it to reject options the filter does not take.
     */
    private static boolean supportsParameter(CommandFilter utility, FieldKind component) {
        AbstractFilter filter = (AbstractFilter) utility;

        FieldKind[] components = filter.getParameters();
        for (FieldKind current : components) {
            if (current == component) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the tokens as key/value pairs, matching keys case-insensitively; unknown keys are
     * skipped and a repeated key keeps its last value. Parsing stops at the first problem. A
     * problem with the input (a missing value, a bad number, a bad yes/no) returns the flags with
     * isActive cleared. An option the filter does not take, or -tdir in text mode, prints a
     * message and returns null.
     */
    private static ParseFlags parseOptions(CommandFilter command, String[] pieces) {
        ParseFlags in = new ParseFlags();

        // Null or empty options give fresh flags, so the command runs with no selection and only
        // the reset defaults.
        if (pieces == null || pieces.length == 0) {
            return in;
        }

        for (int i = 0; i < pieces.length; i = i + 2) {
            String key = pieces[i].toUpperCase();

            // An odd token count leaves the last key without a value; the flags parsed so far are
            // returned with isActive cleared.
            if (i + 1 >= pieces.length) {
                in.isActive = false;
                return in;
            }

            String value = pieces[i + 1];

            // A number that fails to parse also sets one flag naming which of -s, -e, -ls or -le
            // failed, so executeCommand can print the matching message.
            if ("-S".equals(key)) {
                int startValue = 0;
                try {
                    startValue = Integer.parseInt(value);
                    in.depth = startValue;
                    in.isInQuote = true;

                } catch (NumberFormatException e) {
                    in.isActive = false;
                    in.isEscaped = true;
                    return in;
                }
            }

            if ("-E".equals(key)) {
                int endValue = 0;
                try {
                    endValue = Integer.parseInt(value);
                    in.lineCount = endValue;
                    in.isIgnoreCase = true;

                } catch (NumberFormatException e) {
                    in.isActive = false;
                    in.isTrimmed = true;
                    return in;
                }
            }

            if ("-LS".equals(key)) {
                int lineStart = 0;
                try {
                    lineStart = Integer.parseInt(value);
                    in.mode = lineStart;
                    in.isStrict = true;

                } catch (NumberFormatException e) {
                    in.isActive = false;
                    in.isQuoted = true;
                    return in;
                }
            }

            if ("-LE".equals(key)) {
                int lineEnd = 0;
                try {
                    lineEnd = Integer.parseInt(value);
                    in.position = lineEnd;
                    in.isVisible = true;

                } catch (NumberFormatException e) {
                    in.isActive = false;
                    in.isEnabled = true;
                    return in;
                }
            }

            // Text options are only checked against the filter's parameters here; applyParameters
            // resolves them later.
            if ("-F1".equals(key)) {
                if (!supportsParameter(command, FieldKind.INPUT_FIELD_1)) {
                    System.out.println(Messages.get("parameter.not.used.by.filter.excepton", "-f1"));
                    return null;
                }
                in.prefix = value;
            }

            if ("-F2".equals(key)) {
                if (!supportsParameter(command, FieldKind.INPUT_FIELD_2)) {
                    System.out.println(Messages.get("parameter.not.used.by.filter.excepton", "-f2"));
                    return null;
                }
                in.suffix = value;
            }

            if ("-F3".equals(key)) {
                if (!supportsParameter(command, FieldKind.INPUT_FIELD_3)) {
                    System.out.println(Messages.get("parameter.not.used.by.filter.excepton", "-f3"));
                    return null;
                }
                in.separator = value;
            }

            if ("-C1".equals(key)) {
                // Accepts y, yes, n or no in any case; any other value clears isActive and ends
                // parsing without a message.
                if ("Y".equals(value.toUpperCase()) || "YES".equals(value.toUpperCase())) {
                    in.isFound = true;
                    in.isChanged = true;

                } else if ("N".equals(value.toUpperCase()) || "NO".equals(value.toUpperCase())) {
                    in.isFound = false;
                    in.isChanged = true;

                } else {
                    in.isActive = false;
                    return in;
                }

                // isChanged is always set here, because the other branch returned; the value is
                // checked before support, so "-c1 maybe" clears isActive before the filter's
                // parameter list is checked.
                if (in.isChanged && !supportsParameter(command, FieldKind.CHECK_BOX_1)) {
                    System.out.println(Messages.get("parameter.not.used.by.filter.excepton", "-c1"));
                    return null;
                }
            }

            if ("-C2".equals(key)) {
                if ("Y".equals(value.toUpperCase()) || "YES".equals(value.toUpperCase())) {
                    in.isDone = true;
                    in.isValid = true;
                } else if ("N".equals(value.toUpperCase()) || "NO".equals(value.toUpperCase())) {
                    in.isDone = false;
                    in.isValid = true;
                } else {
                    in.isActive = false;
                    return in;
                }

                if (in.isValid && !supportsParameter(command, FieldKind.CHECK_BOX_2)) {
                    System.out.println(Messages.get("parameter.not.used.by.filter.excepton", "-c2"));
                    return null;
                }
            }

            if ("-T1".equals(key)) {
                if (!supportsParameter(command, FieldKind.TARGET_FILE_OR_DIRECTORY_1)) {
                    System.out.println(Messages.get("parameter.not.used.by.filter.excepton", "-t1"));
                    return null;
                }
                in.startTag = value;
            }

            if ("-L1".equals(key)) {
                if (!supportsParameter(command, FieldKind.TARGET_FILE_1)) {
                    System.out.println(Messages.get("parameter.not.used.by.filter.excepton", "-l1"));
                    return null;
                }
                in.endTag = value;
            }

            if ("-D1".equals(key)) {
                if (!supportsParameter(command, FieldKind.TARGET_DIRECTORY_1)) {
                    System.out.println(Messages.get("parameter.not.used.by.filter.excepton", "-d1"));
                    return null;
                }
                in.openText = value;
            }

            // -tdir sets the target directory for file mode and is refused with null in text mode.
            if ("-TDIR".equals(key)) {
                if (Settings.isTextMode()) {
                    System.out.println(Messages.get("parameter.not.used.when.in.text.mode", "-tdir"));
                    return null;
                }
                in.closeText = value;
            }
        }

        return in;
    }

    /**
     * Turns off error dialogs, reads the whole script, skips blank lines and lines beginning with
     * '#', and sends every other line to executeLine in order. A QUIT or EXIT line ends the
     * process without the closing message.
     */
    private static void runScript(String script) {
        ErrorReporter.setDialogsEnabled(false);

        // A missing script file or a null result from readLines prints a message and runs nothing.
        if (!AppUtils.fileExists(script)) {
            System.out.println(Messages.get("script.file.does.not.exist", script));
            return;
        }

        String lines[] = AppUtils.readLines(script);
        if (lines == null) {
            System.out.println(Messages.get("command.line.script.file.problem"));
            return;
        }

        // lines to commands
        for (String line : lines) {
            if ("".equals(line.trim())) {
                continue;
            }

            // Leading whitespace is ignored, so an indented "# note" is also skipped.
            if (line.trim().charAt(0) == '#') {
                continue;
            }

            if (!"".equals(line.trim())) {
                String[] parts = TextUtils.splitArguments(line);
                if (parts.length != 0) {
                    // This lookup only announces the filter name before the line runs; built-in
                    // commands are not announced.
                    String commandName = parts[0].toUpperCase();

                    // get associated command
                    Iterator it = commands.iterator();
                    CommandFilter command = null;
                    while (it.hasNext()) {
                        CommandFilter command2 = (CommandFilter) it.next();
                        if (command2.getCommandName().toUpperCase().equals(commandName.toUpperCase())) {
                            command = command2;

                            System.out.println(Messages.get("command.line.executing.command", command.getCommandName()));
                            break;
                        }
                    }
                }
            }

            // Runs every remaining line, including lines that matched no filter; executeParts
            // reports those itself.
            executeLine(line);
        }

        // Printed once every line has run, whatever the individual results.
        System.out.println(Messages.get("command.line.script.executed"));
    }

    /**
     * Settings.initialize(false) runs before run, which then reads Settings for GUI mode, locale
     * and text mode.
     */
    public static void main(String[] args) {
        Settings.initialize(false);
        run(args);
    }

    /**
     * Shows help to user, reads commands from input and executes them.
     */
    public static void run(String argv[]) {
        Settings.setGuiMode(false);

        // Sets the JVM default locale to the configured one before any output is printed.
        Locale.setDefault(Settings.getCurrentLocale());

        if (argv.length == 0) {

            // no command
            ErrorReporter.setDialogsEnabled(false);

            System.out.println(Messages.get("command.line.main.help.1"));
            System.out.println();

            if (Settings.isDemonstration()) {
                System.out.println(Messages.get("demonstration.version.text"));
            }

            System.out.println();
            System.out.println(Messages.get("command.line.main.help.2"));

            // read input
            try {
                // Bytes are decoded with the platform default charset before lines are split off.
                byte[] buffer = new byte[bufferSize];

                int len;

                StringBuilder pending = new StringBuilder();
                while ((len = System.in.read(buffer)) != -1) {
                    pending.append(new String(buffer, 0, len));

                    int index;
                    // Each complete line is removed from pending together with its '\n', and a
                    // trailing '\r' is dropped, so CRLF input works: "a\r\nb" runs "a" and keeps
                    // "b" pending.
                    while ((index = pending.indexOf("\n")) >= 0) {
                        String line = pending.substring(0, index);
                        pending.delete(0, index + 1);
                        executeLine(line.endsWith("\r") ? line.substring(0, line.length() - 1) : line);
                    }
                }
                // At end of input any text left without a closing newline still runs; an empty
                // remainder is ignored by executeLine.
                executeLine(pending.toString());

            } catch (IOException e) {
                // A read failure from System.in ends the session through ErrorReporter.
                ErrorReporter.showException(e);
            }
            return;
        }

        // The -script switch is matched case-insensitively and needs the script path as the next
        // argument.
        if ("-SCRIPT".equals(argv[0].toUpperCase())) {
            if (argv.length <= 1) {
                System.out.println(Messages.get("command.line.script.name.missing"));
                return;
            }

            runScript(argv[1]);
            return;
        }

        // command
        executeParts(argv);
    }

}
