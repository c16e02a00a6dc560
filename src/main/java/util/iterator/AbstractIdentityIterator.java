package util.iterator;

import java.util.Iterator;

/**
 * Iterator that simply wraps another iterator.
 *
 */
public abstract class AbstractIdentityIterator<E> extends AbstractTransformingIterator<E,E> {
	
	/**
	 * Items pass through with the same type. The superclass rejects a null source.
	 */
	protected AbstractIdentityIterator(Iterator<E> source) {
		super(source);
	}

}
