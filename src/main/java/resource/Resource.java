package resource;

/**
 * A loaded resource that hands out its value, e.g. a drawable.
 */
public interface Resource<T> {
    T get();
}
