package util.iterator;

import java.util.Iterator;
import java.util.Objects;

import util.WrappedIterator;

/**
 * {@link Iterator} that transfers iteration to another Iterator, but does not allow removal.
 * Modifications to the underlying {@link Iterator} are still possible.
 */
public final class UnmodifiableIterator<E> implements Iterator<E>, WrappedIterator {

	private final Iterator<? extends E> iterator;

	/**
	 * Private, so instances come only through wrap(), which checks for null.
	 */
	private UnmodifiableIterator(Iterator<? extends E> iterator) {
		this.iterator = iterator;
	}

	/**
	 * Any WrappedIterator, including an instance of this class, is returned unchanged. Wrapping
	 * twice therefore gives the same object, not a nested wrapper.
	 */
	public static <E> Iterator<E> wrap(Iterator<? extends E> iterator) {
		Objects.requireNonNull(iterator, "Iterator must not be null");
		if (iterator instanceof WrappedIterator) {
			@SuppressWarnings("unchecked")
			Iterator<E> result = (Iterator<E>) iterator;
			return result;
		}
		return new UnmodifiableIterator<>(iterator);
	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public E next() {
		return iterator.next();
	}

	@Override
	public void remove() {
		// Always throws, whatever the underlying iterator supports.
		throw new UnsupportedOperationException("remove() is not supported");
	}

}
