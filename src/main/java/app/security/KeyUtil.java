package app.security;

/**
 * Byte-array helpers of the key types.
 */
public final class KeyUtil {
    private KeyUtil() {
    }

    /**
     * A copy of the bytes, or null for null.
     */
    public static byte[] copyOf(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }
}
