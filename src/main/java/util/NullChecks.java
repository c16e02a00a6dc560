package util;

import dagger.internal.Preconditions;

/**
 * Null checks of the hand-written dependency components, handing on to dagger's Preconditions.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
