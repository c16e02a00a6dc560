/*
 * Pairs a ByteSource with its own copy of a byte array taken at construction; getData returns that
 * copy directly, so callers can change it.
 */
package app.security;

public final class WrappedBytes implements ByteSource {
    public ByteSource inner;
    private byte[] data = null;

    public WrappedBytes(ByteSource source, byte[] bytes) {
        this(source, bytes, bytes.length);
    }

    private WrappedBytes(ByteSource source, byte[] bytes, int length) {
        this.data = new byte[length];
        this.inner = source;
        System.arraycopy(bytes, 0, this.data, 0, length);
    }

    public final byte[] getData() {
        return this.data;
    }
}
