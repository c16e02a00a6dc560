package fv;

/**
 * Supplies instances of T: javax.inject's Provider. The app's factories that implement it only
 * through a static create(...) hold no dependencies to build an instance from, so for them get()
 * fails; the others override it.
 */
public interface PresenterFactory<T> extends javax.inject.Provider<T> {

    @Override
    default T get() {
        throw new UnsupportedOperationException(getClass().getName() + " builds instances only through its static create(...)");
    }
}
