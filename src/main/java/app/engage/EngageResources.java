package app.engage;

/**
 * String resources holding the names of the engage manifest meta-data entries.
 */
public final class EngageResources {
    /** Key of the app id entry. */
    public static final int a = com.fenlato.R.string.engage_app_id_key;
    /** Key of the content provider entry. */
    public static final int b = com.fenlato.R.string.engage_provider_key;
    /** Key of the notification icon name entry. */
    public static final int d = com.fenlato.R.string.engage_notification_icon_key;
    /** Key of the dark mode format entry. */
    public static final int e = com.fenlato.R.string.engage_dark_mode_format_key;
    /** Key of the dark mode format entry used in night mode. */
    public static final int f = com.fenlato.R.string.engage_night_dark_mode_format_key;
    /** Key of the view tag entry. */
    public static final int tagKey = com.fenlato.R.string.engage_tag_key;

    private EngageResources() {
    }
}
