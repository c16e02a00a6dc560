package app.inject;

/**
 * The null checks under this package's name; checks.NullChecks does them.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return checks.NullChecks.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return checks.NullChecks.checkNotNull(reference, errorMessage);
    }
}
