package resources;

/**
 * Inlined compile-time constants; callers must be rebuilt after any value changes.
 */
public final class StyleIds {

	public static final int styleOne = 2131952428;

	public static final int styleTwo = 2131952472;

}
