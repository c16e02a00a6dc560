package injection;

/**
 * Marks a class of static inject methods that write a target's dependencies into its fields.
 */
public interface Injector<T> {
}
