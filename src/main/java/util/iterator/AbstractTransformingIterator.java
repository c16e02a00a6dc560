/*
 * Base iterator that reads from a non-null source iterator. hasNext delegates to the source, while
 * subclasses supply next by pulling items through getIterator.
 */
package util.iterator;

import java.util.Iterator;
import java.util.Objects;

/**
 * Base for iterators that take their items from another iterator.
 *
 */
public abstract class AbstractTransformingIterator<I,O> implements Iterator<O> {

	private final Iterator<I> iterator;

	protected AbstractTransformingIterator(Iterator<I> iterator) {
		Objects.requireNonNull(iterator, "Iterator must not be null");
		this.iterator = iterator;
	}
	
	protected Iterator<I> getIterator() {
		return iterator;
	}
	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

}
