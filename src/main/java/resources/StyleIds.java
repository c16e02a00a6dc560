/*
 * Gives style ids fixed names: two fields are set from integer literals and three from entries of
 * com.fenlato.R.style.
 */
package resources;

public final class StyleIds {

	/**
	 * Being a literal constant, this value is inlined into each reader at compile time.
	 */
	public static final int styleOne = 2131952428;

	public static final int styleTwo = 2131952472;

	public static final int disabledLinkText = com.fenlato.R.style.DisabledLinkText;
	public static final int enabledLinkText = com.fenlato.R.style.EnabledLinkText;
	public static final int timeSlotText = com.fenlato.R.style.TimeSlotText;
}
