package bv;

/**
 * The injection code's null check under its short name (c = checkNotNull with a message).
 */
public final class c_2 {

    private c_2() {
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T c(T reference, String errorMessage) {
        return checks.NullChecks.checkNotNull(reference, errorMessage);
    }
}
