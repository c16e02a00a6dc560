/*
 * Holds one zero-length byte array to share; having no elements, it cannot be altered.
 */
package util;

/**
 * Shared empty arrays.
 */
public final class ArrayConstants {

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ArrayConstants() {
    }
}
