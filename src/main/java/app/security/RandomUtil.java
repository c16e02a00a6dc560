package app.security;

import java.security.SecureRandom;

/**
 * Random helpers of the key types.
 */
public final class RandomUtil {
    private RandomUtil() {
    }

    /**
     * Fills the whole array with random bytes from the given source.
     */
    public static void fillBytes(SecureRandom random, byte[] bytes) {
        random.nextBytes(bytes);
    }
}
