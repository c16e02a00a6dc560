package app.security;

/**
 * Something that holds key or parameter bytes; WrappedBytes wraps one with bytes of its own.
 */
public interface ByteSource {
}
