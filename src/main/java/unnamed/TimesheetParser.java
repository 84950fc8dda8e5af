/*
 * Turns timesheet text made of alternating start and stop lines into TimeEntry records and derives
 * times from them. parseEntries checks each line field by field, stops at the first error and
 * returns a localized message built through Messages. On success it fills the static entries list
 * that totalDuration later reads, so a parse must come before any total is taken. Timestamps are
 * built with Calendar in the default time zone, with months kept zero-based from parsing onward.
 * The other helpers format or look up dates, give the current day name or timestamp, and collect
 * the tokens of a LineReader into an array.
 */
package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * The abstract class <CODE>TimesheetParser</CODE> serves
 * as a base for the timesheet filters. It defines service
 * methods for parsing, converting and formatting the
 * recorded time entries.
 *
 */
public abstract class TimesheetParser extends AbstractFilter {

	  /**
	   * We parse the input content into an ArrayList of
	   * <A HREF="TimeEntry.html">TimeEntry</A> objects.
	   */
	  protected static ArrayList entries = null;
	  /**
	   * Sunday-first abbreviations; currentDayName returns one of them by weekday, and
	   * parseEntries accepts any of them, ignoring case, as the optional day name on a line.
	   */
	  private final static String[] dayNames = {
	  	  "Sun",
		  "Mon",
		  "Tue",
		  "Wed",
		  "Thu",
		  "Fri",
		  "Sat"
	  };
	  /**
	   *
	   * Parses alternating "start" and "stop" lines into
	   * {@link #entries entries}, counting the lines ourselves
	   * for the error messages.
	   *
	   * @param	lines	The lines of the timesheet
	   *
	   * @return	An empty buffer on success, otherwise the message
	   *            describing the first invalid line
	   */
	  protected static StringBuffer parseEntries(String[] lines) {
		      // An empty result is the only sign of success; every error path appends exactly one
		      // message, built from a line header plus a specific reason, and returns at once.
		      StringBuffer buf = new StringBuffer();

		      // The list is static and so shared by every instance; each call replaces it, so a
		      // failed parse leaves only the entries completed before the bad line.
		      entries = new ArrayList();
		      // Flips after each accepted non-blank line, so lines must strictly alternate start,
		      // stop, start, and blank lines between them change nothing.
		      boolean startEntry = true;
		      // Holds the time in milliseconds of the last accepted start or stop line; each new
		      // timestamp must be no earlier, so equal times pass but a step back in time is
		      // rejected.
		      long lastEntryTime = 0;
		      TimeEntry entry = null;
                      for(int i = 0; i < lines.length; i++) {
			      if (startEntry)
			          entry = new TimeEntry();
			      // One-based and counted over the raw array with blank lines included, so a
			      // message names the line as it sits in the input.
			      String lineNum = String.valueOf(i + 1);
			      String line = lines[i].trim();
			      String buff = line;
			      if ("".equals(buff)) // ignore empty lines
			          continue;
			      // Any non-blank line shorter than five characters is rejected here, before its
			      // keyword is read, with the reason chosen by which keyword was expected.
			      if (line.length() < 5 || buff.length() < 4) {
			          StringBuffer aux = new StringBuffer();
			          aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			          if (startEntry)
			              aux.append(Messages.get("filter.timesheet.exception2"));
			          else
			              aux.append(Messages.get("filter.timesheet.exception3"));
			          buf.append(aux);
			          return buf;
			      }
			      String starstop = null;
			      if (startEntry) {
			          // The keyword is compared without regard to case, so START and Start both
			          // pass; anything glued to it, as in startx, is left for the comma check and
			          // fails there.
			          starstop = buff.substring(0,5);
			          if (!starstop.toUpperCase().equals("start".toUpperCase())) {
			              StringBuffer aux = new StringBuffer();
			              aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			              aux.append(Messages.get("filter.timesheet.exception4"));
			              buf.append(aux);
			              return buf;
			          }
			      }
			      else {
			          starstop = buff.substring(0,4);
			          if (!starstop.toUpperCase().equals("stop".toUpperCase())) {
			              StringBuffer aux = new StringBuffer();
			              aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			              aux.append(Messages.get("filter.timesheet.exception5"));
			              buf.append(aux);
			              return buf;
			          }
			      }
			      // What follows the keyword must read like ", [Day] M/D/YYYY, h:m:s, comment",
			      // with spaces allowed around each separator.
			      String timestamp = null;
			      if (startEntry)
			          timestamp = buff.substring(5).trim();
			      else
			          timestamp = buff.substring(4).trim();
			      if (timestamp.length() == 0) {
			          StringBuffer aux = new StringBuffer();
			          aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			          aux.append(Messages.get("filter.timesheet.exception6"));
			          buf.append(aux);
			          return buf;
			      }
			      // Cannot fail on an empty string because that case returned just above.
			      String comma = timestamp.substring(0,1);
			      if (!",".equals(comma)) {
			          StringBuffer aux = new StringBuffer();
			          aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			          if (startEntry)
			              aux.append(Messages.get("filter.timesheet.exception7"));
			          else
			              aux.append(Messages.get("filter.timesheet.exception8"));
			          buf.append(aux);
			          return buf;
			      }
			      timestamp = timestamp.substring(1).trim();
			      // Three characters are needed so the day-name check below can take its
			      // substring.
			      if (timestamp.length() < 3) {
			          StringBuffer aux = new StringBuffer();
			          aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			          if (startEntry)
			              aux.append(Messages.get("filter.timesheet.exception9"));
			          else
			              aux.append(Messages.get("filter.timesheet.exception10"));
			          buf.append(aux);
			          return buf;
			      }
			      String dayName = timestamp.substring(0, 3);
			      // A leading letter means a day name is present; it must match one of the seven
			      // abbreviations but is never compared with the weekday of the date that follows.
			      if (Character.isLetter(dayName.charAt(0))) { // optional day name
			          boolean found = false;
			          for(int k = 0; k < dayNames.length; k++) {
			              if (dayNames[k].toUpperCase().equals(dayName.toUpperCase())) {
			                  found = true;
			                  break;
			              }
		              }
			          if (found == false) {
			              StringBuffer aux = new StringBuffer();
			              aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			              if (startEntry)
			                  aux.append(Messages.get("filter.timesheet.exception11"));
			              else
			                  aux.append(Messages.get("filter.timesheet.exception12"));
			              aux.append(Messages.get("filter.timesheet.exception13"));
			              buf.append(aux);
			              return buf;
			          }
		              else
			              timestamp = timestamp.substring(3).trim();
		          }
 			  // Reached with nothing left either when only a day name was given or when the date
 			  // was missing.
 			  if (timestamp.length() == 0) {
			      StringBuffer aux = new StringBuffer();
			      aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux.append(Messages.get("filter.timesheet.exception14"));
			      buf.append(aux);
			      return buf;
			  }
			  int index = timestamp.indexOf("/");
			  if (index == -1) {
			      StringBuffer aux = new StringBuffer();
			      aux.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux.append(Messages.get("filter.timesheet.exception15"));
			      buf.append(aux);
			      return buf;
			  }
			  // Unlike the day, year and time fields, this text is not trimmed, so a space before
			  // the first slash makes parseInt fail.
			  String aux = timestamp.substring(0, index);
			  int month = 0;
			  try {
			      month = Integer.parseInt(aux);
			  }
			  catch (NumberFormatException e) {
			      StringBuffer buf1 = new StringBuffer();
			      buf1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      buf1.append(Messages.get("filter.timesheet.exception16"));
			      buf.append(buf1);
			      return buf;
			  }
			  if (!(month > 0 && month <= 12)) {
			      StringBuffer buf1 = new StringBuffer();
			      buf1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      buf1.append(Messages.get("filter.timesheet.exception17"));
			      buf.append(buf1);
			      return buf;
			  }
			  // Shifted to Calendar's zero-based month, so 12 becomes 11; TimeEntry stores this
			  // zero-based value and toMillis expects it.
			  month -= 1;
			  timestamp = timestamp.substring(index + 1).trim();
			  if (timestamp.length() == 0) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception18"));
			      buf.append(aux1);
			      return buf;
			  }
			  index = timestamp.indexOf("/");
			  if (index == -1) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception19"));
			      buf.append(aux1);
			      return buf;
			  }
			  aux = timestamp.substring(0, index).trim();
			  int day = 0;
			  try {
			      day = Integer.parseInt(aux);
			  }
			  catch (NumberFormatException e) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception20"));
			      buf.append(aux1);
			      return buf;
			  }
			  // The day is only checked against 1 to 31, not against the length of the given
			  // month.
			  if (day <= 0 || day > 31) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception21"));
			      buf.append(aux1);
			      return buf;
			  }
			  timestamp = timestamp.substring(index + 1).trim();
			  if (timestamp.length() == 0) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception22"));
			      buf.append(aux1);
			      return buf;
			  }
			  // The year ends at the comma that separates the date from the time.
			  index = timestamp.indexOf(",");
			  if (index == -1) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception23"));
			      buf.append(aux1);
			      return buf;
			  }
			  aux = timestamp.substring(0, index).trim();
			  int year = 0;
			  try {
			      year = Integer.parseInt(aux);
			  }
			  catch (NumberFormatException e) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception24"));
			      buf.append(aux1);
			      return buf;
			  }
			  // Years outside 1900 to 3000 are refused, whatever the rest of the line says.
			  if (year < 1900 || year > 3000) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception25"));
			      buf.append(aux1);
			      return buf;
			  }
			  timestamp = timestamp.substring(index + 1).trim();
			  if (timestamp.length() == 0) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception26"));
			      buf.append(aux1);
			      return buf;
			  }
			  // Hour and minute each end at a colon, and the hour must fit a 24-hour clock.
			  index = timestamp.indexOf(":");
			  if (index == -1) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception27"));
			      buf.append(aux1);
			      return buf;
			  }
			  aux = timestamp.substring(0, index).trim();
			  int hour = 0;
			  try {
			      hour = Integer.parseInt(aux);
			  }
			  catch (NumberFormatException e) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception28"));
			      buf.append(aux1);
			      return buf;
			  }
			  if (hour < 0 || hour > 23) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception29"));
			      buf.append(aux1);
			      return buf;
			  }
			  timestamp = timestamp.substring(index + 1).trim();
			  if (timestamp.length() == 0) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception30"));
			      buf.append(aux1);
			      return buf;
			  }
			  index = timestamp.indexOf(":");
			  if (index == -1) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception31"));
			      buf.append(aux1);
			      return buf;
			  }
			  aux = timestamp.substring(0, index).trim();
			  int minute = 0;
			  try {
			      minute = Integer.parseInt(aux);
			  }
			  catch (NumberFormatException e) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception32"));
			      buf.append(aux1);
			      return buf;
			  }
			  if (minute < 0 || minute > 59) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception33"));
			      buf.append(aux1);
			      return buf;
			  }
			  timestamp = timestamp.substring(index + 1).trim();
			  if (timestamp.length() == 0) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception34"));
			      buf.append(aux1);
			      return buf;
			  }
			  // The seconds must be followed by a comma even when no comment comes after it, so
			  // "9:30:00" alone is rejected while "9:30:00," gives an empty comment.
			  index = timestamp.indexOf(",");
			  if (index == -1) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception35"));
			      buf.append(aux1);
			      return buf;
			  }
			  aux = timestamp.substring(0, index).trim();
			  int second = 0;
			  try {
			      second = Integer.parseInt(aux);
			  }
			  catch (NumberFormatException e) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception36"));
			      buf.append(aux1);
			      return buf;
			  }
			  if (second < 0 || second > 59) {
			      StringBuffer aux1 = new StringBuffer();
			      aux1.append(Messages.format("filter.timesheet.exception1", lineNum, line));
			      aux1.append(Messages.get("filter.timesheet.exception37"));
			      buf.append(aux1);
			      return buf;
			  }
			  timestamp = timestamp.substring(index + 1).trim();
			  // The comment is everything after that comma, trimmed, and may itself contain
			  // further commas.
			  String optionalComment = timestamp.trim();
			  if (startEntry) {
			      entry.startMonth = month;
			      entry.startDay = day;
			      entry.startYear = year;
			      entry.startHour = hour;
			      entry.startMinute = minute;
			      entry.startSecond = second;
			      entry.startComment = optionalComment;
			      // Each field of a fresh Calendar is overwritten and milliseconds are zeroed, so
			      // nothing of the current time leaks into the result; this is the same conversion
			      // toMillis performs.
			      Calendar cal = Calendar.getInstance();
			      cal.setTimeZone(TimeZone.getDefault());
			      cal.set(Calendar.YEAR, entry.startYear);
			      cal.set(Calendar.MONTH, entry.startMonth);
			      cal.set(Calendar.DATE, entry.startDay);
			      cal.set(Calendar.HOUR_OF_DAY, entry.startHour);
			      cal.set(Calendar.MINUTE, entry.startMinute);
			      cal.set(Calendar.SECOND, entry.startSecond);
			      cal.set(Calendar.MILLISECOND, 0);
			      // Compared with the previous start or stop line, so a start may not come before
			      // the last stop and a stop may not come before its own start.
			      if (lastEntryTime > cal.getTimeInMillis()) {
			          StringBuffer buf1 = new StringBuffer();
			          buf1.append(Messages.format("filter.timesheet.exception1",lineNum, line));
			          buf1.append(Messages.get("filter.timesheet.exception38"));
			          buf.append(buf1);
			          return buf;
			      }
			      lastEntryTime = cal.getTimeInMillis();
		          }
			      else {
		              // The stop branch applies the same conversion and ordering check as the
		              // start branch, then completes the entry.
		              entry.stopMonth = month;
			      entry.stopDay = day;
			      entry.stopYear = year;
			      entry.stopHour = hour;
			      entry.stopMinute = minute;
			      entry.stopSecond = second;
			      entry.stopComment = optionalComment;
			      Calendar cal = Calendar.getInstance();
			      cal.setTimeZone(TimeZone.getDefault());
			      cal.set(Calendar.YEAR, entry.stopYear);
			      cal.set(Calendar.MONTH, entry.stopMonth);
			      cal.set(Calendar.DATE, entry.stopDay);
			      cal.set(Calendar.HOUR_OF_DAY, entry.stopHour);
			      cal.set(Calendar.MINUTE, entry.stopMinute);
			      cal.set(Calendar.SECOND, entry.stopSecond);
			      cal.set(Calendar.MILLISECOND, 0);
			      if (lastEntryTime > cal.getTimeInMillis()) {
			          StringBuffer buf1 = new StringBuffer();
			          buf1.append(Messages.format("filter.timesheet.exception1",lineNum, line));
			          buf1.append(Messages.get("filter.timesheet.exception38"));
			          buf.append(buf1);
			          return buf;
			      }
			      lastEntryTime = cal.getTimeInMillis();
			      // An entry is added only once its stop line is accepted, so a final start line
			      // without a stop adds nothing and is not reported.
			      entries.add(entry);
			      entry = new TimeEntry();
			  }
		          // Only accepted lines reach this point, since blank lines skip it and every
		          // error has already returned.
		          startEntry = startEntry ? false : true;
		      }

		      // Reached only when every line was valid, so the buffer is still empty.
		      return buf;
	  }
	  
	  /**
	   * Converts an entry timestamp to a <CODE>DateTimeValue</CODE> 
	   * representation. Based on the value of the <CODE>timestamp</CODE> 
	   * argument, we parse the input and return the corresponding date/time 
	   * representation.
	   *
	   * @param	timestamp   The timestamp expressed as the number of
	   *				    milliseconds since January 1, 1970, 00:00:00 GMT.
	   *
	   * @see unnamed.DateTimeValue
	   */
	  protected final DateTimeValue toDateTime(long timestamp) {
		  DateTimeValue ret = null;
		  Calendar cal = Calendar.getInstance();

		  cal.setTimeInMillis(timestamp); 
		  // The fields are read in the default time zone, and the month is Calendar's zero-based
		  // one, matching the values parseEntries stores; this instance is passed along as the
		  // first argument.
		  ret = new DateTimeValue(this,
			  cal.get(Calendar.YEAR),
			  cal.get(Calendar.MONTH),
			  cal.get(Calendar.DATE),
			  cal.get(Calendar.HOUR_OF_DAY),
			  cal.get(Calendar.MINUTE),
			  cal.get(Calendar.SECOND)
		  );
		  return ret;
	  }
	  
	  /** 
	   * Return the amount of milliseconds correspondent to the
	   * time specified by the parameters
	   *
	   * @param  startYear   The "YEAR" portion of the timestamp
	   * @param  startMonth  The "MONTH" portion of the timestamp
	   * @param  startDay    The "DAY" portion of the timestamp
	   * @param  startHour   The "HOUR_OF_DAY" portion of the timestamp
	   * @param  startMinute The "MINUTE" portion of the timestamp
	   * @param  startSecond The "SECOND" portion of the timestamp
	   *
	   * @return  the amount of milliseconds correspondent to the
	   *          date/time specified by the arguments the method
	   *          takes
	   */
	  protected static long toMillis(int startYear, int startMonth, 
		  int startDay, int startHour, int startMinute, int startSecond) {
		  // Expects a zero-based month, so 0 is January. Calendar is lenient by default, so
		  // out-of-range values are rolled into neighbouring fields instead of being rejected.
		  Calendar cal = Calendar.getInstance();
		  cal.setTimeZone(TimeZone.getDefault());
		  cal.set(Calendar.YEAR, startYear);
		  cal.set(Calendar.MONTH, startMonth);
		  cal.set(Calendar.DATE, startDay);
		  cal.set(Calendar.HOUR_OF_DAY, startHour);
		  cal.set(Calendar.MINUTE, startMinute);
		  cal.set(Calendar.SECOND, startSecond);
		  cal.set(Calendar.MILLISECOND, 0);
		  return cal.getTimeInMillis();
	  }
	    
	  /**
	   * Examine each elements of the {@link #entries entries} 
	   * member and convert the each recorded time into a 
	   * duration (in milliseconds). 
	   *
	   * @return	The sum of the time entries recorded during the
	   *            process.
	   */
	  protected static long totalDuration() {
		  // The sum of stop minus start over every entry, which stays zero when the list is empty.
		  long totalTime = 0;
		  int startYear = 0;
		  int startMonth = 0;
		  int startDay = 0;
		  int startHour = 0;
		  int startMinute = 0;
		  int startSecond = 0;
		  int stopYear = 0;
		  int stopMonth = 0;
		  int stopDay = 0;
		  int stopHour = 0;
		  int stopMinute = 0;
		  int stopSecond = 0;
		  // The entries list is null until parseEntries has run, so calling this first throws a
		  // NullPointerException.
		  for(Iterator i = entries.iterator(); i.hasNext();) {
		      TimeEntry entry = (TimeEntry) i.next();
		      startYear = entry.startYear;
		      startMonth = entry.startMonth;
		      startDay = entry.startDay;
		      startHour = entry.startHour;
		      startMinute = entry.startMinute;
		      startSecond = entry.startSecond;
		      // Writes startMillis and stopMillis back onto each entry, so both fields are set on
		      // every entry after this call.
		      entry.startMillis = toMillis(startYear, startMonth, startDay,
                          startHour, startMinute, startSecond);
		      stopYear = entry.stopYear;
		      stopMonth = entry.stopMonth;
		      stopDay = entry.stopDay;
		      stopHour = entry.stopHour;
		      stopMinute = entry.stopMinute;
		      stopSecond = entry.stopSecond;
		      entry.stopMillis = toMillis(stopYear, stopMonth, stopDay,
			      stopHour, stopMinute, stopSecond);
		      // A start at 9:00:00 and a stop at 17:30:00 on the same day add 8.5 hours, or
		      // 30,600,000 ms; parseEntries keeps each stop no earlier than its start, so each
		      // term is non-negative for parsed entries.
		      totalTime += entry.stopMillis - entry.startMillis;
		  }
		  return totalTime;
	  }

	  /**
	   * Formats a date using the short date and time formats
	   * of the default locale.
	   *
	   * @param	timestamp	A Long value denoting a recorded 
	   *					time entry
	   */
	  protected static String formatDateTime(long timestamp) {
		  Date d = new Date(timestamp);
		  StringBuffer aux = new StringBuffer();
		  // Date and time patterns both come from the default locale and are joined by a single
		  // space.
		  aux.append(DateFormat.getDateInstance(DateFormat.SHORT).format(d));
		  aux.append(" ");
		  aux.append(DateFormat.getTimeInstance(DateFormat.SHORT).format(d));
		  return aux.toString();
	  }
    
	  /** 
	   * Derives the name of the day based on the time entry recorded
	   * during the parsing process. The name of the day calculated
	   * by this method is locale-specific.
	   *
	   * @param  timestamp   a time entry expressed as a long value
	   * @return A String representing the day name associated with
	   *         the supplied timestamp
	   */
	  protected static String dayName(long timestamp) {
		  // The weekday is taken in the default time zone, and the returned text comes from
		  // Messages rather than from dayNames.
		  Calendar cal = Calendar.getInstance();
		  cal.setTimeInMillis(timestamp);
		  if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
			return Messages.get("filter.timesheet.sunday");
          	  else
			if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
		              return Messages.get("filter.timesheet.monday");
		      else
			      if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
		                  return Messages.get("filter.timesheet.tuesday");
		          else
			          if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
		                      return Messages.get("filter.timesheet.wednesday");
		              else
			              if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
		                          return Messages.get("filter.timesheet.thurday");
		              else
			              if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
		                          return Messages.get("filter.timesheet.friday");
		              else
			              if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
		                          return Messages.get("filter.timesheet.saturday");
		              else
				      return null;
	  }
	  
	  /** 
	   * Get the current 3-letter name of the day 
	   *
	   * @return A String representing the day associated
	   *         with the current date.
	   */
	  protected static String currentDayName() {
		  // Uses the current moment and returns a fixed abbreviation from dayNames, the spelling
		  // parseEntries accepts as a day name.
		  Calendar cal = Calendar.getInstance();
		  if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
			return dayNames[0];
          	  else
			if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
		              return dayNames[1];
		      else
			      if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
		                  return dayNames[2];
		          else
			          if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
		                      return dayNames[3];
		              else
			              if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
		                          return dayNames[4];
		              else
			              if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
		                          return dayNames[5];
		              else
			              if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
		                          return dayNames[6];
		              else
				      return null;
	  }

	  /**
	   * Get the current date and time as month/day/year,hh:mm:ss. 
	   *
	   * @return A String representing the current date and time. 
	   */
	  protected static String currentTimestamp() {
		  Calendar cal = Calendar.getInstance();
		  StringBuffer aux = new StringBuffer();
		  // Hour, minute and second are padded to two digits, so 7 becomes "07", while month and
		  // day are left unpadded.
		  String hour = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
		  if (hour.length() == 1)
			hour = "0" + hour;
		  String minute = String.valueOf(cal.get(Calendar.MINUTE));
		  if (minute.length() == 1)
		      minute = "0" + minute;
		  String second = String.valueOf(cal.get(Calendar.SECOND));
		  if (second.length() == 1)
		      second = "0" + second;
		  // MONTH is zero-based, so one is added to print 1 to 12.
		  aux.append(cal.get(Calendar.MONTH) + 1);
		  aux.append("/");
		  aux.append(cal.get(Calendar.DATE));
		  aux.append("/");
		  aux.append(cal.get(Calendar.YEAR));
		  aux.append(",");
		  aux.append(hour);
		  aux.append(":");
		  aux.append(minute);
		  aux.append(":");
		  aux.append(second);
		  return aux.toString();
	  }
	  /**
	   *
	   * Splits the text into tokens with a LineReader and
	   * returns them as an array.
	   */ 
	  protected static String[] tokenize(StringBuffer text) {
		  // Tokens keep the order in which the reader yields them; the array is sized to their
		  // exact count and is empty, not null, when the reader has none.
		  String[] ret = null;
		  ArrayList aux = new ArrayList();
		  LineReader reader = new LineReader(text);
		  while (reader.hasMoreTokens()) {
		      aux.add(reader.nextToken());
		  }
		  ret = (String[]) aux.toArray(new String[aux.size()]);
		  return ret;
	  }
}
