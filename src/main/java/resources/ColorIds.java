/*
 * Gives color ids fixed names: two fields are set from integer literals and two from entries of
 * com.fenlato.R.color.
 */
package resources;

public final class ColorIds {

	/**
	 * Literal values like this one are compile-time constants, so javac copies them into each
	 * class that reads them; changing one means recompiling those readers.
	 */
	public static final int colorOne = 2131099685;

	public static final int colorTwo = 2131099936;

	public static final int calendarDaySelectedText = com.fenlato.R.color.calendar_day_selected_text;
	public static final int calendarDayText = com.fenlato.R.color.calendar_day_text;
}
