package dependency;

/**
 * The null checks under this package's name; checks.NullChecks does them.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return checks.NullChecks.checkNotNull(reference);
    }

    /** Throws IllegalStateException naming the class when a builder's required value was not set. */
    public static <T> void checkRequirement(T requirement, Class<T> clazz) {
        checks.NullChecks.checkBuilderRequirement(requirement, clazz);
    }
}
