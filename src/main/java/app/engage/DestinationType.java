/*
 * Maps each destination kind to a text label and parses labels back into values.
 */
package app.engage;

public enum DestinationType {
    APP_STORE("AppStore"),
    WEB("Web"),
    WEBVIEW("Webview"),
    NONE("None");

    public String label;

    DestinationType(String label) {
        this.label = label;
    }

    public String toString() {
        return label;
    }

    public static DestinationType fromLabel(String label) {
        DestinationType[] values = values();
        for (DestinationType value : values) {
            if (value.label.equals(label)) {
                return value;
            }
        }
        // Unlike the other enums here, an unmatched label, including null or "None" in the wrong
        // case, falls back to WEB, not NONE.
        return DestinationType.WEB;
    }
}
