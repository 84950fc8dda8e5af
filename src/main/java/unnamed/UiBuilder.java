/*
 * Static helpers that build the filter tree and the menu bar, and work on lists of FileEntry
 * elements read from user text. parseFileList makes one entry per token, with a type (FILE, URL or
 * TEXT) and a status (OK, INVALID or NOT_VERIFIED). filterVerified, assignOutputPaths and
 * buildSummary then read those two fields. createMenuBar is the only method that fills the three
 * menu item fields, so it must run before any of the setToggle, setOption or setExtraOption
 * methods, which would otherwise dereference null.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A helper factory class with static methods to build or parse UI
 * elements: menubar, filter tree and input file lists.
 */
public final class UiBuilder {

	/** Option item in the menubar. */
    private static JMenuItem toggleItem = null;

    /** Automatic mode option item in the menubar. */
    private static JCheckBoxMenuItem optionItem = null;

    /** Extra automatic help option item in the menubar. */
    private static JCheckBoxMenuItem extraOptionItem = null;

    /**
     * Creates the JTree nodes for the current application settings.
     * 
     */
    static DefaultMutableTreeNode createTree() {
        // The root node carries a localized label, a tooltip and an icon; each category node below
        // it gets the same kind of data.
        final IconEntry rootData = new IconEntry(
                Messages.get("tree.root.node"),
                Messages.get("tree.root.node.tooltip"),
                UiUtils.loadIcon(
                        "/resources/system-icon.png"));
        final DefaultMutableTreeNode root = new DefaultMutableTreeNode(rootData);

        // Each category holds a message key for its name, a message key for its tooltip, an icon
        // file name under /resources/ and its filters; the loop below reads these as name,
        // description, value and entries. The order of this array, and of each filter array, is
        // the order shown in the tree.
        AppUtils[] categories = {
            new AppUtils("character.category",
                                    "character.category.tooltip",
                                    "general-font-icon.png",
                                    new Filter[] {
                        new ToUpperCaseFilter(),
                        new ToLowerCaseFilter(),
                        new SwapCaseFilter(),
                        new ToDosFilter(),
                        new ToUnixFilter(),
                        new SpacesToTabFilter(),
                        new TabsToSpacesFilter(),
                        new RemoveCharacterBeginningFilter(),
                        new RemoveCharacterOnTheEndFilter(),
                        new RemoveCharsBeforePositionFilter(),
                        new RemoveCharsAfterPositionFilter(),
                        new RemoveCharactersBetweenPositionsFilter(),
                        new RemoveCharactersBetweenParametersFilter(),
                        new RemoveCharactersOutsideParametersFilter(),
                        new RemoveSpacesFromBeginning() ,
                        new RemoveSpacesOnTheEnd(),
                        new RemoveSpacesFromExtremities(),
                        new RemoveCharsBeforeParameterFilter(),
                        new RemoveCharsAfterParameterFilter(),
                        new JoinLinesFilter(),
                        new CountCharactersFilter(),
                        new NumberLinesFilter(),
                        new ConcatenateFilter()
                        }),
    new AppUtils("line.category",
                                     "line.category.tooltip",
                                     "txt-icon.png",
                                     new Filter[] {
                         new LineSimilaritiesFilter(),
                         new AddTextFilter(),
                         new AddAnchorOnEndOfLine(),
                         new AddSurroundingTextFilter(),
                         new AddParameterBeforeParameter(),
                         new AddParameterAfterFParameter(),
                         new LineBreakFilter(),
                         new RemoveDuplicatedLinesFilter(),
                         new EliminateDuplicatedLinesFilter(),
                         new RemoveNonDuplicatedLines(),
                         new RemoveEmptyLinesFilter(),
                         new RemoveLinesContainingFilter(),
                         new RemoveLinesWithoutContent(),
                         new RemoveLinesNotContainingFilter(),
                         new SortLinesAscendingFilter(),
                         new RegexReplaceFilter(),
                         new ReplicateLineContentFilter(),
                         new SplitByParameterFilter(),
                         new SplitByLengthFilter(),
                         new SortLinesByLengthFilter(),
                         new SortLinesDescendingByPositionFilter(),
                         new SortLinesDescendingFilter(),
                         new InvertOrderFilter(),
                         new ScrambleLinesFilter(),
                         new CombineLinesFilter(),
                         new MaintainLinesAtRegularStepFilter(),
                         new SwapContentBasedOnPosition()
                         }),
                        new AppUtils("dual.pane.category",
                                                 "dual.pane.category.tooltip",
                                                 "dual-pane-group-icon-small.png",
                                                 new Filter[] {
                                     new RemoveLinesBeforeFilter(),
                                     new RemoveLinesAfterFilter(),
                                     new CompareTextsFilter(),
                                     new IntercalateMainWithAuxiliarFilter(),
                                     new InsertAuxiliarEveryLinesFilter(),
                                     new ReplaceMultipleTextsFilter(),
                                     new RemoveLinesWithMultipleParameters(),
                                     new RemoveLinesWithoutMultipleParameters(),
                                     new InsertAuxiliarIntoMainFilter(),
                                     new InsertAuxiliarBetweenParametersFilter()
                                     }),
                                    new AppUtils("free.selection.category",
                                                             "free.selection.category.tooltip",
                                                             "selection-icon.png",
                                                             new Filter[] {
                                                 new MoveCharactersFilter(),
                                                 new SelectColumnsFilter(),
                                                 new EditColumnsFilter(),
                                                 new TableFormatFilter()
                                                 }),
                                                new AppUtils("binary.category",
                                                                         "binary.category.tooltip",
                                                                         "BinaryCategory.png",
                                                                         new Filter[] {
                                                             new ReplaceAndRenameFilter(),
                                                             new CopyFilesFilter(),
                                                             new AppendFiles(),
                                                             new Md5Filter(),
                                                             new DuplicateFilesFilter()
                                                             }),
                                                            new AppUtils("ortography.category",
                                                                                     "ortography.category.tooltip",
                                                                                     "check-mark-icon.png",
                                                                                     new Filter[] {
                                                                         new SelectLinesFilter(),
                                                                         new BreakLinesOnSpecifiedLength()
                                                                         }),
                                                            new AppUtils("search.category",
                                                                                     "search.category.tooltip",
                                                                                     "search-icon.png",
                                                                                     new Filter[] {
                                                                         new SearchFilesFilter()
                                                                         }),
                                                            new AppUtils("utilities.category",
                                                                                     "utilities.category.tooltip",
                                                                                     "utilities-icon.png",
                                                                                     new Filter[] {
                                                                         new ChecksumFilter(),
                                                                         new CalculatorFilter(),
                                                                         new RandomTestDataFilter(),
                                                                         new TrimLinesFilter(),
                                                                         new LineLengthFilter(),
                                                                         new ConvertEncodingFilter(),
                                                                         new KnapsackFileListFilter(),
                                                                         new KnapsackFilter()
                                                                         }),
                                                            new AppUtils("java.category",
                                                                                     "java.category.tooltip",
                                                                                     "java.png",
                                                                                     new Filter[] {
                                                                         new JavaKeyToConstantFilter(),
                                                                         new JspFormatterFilter(),
                                                                         new FieldsBeanOwner(),
                                                                         new MergeFieldsFilter(),
                                                                         new BreakStringIntoFieldsFilter(),
                                                                         new ColumnsFilter(),
                                                                         new WrapTextFilter(),
                                                                         new ChangeSeparatorFilter()
                                                                         }),
                                                            new AppUtils("awk.category",
                                                                                     "awk.category.tooltip",
                                                                                     "chip-icon.png",
                                                                                     new Filter[] {
                                                                         new AddPrefixFilter(),
                                                                         new AddSuffixFilter(),
                                                                         new AddCounterFilter()
                                                                         }),
                                                           new AppUtils("timesheet.category",
                                                                                    "timesheet.category.tooltip",
                                                                                    "time-icon.png",
                                                                                    new Filter[] {
                                                                        new StartTaskTimesheetFilter(),
                                                                        new StopTaskTimesheetFilter(),
                                                                        new CalculateFilter(),
                                                                        new AmPmTo24hFilter(),
                                                                        new Time24ToAmPmFilter(),
                                                                        new TimeSheetTimeSeriesChartFilter(),
                                                                        new TimesheetTimeDistributionChartFilter()
                                                                    }),
                                                                    new AppUtils("fun.category",
                                                                                             "fun.category.tooltip",
                                                                                             "fun.png",
                                                                                             new Filter[] {
                                                                                 new BannerFilter(),
                                                                                 new TimeDifferenceFilter(),
                                                                                 new TimeShiftFilter(),
                                                                                 new MorseFilter()
                                                                                 }),
                                                                    new AppUtils("internet.category",
                                                                                             "internet.category.tooltip",
                                                                                             "world-icon.png",
                                                                                             new Filter[] {
                                                                                 new EncodeTextFilter(),
                                                                                 new DecodeTextFilter()
                                                                                 })
        };

        // Categories are added to the root in array order, so the order of the tree always follows
        // the array above.
        for (AppUtils category: categories) {
            // In general user mode a category is shown only if at least one of its filters reports
            // GENERAL_USER, and then only those filters. A category whose filters are all
            // ADVANCED_TECHNICAL is left out entirely rather than shown as an empty node.
            if (Settings.isGeneralUser()) {
                boolean found = false;

                // This first pass only checks whether a matching filter exists, and stops at the
                // first one, so that no category node is created without children.
                for (Filter filter: category.entries) {
                    if (filter.getSettings() == FilterCategory.GENERAL_USER) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    final IconEntry categoryData = new IconEntry(Messages.get(category.name),
                                                               Messages.get(category.description),
                                                               UiUtils.loadIcon("/resources/" +
                                                                       category.value));
                    final DefaultMutableTreeNode parent = new DefaultMutableTreeNode(categoryData);
                    root.add(parent);

                    // The second pass adds the matching filters as leaf nodes, in their array
                    // order.
                    for (Filter filter: category.entries) {
                        if (filter.getSettings() == FilterCategory.GENERAL_USER) {
                            parent.add(new DefaultMutableTreeNode(filter));
                        }
                    }
                }
            } else {
                // Outside general user mode every category and every one of its filters is added,
                // whatever its FilterCategory.
                final IconEntry categoryData = new IconEntry(Messages.get(category.name),
                        Messages.get(category.description),
                        UiUtils.loadIcon("/resources/" + category.value));
                final DefaultMutableTreeNode parent = new DefaultMutableTreeNode(categoryData);
                root.add(parent);

                for (Filter filter: category.entries) {
                    parent.add(new DefaultMutableTreeNode(filter));
                }
            }
        }

        return root;
    }

    /**
     * Parses a list of files or URL's from a string buffer entered by the user
     * and validates and parses each line into an element. Lines that are
     * neither existing files nor valid URL's are marked as invalid text.
     * 
     * An ArrayList is returned containing the List of FileEntries.
     */
    static ArrayList parseFileList(final String files) {
        // Only valid is filled in the loop; entries is replaced by it just before the return.
        ArrayList entries = new ArrayList();
        final ArrayList valid = new ArrayList();

        final LineReader tokenizer = new LineReader(new StringBuffer(files));

        while (tokenizer.hasMoreTokens()) {
            // Each token from the reader is treated as one candidate file path or URL; nothing is
            // skipped, so every token yields exactly one entry.
            final String file = tokenizer.nextToken();

            final File realFile = new File(file);

            // A regular file is stored under its absolute path, with its length in bytes and
            // status OK.
            if (realFile.isFile()) {
                if (realFile.exists()) {
                    valid.add(new FileEntry(realFile.getAbsolutePath(),
                                            FileType.FILE,
                                            realFile.length(),
                                            FileStatus.OK));
                } else {
                    valid.add(new FileEntry(file,
                                            FileType.FILE,
                                            -1,
                                            FileStatus.INVALID));
                }
            } else {
            	// Anything that is not a regular file, including directories and missing paths, is
            	// tried as a URL. The URL is only parsed here, never opened, so it gets size -1
            	// and status NOT_VERIFIED.
            	try {
	                final URL url = new URL(file);
	                valid.add(new FileEntry(file,
	                                        FileType.URL,
	                                        -1,
	                                        FileStatus.NOT_VERIFIED));
            	} catch (MalformedURLException me) {
            		// A token with no recognised protocol, such as plain words, makes the URL
            		// constructor throw and is kept as TEXT with status INVALID, so it still shows
            		// up in the summary counts.
            		valid.add(new FileEntry(file,
            								FileType.TEXT,
            								-1,
            								FileStatus.INVALID));
    	        }
            }
        }

        entries = valid;

        return entries;
    }

    /**
     * Verifies if a filter option is set. 
     * 
     */
    static boolean containsElement(final FilterOptionsSource filter,
                                   final FilterOption flag) {
        // A linear scan that compares by identity; an empty options array gives false.
        for (FilterOption element: filter.getOptions()) {
            if (element == flag) {
                return true;
            }
        }

        return false;
    }

    /**
     * String replace method for tokens: !nl! and !t! for newline and tab.
     */
    public static String replaceTokens(final String origin) {
        // The newline token follows the line ending setting, so "a!nl!b!t!c" becomes "a\nb\tc" in
        // Unix mode and "a\r\nb\tc" in DOS mode. !nl! is replaced before !t!.
        String replacement = Settings.isDosLineEnding() ?
                             "\r\n" : "\n";
        final String modified = TextUtils.replace(origin, "!nl!", replacement);

        replacement = "\t";

        return TextUtils.replace(modified, "!t!", replacement);
    }

    /**
     * Filters the results and returns a list of usable entries. This 
     * is restricted to entries that are valid or not yet verified.
     * 
     */
    static ArrayList filterVerified(final ArrayList entries) {
        final ArrayList list = new ArrayList();

        // The status is stored in the field named encoding. Entries marked INVALID are dropped and
        // the rest keep their order, so invalid files and plain text never reach later steps.
        for (FileEntry entry: (ArrayList<FileEntry>)entries) {
            if ((entry.encoding == FileStatus.OK) ||
                (entry.encoding == FileStatus.NOT_VERIFIED)) {
                list.add(entry);
            }
        }

        return list;
    }

    /**
     * Assigns output paths to every file and URL element and returns a list
     * of these elements. The real output path is computed by comparing
     * the input path to a user specified root.
     * 
     */
    static ArrayList assignOutputPaths(final String root,
                                                          final ArrayList entries) {
        String temp = null;
        String gRoot = null;
        String lastLocation = null;

        // First pass: computes the directory prefix shared by all FILE targets, for later
        // stripping from each path. URL and TEXT entries are skipped here.
        for (FileEntry entry: (ArrayList<FileEntry>)entries) {
            if (entry.format == FileType.FILE) {
                String result = null;

                // The first file seeds the prefix with the directory path that
                // AppUtils.getDirectoryPath returns for its target.
                if (lastLocation == null) {
                    result = AppUtils.getDirectoryPath(entry.target);
                } else {
                    temp = entry.target;

                    int length = 0;

                    // The comparison runs only over the shorter of the two strings, so charAt
                    // stays in range.
                    if (lastLocation.length() < temp.length()) {
                        length = lastLocation.length();
                    } else {
                        length = temp.length();
                    }

                    int start = 0;
                    boolean different = false;

                    for(int i=0; i<length; i++)  {
                        if (lastLocation.charAt(i) != temp.charAt(i)) {
                            different = true;
                            start = i;
                            break;
                        }
                    }

                    // The match is cut at the first differing character. For example, with prefix
                    // "/a/b/" and target "/a/c/x.txt", index 3 differs ('b' against 'c'), so the
                    // result is "/a/".
                    if (different) {
                        result = lastLocation.substring(0,start);
                    } else {
                        // With no difference up to the shorter length, the whole shorter part is
                        // kept; it is trimmed back to a separator below.
                        result = lastLocation.substring(0,length);
                    }

                    int found = 0;

                    // Finds the position just after the last '/' or '\' so the prefix always ends
                    // on a directory boundary: "/a/b" gives found 3 and the result "/a/". Both
                    // separators are accepted, so Windows and Unix paths are handled the same way.
                    for(int i=0; i<result.length();i++) {
                        final char charAt = result.charAt(i);

                        if ((charAt == '/') ||
                            (charAt == '\\')) {
                            found = i + 1;
                        }
                    }

                    // Without any separator the common prefix is empty, and then nothing is
                    // stripped from the paths later.
                    if (found == 0) {
                        result = "";
                    } else {
                        result = result.substring(0,found);
                    }
                }

                lastLocation = result;
            }
        }

        final ArrayList results = new ArrayList();

        // A root is used only if it is non-empty and names an existing directory. gRoot is then
        // built from its absolute path by AppUtils.createDirectoryPath; otherwise gRoot stays null
        // and FILE outputs keep their input paths.
        if (((root != null) &&
             !"".equals(root))) {
            final File file = new File(root);

            if (file.isDirectory()) {
                temp = file.getAbsolutePath();
                gRoot = AppUtils.createDirectoryPath(temp);
            }
        }

        // With no FILE entries the prefix stays null, and the empty string lets length() below
        // return 0.
        if (lastLocation == null) {
            lastLocation = new String();
        }

        for (FileEntry entry: (ArrayList<FileEntry>)entries) {
            final String file = entry.target;

            // Second pass: sets each FILE entry's output path. With no root, the output is the
            // input path, which the preview model labels as overwriting.
            if (entry.format == FileType.FILE) {
                if (gRoot == null) {
                    entry.displayName = file;
                } else {
                    int start = 0;

                    // If the target contains gRoot, its first gRoot.length() characters are
                    // replaced by gRoot. Otherwise the shared prefix is cut off and gRoot is put
                    // in its place: with gRoot "/out/" and prefix "/a/", "/a/c/x.txt" becomes
                    // "/out/c/x.txt".
                    if (file.indexOf(gRoot) != -1) {
                        start = gRoot.length();
                    } else {
                        start = lastLocation.length();
                    }

                    entry.displayName = gRoot + file.substring(start,
                                                               file.length());
                }

                results.add(entry);
            }

            // A URL's output is a text file name derived from the URL by TextUtils.toTextFileName,
            // placed under gRoot, or left bare with no root. TEXT entries are never added, so the
            // returned list holds only FILE and URL entries, in input order, and they are the same
            // objects as in the input list.
            if (entry.format == FileType.URL) {
                entry.displayName = (gRoot == null ? "" : gRoot) +
                                    TextUtils.toTextFileName(file);
                results.add(entry);
            }
        }

        return results;
    }

    /**
     * Builds the label String for the input file list, counting
     * the different types of text elements.
     * 
     */
    static String buildSummary(final ArrayList entries) {
        int fileCount = 0;
        int urlCount = 0;
        int textCount = 0;
        int valid = 0;
        int invalid = 0;
        int untested = 0;

        // Type and status are counted separately, so each entry adds one to a type count and one
        // to a status count. For example, two OK files and one malformed line give 2, 0, 1 for the
        // types and 2, 1, 0 for the statuses.
        for (FileEntry entry: (ArrayList<FileEntry>)entries) {
            if (entry.format == FileType.FILE) {
                fileCount++;
            }

            if (entry.format == FileType.URL) {
                urlCount++;
            }

            if (entry.format == FileType.TEXT) {
                textCount++;
            }

            if (entry.encoding == FileStatus.OK) {
                valid++;
            }

            if (entry.encoding == FileStatus.INVALID) {
                invalid++;
            }

            if (entry.encoding == FileStatus.NOT_VERIFIED) {
                untested++;
            }
        }

        // The six counts are passed as strings, in this fixed order, to the message format; the
        // message pattern must expect them in the same order.
        return Messages.format("file.or.url.label",
                                               String.valueOf(fileCount),
                                               String.valueOf(urlCount),
                                               String.valueOf(textCount),
                                               String.valueOf(valid),
                                               String.valueOf(invalid),
                                               String.valueOf(untested));
    }

    /**
     * Creates the JMenubar with all options. This method also initializes
     * the option toggles.
     * 
     */
    static JMenuBar createMenuBar() {
        final JMenuBar bar = new JMenuBar();
        final JMenu file = new JMenu(ToolbarActions.getFileAction());
        file.add(new JMenuItem(ToolbarActions.getSaveToPasAction()));
        file.add(new JMenuItem(ToolbarActions.getSaveAuxiliarToPasAction()));
        file.add(new JMenuItem(ToolbarActions.getSaveBottomAsAction()));
        file.add(new JMenuItem(ToolbarActions.getExitAction()));

        final JMenu find = new JMenu(ToolbarActions.getFindAndReplaceAction());
        find.add(new JMenuItem(ToolbarActions.getFindMainAction()));
        find.add(new JMenuItem(ToolbarActions.getFindOutputAction()));
        find.add(new JMenuItem(ToolbarActions.getFindAuxiliarAction()));

        final JMenu compare = new JMenu(ToolbarActions.getCompareAction());
        compare.add(new JMenuItem(ToolbarActions.getCompareTextsAction()));
        compare.add(new JMenuItem(ToolbarActions.getCompareMainWithAuxiliarAction()));
        compare.add(new JMenuItem(ToolbarActions.getCompareOutputWithAuxiliarAction()));

        final JMenu view = new JMenu(ToolbarActions.getVisualizeAction());
        view.add(new JMenuItem(ToolbarActions.getScrapBookAction()));
        view.add(new JMenuItem(ToolbarActions.getTaskManagerAction()));
        view.add(new JMenuItem(ToolbarActions.getNetworkServerAction()));
        view.add(new JMenuItem(ToolbarActions.getCommandLineGeneratorAction()));
  
        // The options menu is the only one whose items depend on settings and are kept in the
        // static fields, so the setter methods can change them later.
        final JMenu options = new JMenu(ToolbarActions.getOptionAction());

        // The toggle's starting action depends on whether text mode is on. setToggleOn and
        // setToggleOff later switch between the same two actions.
        if (Settings .isTextMode()) {
        	toggleItem = new JMenuItem(ToolbarActions.getSwitchTextAndFileAction());
        } else {
        	toggleItem = new JMenuItem(ToolbarActions.getSwitchTextAndFileOnAction());
        }

        options.add(toggleItem);

        // Each check box starts with the action and the check mark that match the current setting,
        // so the menu reflects the saved state when it opens.
        if (Settings.isAutomaticMode()) {
	        optionItem = new JCheckBoxMenuItem(ToolbarActions.getAutomaticModeOnAction());
	        optionItem.setSelected(true);
        } else {
	        optionItem = new JCheckBoxMenuItem(ToolbarActions.getAutomaticModeOffAction());
	        optionItem.setSelected(false);
        }
        
        options.add(optionItem);

        if (Settings.isAutomaticHelpMode()) {
	        extraOptionItem = new JCheckBoxMenuItem(ToolbarActions.getAutomaticHelpModeOnAction());
	        extraOptionItem.setSelected(true);
        } else {
	        extraOptionItem = new JCheckBoxMenuItem(ToolbarActions.getAutomaticHelpModeOffAction());
	        extraOptionItem.setSelected(false);
        }

        options.add(extraOptionItem);
        options.add(new JMenuItem(ToolbarActions.getConfigurationAction()));

        final JMenu help = new JMenu(ToolbarActions.getHelpAction());
        help.add(new JMenuItem(ToolbarActions.getHelpContentAction()));
        help.add(new JMenuItem(ToolbarActions.getShortcutAction()));

        // The license item is present only while the license has not been accepted.
        if (!Settings.isLicenseAccepted()) {
            help.add(new JMenuItem(ToolbarActions.getLicenseAction()));
        }

        help.add(new JMenuItem(ToolbarActions.getAboutMenuAction()));

        bar.add(file);
        bar.add(find);
        bar.add(compare);
        bar.add(view);

        // The position menu exists only in internal window mode, and is placed between the view
        // menu and the options menu.
        if (Settings.isInternalWindowMode()) {
	        final JMenu position = new JMenu(ToolbarActions.getPositionAction());
	        position.add(new JMenuItem(ToolbarActions.getDefaultPositionAction()));
	        position.add(new JMenuItem(ToolbarActions.getVerticalAreasAction()));
	        position.add(new JMenuItem(ToolbarActions.getControlOnTheMiddleAction()));
	        position.add(new JMenuItem(ToolbarActions.getControlInTheRightVerticalAction()));
	        position.add(new JMenuItem(ToolbarActions.getControlInTheRightAction()));
	
	        bar.add(position);
        }

        bar.add(options);
        bar.add(help);

        return bar;
    }

    /**
     * Sets the "File/Text" toggle button to "on".
     *
     */

    public static void setToggleOn() {
        // toggleItem is null until createMenuBar has run. The On state uses the same action that
        // text mode gets at creation.
        toggleItem.setAction(ToolbarActions.getSwitchTextAndFileAction());
    }

    /**
     * Sets the "File/Text" toggle button to "off".
     *
     */
    public static void setToggleOff() {
        toggleItem.setAction(ToolbarActions.getSwitchTextAndFileOnAction());
    }

    /**
     * The check mark is set after the action is replaced, so it stays correct whatever state the
     * new action brings with it; this holds for the other three check box setters below as well.
     */
    public static void setExtraOptionOn() {
        extraOptionItem.setAction(ToolbarActions.getAutomaticHelpModeOnAction());
        extraOptionItem.setSelected(true);
     }

    public static void setExtraOptionOff() {
        extraOptionItem.setAction(ToolbarActions.getAutomaticHelpModeOffAction());
        extraOptionItem.setSelected(false);
    }

    public static void setOptionOn() {
        optionItem.setAction(ToolbarActions.getAutomaticModeOnAction());
        optionItem.setSelected(true);
    }

    public static void setOptionOff() {
        optionItem.setAction(ToolbarActions.getAutomaticModeOffAction());
        optionItem.setSelected(false);
    }

}
