package injection;

/**
 * An injector that writes an instance's fields directly (through static inject* methods).
 */
public interface FieldInjector<T> extends MembersInjector<T> {
}
