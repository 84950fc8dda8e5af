/*
 * Builds a cumulative time chart from timesheet text. applyToSegment tokenizes the segment and
 * parses it into the inherited entries list. It then adds each entry's minutes to its start day,
 * turns the daily sums into running totals and shows them in a JFreeChart window. Parse errors
 * come back as the segment's output text instead of a chart. A successful run returns an empty
 * buffer, because its result is the window and not text. The other overrides describe the filter
 * to its host: localized labels, one required check box, text-only input, and a demonstration icon
 * in demonstration mode.
 */
package unnamed;

import java.util.Iterator;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.JFreeChart;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.RefineryUtilities;

public final class TimeSheetTimeSeriesChartFilter extends TimesheetParser implements FilePaths, FilterOptionsSource
{
	@Override
	public final String getName2()
	{
		return Messages.get( "filter.timesheettimeserieschartfilter.label" );
	}

	@Override
	public final String getTitle()
	{
		return Messages.get( "filter.timesheettimeserieschartfilter.tooltip" );
	}

	@Override
	public final String getHelp()
	{
		return Messages.get( "filter.timesheettimeserieschartfilter.instructions" );
	}

	@Override
	public final FilterCategory getSettings()
	{
		return FilterCategory.GENERAL_USER;
	}

	@Override
	public final FilterOption[] getOptions()
	{
		if( Settings.isDemonstration() )
		{
			return new FilterOption[]
			{ FilterOption.WORK_ONLY_ON_TEXT, FilterOption.DEMONSTRATION_ICON };
		} // end if

		return new FilterOption[]
		{ FilterOption.WORK_ONLY_ON_TEXT, FilterOption.NORMAL_ICON };
	}

	@Override
	public final FieldKind[] getParameters()
	{
		return new FieldKind[]
		{ FieldKind.CHECK_BOX_1 };
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
		{ ParameterKind.NOT_RELEVANT };
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
		{ SwitchSpec.REQUIRED };
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
		{ Messages.get( "filter.timesheettimeserieschartfilter.check.box.1" ) };
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
		{ Messages.get( "filter.timesheettimeserieschartfilter.check.box.1.tooltip" ) };
	}

	@Override
	protected final StringBuffer applyToSegment( final StringBuffer buffer, final StringBuffer output ) throws DetailedException
	{
		// In demonstration mode the segment is never parsed, and the output is replaced by a fixed
		// localized notice.
		if( Settings.isDemonstration() )
		{
			return new StringBuffer( Messages.get( "filter.demonstration.text" ) );
		} // end if

		final String[] tokens = tokenize( buffer );

		final StringBuffer errorBuffer = parseEntries( tokens );

		// Any text from parseEntries is treated as an error report and returned as the output, so
		// no chart is drawn for input that fails to parse.
		if( errorBuffer.length() != 0 )
		{
			return errorBuffer;
		} // end if

		totalDuration();

		// With no entries the input comes back unchanged and no window opens.
		if( entries.size() == 0 )
		{
			// Nothing to report
			return buffer;
		} // end if

		final TimeEntry first = (TimeEntry) entries.get( 0 );
		final TimeEntry last = (TimeEntry) entries.get( entries.size() - 1 );

		// Count the days from the day before the first entry up to the last entry's day
		int daysCount = 1;
		// The + 1 turns the entries' zero-based month into the one-based month that Day expects;
		// the same conversion appears wherever a Day is built from an entry.
		Day aux = new Day( first.startDay, first.startMonth + 1, first.startYear );
		final Day lastDay = new Day( last.startDay, ( last.startMonth + 1 ), last.startYear );

		aux = (Day) aux.previous();

		// The loop stops at the first day that starts after the last entry's day. So the slots run
		// from the day before the first entry to the day after the last one. With the first entry
		// on the 3rd and the last on the 5th, the slots are days 2 to 6 and daysCount ends at 5.
		do
		{
			daysCount++;
			aux = (Day) aux.next();
		} while( aux.getFirstMillisecond() <= lastDay.getLastMillisecond() );

		final Day[] daysDurations = new Day[daysCount];
		final int[] minutesDurations = new int[daysCount];

		Day auxStartDate = new Day( first.startDay, first.startMonth + 1, first.startYear );
		auxStartDate = (Day) auxStartDate.previous();

		for( int i = 0; i < minutesDurations.length; i++ )
		{
			// Each slot gets a fresh Day with the cursor's date before the cursor advances, so
			// daysDurations[0] is the day before the first entry's day.
			daysDurations[i] = new Day( auxStartDate.getDayOfMonth(), auxStartDate.getMonth(), auxStartDate.getYear() );
			auxStartDate = (Day) auxStartDate.next();
			minutesDurations[i] = 0;
		} // end for i

		TimeSpan duration;
		Day day;

		for( final Iterator iterator = entries.iterator(); iterator.hasNext(); )
		{
			final TimeEntry te = (TimeEntry) iterator.next();

			// Only the whole minutes from splitDuration of stop minus start milliseconds are
			// added. The day comes from the entry's start fields alone, so an entry that runs past
			// midnight counts wholly on its start day.
			duration = AppUtils.splitDuration( te.stopMillis - te.startMillis );

			day = new Day( te.startDay, te.startMonth + 1, te.startYear );

			boolean controlDuration = false;

			// A linear search by day, month and year. An entry whose start day falls outside the
			// slot range finds no match and stops the run with an internal error.
			for( int i = 0; i < daysDurations.length; i++ )
			{
				if( ( daysDurations[i].getDayOfMonth() == day.getDayOfMonth() ) && ( daysDurations[i].getMonth() == day.getMonth() ) && ( daysDurations[i].getYear() == day.getYear() ) )
				{
					controlDuration = true;
					minutesDurations[i] += duration.totalMinutes;
					break;
				} // end if
			} // end for i

			if( controlDuration == false )
			{
				throw new DetailedException( Messages.get( "internal.error.17" ) );
			} // end if
		} // end for iterator

		// Turn the daily durations into running totals
		int hold = 0;

		// Example: daily minutes 0, 30, 0, 90, 0 become running totals 0, 30, 30, 120, 120.
		for( int i = 0; i < daysDurations.length; i++ )
		{
			hold += minutesDurations[i];
			minutesDurations[i] = hold;
		} // end for i

		// When trimmed is set, the totals are shown in whole hours. Integer division drops the
		// remainder, so 150 minutes becomes 2.
		if( trimmed )
		{
			for( int i = 0; i < minutesDurations.length; i++ )
			{
				minutesDurations[i] = minutesDurations[i] / 60;
			} // end for i
		} // end if

		final TimeSeries series = new TimeSeries( "Progress" );

		for( int i = 0; i < daysDurations.length; i++ )
		{
			series.add( daysDurations[i], new Double( minutesDurations[i] ) );
		} // end for i

		final TimeSeriesCollection dataset = new TimeSeriesCollection( series );

		final String xAxis = Messages.get( "filter.timesheettimeserieschartfilter.period" );
		final String y = trimmed ? Messages.get( "filter.timesheettimeserieschartfilter.hours" ) : Messages.get( "filter.timesheettimeserieschartfilter.minutes" );

		// The three false arguments leave out the legend, tooltips and URLs; the y-axis label
		// follows the same trimmed choice as the values.
		final JFreeChart chart = ChartFactory.createTimeSeriesChart( Messages.get( "filter.timesheettimeserieschartfilter.progress" ), xAxis, y, dataset, false, false, false );

		final ChartFrame chartFrame = new ChartFrame( Messages.get( "filter.timesheettimeserieschartfilter.windowtitle" ), chart );

		UiUtils.setWindowIcon( chartFrame, "/resources/FilterAnyIcon.png" );

		chartFrame.pack();
		// Showing the frame does not wait for it to close, so the method goes straight on to
		// return an empty buffer.
		RefineryUtilities.positionFrameRandomly( chartFrame );
		chartFrame.setVisible( true );

		return new StringBuffer();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get( "filter.timesheettimeserieschartfilter.example.main.input" );
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getOutputPath()
	{
		return new String();
	}
} // end class TimeSheetTimeSeriesChartFilter
