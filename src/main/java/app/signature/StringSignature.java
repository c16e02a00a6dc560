/*
 * Cache key whose identity is a non-null string. It feeds the string's UTF-8 bytes to the disk
 * cache digest, and its equality and hash code follow the string, so two instances with equal text
 * act as the same key. Because equals compares getClass(), an instance of a subclass never equals
 * an instance of this class.
 */
package app.signature;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Objects;

import app.cache.CacheKey;

/**
 * A simple {@link CacheKey} implementation that wraps a {@link String} signature.
 */
public class StringSignature implements CacheKey {
    private final String signature;

    public StringSignature(String signature) {
        // Rejecting null here lets equals, hashCode and updateDiskCacheKey use signature without
        // any checks of their own.
        this.signature = Objects.requireNonNull(signature, "Signature cannot be null!");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        messageDigest.update(signature.getBytes("UTF-8"));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StringSignature that = (StringSignature) o;

        return signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }

    @Override
    public String toString() {
        return "StringSignature{" +
                "signature='" + signature + '\'' +
                '}';
    }
}
