/*
 * Holds one timesheet record: its start and stop, each split into day, month, year, hour, minute
 * and second, plus a millisecond value and a comment. The no-argument constructor leaves every
 * number at zero and both comments empty, so callers assign the package-visible fields directly.
 * The chart filter reads the split start and stop fields and rebuilds milliseconds from them with
 * toMillis, instead of reading startMillis or stopMillis.
 */
package unnamed;

import java.io.Serializable;

final class TimeEntry implements Serializable {

	int startDay = 0;
	
	int startMonth = 0;
	
	int startYear = 0;
	
	int startHour = 0;
	
	int startMinute = 0;
	
	int startSecond = 0;
	
	long startMillis = 0l;
	
	String startComment = new String();
	
	int stopDay = 0;
	
	int stopMonth = 0;
	
	int stopYear = 0;
	
	int stopHour = 0;
	
	int stopMinute = 0;
	
	int stopSecond = 0;
	
	String stopComment = new String();
	
	long stopMillis = 0l;

	public TimeEntry() {
    }

	public final String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ClassName [\n");
		buffer.append("\tstartDay=").append(startDay).append(",\n");
		buffer.append("\tstartMonth=").append(startMonth).append(",\n");
		buffer.append("\tstartYear=").append(startYear).append(",\n");
		buffer.append("\tstartHour=").append(startHour).append(",\n");
		buffer.append("\tstartMinute=").append(startMinute).append(",\n");
		buffer.append("\tstartSecond=").append(startSecond).append(",\n");
		buffer.append("\tstartMillis=").append(startMillis).append(",\n");
		buffer.append("\tstartComment=").append(startComment).append(",\n");
		buffer.append("\tstopDay=").append(stopDay).append(",\n");
		buffer.append("\tstopMonth=").append(stopMonth).append(",\n");
		buffer.append("\tstopYear=").append(stopYear).append(",\n");
		buffer.append("\tstopHour=").append(stopHour).append(",\n");
		buffer.append("\tstopMinute=").append(stopMinute).append(",\n");
		buffer.append("\tstopSecond=").append(stopSecond).append(",\n");
		buffer.append("\tstopComment=").append(stopComment).append(",\n");
		buffer.append("\tstopMillis=").append(stopMillis).append("]\n");
		return buffer.toString();
	}

}
