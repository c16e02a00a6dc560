package app.screen;

/**
 * The DradeNix (business phone admin) screens, as registered in ScreenRegistry. MVBApplication asks
 * it last, after the app and base-library maps.
 */
public class DradeNixScreenRegistry extends ScreenRegistry {
}
