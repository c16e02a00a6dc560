package app.security;

/**
 * Base of the key types: whether the key is private, and its encoded bytes.
 */
public abstract class KeyBase implements ByteSource {
    private final boolean privateKey;

    protected KeyBase(boolean privateKey) {
        this.privateKey = privateKey;
    }

    public abstract byte[] getEncoded();
}
