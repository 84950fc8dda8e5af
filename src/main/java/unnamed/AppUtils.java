package unnamed;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import lombok.SneakyThrows;

/** Various utilities used by the application. */
public class AppUtils {
	String name;
	String description;
	String value;
	Filter[] entries;

	public AppUtils(String name, String description, String value, Filter[] entries){
		this.name = name;
		this.description = description;
		this.value = value;
		this.entries = entries;
	}

	/** Modifies all components so they can correctly read the input with given encoding.
	 * The selection is also stored as a preference. */
	public static void setInputEncoding(String selectedEncoding) {
		// The raw selection, including the "detect" and "doNotSet" sentinels, is stored. The
		// getters return the same sentinels, so the stored value round-trips.
		PreferenceStore.setValue("inputEncoding", selectedEncoding);
		if ("detect".equals(selectedEncoding)) {
			CharsetHelper.getInstance().setAutoDetect(true);
		}
		else {
			CharsetHelper.getInstance().setAutoDetect(false);
			// "doNotSet" clears the charset; getInputEncoding reports null back as "doNotSet".
			if ("doNotSet".equals(selectedEncoding)){
				CharsetHelper.getInstance().setCharset(null);
			}
			else {
				CharsetHelper.getInstance().setCharset(selectedEncoding);
			}
		}
	}

	/** Use this method to modify the fallback encoding to write conversion
	 * results.
	 * The selection is also stored as a preference. */
	public static void setOutputEncoding(String selectedEncoding) {
		PreferenceStore.setValue("outputEncoding", selectedEncoding);
		// "doNotSet" clears the fallback; getOutputEncoding maps null back to it.
		if ("doNotSet".equals(selectedEncoding)){
			CharsetHelper.getInstance().setFallbackCharset(null);
		}
		else {
			CharsetHelper.getInstance().setFallbackCharset(selectedEncoding);
		}
	}

	/** Use this method to get the current selected input encoding. */
	public static String getInputEncoding() {
		if (CharsetHelper.getInstance().isAutoDetect()) {
			return "detect";
		}
		else {
			String cs = CharsetHelper.getInstance().getCharset();
			if (cs == null){
				return "doNotSet";
			}
			else {
				return cs;
			}
		}
	}

	/** Use this method to get the output encoding currently selected. */
	public static String getOutputEncoding() {
		String fallback = CharsetHelper.getInstance().getFallbackCharset();
		if (fallback == null) {
			return "doNotSet";
		}
		return fallback;
	}

	/** This method takes the screen size to calculate the layout of its internal
	 *  windows.
	 * @return WindowLayout Object with the estimated dimention for those windows. */
	public static WindowLayout buildLayout(int screenWidth, int screenHeight, LayoutType layoutType){
		// Each known layout type sets all five areas besides help; any other type leaves them as a
		// new WindowLayout has them. No z-order is set here.
		WindowLayout wl = new WindowLayout();

		//Calculating where to move the help window, default it to the center of the screen.
		int xHelp = ((screenWidth - Settings.getMinWidth()) / 2);
		// The help window is centred at the configured minimum size. A screen smaller than that
		// gives negative coordinates.
		int yHelp = ((screenHeight - Settings.getMinHeight()) / 2);

		wl.getHelpArea().setX(xHelp);
		wl.getHelpArea().setY(yHelp);
		wl.getHelpArea().setWidth(Settings.getMinWidth());
		wl.getHelpArea().setHeight(Settings.getMinHeight());

		/*********/
		if (layoutType == LayoutType.DEFAULT_POSITION) {
			// Worked example for 1920x1080: width 640, height 720, controlWidth 1280,
			// controlHeight 540. Filters sit at (0,0) 640x720, control at (0,720) 640x360, top at
			// (640,0) 640x540, auxiliar at (1280,0) 640x540 and bottom at (640,540) 1280x540.
			int width = screenWidth / 3;
			int height = (screenHeight / 3) * 2;

			int controlWidth = screenWidth - width;
			int controlHeight = screenHeight / 2;

			//Filters window.
			wl.getFiltersWindow().setX(0);
			wl.getFiltersWindow().setY(0);
			wl.getFiltersWindow().setWidth(width);
			wl.getFiltersWindow().setHeight(height);

			//Control area.
			wl.getControlArea().setX(0);
			wl.getControlArea().setY(height);
			wl.getControlArea().setWidth(width);
			wl.getControlArea().setHeight(screenHeight - height);

			//Top area.
			wl.getTopArea().setX(width);
			wl.getTopArea().setY(0);
			wl.getTopArea().setWidth(controlWidth / 2);
			wl.getTopArea().setHeight(controlHeight);

			//Auxiliar area.
			wl.getAuxiliarArea().setX(width + controlWidth / 2);
			wl.getAuxiliarArea().setY(0);
			wl.getAuxiliarArea().setWidth(controlWidth / 2);
			wl.getAuxiliarArea().setHeight(controlHeight);

			//Bottom area.
			wl.getBottomArea().setX(width);
			wl.getBottomArea().setY(controlHeight);
			wl.getBottomArea().setWidth(controlWidth);
			wl.getBottomArea().setHeight(controlHeight);
		}
		/*********/
		if (layoutType == LayoutType.VERTICAL_AREAS) {
			// The screen is split into three equal columns. Top and auxiliar share the middle
			// column, and bottom fills the right column at full height.
			int width = screenWidth / 3;
			int height = (screenHeight / 3) * 2;

			//Filters window.
			wl.getFiltersWindow().setX(0);
			wl.getFiltersWindow().setY(0);
			wl.getFiltersWindow().setWidth(width);
			wl.getFiltersWindow().setHeight(height);

			//Control area.
			wl.getControlArea().setX(0);
			wl.getControlArea().setY(height);
			wl.getControlArea().setWidth(width);
			wl.getControlArea().setHeight(screenHeight - height);

			//Top area.
			wl.getTopArea().setX(width);
			wl.getTopArea().setY(0);
			wl.getTopArea().setWidth(width);
			wl.getTopArea().setHeight(screenHeight / 2);

			//Auxiliar area.
			wl.getAuxiliarArea().setX(width);
			wl.getAuxiliarArea().setY(screenHeight / 2);
			wl.getAuxiliarArea().setWidth(width);
			wl.getAuxiliarArea().setHeight(screenHeight / 2);

			//Bottom area.
			wl.getBottomArea().setX(width * 2);
			wl.getBottomArea().setY(0);
			wl.getBottomArea().setWidth(width);
			wl.getBottomArea().setHeight(screenHeight);
		}
		/*********/
		if (layoutType == LayoutType.CONTROL_ON_THE_MIDDLE) {
			// Same columns as VERTICAL_AREAS, with filters and control in the middle and top and
			// auxiliar on the left.
			int width = screenWidth / 3;
			int height = (screenHeight / 3) * 2;

			//Filters window.
			wl.getFiltersWindow().setX(width);
			wl.getFiltersWindow().setY(0);
			wl.getFiltersWindow().setWidth(width);
			wl.getFiltersWindow().setHeight(height);

			//Control area.
			wl.getControlArea().setX(width);
			wl.getControlArea().setY(height);
			wl.getControlArea().setWidth(width);
			wl.getControlArea().setHeight(screenHeight - height);

			//Top area.
			wl.getTopArea().setX(0);
			wl.getTopArea().setY(0);
			wl.getTopArea().setWidth(width);
			wl.getTopArea().setHeight(screenHeight / 2);

			//Auxiliar area.
			wl.getAuxiliarArea().setX(0);
			wl.getAuxiliarArea().setY(screenHeight / 2);
			wl.getAuxiliarArea().setWidth(width);
			wl.getAuxiliarArea().setHeight(screenHeight / 2);

			//Bottom area.
			wl.getBottomArea().setX(width * 2);
			wl.getBottomArea().setY(0);
			wl.getBottomArea().setWidth(width);
			wl.getBottomArea().setHeight(screenHeight);
		}
		/*********/
		if (layoutType == LayoutType.CONTROL_ON_THE_RIGHT_WITH_VERTICAL_AREAS) {
			// Filters and control go on the right, top and auxiliar on the left, and bottom in the
			// middle.
			int width = screenWidth / 3;
			int height = (screenHeight / 3) * 2;

			//Filters window.
			wl.getFiltersWindow().setX(width * 2);
			wl.getFiltersWindow().setY(0);
			wl.getFiltersWindow().setWidth(width);
			wl.getFiltersWindow().setHeight(height);

			//Control area.
			wl.getControlArea().setX(width * 2);
			wl.getControlArea().setY(height);
			wl.getControlArea().setWidth(width);
			wl.getControlArea().setHeight(screenHeight - height);

			//Top area.
			wl.getTopArea().setX(0);
			wl.getTopArea().setY(0);
			wl.getTopArea().setWidth(width);
			wl.getTopArea().setHeight(screenHeight / 2);

			//Auxiliar area.
			wl.getAuxiliarArea().setX(0);
			wl.getAuxiliarArea().setY(screenHeight / 2);
			wl.getAuxiliarArea().setWidth(width);
			wl.getAuxiliarArea().setHeight(screenHeight / 2);

			//Bottom area.
			wl.getBottomArea().setX(width);
			wl.getBottomArea().setY(0);
			wl.getBottomArea().setWidth(width);
			wl.getBottomArea().setHeight(screenHeight);
		}
		/*********/
		if (layoutType == LayoutType.CONTROL_ON_THE_RIGHT ) {
			// Mirror of DEFAULT_POSITION, with the filters column on the right.
			int width = screenWidth / 3;
			int height = (screenHeight / 3) * 2;

			int controlWidth = screenWidth - width;
			int controlHeight = screenHeight / 2;

			//Filters window.
			wl.getFiltersWindow().setX(width * 2);
			wl.getFiltersWindow().setY(0);
			wl.getFiltersWindow().setWidth(width);
			wl.getFiltersWindow().setHeight(height);

			//Control area.
			wl.getControlArea().setX(width * 2);
			wl.getControlArea().setY(height);
			wl.getControlArea().setWidth(width);
			wl.getControlArea().setHeight(screenHeight - height);

			//Top area.
			wl.getTopArea().setX(0);
			wl.getTopArea().setY(0);
			wl.getTopArea().setWidth(controlWidth / 2);
			wl.getTopArea().setHeight(controlHeight);

			//Auxiliar area.
			wl.getAuxiliarArea().setX(controlWidth / 2);
			wl.getAuxiliarArea().setY(0);
			wl.getAuxiliarArea().setWidth(controlWidth / 2);
			wl.getAuxiliarArea().setHeight(controlHeight);

			//Bottom area.
			wl.getBottomArea().setX(0);
			wl.getBottomArea().setY(controlHeight);
			wl.getBottomArea().setWidth(controlWidth);
			wl.getBottomArea().setHeight(controlHeight);
		}

		return wl;
	}

	/** This method takes the screen size to calculate the layout of those
	 * internal windows.
	 * @return WindowLayout Object with the dimension for those windows. */
	public static WindowLayout loadLayout(int screenWidth, int screenHeight){
		//Builds layout.
		WindowLayout windowLayout = buildLayout(screenWidth, screenHeight, LayoutType.DEFAULT_POSITION);

		//Checks if it should load or not the starting position (or screen to fit).
		if (!"Y".equals(PreferenceStore.getValue("window.position.exist", "Y"))) {
			// Stored positions are used unless window.position.exist holds something other than
			// "Y"; a missing key counts as "Y".
			return windowLayout;
		}

		// Each missing key falls back to the computed layout; for z-order, that is a default
		// WindowLayout's value.
		WindowLayout loadedLayout = new WindowLayout();
		try {
			// Filters window.
			InternalWindowPosition controlPoint = loadedLayout.getFiltersWindow();
			controlPoint.setX(Integer.parseInt(PreferenceStore.getValue("filtersWindow.x.position", String.valueOf(windowLayout.getFiltersWindow().getX()))));
			controlPoint.setY(Integer.parseInt(PreferenceStore.getValue("filtersWindow.y.position", String.valueOf(windowLayout.getFiltersWindow().getY()))));
			controlPoint.setWidth(Integer.parseInt(PreferenceStore.getValue("filtersWindow.width", String.valueOf(windowLayout.getFiltersWindow().getWidth()))));
			controlPoint.setHeight(Integer.parseInt(PreferenceStore.getValue("filtersWindow.height", String.valueOf(windowLayout.getFiltersWindow().getHeight()))));
			controlPoint.setZOrder(Integer.parseInt(PreferenceStore.getValue("filter.z.order", String.valueOf(windowLayout.getFiltersWindow().getZOrder()))));

			// Top area.
			InternalWindowPosition quadrangle = loadedLayout.getTopArea();
			quadrangle.setX(Integer.parseInt(PreferenceStore.getValue("top.area.x.position", String.valueOf(windowLayout.getTopArea().getX()))));
			quadrangle.setY(Integer.parseInt(PreferenceStore.getValue("top.area.y.position", String.valueOf(windowLayout.getTopArea().getY()))));
			quadrangle.setWidth(Integer.parseInt(PreferenceStore.getValue("top.area.width", String.valueOf(windowLayout.getTopArea().getWidth()))));
			quadrangle.setHeight(Integer.parseInt(PreferenceStore.getValue("top.area.height", String.valueOf(windowLayout.getTopArea().getHeight()))));
			quadrangle.setZOrder(Integer.parseInt(PreferenceStore.getValue("top.area.z.order", String.valueOf(windowLayout.getTopArea().getZOrder()))));

			// Auxiliar area.
			InternalWindowPosition stereographic = loadedLayout.getAuxiliarArea();
			stereographic.setX(Integer.parseInt(PreferenceStore.getValue("auxiliar.area.x.position", String.valueOf(windowLayout.getAuxiliarArea().getX()))));
			stereographic.setY(Integer.parseInt(PreferenceStore.getValue("auxiliar.area.y.position", String.valueOf(windowLayout.getAuxiliarArea().getY()))));
			stereographic.setWidth(Integer.parseInt(PreferenceStore.getValue("auxiliar.area.width", String.valueOf(windowLayout.getAuxiliarArea().getWidth()))));
			stereographic.setHeight(Integer.parseInt(PreferenceStore.getValue("auxiliar.area.height", String.valueOf(windowLayout.getAuxiliarArea().getHeight()))));
			stereographic.setZOrder(Integer.parseInt(PreferenceStore.getValue("auxiliar.area.z.order", String.valueOf(windowLayout.getAuxiliarArea().getZOrder()))));

			// Bottom area.
			InternalWindowPosition results = loadedLayout.getBottomArea();
			results.setX(Integer.parseInt(PreferenceStore.getValue("bottom.area.x.position", String.valueOf(windowLayout.getBottomArea().getX()))));
			results.setY(Integer.parseInt(PreferenceStore.getValue("bottom.area.y.position", String.valueOf(windowLayout.getBottomArea().getY()))));
			results.setWidth(Integer.parseInt(PreferenceStore.getValue("bottom.area.width", String.valueOf(windowLayout.getBottomArea().getWidth()))));
			results.setHeight(Integer.parseInt(PreferenceStore.getValue("bottom.area.height", String.valueOf(windowLayout.getBottomArea().getHeight()))));
			results.setZOrder(Integer.parseInt(PreferenceStore.getValue("bottom.area.z.order", String.valueOf(windowLayout.getBottomArea().getZOrder()))));

			// Control.
			InternalWindowPosition control = loadedLayout.getControlArea();
			control.setX(Integer.parseInt(PreferenceStore.getValue("control.area.x.position", String.valueOf(windowLayout.getControlArea().getX()))));
			control.setY(Integer.parseInt(PreferenceStore.getValue("control.area.y.position", String.valueOf(windowLayout.getControlArea().getY()))));
			control.setWidth(Integer.parseInt(PreferenceStore.getValue("control.area.width", String.valueOf(windowLayout.getControlArea().getWidth()))));
			control.setHeight(Integer.parseInt(PreferenceStore.getValue("control.area.height", String.valueOf(windowLayout.getControlArea().getHeight()))));
			control.setZOrder(Integer.parseInt(PreferenceStore.getValue("control.area.z.order", String.valueOf(windowLayout.getControlArea().getZOrder()))));

			// Help.
			InternalWindowPosition help = loadedLayout.getHelpArea();
			help.setX(Integer.parseInt(PreferenceStore.getValue("help.area.x.position", String.valueOf(windowLayout.getHelpArea().getX()))));
			help.setY(Integer.parseInt(PreferenceStore.getValue("help.area.y.position", String.valueOf(windowLayout.getHelpArea().getY()))));
			help.setWidth(Integer.parseInt(PreferenceStore.getValue("help.area.width", String.valueOf(windowLayout.getHelpArea().getWidth()))));
			help.setHeight(Integer.parseInt(PreferenceStore.getValue("help.area.height", String.valueOf(windowLayout.getHelpArea().getHeight()))));
			help.setZOrder(Integer.parseInt(PreferenceStore.getValue("help.area.z.order", String.valueOf(windowLayout.getHelpArea().getZOrder()))));

		} catch (java.lang.NumberFormatException ex){
			// A single unparsable value discards every stored value, and the computed layout is
			// used whole.
			return windowLayout;
		}
		return loadedLayout;
	}

	/** Creates a bidimentional frame (a #-like square).
	 * @param content String with the main content.
	 * @return StringBuffer with the main content framed. */
	public static StringBuffer frameText(String content){
		// Every row, borders included, is wrapped in its own blue div, so the result is HTML
		// rather than plain text.
		StringBuffer finalFrame = new StringBuffer();
		int l = content.length();
		int width;
		// Each row holds width + 1 characters, where width is floor(sqrt(length)), and the border
		// is width + 3 '#' wide. Example: "abcde" gives width 2 and rows "#abc#" and "#de##"
		// between borders of five '#'.
		width = (int) Math.sqrt(l);

		finalFrame.append("<div style='color: blue'>");
		for (int i = 0; i <= width + 2; i++){
			finalFrame.append('#');
		}
		finalFrame.append("</div>");
		finalFrame.append("<div style='color: blue'>");

		//Iterating over the content and adding the string to frame the resulting
		//code.
		int w = 0;
		for (int i = 0; i < l; i++) {
			if (w == 0) {
				finalFrame.append('#');
			}
			char c = content.charAt(i);
			finalFrame.append(c);

			// A full row ends with the closing '#' and opens the div for the next row.
			if (w == width){
				w = 0;
				finalFrame.append("#</div><div style='color: blue'>");
			}
			else{
				w++;
			}
		}

		// A partial last row is padded with '#' to full width. Empty content produces only the two
		// border rows.
		if (w != 0){
			while (w <= width + 1) {
				finalFrame.append('#');
				w++;
			}
			finalFrame.append("</div>");
			finalFrame.append("<div style='color: blue'>");
		}
		for (int i = 0; i <= width + 2; i++){
			finalFrame.append('#');
		}
		finalFrame.append("</div>");

		return finalFrame;
	}


	/** Gets rid of all the frame characters from the generated code.
	 *
	 * @param frame The generated code for the #-like frame representation of
	 *  the content.
	 * @return The original content within the frame characters. */
	public static StringBuffer unframeText(StringBuffer frame){
		// Every '#' is removed wherever it appears, so '#' characters inside the framed content do
		// not survive a round trip. All other characters are kept in order.
		StringBuffer clean = new StringBuffer();

		LineReader lr = new LineReader(frame);

		// Null is returned when the first character seen or the last one is not '#'. Empty input
		// also gives null, since no '#' is ever seen.
		boolean checkStart = true;
		boolean atLastCharFrameChar = false;
		while (lr.hasMoreTokens()){
			String line = lr.nextToken();

			//Step over and check each character on every line.
			for (int i = 0; i < line.length(); i++){
				char next = line.charAt(i);
				if (checkStart){
					//The content must begin with the frame character.
					if (next == '#'){
						checkStart = false;
					}
					else{
						return null;
					}
				}
				if (next == '#') {
					atLastCharFrameChar = true;
				}
				else{
					clean.append(next);
					atLastCharFrameChar = false;
				}
			}
		}

		//Last char found in the frame must be the '#' character.
		if (!atLastCharFrameChar){
			return null;
		}

		return clean;
	}

	/** Replaces one chunk of bytes for another one. */
	public static byte[] replaceBytes(byte[] contents, byte[] locate, byte[] replacement)
	{
		// Matches are replaced left to right without overlap, and inserted bytes are never
		// searched again. Example: contents {1,2,1,2}, locate {1,2}, replacement {9} gives {9,9}.
		// An empty locate copies contents unchanged.
		ArrayList<Byte> newBytes = new ArrayList<Byte>();
		int i = 0;
		while (i < contents.length){
			int searchedByte = 0;
			// The bound on i + searchedByte stops a partial match at the end of contents from
			// reading past it.
			while (searchedByte < locate.length && i + searchedByte < contents.length && contents[i + searchedByte] == locate[searchedByte]){
				searchedByte++;
			}
			if (locate.length > 0 && searchedByte == locate.length){
				for (byte replB : replacement){
					newBytes.add(replB);
				}
				i += locate.length;
			}
			else{
				//No match here: keeps the byte and tries again from the next one.
				newBytes.add(contents[i++]);
			}
		}

		byte[] modBytes = new byte[newBytes.size()];
		i = 0;
		for (byte b : newBytes){
			modBytes[i++] = b;
		}

		return modBytes;
	}

	/** This method launches an external script to get the serial number of the
	 *  motherboard. It requires the Windows scripting host (cscript).
	 *  If the method does not work it will return an empty string.
	 */
	public static String getMotherboardSerial() {
		String line = null, line1 = new String();
		File f = null;
		try {

			// The script goes to a temporary file because cscript runs scripts from files. The
			// finally block deletes it on every path, including the early return.
			f = File.createTempFile("FAmb", ".vbs");
			String script = "Set objWMIService = GetObject(\"winmgmts:" +
					"\\\\.\\root\\cimv2\")\n" + "Set colItems = objWMIService.ExecQuery _ \n   " +
					"(\"Select * from Win32_BaseBoard\") \n" + "For Each objItem in colItems" +
					" \n    Wscript.Echo objItem.SerialNumber \n    exit for  ' do the firs" +
					"t cpu only! \n" + "Next \n";
			FileWriter fw = new FileWriter(f);
			fw.write(script);
			fw.close();

			// //NoLogo suppresses the host banner, so only the script's echo is read.
			Process p = Runtime.getRuntime().exec(new String[] {"cscript", "//NoLogo", f.getPath()});
			InputStreamReader ir = new InputStreamReader(p.getInputStream());
			BufferedReader input = new BufferedReader(ir);
			// All output lines are concatenated. Reading ends when the process closes its output.
			while ((line = input.readLine()) != null) {
				line1 += line;
			}
			input.close();
			ir.close();

		} catch (Exception e1) {
			// Any failure, including a missing cscript, gives an empty string.
			return new String();
		}
		finally{
			try{
				if (f != null) f.delete();
			}catch(Throwable ex){
			}
		}

		//Postprocess to get just the alphanumeric value.
		String serial = new String();
		// Only letters and digits are kept, which strips spaces and punctuation.
		for (int i = 0; i < line1.length(); i++){
			char cv = line1.charAt(i);
			if (Character.isLetterOrDigit(cv)){
				serial += cv;
			}
		}
		return serial;
	}

	/** This method launches an external script to get the serial number of the
	 *  disk. It requires the Windows scripting host (cscript).
	 *  If the method does not work it will return an empty string.
	 */
	public static String getDiskSerial() {
		String line = null, line1 = new String();
		File f = null;
		try {

			// Same temporary-script pattern as getMotherboardSerial, here reading the serial
			// number of drive C.
			f = File.createTempFile("FAsn", ".vbs");
			String script = "Set objFSO = CreateObject(\"Scripting.FileSy" +
					"stemObject\")\nSet colDrives = objFSO.Drives\nSet objDrive = colDr" +
					"ives.item(\"C\")\nWscript.Echo objDrive.SerialNumber";
			FileWriter fw = new FileWriter(f);
			fw.write(script);
			fw.close();

			Process p = Runtime.getRuntime().exec(new String[] {"cscript", "//NoLogo", f.getPath()});
			InputStreamReader ir = new InputStreamReader(p.getInputStream());
			BufferedReader input = new BufferedReader(ir);
			while ((line = input.readLine()) != null) {
				line1 += line;
			}
			input.close();
			ir.close();

		} catch (Exception e1) {
			return new String();
		}
		finally{
			try{
				if (f != null) f.delete();
			}catch(Throwable ex){
			}
		}

		//Postprocess to get just the numeric value.
		String serial = new String();
		for (int i = 0; i < line1.length(); i++){
			char cv = line1.charAt(i);
			// Unlike the motherboard serial, only digits are kept.
			if (Character.isDigit(cv)){
				serial += cv;
			}
		}
		return serial;
	}


	/** Splits millis into days, hours, minutes and seconds. */
	public static TimeSpan splitDuration(long duration){

		// Works in whole units and drops leftover milliseconds below one second. Example: 90061001
		// ms gives 1 day, 1 hour, 1 minute and 1 second, with totalHours 25 and totalMinutes 1501.
		long milliseconds = duration;

		//Calculates how many seconds, minutes, hours and days.
		long seconds = milliseconds / 1000;
		long minutes = seconds / 60;
		long hours = minutes / 60;

		// Totals are captured before days and hours are removed, so they count the whole duration.
		long totalMinutes = minutes;
		long totalHours = hours;

		long days = hours / 24;

		// Each step removes the larger unit and recomputes the smaller ones from the remainder. A
		// negative duration skips all three steps.
		if (days >= 1){
			milliseconds = milliseconds - (days * 24 * 60 * 60 * 1000);
			seconds = milliseconds / 1000;
			minutes = seconds / 60;
			hours = minutes / 60;
		}
		if (hours >= 1){
			milliseconds = milliseconds - (hours * 60 * 60 * 1000);
			seconds = milliseconds / 1000;
			minutes = seconds / 60;
		}
		if (minutes >= 1){
			milliseconds = milliseconds - (minutes * 60 * 1000);
			seconds = milliseconds / 1000;
		}

		TimeSpan result = new TimeSpan(days, hours, minutes, seconds, totalMinutes, totalHours);
		return result;
	}

	/** Given an String, this method renders the input text with the font glyphs,
	 * breaking lines when the rendered line is longer than 5000 characters.
	 * Words are delimented by whitespaces. The width argument is not used.
	 *  */
	public static String wrapText(String text, FontParser font, int width){
		// The 5000 limit applies to the longest rendered row, not to the source text; width plays
		// no part. Each emitted block is font.height rows followed by an extra blank line.
		String result = new String();
		StringTokenizer wordTokenizer = new StringTokenizer(text, " ");
		String line = new String();

		while (wordTokenizer.hasMoreElements()){

			String word = wordTokenizer.nextToken();
			String next;
			if (line.equals("")){
				next = word;
			}
			else{
				char space = ' ';
				next = (new StringBuilder()).append(space).append(word).toString();
			}

			//Translating words to glyphs.
			String processedLine = renderGlyphs(line, next, font);
			// Lines break only before a word. A word that alone exceeds the limit is still kept,
			// because the line is empty.
			if (maxLineWidth(processedLine) > 5000 && !line.equals("")){
				//Adding the line into the result.
				result += line + '\n';

				// The word that moves to the new line is rendered without its separating space.
				line = renderGlyphs("", word, font);
				continue;
			}
			line = processedLine;
		}

		if (!line.equals("")){
			result += line + '\n';
		}

		return result;
	}

	/** Returns the maximum line width for a given text. */
	public static int maxLineWidth(String text){
		// Width is counted in characters; empty rows are skipped by the tokenizer.
		StringTokenizer lineTokenizer = new StringTokenizer(text, "\n");
		int maxWidth = 0;
		while (lineTokenizer.hasMoreElements()){
			String line = lineTokenizer.nextToken();
			int w = line.length();
			if (w > maxWidth){
				maxWidth = w;
			}
		}
		return maxWidth;
	}

	/** Renders glyphs, adding them to a line.
	 *  @param line The line to which glyphs have to be appended.
	 *  @param chars A string with the new characters to be rendered. */
	public static String renderGlyphs(String line, String chars, FontParser font){
		int glyphHeight = 0;
		String res = line;
		String newLine = new String();
		// A fresh line is seeded with font.height rows of a single space. StringTokenizer skips
		// empty tokens, so each row needs content to receive its glyph slice.
		if (res.equals("")){
			glyphHeight = font.height;
			for (int i = 0; i < glyphHeight; i++) {
				res += " \n";
			}
			glyphHeight = 0;
		}

		StringTokenizer lineTokenizer = new StringTokenizer(res, "\n");
		while (lineTokenizer.hasMoreElements()){
			String existingLine = lineTokenizer.nextToken();
			newLine = newLine + existingLine;
			for (char c : chars.toCharArray()){
				// Characters index font.glyphs directly. A missing glyph, or a missing row of one,
				// adds nothing to that row.
				newLine += font.glyphs[c] == null ? "" : (font.glyphs[c][glyphHeight] == null) ? "" : (new String(font.glyphs[c][glyphHeight]));
			}
			// glyphHeight counts rows, so row n of the line receives row n of every glyph.
			newLine += '\n';

			//Prepare to do the next line.
			glyphHeight++;
		}
		res = newLine;
		return res;
	}

	/** Gets a File from the user.*/
	public static String chooseSaveFile(Component context, ExtensionFilter filter) {
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(filter);

		// Starts in the last stored directory, or "/" when none is stored. A stored path that no
		// longer exists is ignored.
		String path = PreferenceStore.getValue("swing.directory", "/");
		if (path != null) {
			File f = new File(path);
			if (f.exists() && f.isDirectory()) {
				fc.setCurrentDirectory(f);
			}
		}
		int dialogResult = fc.showDialog(context, Messages2.get("file.save"));
		File selectedFile = fc.getSelectedFile();
		if (dialogResult != JFileChooser.APPROVE_OPTION || selectedFile == null) {
			return null;
		}

		String filePath = selectedFile.getAbsolutePath();

		//If the filepath has no extension then add the default one.
		if (filePath.indexOf(filter.getExtension())<0){
			// The extension is added only when the path does not contain it anywhere, so a name
			// already containing it is left as typed.
			filePath += filter.getExtension(); //Add extension.
		}
		//Checks if an existing file was selected.
		File file = new File(filePath);
		// Declining the overwrite prompt returns null, just as cancelling the dialog does.
		if (file.isFile() && file.exists()) {
			int n = JOptionPane.showConfirmDialog(context, Messages2.get("file.overwrite.question"), Messages2.get("alert"), JOptionPane.OK_CANCEL_OPTION);
			//If it does not have to be overwritten it will return null;
			if (n != JOptionPane.OK_OPTION) {
				return null;
			}
		}
		// The chosen directory is stored for the next dialog.
		String newDir = file.getPath();
		int indexOfFilename = newDir.indexOf(file.getName());
		newDir = newDir.substring(0, indexOfFilename);
		PreferenceStore.setValue("swing.directory", newDir);

		return filePath;
	}

	/** Asks a file from the user.
	 *  @param context GUI parent element to bind this dialog.
	 *  @param filter The extension filter.
	 *  @param selectionModel The FILES_ONLY or DIRECTORY_ONLY */
	public static String chooseOpenFile(Component context, ExtensionFilter filter, int selectionModel){
		// Unlike chooseSaveFile, no filter is added to this chooser.
		JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(selectionModel);

		//Gets the initial directory (if any) from the internal properties.
		String path = PreferenceStore.getValue("swing.directory", "/");
		if (path != null) {
			File f = new File(path);
			if (f.exists() && f.isDirectory()) {
				fc.setCurrentDirectory(f);
			}
		}

		int dialogResult = fc.showDialog(context, Messages2.get("file.open"));
		File selectedFile = fc.getSelectedFile();
		if (dialogResult != JFileChooser.APPROVE_OPTION || selectedFile == null){
			return null;
		}

		//Stores the file path minus the directory for the selected file.
		String newDir = selectedFile.getPath();
		int indexOfFilename = newDir.indexOf(selectedFile.getName());
		newDir = newDir.substring(0, indexOfFilename);

		PreferenceStore.setValue("swing.directory", newDir);

		return fc.getSelectedFile().getAbsolutePath();
	}

	/** Gets the directory path without the filename.
	 * @param fullPath Can be unix format or windows format. */
	public static String getDirectoryPath(String fullPath){
		// Both '/' and '\\' count as separators, and the returned prefix keeps the last one.
		// Example: "C:\\dir\\f.txt" gives "C:\\dir\\".
		int lastSlash = 0;
		for (int i = 0; i < fullPath.length(); i++){
			char c = fullPath.charAt(i);
			if (('/' == c) || ('\\' == c)){
				lastSlash = i;
			}
		}
		return fullPath.substring(0, lastSlash + 1);
	}
	/** Returns true if both files are pointing to the same directory.*/
	public static boolean sameDirectory(File f1, File f2){
		String f1Path = f1.getAbsolutePath();
		String f2Path = f2.getAbsolutePath();

		return getDirectoryPath(f1Path).equals(getDirectoryPath(f2Path));
	}
	/** Returns true if both files are pointing to a file with the same name.*/
	public static boolean sameFileName(File f1, File f2){
		return f1.getName().equals(f2.getName());
	}

	/** This method allows you to create multiple directories.
	 * @return True if all directories could have been created. */
	public static boolean createDirectories(String directories){
		// Each prefix ending before a separator is created in turn. Example: "a/b/c" tries "a",
		// "a/b" and "a/b/c".
		String currentDir = new String();
		ArrayList<String> createdPaths = new ArrayList<String>();

		for (char c : directories.toCharArray()){
			if (('/' == c) || ('\\' == c)){
				createdPaths.add(new String(currentDir));
			}
			currentDir += c;
		}
		createdPaths.add(new String(currentDir));
		for (String eachPath : createdPaths.toArray(new String[createdPaths.size()])){
			File dir = new File(eachPath);
			// The empty prefix from a leading separator is skipped. The first failed mkdir returns
			// false and leaves the levels already made in place.
			if (!dir.exists() && eachPath.length() > 0){
				if (!dir.mkdir()){
					return false;
				}
			}
		}
		return true;
	}

	/** Reads a text file using the given charset.
	 * @param path File to be readed.
	 * @param encoding Charset for the input file. If null, the system's default will be used.
	 * @return StringBuffer with the file contents. <strong>Null</strong> if an error occurred. */
	public static StringBuffer readTextFileWithEncoding(String path, String encoding){
		// Every error is reported through ErrorReporter and gives null.
		if (encoding == null)
		{
			return AppUtils.readTextFile(path);
		}

		InputStreamReader isr = null;
		BufferedReader br = null;
		StringBuffer res = new StringBuffer();
		try {
			isr = new InputStreamReader(new FileInputStream(new File(path)), encoding);
			br = new BufferedReader(isr);
			String l;

			boolean firstLine = true;
			do{
				try {
					l = br.readLine();
				} catch (IOException e) {
					ErrorReporter.showException(e);
					return null;
				}
				if (l != null) {
					// Lines are joined with Constants.NEW_LINE and nothing follows the last one,
					// so original terminators and a final newline are not kept.
					if (!firstLine) {
						res.append(Constants.NEW_LINE);
					}
					firstLine = false;
					res.append(l);
				}
			}
			while (l != null);
		} catch (UnsupportedEncodingException e1) {
			ErrorReporter.showException(e1);
			return null;
		} catch (FileNotFoundException e1) {
			ErrorReporter.showException(e1);
			return null;
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ErrorReporter.showException(ioe);
				return null;
			}
			try {
				if (isr != null)
					isr.close();
			} catch (IOException ioe) {
				ErrorReporter.showException(ioe);
				return null;
			}
		}
		return res;
	}

	/** Reads a text file (using system's charset). */
	public static StringBuffer readTextFile(String path){
		File f = new File(path);
		FileReader fr = null;
		try {
			fr = new FileReader(f);
		} catch (FileNotFoundException e) {
			ErrorReporter.showException(e);
			return null;
		}
		BufferedReader br = new BufferedReader(fr);
		StringBuffer res = new StringBuffer();
		String l;

		boolean firstLine = true;
		do{
			try {
				l = br.readLine();
			} catch (IOException e) {
				ErrorReporter.showException(e);
				return null;
			}
			if (l != null) {
				if (!firstLine) {
					res.append(Constants.NEW_LINE);
				}
				firstLine = false;
				res.append(l);
			}
		}
		while (l != null);
		// Close failures are reported, but the content read is still returned.
		try {
			br.close();
		} catch (IOException e) {
			ErrorReporter.showException(e);
			//Do not return; always close the rest.
		}
		try {
			fr.close();
		} catch (IOException e) {
			ErrorReporter.showException(e);
		}
		return res;
	}

	/** Returns true if the given path exists. */
	public static boolean fileExists(String path){
		File f = new File(path);
		return f.exists();
	}

	/** Writes a file.
	 *  @param destinationPath File to be created or reused (if already exists).
	 *  @param contents String with the file contents.
	 *  @param fileCharset Charset for this file (if null the jvm default will be used).
	 *  @return Null if everything's ok, the exception localized message otherwise.*/
	public static String writeEncodedText(String destinationPath, String contents, String fileCharset){

		if (fileCharset == null){
			return writeText(destinationPath, contents);
		}

		// The existing file is deleted before writing, so a failure after this point leaves no
		// previous content behind.
		File f = new File(destinationPath);
		if (f.exists()) {
			if (!f.delete()) {
				ErrorReporter.showErrorMessage(Messages2.get("exception.could.not.delete", destinationPath));
				return Messages2.get("exception.could.not.delete", destinationPath);
			}
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}
		OutputStreamWriter w;
		try {
			w = new OutputStreamWriter(fos, fileCharset);
		} catch (UnsupportedEncodingException e2) {
			ErrorReporter.showException(e2);
			return e2.getLocalizedMessage();
		}
		try {
			w.write(contents);
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}
		try {
			w.close();
		} catch (IOException e1) {
			ErrorReporter.showException(e1);
			return e1.getLocalizedMessage();
		}
		try {
			fos.close();
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}
		return null;
	}

	/** Writes a file using the default jvm charset.
	 *  @param destinationPath File to be created or reused (if already exists).
	 *  @param contents String with the file contents.
	 *  @return Null if everything's ok, the exception localized message otherwise.*/
	public static String writeText(String destinationPath, String contents){
		File f = new File(destinationPath);
		if (f.exists()) {
			if (!f.delete()) {
				ErrorReporter.showErrorMessage(Messages2.get("exception.could.not.delete", destinationPath));
				return Messages2.get("exception.could.not.delete", destinationPath);
			}
		}
		FileWriter fw;
		try {
			fw = new FileWriter(f);
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}
		BufferedWriter bw = new BufferedWriter(fw);
		try {
			bw.write(contents);
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}
		try {
			bw.close();
		} catch (IOException e1) {
			ErrorReporter.showException(e1);
			return e1.getLocalizedMessage();
		}
		try {
			fw.close();
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}
		return null;
	}

	/** Writes a file with the given charset, flushing the writer before closing it.
	 *  @return Null if everything's ok, the exception localized message otherwise.*/
	public static String writeEncodedTextFlushed(String destinationPath, String contents, String fileCharset){
		File f = new File(destinationPath);
		if (f.exists()) {
			if (!f.delete()) {
				ErrorReporter.showErrorMessage(Messages2.get("exception.could.not.delete", destinationPath));
				return Messages2.get("exception.could.not.delete", destinationPath);
			}
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(f);
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}

		OutputStreamWriter w = null;
		try {
			w = new OutputStreamWriter(fos, fileCharset);
		} catch (UnsupportedEncodingException e2) {
			ErrorReporter.showException(e2);
			return e2.getLocalizedMessage();
		}
		finally{
			// Writing sits in finally so the stream is also closed when the writer could not be
			// created. A return from this block replaces the one from the catch.
			try{
				if (w != null)
				{
					w.write(contents);
				}
			} catch (IOException e) {
				ErrorReporter.showException(e);
				return e.getLocalizedMessage();
			}
			try {
				if (w != null)
				{
					w.flush();
					w.close();
				}
				fos.close();
			} catch (IOException e) {
				ErrorReporter.showException(e);
				return e.getLocalizedMessage();
			}
		}
		return null;
	}

	/** Writes a file in append mode.
	 * @param destinationPath the file to write to.
	 * @param contents the stuff.
	 * @return Null if everything's ok or the localized error message (if any error occurs).
	 *  */
	public static String appendText(String destinationPath, String contents, String fileCharset){
		File f = new File(destinationPath);
		FileOutputStream fos;
		try {
			// true opens in append mode, creating the file when it is missing.
			fos = new FileOutputStream(f, true);
		} catch (FileNotFoundException e1) {
			ErrorReporter.showException(e1);
			return e1.getLocalizedMessage();
		}
		OutputStreamWriter w;
		try {
			// Null selects the platform default charset.
			if (fileCharset == null){
				w = new OutputStreamWriter(fos);
			}
			else {
				w = new OutputStreamWriter(fos, fileCharset);
			}
		} catch (UnsupportedEncodingException e2) {
			ErrorReporter.showException(e2);
			return e2.getLocalizedMessage();
		}
		try {
			w.append(contents);
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}
		try {
			w.close();
		} catch (IOException e1) {
			ErrorReporter.showException(e1);
			return e1.getLocalizedMessage();
		}
		try {
			fos.close();
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return e.getLocalizedMessage();
		}
		return null;
	}

	/** Reads all file contents trying to iterate over all its bytes. */
	public static byte[] readAllBytes(InputStream is){
		//Reads file.
		DataInputStream dis = new DataInputStream(is);
		// Reads one byte at a time until EOFException, which marks a normal end. The caller's
		// stream is closed here.
		ArrayList<Byte> bytesList = new ArrayList<Byte>();
		try{
			while (true){
				Byte b = dis.readByte();
				bytesList.add(b);
			}
		}
		catch (EOFException e){
			//Does nothing. EOF tells us we finished.
		}
		catch (IOException ioe){
			ErrorReporter.showException(ioe);
			// A read error gives an empty array, while a close failure gives null.
			return new byte[0];
		}
		finally {
			try {
				dis.close();
			} catch (IOException e) {
				ErrorReporter.showException(e);
				return null;
			}
		}
		//Rebuilds the byte[].
		byte[] fileBytes = new byte[bytesList.size()];
		for (int i = 0; i < bytesList.size(); i++) {
			fileBytes[i] = bytesList.get(i).byteValue();
		}
		return fileBytes;
	}

	/** Returns the file contents as an array of bytes (tries to read the entire file). */
	public static byte[] readFileBytes(File f){
		//Opens file.
		FileInputStream fis;
		try {
			fis = new FileInputStream(f);
		} catch (FileNotFoundException e) {
			ErrorReporter.showException(e);
			return null;
		}
		DataInputStream dis = new DataInputStream(fis);
		long length = f.length();
		// The size cap keeps the int cast and the array allocation below within bounds. Larger
		// files give null after the error is reported.
		if (length > 550000000){
			ErrorReporter.showErrorMessage(Messages2.get("file.too.big", f.getName()));
			return null;
		}
		byte fileBytes[] = new byte[(int) length];
		//Reads file.
		try {
			dis.readFully(fileBytes);
		} catch (IOException ioe) {
			ErrorReporter.showException(ioe);
			return null;
		} finally {
			try {
				dis.close();
			} catch (IOException e1) {
				ErrorReporter.showException(e1);
				return null;
			}
			try {
				fis.close();
			} catch (IOException e2) {
				ErrorReporter.showException(e2);
				return null;
			}
		}
		return fileBytes;
	}

	/** Returns an array with all the file lines (unexpanded) */
	public static String[] readLines(String path){
		File f = new File(path);
		FileReader fr = null;
		try {
			fr = new FileReader(f);
		} catch (FileNotFoundException e) {
			ErrorReporter.showException(e);
			return null;
		}
		BufferedReader br = new BufferedReader(fr);
		ArrayList<String> res = new ArrayList<String>();
		String l;

		do{
			try {
				l = br.readLine();
			} catch (IOException e) {
				ErrorReporter.showException(e);
				return null;
			}
			if (l != null) {
				res.add(l);
			}
		}
		while (l != null);

		String[] lines = new String[res.size()];
		for (int i = 0; i < res.size(); i++) {
			lines[i] = res.get(i);
		}
		try {
			br.close();
		} catch (IOException e) {
			ErrorReporter.showException(e);
		}
		try {
			fr.close();
		} catch (IOException e) {
			ErrorReporter.showException(e);
		}
		return lines;
	}

	/** Returns an array with all the file lines, read with the given charset
	 * (the system's default if null). */
	public static String[] readLinesWithEncoding(String path, String encoding) throws IOException {
		// With a null encoding, I/O errors propagate to the caller. With an encoding, they are
		// reported and null is returned.
		File f;
		if (encoding == null)
		{
			f = new File(path);
			FileReader fr = new FileReader(f);
			BufferedReader br = new BufferedReader(fr);
			ArrayList<String> res = new ArrayList<String>();
			String l;

			do
			{
				l = br.readLine();
				if (l != null) {
					res.add(l);
				}
			}
			while (l != null);

			String[] lines = new String[res.size()];
			for (int i = 0; i < res.size(); i++) {
				lines[i] = res.get(i);
			}
			br.close();
			fr.close();
			return lines;
		}

		ArrayList<String> res = new ArrayList<String>();
		InputStreamReader isr = null;
		BufferedReader br = null;

		//Reading input view contents using the given charset.
		try {
			isr = new InputStreamReader(new FileInputStream(new File(path)), encoding);
			br = new BufferedReader(isr);
			String l;
			do{
				try {
					l = br.readLine();
				} catch (IOException e) {
					ErrorReporter.showException(e);
					return null;
				}
				if (l != null) {
					res.add(l);
				}
			}
			while (l != null);
		} catch (UnsupportedEncodingException e1) {
			ErrorReporter.showException(e1);
			return null;
		} catch (FileNotFoundException e1) {
			ErrorReporter.showException(e1);
			return null;
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ErrorReporter.showException(ioe);
				return null;
			}
			try {
				if (isr != null)
					isr.close();
			} catch (IOException ioe) {
				ErrorReporter.showException(ioe);
				return null;
			}
		}
		String[] lines = new String[res.size()];
		for (int i = 0; i < res.size(); i++) {
			lines[i] = res.get(i);
		}

		return lines;
	}


	/** Returns the list of files contained within the specified directory
	 * (only shallow level). Directories are not taken into account.
	 * @param directory Path to the directory from where files are to be listed.
	 * @param extensions Array of extensions (to be compareed on UpperCase space).
	 * 	If no extensions are passed (or extensions equals null), all files in the folder
	 *  will be returned (except for directories). */
	public static String[] listFilesByExtension(String directory, String[] extensions){
		//No extensions == all files in the folder.
		if (extensions == null){
			extensions = new String[0];
		}

		File workingDir = new File(directory);
		try {
			// If canonicalisation fails, the path is used as given.
			workingDir = workingDir.getCanonicalFile();
		} catch (IOException e) {
			ErrorReporter.showException(e);
		}
		if (!workingDir.isDirectory()) {
			// Null when the path is not a directory.
			return null;
		}
		File[] fileList = workingDir.listFiles();
		//Adding only the files with the specified extension.
		ArrayList<String> filesList = new ArrayList<String>();
		for (File f : fileList) {
			//Directories are skipped.
			if (f.isDirectory()){
				continue;
			}

			//Gets the absolute path.
			String filePath = f.getAbsoluteFile().toString();
			if (extensions.length != 0){
				for (String ext : extensions){
					// Extensions match as a case-insensitive suffix of the full path, so they need
					// the dot to be exact: "txt" also matches "notatxt".
					if (filePath.toUpperCase().endsWith(ext.toUpperCase())) {
						filesList.add(filePath);
						break;
					}
				}
			}else{
				filesList.add(filePath);
			}
		}
		String[] filePaths = filesList.toArray(new String[filesList.size()]);
		return filePaths;
	}

	/** Copies from one origin to another destination.
	 *  If orign = destination the method will do nothing.
	 *  @return False if the copy failed. */
	public static boolean copyFile(String origin, String destination){
		//If we are going to copy to the same location, do nothing.
		if (new File(origin).equals(new File(destination))){
			// File.equals compares the path strings, so only identical paths are detected as the
			// same file.
			return true;
		}

		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(new File(origin));
			fos = new FileOutputStream(new File(destination));
			byte[] buf = new byte[1024];
			int i = 0;
			while ((i=fis.read(buf)) != -1) {
				fos.write(buf, 0, i);
			}
		} catch (FileNotFoundException e) {
			ErrorReporter.showException(e);
			return false;
		} catch (IOException e) {
			ErrorReporter.showException(e);
			return false;
		}
		finally{
			try{
				if (fis != null) fis.close();
				if (fos != null) fos.close();
			}catch(IOException ex){
				ErrorReporter.showException(ex);
			}
		}
		return true;
	}

	/** Returns the folder path ending with a separator. */
	public static String createDirectoryPath(String folderPath){
		String result = folderPath;

		//Appends a trailing separator matching the path's style.
		if (!folderPath.endsWith("\\") && !folderPath.endsWith("/")) {
			// The separator follows the path's style: "C:\\tmp" gives "C:\\tmp\\", and "/tmp"
			// gives "/tmp/".
			if (folderPath.indexOf("\\") != -1) {
				result = folderPath + "\\";
			}
			else {
				result = folderPath + "/";
			}
		}
		return result;
	}

	/** Gets a host info object, with local network properties. */
	public static HostInfo getNetworkInfo(){
		HostInfo hi = new HostInfo();
		InetAddress addr = null;
		try {
			addr = InetAddress.getLocalHost();
		} catch (UnknownHostException e) {
			ErrorReporter.showErrorMessage(Messages2.get("network.exception", e.getMessage()));
			// On failure the partly filled HostInfo is returned instead of null.
			return hi;
		}
		// Get IP Address
		byte[] ipAddr = addr.getAddress();
		hi.setAddress(ipAddr);

		// Get hostname
		hi.setHostName(addr.getHostName());
		hi.setHostAddress(addr.getHostAddress());
		hi.setCanonicalHostName(addr.getCanonicalHostName());
		hi.update();

		//Getting the network interfaces.
		Enumeration<NetworkInterface> enumer;
		try {
			enumer = NetworkInterface.getNetworkInterfaces();
		} catch (SocketException e) {
			ErrorReporter.showErrorMessage(Messages2.get("network.exception", e.getMessage()));
			return hi;
		}
		if (enumer == null){
			return hi;
		}

		hi.setNetworkInterfaces(enumer);
		return hi;
	}

	/** Wraps an IPv6 address in brackets, dropping any zone suffix. */
	public static String bracketIPv6(String toBracket){
		int firstColon = 0;
		if (toBracket == null){
			return null;
		}
		// A colon after the first character marks an IPv6 literal; other strings are returned
		// unchanged. A zone after '%' is dropped: "fe80::1%eth0" gives "[fe80::1]".
		if ((firstColon = toBracket.indexOf(':')) > 0){
			int firstPercentage = 0;
			if ((firstPercentage = toBracket.indexOf('%')) > 0){
				String result = toBracket.substring(0, firstPercentage);
				return "[" + result + "]";
			}
			return "[" + toBracket + "]";
		}
		return toBracket;
	}

	/**
	 * SneakyThrows rethrows checked I/O and serialization exceptions without declaring them.
	 */
	@SneakyThrows
	public static void writeObjectToFile(String filePath, Serializable obj) {
		File output = new File(filePath);
		// The stream below truncates an existing file, so createNewFile only matters when the file
		// is missing.
		output.createNewFile();
		try (FileOutputStream f_out = new FileOutputStream(output);
				ObjectOutputStream obj_out = new ObjectOutputStream(f_out)) {
			obj_out.writeObject(obj);
		}
	}

	/**
	 * Returns the object with its stored runtime type; the caller casts it.
	 */
	@SneakyThrows
	public static Object readObjectFromFile(String filePath) {
		try (FileInputStream streamIn = new FileInputStream(filePath);
				ObjectInputStream objectInputStream = new ObjectInputStream(streamIn)) {
			return objectInputStream.readObject();
		}
	}

	@SneakyThrows
	public static void writeCompressedObject(String filePath, Serializable obj) {
		File output = new File(filePath);
		try (FileOutputStream fileOut = new FileOutputStream(output);
				GZIPOutputStream gzipOut = new GZIPOutputStream(fileOut);
				ObjectOutputStream objOut = new ObjectOutputStream(gzipOut)) {
			objOut.writeObject(obj);
			objOut.flush();
			// The explicit close writes the GZIP trailer before leaving the block. The second
			// close from try-with-resources has no further effect.
			objOut.close();
			gzipOut.flush();
			gzipOut.close();
		}
	}

	@SneakyThrows
	public static Object readCompressedObject(String filePath) {
		try (FileInputStream stream = new FileInputStream(filePath);
				GZIPInputStream gzipIn = new GZIPInputStream(stream);
				ObjectInputStream objIn = new ObjectInputStream(gzipIn)) {
			return objIn.readObject();
		}
	}

	@SuppressWarnings("nls")
	public static ButtonAction createAction(String iconName, String action, int mnemonicKey, String toolTip) {
		ButtonAction button = new DefaultAction(action, UiUtils.loadIcon(iconName));
		// A mnemonic of 0 means none is set.
		if (mnemonicKey != 0)
		{
			button.putValue(Action.MNEMONIC_KEY, new Integer(mnemonicKey));
		}

		button.putValue(Action.SHORT_DESCRIPTION, toolTip);
		return button;
	}

	/** Decompresses GZIP data into a string, one character per byte. */
	public static String decompressToString(byte[] data) {
		StringBuffer sb = new StringBuffer();
		try (GZIPInputStream inflaterStream = new GZIPInputStream(new java.io.ByteArrayInputStream(data))) {
			int read = 0;
			do
			{
				read = inflaterStream.read();
				if (read != -1) {
					// Each decompressed byte becomes one character with code 0-255, so multi-byte
					// text encodings are not decoded. Corrupt or non-GZIP data gives null.
					sb.append(Character.toChars(read));
				}
			}
			while (read != -1);
		} catch (IOException ioe) {
			return null;
		}
		return sb.toString();
	}

	/** Parses an arithmetic expression with numbers, variables, functions and brackets. */
	@SuppressWarnings("nls")
	public static Expression parseExpression(String expression, int offset){
		//Checks for trivial cases.
		if (expression.trim().length() == 0){
			// Empty or whitespace-only input gives null instead of an exception. Argument parsing
			// above relies on this to detect empty arguments.
			return null;
		}

		// numbers collects operands and finished subexpressions. operators collects binary
		// operators and "(" markers, in source order. Error positions are the index within this
		// string plus offset.
		ExpressionStack numbers = new ExpressionStack();
		ExpressionStack operators = new ExpressionStack();
		boolean nextNumberExpected = true;
		boolean signRead = false;
		boolean isNegative = false;
		for (int i = 0; i < expression.length(); i++)
		{
			char c = expression.charAt(i);
			if ((c == ' ') || (c == '\t') || (c == '\n')){
				continue;
			}

			// Right after an operand only ")" or a binary operator is accepted. Unary signs are
			// handled only while an operand is expected.
			if (nextNumberExpected == false){
				if (c == ')') {
					//Computes the sub-expression on the bracket.
					ExpressionStack subNumbers = new ExpressionStack();
					ExpressionStack subOps = new ExpressionStack();
					while (true) {
						if (operators.isEmpty()){
							throw new ParseException("Missing open bracket.", i + offset);
						}
						Object opD = operators.removeLast();
						if (opD.equals("(")){
							break;
						}
						// Each popped operator pairs with the operand to its right. Adding at the
						// front keeps the sub-stacks in source order.
						subNumbers.addFirst(numbers.removeLast());
						subOps.addFirst(opD);
					}
					// A bracket holding n operators holds n+1 operands, hence one more pop once
					// "(" is reached.
					subNumbers.addFirst(numbers.removeLast());
					Expression subExpression = buildExpression(subNumbers, subOps);
					numbers.addLast(subExpression);
					continue;
				}else if ((c == '^') || (c == '*') || (c == '/') ||
						(c == '+') || (c == '-')) {
					String operator = String.valueOf(c);
					operators.addLast(operator);
					nextNumberExpected = true;
					continue;
				}
				else{
					throw new ParseException("Expected operator or close bracket"
							+ " but found: " + String.valueOf(c), i + offset);
				}
			}

			if ((c == '(')){
				if (isNegative){
					throw new ParseException("Open bracket found after negate.", i + offset);
				}
				// The marker stays until the matching ")" folds the bracket. An unmatched marker
				// makes the size check at the end fail.
				operators.addLast("(");
			}else if (!signRead &&
					((c == '+') || (c == '-'))){
				//Only one sign is accepted before a value.
				signRead = true;
				// Only one sign is taken per operand, so the second '-' in "--3" reaches the
				// unexpected-character error. A '+' uses up the sign slot without negating.
				if (c == '-'){
					isNegative = true;
				}
			}else if (((c >= '0') && (c <= '9')) || (c == '.')){
				//Buffer a number token.
				int j = i + 1;
				// Any run of digits and dots is scanned; a malformed run such as "1.2.3" is
				// rejected by Double.parseDouble below. After 'e' a sign or digit is required, so
				// "1.5e-3" scans as one token.
				while (j < expression.length()) {
					c = expression.charAt(j);
					if (((c >= '0') && (c <= '9')) || (c == '.')) {
						j++;
						continue;
					}
					else if ((c == 'e') || (c == 'E')) {
						j++;
						if (j < expression.length()){
							c = expression.charAt(j);
							if ((c == '+') || (c == '-') || ((c >= '0') && (c <= '9'))) {
								j++;
							}
							else {
								throw new ParseException("Expected digit, plus sign"
										+ " or minus sign but found: " + String.valueOf(c),
										j + offset);
							}
						}

						//Consume the exponent (digits only).
						while (j < expression.length() && (c = expression.charAt(j)) >= '0' && c <= '9') {
							j++;
						}
					}
					break;
				}
				int endofDouble = j;
				String valueString = expression.substring(i, endofDouble);

				//Tries to parse a double.
				double value = 0.0d;
				try {
					// Any parse failure is reported as a ParseException at the start of the token.
					value = Double.parseDouble(valueString);
				} catch (Throwable tNumber) {
					throw new ParseException("Improperly formatted value: "
							+ valueString, i + offset);
				}

				//Adds the new number to the stack.
				if (isNegative){
					value *= -1;
				}
				NumberNode nn = new NumberNode(value);
				numbers.addLast(nn);

				//Updates indexers and continues.
				i = endofDouble - 1;
				// The loop increment then moves i to endofDouble, the first character after the
				// token.
				nextNumberExpected = false;
				signRead = false;
				isNegative = false;
			}else if ((c == ',') || (c == ')') ||
					(c == '^') || (c == '*') || (c == '/') ||
					(c == '+') || (c == '-')){
				throw new ParseException("Unexpected character: " + String.valueOf(c), i + offset);
			}else{
				//Buffers any other token. Reads until we find an operator or space.
				int j = i + 1;
				// A word runs until whitespace, a comma, a bracket or an operator. After the first
				// character, names may contain digits and dots.
				while ((j < expression.length()) && ((c = expression.charAt(j)) != ',') &&
						(c != ' ') && (c != '\t') && (c != '\n') &&
						(c != '(') && (c != ')') &&
						(c != '^') && (c != '*') && (c != '/') &&
						(c != '+') && (c != '-')){
					j++;
				}

				//If the word is followed by '(' it is a function, else a variable.
				if (j < expression.length()){
					// Whitespace between a name and "(" is skipped, so "f (x)" is still a function
					// call. k ends on the first non-whitespace character or at the string length.
					char firstValid = c;
					int k = j;
					while (((firstValid == ' ') || (firstValid == '\t') || (firstValid == '\n'))){
						k++;
						if (k == expression.length()){
							break;
						}
						firstValid = expression.charAt(k);
					}
					if (firstValid == '('){
						//If it's a function, look for the "," or ")" that follows it and parse an Expression (possible nested
						//function). Repeat until we find the final ")". Creates one FunctionCall instance.
						FunctionCall functionCall = new FunctionCall(expression.substring(i, j), isNegative);
						// nestCount tracks bracket depth from the "(" at k. l marks the start of
						// the current argument.
						int nestCount = 1;
						int l = k + 1;
						while (nestCount != 0){
							k++;
							if (k >= expression.length()) {
								throw new ParseException("Missing function close bracket.",
										i + offset);
							}
							char kc = expression.charAt(k);
							if (kc == ')'){
								nestCount--;
							}
							else if (kc == '('){
								nestCount++;
							}
							else if (kc == ',' && nestCount == 1){
								//Commas at the first nesting level separate the arguments.
								String theArg = expression.substring(l, k);
								// Each argument is parsed recursively with its own start index as
								// offset. An empty argument, as in "f(,x)", is rejected.
								Expression nestedArgument = parseExpression(theArg, l);
								if (nestedArgument == null){
									throw new ParseException("Incomplete function.", l + offset);
								}
								functionCall.addArgument(nestedArgument);
								l = k + 1;
							}
						}

						//If there is still something left, the nested function arg.
						String lastArg = expression.substring(l, k);
						// An empty final argument is allowed only when no earlier argument exists:
						// "f()" gives a call with no arguments, while "f(a,)" throws.
						Expression lastExpression = parseExpression(lastArg, l);
						if (lastExpression == null){
							if (functionCall.arguments.size() > 0){
								throw new ParseException("Incomplete function.", l + offset);
							}
						}else{
							functionCall.addArgument(lastExpression);
						}

						numbers.addLast(functionCall);
						// k sits on the closing ")"; the loop increment moves past it.
						i = k;
					}else{
						//Build a variable node.
						VariableNode vn = new VariableNode(expression.substring(i, j), isNegative);
						numbers.addLast(vn);
						// k is the first non-whitespace character after the name, so i = k - 1
						// makes the loop resume there.
						i = k - 1;
					}
				}else{
					//Build a variable node.
					VariableNode vn = new VariableNode(expression.substring(i, j), isNegative);
					numbers.addLast(vn);
					i = j - 1;
				}
				nextNumberExpected = false;
				signRead = false;
				isNegative = false;
			}
		}
		//Checks on the sizes.
		if (numbers.size() != operators.size() + 1){
			// A well-formed expression has one more operand than operators. A leftover "(" marker,
			// a trailing operator or a missing operand all break this count.
			throw new ParseException("Incomplete expression.", expression.length() + offset);
		}
		//Process each operator by precedence.
		Expression result = buildExpression(numbers, operators);
		return result;
	}


	/** Builds the expression tree: powers first, then multiplications and
	 * divisions, then additions and subtractions. */
	@SuppressWarnings("nls")
	public static Expression buildExpression(ExpressionStack numbers, ExpressionStack operators){
		//Pushes the numbers.
		ExpressionStack numbersTemp = new ExpressionStack();
		//Pushes operators to be executed later.
		ExpressionStack operatorsTemp = new ExpressionStack();

		//Iterating over exponents and building power expressions.
		while (!operators.isEmpty()){
			// Requires numbers to hold exactly one more entry than operators, both in source
			// order. Both stacks are consumed here, and the last pass refills them, so callers
			// must not reuse them. Operands come off the front: arg2 is the left operand and arg1
			// the right, so every node constructor receives (left, right).
			Object operatorRaw = operators.removeFirst();
			Object arg2 = numbers.removeFirst();
			Object arg1 = numbers.removeFirst();
			if (operatorRaw.equals("^")){
				//Builds an operator node and replaces it at the front of the stack.
				Power on = new Power((Expression) arg2, (Expression) arg1);
				// The folded power goes back to the front so it becomes the left operand of the
				// next operator. This makes "^" left-associative: 2^3^2 builds
				// Power(Power(2,3),2).
				numbers.addFirst(on);
			}else{
				// For any other operator, the right operand stays at the front for the next step.
				// The left operand and the operator move, in order, to the temporary stacks.
				numbers.addFirst(arg1);
				operatorsTemp.addLast(operatorRaw);
				numbersTemp.addLast(arg2);
			}
		}
		// The operand left over is the rightmost one. Adding it restores the rule that numbersTemp
		// has one more entry than operatorsTemp.
		Object lastItem = numbers.removeLast();
		numbersTemp.addLast(lastItem);

		//Second iteration: building the expression for multiply and divide operators.
		while (!operatorsTemp.isEmpty()){
			// Worked example for 1+2*3: the first pass leaves numbersTemp [1,2,3] and
			// operatorsTemp [+,*]. This pass leaves [1, Multiply(2,3)] and [+] for the last pass,
			// which builds AddNode(1, Multiply(2,3)).
			Object operatorRaw = operatorsTemp.removeFirst();
			Object arg2 = numbersTemp.removeFirst();
			Object arg1 = numbersTemp.removeFirst();
			if (operatorRaw.equals("*")){
				//Builds an operator node and replaces it at the front of the stack.
				Multiply on = new Multiply((Expression) arg2, (Expression) arg1);
				numbersTemp.addFirst(on);
				continue;
			}else if (operatorRaw.equals("/")){
				//Builds an operator node and replaces it at the front of the stack.
				DivideNode on = new DivideNode((Expression) arg2, (Expression) arg1);
				numbersTemp.addFirst(on);
				continue;
			}

			// Same shuffle as in the first pass. "+" and "-" move back into the input stacks,
			// which are empty by now.
			numbersTemp.addFirst(arg1);
			operators.addLast(operatorRaw);
			numbers.addLast(arg2);
		}
		lastItem = numbersTemp.removeLast();
		numbers.addLast(lastItem);

		//third iteration: adding & subtracting.
		while (!operators.isEmpty()){
			Object operatorRaw = operators.removeFirst();
			Object arg2 = numbers.removeFirst();
			Object arg1 = numbers.removeFirst();
			Expression finalExpression = null;
			if (operatorRaw.equals("+")){
				finalExpression = new AddNode((Expression) arg2, (Expression) arg1);
			}else if (operatorRaw.equals("-")) {
				finalExpression = new SubtractNode((Expression) arg2, (Expression) arg1);
			}else{
				// Only "+" and "-" can reach this pass; -1 marks an error without a source
				// position.
				throw new ParseException ("Unknown operator: " + operatorRaw, -1);
			}
			numbers.addFirst(finalExpression);
		}

		// After the three passes exactly one node remains.
		return (Expression) numbers.removeLast();
	}

	/** Returns the MD5 digest of a file, or an empty array if it cannot be read. */
	public static byte[] md5Digest(String inputFilePath) {
		try {
			try (InputStream stream = new FileInputStream(inputFilePath)) {
				final byte[] buffer = new byte[1024];
				int bytesRead;
				MessageDigest md5 = MessageDigest.getInstance("MD5");  //$NON-NLS-1$
				do{
					bytesRead = stream.read(buffer);
					if (bytesRead > 0) {
						md5.update(buffer, 0, bytesRead);
					}
				}
				while (bytesRead != -1);
				stream.close();
				return md5.digest();
			}
		} catch (Exception ioe) {
			// Any failure, including a missing file, gives an empty array, which md5Hex turns into
			// an empty string.
			return new byte[]{};
		}
	}

	/** Returns the MD5 digest of a file as a hexadecimal string. */
	@SuppressWarnings("nls")
	public static String md5Hex(String inputFilePath) {
		StringBuilder sb = new StringBuilder("");
		byte[] bytes = md5Digest(inputFilePath);
		for (int i = 0; i < bytes.length; i++) {
			// Adding 0x100 and dropping the first digit pads each byte to two hex digits: 0x0A
			// becomes "10a", then "0a".
			sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
		}

		return sb.toString();
	}
}
