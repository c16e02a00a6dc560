/*
 * Names the possible outcomes of a sync, each carrying a label that toString returns.
 */
package app.engage;

public enum SyncResult {
    FAILED("Failed"),
    SUCCESS("Success"),
    REMOVED("Removed"),
    NO_CHANGE("NoChange");

    public String label;

    SyncResult(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
