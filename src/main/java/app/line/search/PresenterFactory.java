package app.line.search;

/**
 * A provider (javax.inject.Provider) under this package's name; see fv.a_2.
 */
public interface PresenterFactory<T> extends fv.a_2<T> {
}
