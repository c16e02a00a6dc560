package checks;

import dagger.internal.Preconditions;

/**
 * The null checks of the hand-written injection code; dagger's Preconditions does them.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Returns the reference; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** A value a component method returned; throws NullPointerException with the message when null. */
    public static <T> T checkNotNullFromComponent(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** Throws IllegalStateException naming the class when a builder's required value was not set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
