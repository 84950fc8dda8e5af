/*
 * Parses a timesheet into entries and spreads each entry's duration over the clock hours it
 * covers. It then opens a pie chart window of each hour's share and returns a text report of the
 * time per hour. applyToSegment relies on the inherited tokenize, parseEntries and totalDuration
 * steps filling entries before the hour buckets are built. The trimmed check box switches between
 * a 3D pie and a flat pie.
 */
package unnamed;

import java.awt.Dimension;
import java.util.Iterator;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.RefineryUtilities;

public final class TimesheetTimeDistributionChartFilter extends TimesheetParser implements FilePaths, FilterOptionsSource {

	public final String getName2() {
		return Messages.get("filter.timesheettimedistributionchartfilter.label");
	}

	public String getTitle() {
		return Messages.get("filter.timesheettimedistributionchartfilter.tooltip");
	}

	public String getHelp() {
		return Messages.get("filter.timesheettimedistributionchartfilter.instructions");
	}

	public FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	public FieldKind[] getParameters() {
		return new FieldKind[] {
			FieldKind.CHECK_BOX_1,
		};
	}

	public ParameterKind[] getValidators() {
		return new ParameterKind[] {
			ParameterKind.NOT_RELEVANT,
		};
	}

	public SwitchSpec[] getFields() {
		return new SwitchSpec[] {
			SwitchSpec.REQUIRED,
		};
	}

	public String[] getKeywords() {
		return new String[] {
			Messages.get("filter.timesheettimedistributionchartfilter.check.box.1"),
		};
	}

	public String[] getExamples() {
		return new String[] {
			Messages.get("filter.timesheettimedistributionchartfilter.check.box.1.tooltip"),
		};
	}

	protected final StringBuffer applyToSegment(StringBuffer input, StringBuffer auxiliarInput) {
		if (Settings.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
		String[] tokens = tokenize(input);
		// A non-empty buffer from parseEntries is an error message and becomes the output instead
		// of the report.
		StringBuffer error = parseEntries(tokens);
		if (error.length() != 0) return error;
		totalDuration();
		// nothing to chart when the timesheet has no entries
		if (entries.size() == 0) return input;
		// One bucket per clock hour, 0 to 23, each holding milliseconds.
		long[] hoursOfTheDay = new long[24];
		for (int i = 0; i < hoursOfTheDay.length; i++) {
			hoursOfTheDay[i] = 0l;
		}
		// 3600000 ms is one hour
		for (Iterator i = entries.iterator(); i.hasNext();) {
			TimeEntry entry = (TimeEntry)i.next();
			long startTime = toMillis(entry.startYear, entry.startMonth, entry.startDay, entry.startHour, entry.startMinute, entry.startSecond);
			// end is the start time truncated to its whole hour, e.g. 9:40:15 gives 9:00:00.
			long end = toMillis(entry.startYear, entry.startMonth, entry.startDay, entry.startHour, 0, 0);
			long stopTime = toMillis(entry.stopYear, entry.stopMonth, entry.stopDay, entry.stopHour, entry.stopMinute, entry.stopSecond);
			// the stop and start ocurred within the same hour of the same day
			if (end + 3600000L > stopTime) {
				// just add the time between stop and start to the desired hour
				hoursOfTheDay[entry.startHour] = hoursOfTheDay[entry.startHour] + (stopTime - startTime);
			}
			// otherwise add all the intermediate hours between the stop and the start 
			else {
				// the difference between the start time and the next one o'clock
				hoursOfTheDay[entry.startHour] = hoursOfTheDay[entry.startHour] + (end + 3600000L - startTime);
				// For 9:40 to 12:15, the start hour got 20 minutes above. This loop adds a full
				// hour to hours 10 and 11, then stops at 12:00 because 13:00 is not before 12:15,
				// leaving increment at 12:00.
				long increment;
				for (increment = end + 3600000L; (increment + 3600000L) < stopTime; increment = increment + 3600000L) {
					// Clock hours come from toDateTime, so an entry crossing midnight wraps
					// around, e.g. 23:30 to 0:45 puts 30 minutes in hour 23 and 45 minutes in hour
					// 0.
					DateTimeValue dateTime = toDateTime(increment);
					hoursOfTheDay[dateTime.hour] = hoursOfTheDay[dateTime.hour] + 3600000L;
				}
				// The remainder from the last hour mark to the stop goes to that mark's hour: 15
				// minutes to hour 12 in the example, or a full hour when the stop falls exactly on
				// a mark.
				DateTimeValue dateTime = toDateTime(increment);
				hoursOfTheDay[dateTime.hour] = hoursOfTheDay[dateTime.hour] + (stopTime - increment);
			}
		}
		StringBuffer report = new StringBuffer();
		report.append(Messages.get("filter.timesheettimedistributionchartfilter.chart.title") + getNewLine() + getNewLine());
		// Total minutes over all buckets is the divisor for each slice's percentage.
		double total = 0;
		for (int i = 0; i < hoursOfTheDay.length; i++) {
			TimeSpan span = AppUtils.splitDuration(hoursOfTheDay[i]);
			total += span.totalMinutes;
		}
		DefaultPieDataset dataset = new DefaultPieDataset();
		for (int i = 0; i < hoursOfTheDay.length; i++) {
			TimeSpan span = AppUtils.splitDuration(hoursOfTheDay[i]);
			double percentage = span.totalMinutes / total * 100.0;
			// Empty hours are left out of the pie but are still listed in the report.
			if (hoursOfTheDay[i] != 0l) {
				dataset.setValue(Messages.format("filter.timesheettimedistributionchartfilter.legend", String.valueOf(i), String.valueOf(i + 1)), percentage);
			}
			// Days are folded back into hours, so a bucket split into 1 day and 2 hours prints 26.
			report.append(Messages.format("filter.timesheettimedistributionchartfilter.hour", String.valueOf(i), String.valueOf(i + 1), String.valueOf(span.days * 24l + span.hours), String.valueOf(span.minutes)) + getNewLine());
		}
		// trimmed picks a half-transparent 3D pie; otherwise a flat pie is drawn. Either way the
		// window is shown and the text report is still returned.
		if (trimmed) {
			JFreeChart chart = ChartFactory.createPieChart3D(Messages.get("filter.timesheettimedistributionchartfilter.chart.title"), dataset, true, true, false);
			PiePlot3D plot = (PiePlot3D)chart.getPlot();
			plot.setForegroundAlpha(0.5f);
			ChartPanel panel = new ChartPanel(chart);
			panel.setPreferredSize(new java.awt.Dimension(500, 270));
			ChartFrame frame = new ChartFrame(Messages.get("filter.timesheettimedistributionchartfilter.window.title"), chart);
			UiUtils.setWindowIcon(frame, "/resources/FilterAnyIcon.png");
			frame.pack();
			RefineryUtilities.positionFrameRandomly(frame);
			frame.setVisible(true);
		} else {
			JFreeChart chart = ChartFactory.createPieChart(Messages.get("filter.timesheettimedistributionchartfilter.chart.title"), dataset, true, true, false);
			ChartFrame frame = new ChartFrame(Messages.get("filter.timesheettimedistributionchartfilter.window.title"), chart);
			UiUtils.setWindowIcon(frame, "/resources/FilterAnyIcon.png");
			frame.pack();
			RefineryUtilities.positionFrameRandomly(frame);
			frame.setVisible(true);
		}
		return report;
	}

	public String getAuxiliarPath() {
		return new String();
	}

	public String getMainPath() {
		return Messages.get("filter.timesheettimedistributionchartfilterexample.main.input");
	}

	public String getOutputPath() {
		return new String();
	}

	public FilterOption[] getOptions() {
		return new FilterOption[] { FilterOption.WORK_ONLY_ON_TEXT,
				(Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON
						: FilterOption.NORMAL_ICON) };
	}

}
