/*
 * Maps each sign-in state to a text label and parses labels back into states.
 */
package app.engage;

public enum AuthState {
    ANONYMOUS("Anonymous"),
    AUTHENTICATED("Authenticated"),
    NONE("None");

    public String label;

    AuthState(String label) {
        this.label = label;
    }

    public String toString() {
        return label;
    }

    public static AuthState fromLabel(String label) {
        AuthState[] values = values();
        for (AuthState value : values) {
            if (value.label.equals(label)) {
                return value;
            }
        }
        // Matching is exact and case-sensitive, so an unknown label such as "anonymous", or a null
        // one, yields NONE.
        return AuthState.NONE;
    }
}
