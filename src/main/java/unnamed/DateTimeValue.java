/*
 * Holds one date and time of day as six separate integers, set once by the constructor and printed
 * one per line by toString. The chart filter reads the package-visible hour field to choose which
 * of its 24 hour-of-day buckets a timestamp belongs to.
 */
package unnamed;

import java.io.Serializable;

public final class DateTimeValue implements Serializable {

	private int year = 0;

	private int month = 0;

	private int day = 0;

	int hour = 0;

	private int minute = 0;

	private int second = 0;
	
	public DateTimeValue(TimesheetParser original, int year, int month, int day, int hour, int minute, int second) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
	}

	public final String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ClassName [\n");
		buffer.append("\tyear=").append(year).append(",\n");
		buffer.append("\tmonth=").append(month).append(",\n");
		buffer.append("\tday=").append(day).append(",\n");
		buffer.append("\thour=").append(hour).append(",\n");
		buffer.append("\tminute=").append(minute).append(",\n");
		buffer.append("\tsecond=").append(second).append("]\n");
		return buffer.toString();
	}

}
