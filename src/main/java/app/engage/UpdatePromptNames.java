/*
 * Maps codes 1, 2 and 3 to event names; any other value throws a NullPointerException.
 */
package app.engage;

public final class UpdatePromptNames {
    public static String getName(int value) {
        if (value == 1) {
            return "App";
        }
        if (value == 2) {
            return "PromptToUpdateAccept";
        }
        if (value != 3) {
            throw null;
        }
        return "PromptToUpdateDismiss";
    }
}
