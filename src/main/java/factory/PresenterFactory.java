package factory;

/**
 * A provider (javax.inject.Provider) under this package's name; see fv.PresenterFactory.
 */
public interface PresenterFactory<T> extends fv.PresenterFactory<T> {
}
