package providers;

/**
 * A provider of one dependency of the hand-written components, as provider.PresenterFactory and
 * factory.PresenterFactory are.
 */
public interface PresenterFactory<T> extends fv.PresenterFactory<T> {
}
