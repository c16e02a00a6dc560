/*
 * Pool contract: acquire a reusable instance, release one back, or release a batch.
 */
package solver;

interface ObjectPool<T> {

  T acquire();

  boolean release(T instance);

  void releaseAll(T[] instances, int count);
}
