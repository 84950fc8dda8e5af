/*
 * Splits the first line of the text into fixed-width fields described by a definition file whose
 * path is taken from beforeText. Each definition row is a width, a space and a description, and an
 * asterisk anywhere in the row marks the field as required. The rows are read with a charset
 * chosen by CharsetHelper and parsed into FieldDescriptor objects in file order. These are then
 * applied left to right to the text, giving one output line per field: the bracketed value, the
 * description and an arrow for required fields. Read failures and malformed rows throw
 * DetailedException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BreakStringIntoFieldsFilter extends AbstractFilter
implements FilePaths, FilterOptionsSource, CommandFilter {

	@Override
	public final String getName2() {
		return Messages.get("filter.breakstringintofieldsefilter.label");
	}

	@Override
	public final String getTitle() {
		return Messages.get("filter.breakstringintofieldsefilter.tooltip");
	}

	@Override
	public final String getHelp() {
		return Messages.get("filter.breakstringintofieldsefilter.instructions");
	}

	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.ADVANCED_TECHNICAL;
	}

	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[]{ FieldKind.TARGET_FILE_1 };
	}

	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[]{ ParameterKind.DIRECTORY };
	}

	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[]{ SwitchSpec.REQUIRED };
	}

	@Override
	public final String[] getKeywords() {
		return new String[]{
			Messages.get("filter.breakstringintofieldsefilter.target1")
		};
	}

	@Override
	public final String[] getExamples() {
		return new String[]{
			Messages.get("filter.breakstringintofieldsefilter.target1.tooltip")
		};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer rowSeparator)
	  throws DetailedException {
		if(Settings.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
	    	String dataFile = this.beforeText;
		String[] fileData = null;
		try {
			fileData = AppUtils.readLinesWithEncoding(dataFile, (CharsetHelper.getInstance()).resolveCharset(dataFile));
		} catch (Throwable th) {
			throw new DetailedException(Messages.get("filter.breakstringintofieldsefilter.exception1", dataFile), th.getLocalizedMessage());
		}
		// A null result is reported with the same message as a read failure.
		if(fileData == null) {
			throw new DetailedException(Messages.get("filter.breakstringintofieldsefilter.exception1", dataFile));
		}
		// Holds FieldDescriptor entries in the order of the definition rows, which is the order
		// fields are cut from the text.
		ArrayList fields = new ArrayList();
		int rowNumber = 1;
		for(String rowDefinition: fileData) {
			String trimmedRowDefinition = rowDefinition.trim();
			// Blank rows are rejected, and the message carries the 1-based row number.
			if("".equals(trimmedRowDefinition)) {
				throw new DetailedException(Messages.format("filter.breakstringintofieldsefilter.exception2", String.valueOf(rowNumber), trimmedRowDefinition));
			}
			// If the row has no space, firstSpace stays 0, so the numeric fragment is empty.
			// parseInt then throws, and for a row like "12" the malformed-row error is reported.
			int firstSpace = 0;
			for(int i=0; i<trimmedRowDefinition.length(); i++) {
				char c = trimmedRowDefinition.charAt(i);
				if(' ' == c) {
					firstSpace = i;
					break;
				}
			}
			String numericFragment = trimmedRowDefinition.substring(0, firstSpace);
			int size = 0;
			try {
				size = Integer.parseInt(numericFragment);
			} catch(NumberFormatException nfe) {
				throw new DetailedException(Messages.format("filter.breakstringintofieldsefilter.exception2", String.valueOf(rowNumber), trimmedRowDefinition), nfe.getLocalizedMessage());
			}
			// The asterisk may appear anywhere, the description included.
			boolean required = trimmedRowDefinition.indexOf("*") != -1;
			// The description starts at the space, so it keeps a leading blank. "10 Name *" gives
			// size 10, description " Name *", required.
			FieldDescriptor fd = new FieldDescriptor(this, trimmedRowDefinition.substring(firstSpace), size, required);
			fields.add(fd);
			rowNumber++;
		}

		StringBuffer sb = new StringBuffer();
		LineReader lt = new LineReader(text);
		// Only the first line of the text is split; any further lines are ignored.
		if(lt.hasMoreTokens()) {
			String currentRow = lt.nextToken();
			for(Iterator i=fields.iterator(); i.hasNext();) {
				FieldDescriptor fd = (FieldDescriptor) i.next();
				int size = fd.size;
				// For row "ABCDE" with widths 3 and 4, "[ABC]" is written and then "DE" is too
				// short. The error naming the second field ends the output early, and the fields
				// already written are kept.
				if(currentRow.length() < size) {
					sb.append(Messages.get("filter.breakstringintofieldsefilter.exception3", fd.fieldDescription) + getNewLine());
					return sb;
				}
				String value = currentRow.substring(0, size);
				// Each field is consumed from the front, so the next field starts where this one
				// ended.
				currentRow = currentRow.substring(size, currentRow.length());
				sb.append("[" + value + "] " + fd.fieldDescription);
				if(fd.required) {
					sb.append(" <---------------------------------");
				}
				sb.append(getNewLine());
			}
		}
		return sb;
	}

	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[]{ FilterOption.WORK_ONLY_ON_TEXT, Settings.isDemonstration()? FilterOption.DEMONSTRATION_ICON:FilterOption.NORMAL_ICON };
	}

	@Override
	public final String getCommandLineHelp() { return Messages.get("filter.breakstringintofieldsefilter.command.line.help"); }
	@Override
	public final String getAuxiliarPath() { return new String(); }
	@Override
	public final String getMainPath() { return Messages.get("filter.breakstringintofieldsefilter.example.main.input"); }
	@Override
	public final String getOutputPath() { return Messages.get("filter.breakstringintofieldsefilter.example.output"); }
	@Override
	public final String getCommandName() { return "BrkS"; }

}
