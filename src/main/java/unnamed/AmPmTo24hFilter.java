/*
 * Converts lines holding 12-hour times with an am/pm marker into 24-hour "HH:MM:SS" text, writing
 * one output line per input line. applyToSegment trims each line from LineReader, reads the hour
 * before the first colon and the minutes up to a separator or marker letter. It then reads
 * optional seconds and checks that what remains is an AM or PM marker. Most failed steps append
 * the localized error line in place of a result and go on with the next line. In demonstration
 * mode the whole segment is replaced by a fixed message.
 */
package unnamed;

public final class AmPmTo24hFilter extends AbstractFilter
implements FilePaths, FilterOptionsSource, CommandFilter {

	@Override
	public final String getName2() {
		return Messages.get("filter.from.am.pm.to.24h.filter.label");
	}

	@Override
	public final String getTitle() {
		return Messages.get("filter.from.am.pm.to.24h.filter.tooltip");
	}

	@Override
	public final String getHelp() {
		return Messages.get("filter.from.am.pm.to.24h.filter.instructions");
	}

	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[0];
	}

	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[0];
	}

	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[0];
	}

	@Override
	public final String[] getKeywords() {
		return new String[0];
	}

	@Override
	public final String[] getExamples() {
		return new String[0];
	}

	@Override
	public final FilterOption[] getOptions() {
		// The third option depends on Settings, so the icon reported follows the current
		// demonstration state.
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
			// Rejects lines with no colon and lines whose colon is the first character, since both
			// leave no hour digits.
			if(i1 <= 0) {
				result.append(Messages.get("filter.from.am.pm.to.24h.filter.exception.1") + getNewLine());
				continue;
			}
			String hourNumericPart = line.substring(0, i1);
			int hourNumber = 0;
			try{
				hourNumber = Integer.parseInt(hourNumericPart);
			}
			catch(NumberFormatException nfe){
				result.append(Messages.get("filter.from.am.pm.to.24h.filter.exception.1") + getNewLine());
				continue;
			}
			// find the end of the minutes: a colon, a blank or the start of the am/pm marker
			line = line.substring(i1+1, line.length());
			// The search order matters: a colon is looked for first, then a blank, a tab, then the
			// marker letters, and the first kind found wins. For "7:05pm" the remainder is "05pm",
			// and only 'p' is found, at index 2, so the minutes are "05".
			int i2 = line.indexOf(':');
			if(i2 == -1) {
				i2 = line.indexOf(' ');
			}
			if(i2 == -1) {
				i2 = line.indexOf('\t');
			}
			if(i2 == -1) {
				i2 = line.indexOf('A');
			}
			if(i2 == -1) {
				i2 = line.indexOf('a');
			}
			if(i2 == -1) {
				i2 = line.indexOf('P');
			}
			if(i2 == -1) {
				i2 = line.indexOf('p');
			}
			// An index of 0 means no minute digits precede the separator, as in "7: pm".
			if(i2 <= 0) {
				result.append(Messages.get("filter.from.am.pm.to.24h.filter.exception.1") + getNewLine());
				continue;
			}
			String minuteNumericPart = line.substring(0, i2);
			int minuteNumber = 0;
			try{
				minuteNumber = Integer.parseInt(minuteNumericPart);
			}
			catch(NumberFormatException nfe){
				result.append(Messages.get("filter.from.am.pm.to.24h.filter.exception.1") + getNewLine());
				continue;
			}
			String postMinute = null;
			// A colon means seconds follow, so it is skipped. Any other separator or marker letter
			// is kept for the marker check below.
			if(line.charAt(i2) == ':') {
				postMinute = line.substring(i2+1, line.length());
			}
			else {
				postMinute = line.substring(i2, line.length());
			}
			// For "7:05:30 PM" postMinute is "30 PM", i3 is 2, the seconds become 30 and
			// postMinute becomes " PM". If i3 is 0 or not found, the seconds stay 0.
			int i3 = postMinute.indexOf(' ');
			if(i3 == -1) {
				i3 = postMinute.indexOf('\t');
			}
			if(i3 == -1) {
				i3 = postMinute.indexOf('A');
			}
			if(i3 == -1) {
				i3 = postMinute.indexOf('a');
			}
			if(i3 == -1) {
				i3 = postMinute.indexOf('P');
			}
			if(i3 == -1) {
				i3 = postMinute.indexOf('p');
			}
			int secondNumber = 0;
			if(i3 > 0) {
				String secondsNumericPart = postMinute.substring(0, i3);
				boolean secondsHandled = true;
				try{
					secondNumber = Integer.parseInt(secondsNumericPart);
				}
				catch(NumberFormatException nfe){
					// When the seconds don't parse, postMinute keeps those characters, so the
					// marker comparison fails and the line gets the error text.
					secondsHandled = false;
				}
				if(secondsHandled) {
					postMinute = postMinute.substring(i3, postMinute.length());
				}
			}
			// The marker is trimmed and upper-cased, so only AM, A.M., PM and P.M. in any letter
			// case are accepted.
			if("AM".equals(postMinute.trim().toUpperCase()) || "A.M.".equals(postMinute.trim().toUpperCase())) {
				// 12:30 AM becomes 00:30:00. The hour isn't range-checked, so any hour of 12 or
				// more loses 12 here.
				if(hourNumber >= 12) {
					hourNumber -= 12;
				}
				result.append(
					((hourNumber < 10)?"0"+hourNumber:(String.valueOf(hourNumber)))+":"+
					((minuteNumber < 10)?"0"+minuteNumber:(String.valueOf(minuteNumber)))+":"+
					((secondNumber < 10)?"0"+secondNumber:(String.valueOf(secondNumber)))+
					getNewLine()
				);
			}
			else if("PM".equals(postMinute.trim().toUpperCase()) || "P.M.".equals(postMinute.trim().toUpperCase())) {
				// 7:05 PM gives 19 and 12 PM stays 12. This branch prints the hour without zero
				// padding.
				if(hourNumber != 12) {
					hourNumber += 12;
				}
				result.append(
					hourNumber+":"+
					((minuteNumber < 10)?"0"+minuteNumber:(String.valueOf(minuteNumber)))+":"+
					((secondNumber < 10)?"0"+secondNumber:(String.valueOf(secondNumber)))+
					getNewLine()
				);
			}
			else { // no valid am/pm marker
				// Reached for leftover text such as "X" or an empty marker, as in "7:05".
				result.append(Messages.get("filter.from.am.pm.to.24h.filter.exception.1") + getNewLine());
				continue;
			}
		}
		return result;
	}

	@Override
	public final String getCommandLineHelp() { return Messages.get("filter.from.am.pm.to.24h.filter.command.line.help"); }
	@Override
	public final String getAuxiliarPath() { return new String(); }
	@Override
	public final String getMainPath() { return Messages.get("filter.from.am.pm.to.24h.filter.example.main.input"); }
	@Override
	public final String getOutputPath() { return Messages.get("filter.from.am.pm.to.24h.filter.example.output"); }
	@Override
	public final String getCommandName() { return "AMto24"; }

}
