/*
 * Builds one ButtonAction per toolbar, menu and dialog command and hands each out through a static
 * getter that returns the stored object. Every field is filled by AppUtils.createAction from four
 * things: an icon resource path or null, a label read from Messages, a key code that
 * UiUtils.parseKeyCode derives from another message, and an instruction or tooltip text from
 * Messages. The fields are static initializers, so they run in textual order once, when the class
 * is first initialized, and all message lookups happen then rather than when a getter is called.
 * The fields are private and nothing in this class reassigns them, so every getter call returns
 * the same shared instance.
 */
package unnamed;

/**
 * The class is final, so no subclass can exist and the protected getters below can only be reached
 * from classes in package unnamed, the same as package-private access.
 */
public final class ToolbarActions {
		
	/**
	 * Every field follows the pattern createAction(iconPath, label, keyCode, instruction), usually
	 * with message keys "name", "name.key" and "name.instruction". fileAction passes null as the
	 * icon path; what createAction does with null is decided there, not here. If any call in these
	 * initializers throws, class initialization fails with ExceptionInInitializerError and every
	 * later use of ToolbarActions in the same run fails with NoClassDefFoundError, so one failing
	 * lookup can take out every action in the class.
	 */
	private static ButtonAction fileAction = AppUtils.createAction(null, Messages.get("file"), UiUtils.parseKeyCode(Messages.get("file.key")), Messages.get("file.instruction"));

	/**
	 * Icon paths are passed as literal strings that begin with "/resources/"; renaming an image
	 * file means editing the matching literal here, since nothing else in this class builds or
	 * checks these paths.
	 */
	private static ButtonAction exitAction = AppUtils.createAction("/resources/exit-icon-small.png", Messages.get("exit"), UiUtils.parseKeyCode(Messages.get("exit.key")), Messages.get("exit.instruction"));
	
	private static ButtonAction optionAction = AppUtils.createAction(null, Messages.get("option"), UiUtils.parseKeyCode(Messages.get("option.key")), Messages.get("option.instruction"));

	private static ButtonAction configurationAction = AppUtils.createAction("/resources/properties-small.png", Messages.get("configuration"), UiUtils.parseKeyCode(Messages.get("configuration.key")), Messages.get("configuration.instruction"));
	
	private static ButtonAction helpAction = AppUtils.createAction(null, Messages.get("help"), UiUtils.parseKeyCode(Messages.get("help.key")), Messages.get("help.instruction"));
	
	private static ButtonAction helpContentAction = AppUtils.createAction("/resources/button-help-icon.png", Messages.get("help.content"), UiUtils.parseKeyCode(Messages.get("help.content.key")), Messages.get("help.content.instruction"));
	
	/**
	 * The fourth argument here comes from "shortcut.tooltip" rather than an ".instruction" key, so
	 * changing this action's help text means editing that message, not a "shortcut.instruction"
	 * one.
	 */
	private static ButtonAction shortcutAction = AppUtils.createAction("/resources/shorcut-icon.png", Messages.get("shortcut"), UiUtils.parseKeyCode(Messages.get("shortcut.key")), Messages.get("shortcut.tooltip"));
	
	private static ButtonAction filterHelpAction = AppUtils.createAction("/resources/help-icon-small.png", Messages.get("filter.help"), UiUtils.parseKeyCode(Messages.get("filter.help.key")), Messages.get("filter.help.instruction"));
	
	private static ButtonAction filterExampleAction = AppUtils.createAction("/resources/document-icon.png", Messages.get("filter.example"), UiUtils.parseKeyCode(Messages.get("filter.example.key")), Messages.get("filter.example.instruction"));
	
	private static ButtonAction executeAction = AppUtils.createAction("/resources/execute-icon-small.png", Messages.get("execute"), UiUtils.parseKeyCode(Messages.get("execute.key")), Messages.get("execute.instruction"));

	/**
	 * The key code is the literal 0 instead of a value parsed from a message, so no ".key" message
	 * is read for this action. The same literal 0 is passed by the two auxiliar switch actions,
	 * both automatic help mode actions, the user level dialog action, clearFieldAction, the five
	 * glass number actions and clearMemoryAction.
	 */
	private static ButtonAction automaticExecutionModeOnAction = AppUtils.createAction("/resources/execute-icon-small.png", Messages.get("automatic.execution.mode.on"), 0, Messages.get("automatic.execution.mode.on.instructions"));
	
	/**
	 * Both target actions parse their key codes from messages ending in ".button.key", unlike the
	 * plain ".key" suffix used by most other fields.
	 */
	private static ButtonAction target1Action = AppUtils.createAction("/resources/search-folder-icon.png", Messages.get("target.1.button.label"), UiUtils.parseKeyCode(Messages.get("target.1.button.key")), Messages.get("target.1.button.instructions"));
	
	private static ButtonAction targetDirectoryAction = AppUtils.createAction("/resources/target-icon.png", Messages.get("target.directory.button.label"), UiUtils.parseKeyCode(Messages.get("target.directory.button.key")), Messages.get("target.directory.button.instructions"));
	
	/**
	 * The three switch actions cover the three pairs of areas (main and output, main and auxiliar,
	 * auxiliar and output), each with its own two-colour icon; only this one has its key code
	 * parsed from a message.
	 */
	private static ButtonAction switchMainOutputAction = AppUtils.createAction("/resources/Blue_Red_reload-icon-small.png", Messages.get("toolbar.switch.main.output"), UiUtils.parseKeyCode(Messages.get("toolbar.switch.main.output.key")), Messages.get("toolbar.switch.main.output.instruction"));
	
	private static ButtonAction switchMainAuxiliarAction = AppUtils.createAction("/resources/Blue_Green_reload-icon-small.png", Messages.get("toolbar.switch.main.auxiliar"), 0, Messages.get("toolbar.switch.main.auxiliar.instruction"));

	private static ButtonAction switchAuxiliarOutputAction = AppUtils.createAction("/resources/Red_Green_reload-icon-small.png", Messages.get("toolbar.switch.auxiliar.output"), 0, Messages.get("toolbar.switch.auxiliar.output.instruction"));

	/**
	 * The save actions differ by icon colour (blue, green, red) and by their "toolbar.*" message
	 * keys; saveBottomAsAction and updateStatisticsAction use their own "toolbar.savebottomas" and
	 * "toolbar.update.statistcs" key families exactly as spelled.
	 */
	private static ButtonAction saveToPasAction = AppUtils.createAction("/resources/floppy-icon-blue-small.png", Messages.get("toolbar.savetopas"), UiUtils.parseKeyCode(Messages.get("toolbar.savetopas.key")), Messages.get("toolbar.savetopas.instruction"));
	
	private static ButtonAction saveAuxiliarToPasAction = AppUtils.createAction("/resources/floppy-icon-green-small.png", Messages.get("toolbar.auxiliar.savetopas"), UiUtils.parseKeyCode(Messages.get("toolbar.auxiliar.savetopas.key")), Messages.get("toolbar.auxiliar.savetopas.instruction"));

	private static ButtonAction saveBottomAsAction = AppUtils.createAction("/resources/floppy-icon-red-small.png", Messages.get("toolbar.savebottomas"),UiUtils.parseKeyCode( Messages.get("toolbar.savebottomas.key")), Messages.get("toolbar.savebottomas.instruction"));
	
	private static ButtonAction updateStatisticsAction = AppUtils.createAction("/resources/sign-select-icon-small.png", Messages.get("toolbar.update.statistcs"), UiUtils.parseKeyCode(Messages.get("toolbar.update.statistcs.key")), Messages.get("toolbar.update.statistcs.instruction"));
	
	/**
	 * The four new-line actions share one icon file; newLineAction, newLineTopAction and
	 * newLineBottomAction differ only in their message keys.
	 */
	private static ButtonAction newLineAction = AppUtils.createAction("/resources/new_line_icon.png", Messages.get("toolbar.newline"), UiUtils.parseKeyCode(Messages.get("toolbar.newline.key")), Messages.get("toolbar.newline.instruction"));
	
	private static ButtonAction newLineTopAction = AppUtils.createAction("/resources/new_line_icon.png", Messages.get("toolbar.newlinetop"), UiUtils.parseKeyCode(Messages.get("toolbar.newlinetop.key")), Messages.get("toolbar.newlinetop.instruction"));

	/**
	 * Built from exactly the same four arguments as newLineTopAction but as a separate object, so
	 * both carry the same label, instructions and parsed key code while being distinct instances;
	 * getNewLineTopSecondAction returns this one.
	 */
	private static ButtonAction newLineTopSecondAction = AppUtils.createAction("/resources/new_line_icon.png", Messages.get("toolbar.newlinetop"), UiUtils.parseKeyCode(Messages.get("toolbar.newlinetop.key")), Messages.get("toolbar.newlinetop.instruction"));

	private static ButtonAction newLineBottomAction = AppUtils.createAction("/resources/new_line_icon.png", Messages.get("toolbar.newlinebottom"), UiUtils.parseKeyCode(Messages.get("toolbar.newlinebottom.key")), Messages.get("toolbar.newlinebottom.instruction"));

	private static ButtonAction switchTextAndFileAction = AppUtils.createAction("/resources/text-or-folder-icon.png", Messages.get("toolbar.switchbetweentextandfile"), UiUtils.parseKeyCode(Messages.get("toolbar.switchbetweentextandfile.key")), Messages.get("toolbar.switchbetweentextandfile.instruction"));

	/**
	 * The "on" counterpart of switchTextAndFileAction, with a different icon and its own
	 * "toolbar.switchbetweentextandfile.on" message keys; this class only provides both objects
	 * and leaves it to callers which one is shown.
	 */
	private static ButtonAction switchTextAndFileOnAction = AppUtils.createAction("/resources/text-or-folder-turned-on-icon.png", Messages.get("toolbar.switchbetweentextandfile.on"), UiUtils.parseKeyCode(Messages.get("toolbar.switchbetweentextandfile.on.key")), Messages.get("toolbar.switchbetweentextandfile.on.instruction"));
	
	/**
	 * The preview and configuration confirm and cancel actions reuse the same ok-icon and
	 * cancel-icon files, and the registration and agreement dialogs further down reuse them too.
	 * Their message keys are spelled "buttom" and, for the preview pair, end in
	 * "buttom_instructions" with an underscore; those spellings must match the message bundle as
	 * written.
	 */
	private static ButtonAction previewConfirmAction = AppUtils.createAction("/resources/ok-icon.png",Messages.get("preview.confirm.buttom"), UiUtils.parseKeyCode(Messages.get("preview.confirm.buttom.key")), Messages.get("preview.confirm.buttom_instructions"));
	
	private static ButtonAction previewCancelAction = AppUtils.createAction("/resources/cancel-icon.png", Messages.get("preview.cancel.buttom"), UiUtils.parseKeyCode(Messages.get("preview.cancel.buttom.key")), Messages.get("preview.cancel.buttom_instructions"));
	
	/**
	 * The configuration OK and cancel actions read their key codes from "configuration.ok.key" and
	 * "configuration.cancel.key", not from keys under the "configuration.*.buttom" labels.
	 */
	private static ButtonAction configurationOkAction = AppUtils.createAction("/resources/ok-icon.png", Messages.get("configuration.ok.buttom"), UiUtils.parseKeyCode(Messages.get("configuration.ok.key")), Messages.get("configuration.ok.instructions"));
	
	private static ButtonAction configurationCancelAction = AppUtils.createAction("/resources/cancel-icon.png", Messages.get("configuration.cancel.buttom"), UiUtils.parseKeyCode(Messages.get("configuration.cancel.key")), Messages.get("configuration.cancel.instructions"));
	
	private static ButtonAction configurationFileSelectionAction = AppUtils.createAction("/resources/file-blue-icon.png", Messages.get("configuration.file.selection.buttom"), UiUtils.parseKeyCode(Messages.get("configuration.file.selection.key")), Messages.get("configuration.file.selection.instructions"));
	
	private static ButtonAction configurationDirectorySelectionAction = AppUtils.createAction("/resources/directory-icon.png", Messages.get("configuration.directory.selection.buttom"), UiUtils.parseKeyCode(Messages.get("configuration.directory.selection.key")), Messages.get("configuration.directory.selection.instructions"));
	
	/**
	 * The five layout actions from here to controlInTheRightAction each have their own icon and
	 * follow the "*.action.title", "*.action.key" and "*.action.instruction" key pattern.
	 */
	private static ButtonAction defaultPositionAction = AppUtils.createAction("/resources/defaultPosition.png", Messages.get("default.position.action.title"), UiUtils.parseKeyCode(Messages.get("default.position.action.key")), Messages.get("default.position.action.instruction"));

	private static ButtonAction verticalAreasAction = AppUtils.createAction("/resources/verticalAreas.png", Messages.get("vertical.areas.action.title"), UiUtils.parseKeyCode(Messages.get("vertical.areas.action.key")),  Messages.get("vertical.areas.action.instruction"));

	private static ButtonAction controlOnTheMiddleAction  = AppUtils.createAction("/resources/controlOnTheMiddle.png", Messages.get("control.on.the.middle.action.title"), UiUtils.parseKeyCode(Messages.get("control.on.the.middle.action.key")),  Messages.get("control.on.the.middle.action.instruction"));

	private static ButtonAction controlInTheRightVerticalAction = AppUtils.createAction("/resources/controlInTheRightVertical.png", Messages.get("control.in.the.right.vertical.action.title"), UiUtils.parseKeyCode(Messages.get("control.in.the.right.vertical.action.key")),  Messages.get("control.in.the.right.vertical.action.instruction"));

	private static ButtonAction controlInTheRightAction = AppUtils.createAction("/resources/controlInTheRight.png", Messages.get("control.in.the.right.action.title"), UiUtils.parseKeyCode(Messages.get("control.in.the.right.action.key")),  Messages.get("control.in.the.right.action.instruction"));
	
	/**
	 * The automatic mode and window size actions come in off/on and maximize/restore pairs with
	 * distinct icons; their third and fourth arguments come from keys ending in ".icon.key" and
	 * ".icon.information".
	 */
	private static ButtonAction automaticModeOffAction = AppUtils.createAction("/resources/airplane-icon.png", Messages.get("automatic.mode.off.icon"), UiUtils.parseKeyCode(Messages.get("automatic.mode.off.icon.key")), Messages.get("automatic.mode.off.icon.information"));

	private static ButtonAction automaticModeOnAction = AppUtils.createAction("/resources/airplane-mode-on-icon.png", Messages.get("automatic.mode.on.icon"), UiUtils.parseKeyCode(Messages.get("automatic.mode.on.icon.key")), Messages.get("automatic.mode.on.icon.information"));
	
	private static ButtonAction maximizeAction = AppUtils.createAction("/resources/maximize-icon.png", Messages.get("maximize.icon"), UiUtils.parseKeyCode(Messages.get("maximize.icon.key")), Messages.get("maximize.icon.information"));
	
	private static ButtonAction restoreWindowAction = AppUtils.createAction("/resources/restore-previous-size-icon.png", Messages.get("restore.window.icon"), UiUtils.parseKeyCode(Messages.get("restore.window.icon.key")), Messages.get("restore.window.icon.information"));
	
	/**
	 * The automatic help mode pair shares no message keys; the off and on variants differ in icon
	 * and in the ".off" or ".on" suffix of their label and information keys.
	 */
	private static ButtonAction automaticHelpModeOffAction = AppUtils.createAction("/resources/question-mark-icon.png", Messages.get("automatic.help.mode.title.off"), 0, Messages.get("automatic.help.mode.title.information.off"));

	private static ButtonAction automaticHelpModeOnAction = AppUtils.createAction("/resources/question-mark-icon-on.png", Messages.get("automatic.help.mode.title.on"), 0, Messages.get("automatic.help.mode.title.information.on"));
	
	private static ButtonAction userLevelDialogAction = AppUtils.createAction("/resources/ok-icon.png", Messages.get("user.level.dialog.buttom"), 0, Messages.get("user.level.dialog.instructions"));
	
	/**
	 * Each of the eight find actions from here to findScrapbookAuxiliarSecondAction parses its key
	 * code from the same message, "text.area.find.short.cut.key", so all eight receive the same
	 * key code. They differ only in icon colour (blue for main, red for output, green for
	 * auxiliar, gray for scrapbook) and in their label and tooltip keys.
	 */
	private static ButtonAction findMainAction = AppUtils.createAction("/resources/find-icon-blue.png", Messages.get("text.area.find.main.short.cut.text"), UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key")), Messages.get("text.area.find.main.short.cut.text.tool.tip"));

	/**
	 * A separate object built from the same arguments as findMainAction; the other *SecondAction
	 * find fields follow this pattern, one per colour.
	 */
	private static ButtonAction findMainSecondAction = AppUtils.createAction("/resources/find-icon-blue.png", Messages.get("text.area.find.main.short.cut.text"), UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key")), Messages.get("text.area.find.main.short.cut.text.tool.tip"));
	
	private static ButtonAction findOutputAction = AppUtils.createAction("/resources/find-icon-red.png", Messages.get("text.area.find.output.short.cut.text"), UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key")), Messages.get("text.area.find.output.short.cut.text.tool.tip"));
	
	private static ButtonAction findOutputSecondAction = AppUtils.createAction("/resources/find-icon-red.png", Messages.get("text.area.find.output.short.cut.text"), UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key")), Messages.get("text.area.find.output.short.cut.text.tool.tip"));
	
	private static ButtonAction findAuxiliarAction = AppUtils.createAction("/resources/find-icon-green.png", Messages.get("text.area.find.auxiliar.short.cut.text"), UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key")), Messages.get("text.area.find.auxiliar.short.cut.text.tool.tip"));
	
	private static ButtonAction findAuxiliarSecondAction = AppUtils.createAction("/resources/find-icon-green.png", Messages.get("text.area.find.auxiliar.short.cut.text"), UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key")), Messages.get("text.area.find.auxiliar.short.cut.text.tool.tip"));

	private static ButtonAction findScrapbookAuxiliarAction = AppUtils.createAction("/resources/find-icon-gray.png", Messages.get("text.area.find.scrapbook.auxiliar.short.cut.text"), UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key")), Messages.get("text.area.find.scrapbook.auxiliar.short.cut.text.tool.tip"));
	
	private static ButtonAction findScrapbookAuxiliarSecondAction = AppUtils.createAction("/resources/find-icon-gray.png", Messages.get("text.area.find.scrapbook.auxiliar.short.cut.text"), UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key")), Messages.get("text.area.find.scrapbook.auxiliar.short.cut.text.tool.tip"));

	/**
	 * The find-and-replace, compare, position and visualize actions pass null as the icon path,
	 * like fileAction, optionAction and helpAction.
	 */
	private static ButtonAction findAndReplaceAction = AppUtils.createAction(null, Messages.get("find.and.replace"), UiUtils.parseKeyCode(Messages.get("find.and.replace.key")), Messages.get("find.and.replace.instructions"));
	
	private static ButtonAction compareAction = AppUtils.createAction(null, Messages.get("compare"), UiUtils.parseKeyCode(Messages.get("compare.key")), Messages.get("compare.instructions"));
	
	/**
	 * The three compare actions all parse their key code from "filter.compare.texts.key" and share
	 * the instruction message "filter.compare.texts.instruction", so they get the same key code
	 * and help text and differ only in icon and label.
	 */
	private static ButtonAction compareTextsAction = AppUtils.createAction("/resources/balance-blue-red-icon.png", Messages.get("filter.compare.texts.text"), UiUtils.parseKeyCode(Messages.get("filter.compare.texts.key")), Messages.get("filter.compare.texts.instruction"));

	private static ButtonAction compareMainWithAuxiliarAction = AppUtils.createAction("/resources/balance-blue-green-icon.png", Messages.get("filter.compare.texts.text.main.with.auxiliar"), UiUtils.parseKeyCode(Messages.get("filter.compare.texts.key")), Messages.get("filter.compare.texts.instruction"));
	
	private static ButtonAction compareOutputWithAuxiliarAction = AppUtils.createAction("/resources/balance-green-red-icon.png", Messages.get("filter.compare.texts.text.output.with.auxiliar"), UiUtils.parseKeyCode(Messages.get("filter.compare.texts.key")), Messages.get("filter.compare.texts.instruction"));
	
	/**
	 * The label is the literal "" instead of a message lookup, so only the icon and the
	 * instruction text come from outside this line.
	 */
	private static ButtonAction clearFieldAction = AppUtils.createAction("/resources/clear-field.png", "", 0, Messages.get("filter.clear.field.instruction"));

	/**
	 * The five glass number actions make no message lookups at all: label and instruction are
	 * literal "" and the key code is 0, so they are told apart only by their numbered icon files.
	 */
	private static ButtonAction glassNumber1Action = AppUtils.createAction("/resources/glass_numbers_1_small.png", "", 0, "");

	private static ButtonAction glassNumber2Action = AppUtils.createAction("/resources/glass_numbers_2_small.png", "", 0, "");
	
	private static ButtonAction glassNumber3Action = AppUtils.createAction("/resources/glass_numbers_3_small.png", "", 0, "");
	
	private static ButtonAction glassNumber4Action = AppUtils.createAction("/resources/glass_numbers_4_small.png", "", 0, "");
	
	private static ButtonAction glassNumber5Action = AppUtils.createAction("/resources/glass_numbers_5_small.png", "", 0, "");
	
	/**
	 * Like clearFieldAction, this passes a literal "" label and key code 0; only its instruction
	 * text, "clear.memory.button", comes from Messages.
	 */
	private static ButtonAction clearMemoryAction = AppUtils.createAction("/resources/memory-clear.png", "", 0, Messages.get("clear.memory.button"));
	
	private static ButtonAction scrapBookAction = AppUtils.createAction("/resources/file-temporary-icon.png", Messages.get("scrap.book"), UiUtils.parseKeyCode(Messages.get("scrap.book.key")), Messages.get("scrap.book.instruction"));
	
	private static ButtonAction positionAction = AppUtils.createAction(null, Messages.get("position"), UiUtils.parseKeyCode(Messages.get("position.key")), Messages.get("position.instruction"));
	
	private static ButtonAction aboutMenuAction = AppUtils.createAction("/resources/about-icon.png", Messages.get("about.menu"), UiUtils.parseKeyCode(Messages.get("about.menu.key")), Messages.get("about.menu.information"));

	private static ButtonAction createRegistrationEmailAction = AppUtils.createAction("/resources/ok-icon.png", Messages.get("create.registration.email.button"), UiUtils.parseKeyCode(Messages.get("create.registration.email.button.key")), Messages.get("create.registration.email.button.instructions"));
	
	private static ButtonAction cancelRegistrationAction = AppUtils.createAction("/resources/cancel-icon.png", Messages.get("cancel.registration"), UiUtils.parseKeyCode(Messages.get("cancel.registration.key")), Messages.get("cancel.registration.instructions"));
	
	/**
	 * Unlike every other field, the icon path is built at initialization time by concatenating
	 * "/resources/" with the value of the "registration.icon" message, so the image depends on the
	 * message bundle. Java string concatenation turns a null operand into the text "null", so a
	 * null message value here would produce the path "/resources/null".
	 */
	private static ButtonAction registrationAction  = AppUtils.createAction("/resources/"+Messages.get("registration.icon"), Messages.get("registration.button"), UiUtils.parseKeyCode(Messages.get("registration.key")), Messages.get("registration.information"));
	
	/**
	 * The agreement accept and decline actions reuse the shared ok and cancel icons but read all
	 * other arguments from their own "*.agreement.button" message keys.
	 */
	private static ButtonAction acceptAgreementAction = AppUtils.createAction("/resources/ok-icon.png", Messages.get("accept.agreement.button"), UiUtils.parseKeyCode(Messages.get("accept.agreement.button.key")), Messages.get("accept.agreement.button.instructions"));
	
	private static ButtonAction doNotAcceptAgreementAction = AppUtils.createAction("/resources/cancel-icon.png", Messages.get("do.not.accept.agreement.button"), UiUtils.parseKeyCode(Messages.get("do.not.accept.agreement.button.key")), Messages.get("do.not.accept.agreement.button.instructions"));

	private static ButtonAction licenseAction = AppUtils.createAction("/resources/licence-icon.png", Messages.get("license.button"), UiUtils.parseKeyCode(Messages.get("license.button.key")), Messages.get("license.button.instruction"));
	
	/**
	 * The nine copy, cut and paste actions use the same colour scheme as the find actions: blue
	 * icons for main, green for auxiliar, red for output. Each reads label, key and information
	 * from a "copy/cut/paste.from.<area>" message family.
	 */
	private static ButtonAction copyFromMainAction = AppUtils.createAction("/resources/copy-icon-blue.png", Messages.get("copy.from.main"), UiUtils.parseKeyCode(Messages.get("copy.from.main.key")), Messages.get("copy.from.main.information"));

	private static ButtonAction cutFromMainAction = AppUtils.createAction("/resources/cut-icon-blue.png", Messages.get("cut.from.main"), UiUtils.parseKeyCode(Messages.get("cut.from.main.key")), Messages.get("cut.from.main.information"));

	private static ButtonAction pasteFromMainAction = AppUtils.createAction("/resources/paste-icon-blue.png", Messages.get("paste.from.main"), UiUtils.parseKeyCode(Messages.get("paste.from.main.key")), Messages.get("paste.from.main.information"));

	private static ButtonAction copyFromAuxiliarAction = AppUtils.createAction("/resources/copy-icon-green.png", Messages.get("copy.from.auxiliar"), UiUtils.parseKeyCode(Messages.get("copy.from.auxiliar.key")), Messages.get("copy.from.auxiliar.information"));

	private static ButtonAction cutFromAuxiliarAction = AppUtils.createAction("/resources/cut-icon-green.png", Messages.get("cut.from.auxiliar"), UiUtils.parseKeyCode(Messages.get("cut.from.auxiliar.key")), Messages.get("cut.from.auxiliar.information"));

	private static ButtonAction pasteFromAuxiliarAction = AppUtils.createAction("/resources/paste-icon-green.png", Messages.get("paste.from.auxiliar"), UiUtils.parseKeyCode(Messages.get("paste.from.auxiliar.key")), Messages.get("paste.from.auxiliar.information"));

	private static ButtonAction copyFromOutputAction = AppUtils.createAction("/resources/copy-icon-red.png", Messages.get("copy.from.output"), UiUtils.parseKeyCode(Messages.get("copy.from.output.key")), Messages.get("copy.from.output.information"));

	private static ButtonAction cutFromOutputAction = AppUtils.createAction("/resources/cut-icon-red.png", Messages.get("cut.from.output"), UiUtils.parseKeyCode(Messages.get("cut.from.output.key")), Messages.get("cut.from.output.information"));

	private static ButtonAction pasteFromOutputAction = AppUtils.createAction("/resources/paste-icon-red.png", Messages.get("paste.from.output"), UiUtils.parseKeyCode(Messages.get("paste.from.output.key")), Messages.get("paste.from.output.information"));
	
	private static ButtonAction taskManagerAction = AppUtils.createAction("/resources/task-manager.png", Messages.get("task.manager"), UiUtils.parseKeyCode(Messages.get("task.manager.key")), Messages.get("task.manager.information"));

	private static ButtonAction networkServerAction = AppUtils.createAction("/resources/network.png", Messages.get("network.server"), UiUtils.parseKeyCode(Messages.get("network.server.key")), Messages.get("network.server.information"));

	/**
	 * The three get-content network actions repeat the blue, red and green scheme for main input,
	 * output and auxiliar; networkServerAddFileAuxiliarAction has its own add-file icon.
	 */
	private static ButtonAction networkServerGetFromMainInputAction = AppUtils.createAction("/resources/get-content-icon-blue.png", Messages.get("network.server.get.from.main.input"), UiUtils.parseKeyCode(Messages.get("network.server.get.from.main.input.key")), Messages.get("network.server.get.from.main.input.information"));
	
	private static ButtonAction networkServerGetFromOutputAction = AppUtils.createAction("/resources/get-content-icon-red.png", Messages.get("network.server.get.from.output"), UiUtils.parseKeyCode(Messages.get("network.server.get.from.output.key")), Messages.get("network.server.get.from.output.information"));
	
	private static ButtonAction networkServerGetFromAuxiliarAction = AppUtils.createAction("/resources/get-content-icon-green.png", Messages.get("network.server.get.from.auxiliar"), UiUtils.parseKeyCode(Messages.get("network.server.get.from.auxiliar.key")), Messages.get("network.server.get.from.auxiliar.information"));

	private static ButtonAction networkServerAddFileAuxiliarAction = AppUtils.createAction("/resources/add-file_icon.png", Messages.get("network.server.add.file.auxiliar"), UiUtils.parseKeyCode(Messages.get("network.server.add.file.auxiliar.key")), Messages.get("network.server.add.file.auxiliar.information"));
	
	private static ButtonAction searchFilterAction = AppUtils.createAction("/resources/search-filter-icon.png", Messages.get("search.filter"), UiUtils.parseKeyCode(Messages.get("search.filter.key")), Messages.get("search.filter.information"));
	
	/**
	 * garbageCanAction reads its fourth argument from a ".tooltip" key, like shortcutAction,
	 * rather than an instruction or information key.
	 */
	private static ButtonAction garbageCanAction = AppUtils.createAction("/resources/recycle-icon.png", Messages.get("garbage.can"), UiUtils.parseKeyCode(Messages.get("garbage.can.key")), Messages.get("garbage.can.tooltip"));
	
	private static ButtonAction commandLineGeneratorAction = AppUtils.createAction("/resources/command-generator-icon.png", Messages.get("command.line.generator"), UiUtils.parseKeyCode(Messages.get("command.line.generator.key")), Messages.get("command.line.generator.information"));

	private static ButtonAction visualizeAction = AppUtils.createAction(null, Messages.get("visualize"), UiUtils.parseKeyCode(Messages.get("visualize.key")), Messages.get("visualize.instruction"));
	
	/**
	 * The go-to-line actions read their key codes from "command.go.to.line.key.<colour>" while
	 * label and information come from "go.to.line.<colour>" keys, so the two key families must
	 * stay in step for each colour.
	 */
	private static ButtonAction goToLineRedAction = AppUtils.createAction("/resources/go-line-icon-red.png", Messages.get("go.to.line.red"), UiUtils.parseKeyCode(Messages.get("command.go.to.line.key.red")), Messages.get("go.to.line.information.red"));

	private static ButtonAction goToLineBlueAction = AppUtils.createAction("/resources/go-line-icon-blue.png", Messages.get("go.to.line.blue"), UiUtils.parseKeyCode(Messages.get("command.go.to.line.key.blue")), Messages.get("go.to.line.information.blue"));

	private static ButtonAction goToLineGreenAction = AppUtils.createAction("/resources/go-line-icon-green.png", Messages.get("go.to.line.green"), UiUtils.parseKeyCode(Messages.get("command.go.to.line.key.green")), Messages.get("go.to.line.information.green"));

	/**
	 * The three *SecondAction go-to-line fields are separate objects built from the same arguments
	 * as their first counterparts, so each colour has two instances with the same key code.
	 */
	private static ButtonAction goToLineRedSecondAction = AppUtils.createAction("/resources/go-line-icon-red.png", Messages.get("go.to.line.red"), UiUtils.parseKeyCode(Messages.get("command.go.to.line.key.red")), Messages.get("go.to.line.information.red"));

	private static ButtonAction goToLineBlueSecondAction = AppUtils.createAction("/resources/go-line-icon-blue.png", Messages.get("go.to.line.blue"), UiUtils.parseKeyCode(Messages.get("command.go.to.line.key.blue")), Messages.get("go.to.line.information.blue"));

	private static ButtonAction goToLineGreenSecondAction = AppUtils.createAction("/resources/go-line-icon-green.png", Messages.get("go.to.line.green"), UiUtils.parseKeyCode(Messages.get("command.go.to.line.key.green")), Messages.get("go.to.line.information.green"));
	
	
	/**
	 * This and the next three getters are public, so classes outside package unnamed can reach the
	 * automatic mode and window size actions; each call returns the stored instance, never a new
	 * one.
	 */
	public static ButtonAction getAutomaticModeOffAction() {
		return automaticModeOffAction;
	}

	public static ButtonAction getAutomaticModeOnAction() {
		return automaticModeOnAction;
	}
	
	public static ButtonAction getMaximizeAction(){
		return maximizeAction;
	}
	
	public static ButtonAction getRestoreWindowAction(){
		return restoreWindowAction;
	}

	/**
	 * Protected here gives package-only access because the class is final; moving a caller of a
	 * protected getter out of package unnamed requires making that getter public.
	 */
	protected static ButtonAction getFileAction() {
		return fileAction;
	}

	protected static ButtonAction getExitAction() {
		return exitAction;
	}

	protected static ButtonAction getOptionAction() {
		return optionAction;
	}
	
	/**
	 * Returns the second new-line-top instance, not newLineTopAction; callers that need the first
	 * one use getNewLineTopAction.
	 */
	protected static ButtonAction getNewLineTopSecondAction() {
		return newLineTopSecondAction;
	}

	protected static ButtonAction getConfigurationAction() {
		return configurationAction;
	}
	
	protected static ButtonAction getHelpAction() {
		return helpAction;
	}
	
	/**
	 * Public, unlike the protected getters around it, so shortcutAction is reachable from outside
	 * the package.
	 */
	public static ButtonAction getShortcutAction() {
		return shortcutAction;
	}

	protected static ButtonAction getHelpContentAction() {
		return helpContentAction;
	}

	protected static ButtonAction getFilterHelpAction() {
		return filterHelpAction;
	}
	
	protected static ButtonAction getFilterExampleAction() {
		return filterExampleAction;
	}
	
	protected static ButtonAction getExecuteAction() {
		return executeAction;
	}

	/**
	 * Returns the action whose key code is fixed at 0 rather than taken from a message.
	 */
	protected static ButtonAction getAutomaticExecutionModeOnAction() {
		return automaticExecutionModeOnAction;
	}
	
	protected static ButtonAction getTarget1Action() {
		return target1Action;
	}

	protected static ButtonAction getTargetDirectoryAction() {
		return targetDirectoryAction;
	}
	
	protected static ButtonAction getSwitchMainOutputAction() {
		return switchMainOutputAction;
	}
	
	protected static ButtonAction getSwitchMainAuxiliarAction() {
		return switchMainAuxiliarAction;
	}
	
	protected static ButtonAction getSwitchAuxiliarOutputAction() {
		return switchAuxiliarOutputAction;
	}
	
	protected static ButtonAction getSaveToPasAction() {
		return saveToPasAction;
	}

	/**
	 * Returns the action labelled by "toolbar.savebottomas"; getSaveAuxiliarToPasAction, further
	 * down and public, returns the green auxiliar save action.
	 */
	protected static ButtonAction getSaveBottomAsAction() {
		return saveBottomAsAction;
	}

	protected static ButtonAction getUpdateStatisticsAction() {
		return updateStatisticsAction;
	}

	protected static ButtonAction getNewLineAction() {
		return newLineAction;
	}
	
	protected static ButtonAction getNewLineTopAction() {
		return newLineTopAction;
	}

	protected static ButtonAction getNewLineBottomAction() {
		return newLineBottomAction;
	}

	protected static ButtonAction getSwitchTextAndFileAction() {
		return switchTextAndFileAction;
	}
	
	/**
	 * Returns the "on" variant; the plain variant comes from getSwitchTextAndFileAction, and the
	 * two are separate objects.
	 */
	protected static ButtonAction getSwitchTextAndFileOnAction() {
		return switchTextAndFileOnAction;
	}

	protected static ButtonAction getPreviewConfirmAction() {
		return previewConfirmAction;
	}

	protected static ButtonAction getPreviewCancelAction() {
		return previewCancelAction;
	}

	/**
	 * The configuration OK and cancel getters are public while the file and directory selection
	 * getters after them are protected, so only OK and cancel are reachable outside the package.
	 */
	public static ButtonAction getConfigurationOkAction() {
		return configurationOkAction;
	}

	public static ButtonAction getConfigurationCancelAction() {
		return configurationCancelAction;
	}

	protected static ButtonAction getConfigurationFileSelectionAction() {
		return configurationFileSelectionAction;
	}

	protected static ButtonAction getConfigurationDirectorySelectionAction() {
		return configurationDirectorySelectionAction;
	}

	protected static ButtonAction getDefaultPositionAction() {
		return defaultPositionAction;
	}

	protected static ButtonAction getVerticalAreasAction() {
		return verticalAreasAction;
	}

	protected static ButtonAction getControlOnTheMiddleAction() {
		return controlOnTheMiddleAction;
	}
	
	protected static ButtonAction getControlInTheRightVerticalAction() {
		return controlInTheRightVerticalAction;
	}
	
	protected static ButtonAction getControlInTheRightAction() {
		return controlInTheRightAction;
	}
	
	/**
	 * The help mode pair is public; both getters return distinct objects, each with key code 0.
	 */
	public static ButtonAction getAutomaticHelpModeOffAction() {
		return automaticHelpModeOffAction;
	}

	public static ButtonAction getAutomaticHelpModeOnAction() {
		return automaticHelpModeOnAction;
	}
	
	public static ButtonAction getUserLevelDialogAction() {
		return userLevelDialogAction;
	}

	/**
	 * Returns the first blue find instance; getFindMainSecondAction returns the other one, and
	 * both carry the same key code as every find action.
	 */
	public static ButtonAction getFindMainAction() {
		return findMainAction;
	}
	
	public static ButtonAction getFindOutputAction() {
		return findOutputAction;
	}
	
	public static ButtonAction getFindAuxiliarAction() {
		return findAuxiliarAction;
	}
	
	/**
	 * Returns the second scrapbook find instance; the first is returned by
	 * getFindScrapbookAuxiliarAction further down, so the order of getters here does not follow
	 * the order of the fields.
	 */
	public static ButtonAction getFindScrapbookAuxiliarSecondAction() {
		return findScrapbookAuxiliarSecondAction;
	}
	
	public static ButtonAction getFindAndReplaceAction() {
		return findAndReplaceAction;
	}
	
	/**
	 * The three compare getters return actions that share one parsed key code and one instruction
	 * text.
	 */
	public static ButtonAction getCompareTextsAction() {
		return compareTextsAction;
	}

	public static ButtonAction getCompareMainWithAuxiliarAction() {
		return compareMainWithAuxiliarAction;
	}
	
	public static ButtonAction getCompareOutputWithAuxiliarAction() {
		return compareOutputWithAuxiliarAction;
	}
	
	/**
	 * Returns the action built with a literal "" label and key code 0.
	 */
	public static ButtonAction getClearFieldAction() {
		return clearFieldAction;
	}

	/**
	 * The five glass number getters each return an action that has only an icon from this class;
	 * nothing in this class distinguishes them beyond the image path.
	 */
	public static ButtonAction getGlassNumber1Action() {
		return glassNumber1Action;
	}
	
	public static ButtonAction getGlassNumber2Action() {
		return glassNumber2Action;
	}
	
	public static ButtonAction getGlassNumber3Action() {
		return glassNumber3Action;
	}
	
	public static ButtonAction getGlassNumber4Action() {
		return glassNumber4Action;
	}
	
	public static ButtonAction getGlassNumber5Action() {
		return glassNumber5Action;
	}

	public static ButtonAction getClearMemoryAction() {
		return clearMemoryAction;
	}
	
	public static ButtonAction getScrapBookAction() {
		return scrapBookAction;
	}

	public static ButtonAction getPositionAction() {
		return positionAction;
	}

	public static ButtonAction getAboutMenuAction() {
		return aboutMenuAction;
	}
	
	/**
	 * Returns the compare action built with a null icon path, separate from the three icon-bearing
	 * compare actions.
	 */
	public static ButtonAction getCompareAction() {
		return compareAction;
	}

	/**
	 * Returns the green auxiliar save action, which is public unlike getSaveToPasAction.
	 */
	public static ButtonAction getSaveAuxiliarToPasAction() {
		return saveAuxiliarToPasAction;
	}
	
	public static ButtonAction getCreateRegistrationEmailAction() {
		return createRegistrationEmailAction;
	}

	public static ButtonAction getCancelRegistrationAction() {
		return cancelRegistrationAction;
	}
	
	/**
	 * Returns the action whose icon path was concatenated from the "registration.icon" message
	 * when the class was initialized; changing that message later does not change the stored
	 * object's path.
	 */
	public static ButtonAction getRegistrationAction() {
		return registrationAction;
	}

	public static ButtonAction getAcceptAgreementAction() {
		return acceptAgreementAction;
	}
	
	public static ButtonAction getDoNotAcceptAgreementAction() {
		return doNotAcceptAgreementAction;
	}

	public static ButtonAction getLicenseAction() {
		return licenseAction;
	}
	
	/**
	 * The nine copy, cut and paste getters from here return one shared instance each, grouped by
	 * area in main, auxiliar, output order.
	 */
	public static ButtonAction getCopyFromMainAction() {
		return copyFromMainAction;
	}
	
	public static ButtonAction getCutFromMainAction() {
		return cutFromMainAction;
	}
	
	public static ButtonAction getPasteFromMainAction() {
		return pasteFromMainAction;
	}
	
	public static ButtonAction getCopyFromAuxiliarAction() {
		return copyFromAuxiliarAction;
	}

	public static ButtonAction getCutFromAuxiliarAction() {
		return cutFromAuxiliarAction;
	}
	
	public static ButtonAction getPasteFromAuxiliarAction() {
		return pasteFromAuxiliarAction;
	}
	
	public static ButtonAction getCopyFromOutputAction() {
		return copyFromOutputAction;
	}
	
	public static ButtonAction getCutFromOutputAction() {
		return cutFromOutputAction;
	}
	
	public static ButtonAction getPasteFromOutputAction() {
		return pasteFromOutputAction;
	}
	/**
	 * Each network and tool getter from here to getVisualizeAction returns the single instance
	 * created at class initialization.
	 */
	public static ButtonAction getTaskManagerAction() {
		return taskManagerAction;
	}
	
	public static ButtonAction getNetworkServerAction() {
		return networkServerAction;
	}
	
	/**
	 * Returns the blue get-content action for the main input area; the output and auxiliar
	 * variants follow.
	 */
	public static ButtonAction getNetworkServerGetFromMainInputAction() {
		return networkServerGetFromMainInputAction;
	}

	public static ButtonAction getNetworkServerGetFromOutputAction() {
		return networkServerGetFromOutputAction;
	}
	
	public static ButtonAction getNetworkServerGetFromAuxiliarAction() {
		return networkServerGetFromAuxiliarAction;
	}
	
	public static ButtonAction getNetworkServerAddFileAuxiliarAction() {
		return networkServerAddFileAuxiliarAction;
	}
	
	public static ButtonAction getSearchFilterAction() {
		return searchFilterAction;
	}

	public static ButtonAction getGarbageCanAction() {
		return garbageCanAction;
	}
	
	public static ButtonAction getCommandLineGeneratorAction() {
		return commandLineGeneratorAction;
	}
	
	public static ButtonAction getVisualizeAction() {
		return visualizeAction;
	}

	/**
	 * Returns the first red go-to-line instance; getGoToLineRedSecondAction returns a separate
	 * instance with the same key code.
	 */
	public static ButtonAction getGoToLineRedAction() {
		return goToLineRedAction;
	}
	
	public static ButtonAction getGoToLineBlueAction() {
		return goToLineBlueAction;
	}
	
	public static ButtonAction getGoToLineGreenAction() {
		return goToLineGreenAction;
	}

	/**
	 * The four *SecondAction find getters return the second instance of each colour; each has the
	 * same key code as every other find action.
	 */
	public static ButtonAction getFindMainSecondAction() {
		return findMainSecondAction;
	}
	
	public static ButtonAction getFindOutputSecondAction() {
		return findOutputSecondAction;
	}
	
	public static ButtonAction getFindAuxiliarSecondAction() {
		return findAuxiliarSecondAction;
	}
	
	/**
	 * Returns the first scrapbook find instance, the counterpart of
	 * getFindScrapbookAuxiliarSecondAction above.
	 */
	public static ButtonAction getFindScrapbookAuxiliarAction() {
		return findScrapbookAuxiliarAction;
	}
	
	/**
	 * The three second go-to-line getters mirror the first three, each returning a distinct object
	 * built from the same arguments as its colour's first instance.
	 */
	public static ButtonAction getGoToLineRedSecondAction() {
		return goToLineRedSecondAction;
	}
	
	public static ButtonAction getGoToLineBlueSecondAction() {
		return goToLineBlueSecondAction;
	}
	
	/**
	 * Returns the second green go-to-line instance; like every getter here it returns the stored
	 * object without creating or copying anything.
	 */
	public static ButtonAction getGoToLineGreenSecondAction() {
		return goToLineGreenSecondAction;
	}
}
