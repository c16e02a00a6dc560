package app.engage;

// Layout resource ids used for notifications.
public final class ResourceIds {
    /**
     * Android generates these ids at build time; keep the hard-coded values matching the layouts.
     */
    public static final int topLayout = 2131558505;
    public static final int bottomLayout = 2131558993;
    public static final int ltrLayout = 2131558994;
    public static final int rtlLayout = 2131558995;

}
