/*
 * Cache key with one shared instance whose updateDiskCacheKey leaves the digest untouched, so it
 * adds nothing to any disk cache key.
 */
package app.signature;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import app.cache.CacheKey;

public final class EmptySignature implements CacheKey {
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
    }
}
