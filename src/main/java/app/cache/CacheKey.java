package app.cache;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Identifies a cached entry: equal keys find the same entry, and each key adds its unique bytes to
 * the disk-cache digest.
 */
public interface CacheKey {

    void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException;

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
