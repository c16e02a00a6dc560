/*
 * Lists the actions and in-app display types that a notification or button can carry, each with
 * the label used in JSON. fromLabel maps a label back to a constant and toString returns the
 * label, so the two round-trip.
 */
package app.engage;

/**
 * ENUM listing the possible actions executed by tapping a Button in an In-App Notification
 */
public enum ButtonAction {

    DISMISS("Dismiss"),
    LAUNCHURL("LaunchUrl"),
    WEBVIEW("Webview"),
    DEEPLINK("Deeplink"),
    BROADCAST("Broadcast"),
    EXPIRED("Expired"),
    DELETED("Deleted"),
    BACKGROUND("Background"),
    FOREGROUND("Foreground"),
    IN_APP_BANNER("Banner"),
    IN_APP_NATIVE_MODAL("NativeModal"),
    IN_APP_FULL_SCREEN_IMAGE("FullScreenImage"),
    IN_APP_FULL_SCREEN_MESSAGE("FullScreenMessage"),
    IN_APP_FULL_SCREEN_IMAGE_MESSAGE("FullScreenBackgroundImageMessage"),

    SYSTEM_OVERLAY("SystemOverlay"),

    NONE("None"),

    UNKNOWN("Unknown");

    public String label;

    ButtonAction(String label) {
        this.label = label;
    }

    /**
     * Matching is exact and case-sensitive; null or any unlisted label, such as "dismiss", returns
     * UNKNOWN.
     */
    public static ButtonAction fromLabel(String label) {
        for (ButtonAction action : values()) {
            if (action.label.equals(label)) {
                return action;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return label;
    }
}
