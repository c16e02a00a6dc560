/*
 * Holds a 32-byte key, either copied from a caller's array or filled by RandomUtil.fillBytes from
 * a SecureRandom, and getEncoded hands out copies of it.
 */
package app.security;

import java.security.SecureRandom;

public final class RandomKey extends KeyBase {
    public final byte[] keyBytes;

    public RandomKey(byte[] keyBytes) {
        super(true);
        this.keyBytes = new byte[32];
        // An array shorter than 32 bytes makes arraycopy throw, and any bytes past 32 are ignored.
        System.arraycopy(keyBytes, 0, this.keyBytes, 0, 32);
    }

    public RandomKey(SecureRandom secureRandom) {
        super(true);
        byte[] bytes = new byte[32];
        this.keyBytes = bytes;
        RandomUtil.fillBytes(secureRandom, bytes);
    }

    @Override // app.security.KeyBase
    public final byte[] getEncoded() {
        return KeyUtil.copyOf(this.keyBytes);
    }
}
