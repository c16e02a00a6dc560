package util;

/**
 * Marks an iterator that already guards the one it wraps; such an iterator is not wrapped again.
 */
public interface WrappedIterator {
}
