/*
 * Lists launch event kinds, each with a label used by toString and matched exactly by fromLabel;
 * an unknown or null label gives INSTALL.
 */
package app.engage;

public enum LaunchEventType {
    INSTALL("Install"),
    UPDATE("Update"),
    INITIAL_LAUNCH("Initial_Launch"),
    PRELOAD("Preload");

    public String label;

    private LaunchEventType(String label) {
        this.label = label;
    }

    public String toString() { return label; }

    public static LaunchEventType fromLabel(String label) {
        for (LaunchEventType type : values()) {
            if (type.label.equals(label)) return type;
        }

        return INSTALL;
    }
}
