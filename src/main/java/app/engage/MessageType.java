/*
 * Lists the in-app message types with the text label each one uses; toString returns the label,
 * and fromLabel maps a label back to its type.
 */
package app.engage;

/**
 * This class defines all the supported message type values for Engage
 */
public enum MessageType {
    BANNER("Banner"),
    FULL_SCREEN_IMAGE("FullScreenImage"),
    FULL_SCREEN_MESSAGE("FullScreenMessage"),
    FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE("FullScreenBackgroundImageMessage"),
    NATIVE_MODAL("NativeModal"),
    CUSTOM_MODAL("CustomModal"),
    SYSTEM_OVERLAY("SystemOverlay"),
    NONE("None");

    public String label;

    MessageType(String theLabel) {
        label = theLabel;
    }

    /**
     * Labels must match exactly, including case; an unknown or null label gives NONE instead of
     * throwing.
     */
    public static MessageType fromLabel(String theLabel) {
        for (MessageType o : MessageType.values()) {
            if (o.label.equals(theLabel)) {
                return o;
            }
        }

        return NONE;
    }

    @Override
    public String toString() {
        return label;
    }
}
