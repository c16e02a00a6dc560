/*
 * Fixed-capacity, last-in-first-out pool backed by an array. acquire returns the most recently
 * released instance, or null when empty. release stores an instance only while room remains.
 */
package solver;

class SimpleObjectPool<T> implements ObjectPool<T> {

  private final Object[] elements;
  private int size;

  SimpleObjectPool(int maxSize) {
    if (maxSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    elements = new Object[maxSize];
  }

  @SuppressWarnings("unchecked")
  @Override
  public T acquire() {
    if (size > 0) {
      int lastIndex = size - 1;
      Object instance = elements[lastIndex];
      // The vacated slot is cleared so the pool stops referencing the handed-out instance.
      elements[lastIndex] = null;
      size--;
      return (T) instance;
    }
    return null;
  }

  @Override
  public boolean release(T instance) {
    if (size < elements.length) {
      elements[size] = instance;
      size++;
      return true;
    }
    return false;
  }

  @Override
  public void releaseAll(T[] instances, int count) {
    // count is clamped to the array length, and instances beyond the pool's free room are silently
    // skipped.
    if (count > instances.length) {
      count = instances.length;
    }
    for (int i = 0; i < count; i++) {
      T instance = instances[i];

      if (size < elements.length) {
        elements[size] = instance;
        size++;
      }
    }
  }
}
