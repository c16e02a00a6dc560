package dependency;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import provider.PresenterFactory;

/**
 * A provider that builds its instance once, on the first get(), and hands out that instance
 * afterwards (dagger's DoubleCheck does the caching).
 */
public final class ProviderCache<T> implements PresenterFactory<T> {

    private final Provider<T> cached;

    private ProviderCache(Provider<T> delegate) {
        this.cached = DoubleCheck.provider(delegate);
    }

    public static <T> PresenterFactory<T> of(Provider<T> delegate) {
        if (delegate instanceof ProviderCache) {
            return (ProviderCache<T>) delegate;
        }
        return new ProviderCache<>(delegate);
    }

    @Override
    public T get() {
        return cached.get();
    }
}
