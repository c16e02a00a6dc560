package preconditions;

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

    /** Returns the reference; throws NullPointerException when it is null. */
    public static <T> T requireNonNull(T reference) {
        return checks.NullChecks.checkNotNull(reference);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        checks.NullChecks.checkBuilderRequirement(requirement, clazz);
    }
}
