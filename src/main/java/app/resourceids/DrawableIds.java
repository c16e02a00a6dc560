package app.resourceids;

public final class DrawableIds {
    /**
     * Assigned in a static block, so these are not compile-time constants.
     */
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131099685;
        secondId = 2131099773;
        thirdId = 2131099804;
    }
}
