package fv;

/**
 * A provider (javax.inject.Provider) under this name; see a_2.
 */
public interface PresenterFactory<T> extends fv.a_2<T> {
}
