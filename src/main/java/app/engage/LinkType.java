/*
 * Maps each link kind to a text label and parses labels back into values.
 */
package app.engage;

public enum LinkType {
    APP_STORE("AppStore"),
    CUSTOM("Custom"),
    DEEPLINK("Deeplink"),
    EXTERNAL_DEEPLINK("ExternalDeeplink"),
    WEB("Web"),
    WEBVIEW("Webview"),
    NONE("None");

    public String label;

    LinkType(String label) {
        this.label = label;
    }

    public String toString() {
        return label;
    }

    public static LinkType fromLabel(String label) {
        LinkType[] values = values();
        for (LinkType value : values) {
            if (value.label.equals(label)) {
                return value;
            }
        }
        // An unmatched label, including null or a label in different case, falls back to DEEPLINK
        // rather than NONE.
        return LinkType.DEEPLINK;
    }
}
