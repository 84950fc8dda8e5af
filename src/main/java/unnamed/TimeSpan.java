package unnamed;

/** A duration split into days, hours, minutes and seconds (remainders), with its total minutes and hours. */
public final class TimeSpan {
	public final long days;
	public final long hours;
	public final long minutes;
	public final long seconds;
	public final long totalMinutes;
	public final long totalHours;

	public TimeSpan(long days, long hours, long minutes, long seconds, long totalMinutes, long totalHours) {
		this.days = days;
		this.hours = hours;
		this.minutes = minutes;
		this.seconds = seconds;
		this.totalMinutes = totalMinutes;
		this.totalHours = totalHours;
	}
}
