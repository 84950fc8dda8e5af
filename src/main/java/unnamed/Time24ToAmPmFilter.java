/*
 * Converts lines holding 24-hour times, "H:MM" or "H:MM:SS", into 12-hour text with an am or pm
 * suffix. applyToSegment trims each line from LineReader, takes the hour before the first colon,
 * then the minutes up to an optional second colon, then the seconds to the end of the line. Any
 * line that fails to parse, or whose hour is above 23, gets the localized error line instead. The
 * inherited trimmed flag decides whether seconds appear in the output. In demonstration mode the
 * whole segment is replaced by a fixed message.
 */
package unnamed;

public final class Time24ToAmPmFilter extends AbstractFilter
implements FilePaths, FilterOptionsSource, CommandFilter {

	@Override
	public final String getName2() {
		return Messages.get("filter.from.24h.to.am.pm.filter.label");
	}

	@Override
	public final String getTitle() {
		return Messages.get("filter.from.24h.to.am.pm.filter.tooltip");
	}

	@Override
	public final String getHelp() {
		return Messages.get("filter.from.24h.to.am.pm.filter.instructions");
	}

	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] {
			FieldKind.CHECK_BOX_1
		};
	}

	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[] {
			ParameterKind.NOT_RELEVANT
		};
	}

	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] {
			SwitchSpec.REQUIRED
		};
	}

	@Override
	public final String[] getKeywords() {
		return new String[] {
			Messages.get("filter.from.24h.to.am.pm.filter.checkbox.1")
		};
	}

	@Override
	public final String[] getExamples() {
		return new String[] {
			Messages.get("filter.from.24h.to.am.pm.filter.checkbox.1.tooltip")
		};
	}

	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[]{
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
			FilterOption.WORK_ONLY_ON_TEXT,
			Settings.isDemonstration()? FilterOption.DEMONSTRATION_ICON:FilterOption.NORMAL_ICON
		};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer data, StringBuffer originalData) {
		if(Settings.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
		StringBuffer result = new StringBuffer();
		String line = null;
		LineReader lt = new LineReader(data);
		while(lt.hasMoreTokens()) {
			line = lt.nextToken();
			line = line.trim();
			int i1 = line.indexOf(':');
			// Rejects lines with no colon and lines starting with a colon.
			if(i1 <= 0) {
				result.append(Messages.get("filter.from.24h.to.am.pm.filter.exception.1") + getNewLine());
				continue;
			}
			String hourNumericPart = line.substring(0, i1);
			int hourNumber = 0;
			try{
				hourNumber = Integer.parseInt(hourNumericPart);
			}
			catch(NumberFormatException nfe){
				result.append(Messages.get("filter.from.24h.to.am.pm.filter.exception.1") + getNewLine());
				continue;
			}
			// minutes, optionally followed by a second colon and the seconds
			line = line.substring(i1+1, line.length());
			int i2 = line.indexOf(':');
			// Seconds are present only when a second colon follows the minutes.
			boolean secondsPresent = i2 != -1;
			String minuteNumericPart = null;
			if(secondsPresent) {
				minuteNumericPart = line.substring(0, i2);
			}
			else {
				// Without seconds, the whole remainder must parse as an integer, so "13:05pm" is
				// rejected.
				minuteNumericPart = line.substring(0, line.length());
			}
			int minuteNumber = 0;
			try{
				minuteNumber = Integer.parseInt(minuteNumericPart);
			}
			catch(NumberFormatException nfe){
				result.append(Messages.get("filter.from.24h.to.am.pm.filter.exception.1") + getNewLine());
				continue;
			}
			int secondNumber = 0;
			if(secondsPresent) {
				line = line.substring(i2+1, line.length());
				// Everything after the second colon must be a number, so "13:05:30 x" is rejected.
				String secondsNumericPart = line.substring(0, line.length());
				try{
					secondNumber = Integer.parseInt(secondsNumericPart);
				}
				catch(NumberFormatException nfe){
					result.append(Messages.get("filter.from.24h.to.am.pm.filter.exception.1") + getNewLine());
					continue;
				}
			}
			// convert to the 12-hour clock
			boolean am = true;
			int hour = 0;
			// Only the hour is range-checked; minutes and seconds are used as parsed.
			if(hourNumber > 23) {
				result.append(Messages.get("filter.from.24h.to.am.pm.filter.exception.1") + getNewLine());
				continue;
			}
			// Hours 13 to 23 map to 1 to 11 pm and 12 stays 12 pm. Hour 0 becomes 12 am and hours
			// 1 to 11 stay am. 18:40 gives "06:40 pm" and 00:15 gives "12:15 am".
			if(hourNumber > 12) {
				hour = hourNumber - 12;
				am = false;
			}
			else if(hourNumber == 12) {
				hour = 12;
				am = false;
			}
			else {
				hour = (hourNumber == 0) ? 12 : hourNumber;
				am = true;
			}
			// When the flag is set, seconds are always written, so "9:05" gives "09:05:00 am".
			// Otherwise they are dropped, even if they were given.
			if(this.trimmed) {
				result.append(
					((hour < 10)?"0"+hour:(String.valueOf(hour)))+":"+
					((minuteNumber < 10)?"0"+minuteNumber:(String.valueOf(minuteNumber)))+":"+
					((secondNumber < 10)?"0"+secondNumber:(String.valueOf(secondNumber)))+
					" "+((am)?"am":"pm") + getNewLine()
				);
			}
			else {
				result.append(
					((hour < 10)?"0"+hour:(String.valueOf(hour)))+":"+
					((minuteNumber < 10)?"0"+minuteNumber:(String.valueOf(minuteNumber)))+
					" "+((am)?"am":"pm") + getNewLine()
				);
			}
		}
		return result;
	}

	@Override
	public final String getCommandLineHelp() { return Messages.get("filter.from.24h.to.am.pm.filter.command.line.help"); }
	@Override
	public final String getAuxiliarPath() { return new String(); }
	@Override
	public final String getMainPath() { return Messages.get("filter.from.24h.to.am.pm.filter.example.main.input"); }
	@Override
	public final String getOutputPath() { return Messages.get("filter.from.24h.to.am.pm.filter.example.output"); }
	@Override
	public final String getCommandName() { return "24toAM"; }

}
