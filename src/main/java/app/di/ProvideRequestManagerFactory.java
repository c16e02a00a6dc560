/*
 * Provides a VolleyManager built by ApplicationModule from a Cache and a Network obtained from two
 * providers. Each get() constructs a new VolleyManager, so instances are not shared unless a
 * caller keeps one.
 */
package app.di;

import com.android.volley.Cache;
import com.android.volley.Network;
import app.model.callback.VolleyManager;
import checks.NullChecks;
import provider.PresenterFactory;

public final class ProvideRequestManagerFactory implements PresenterFactory {
  private final ApplicationModule module;

  private final PresenterFactory<Cache> cacheProvider;

  private final PresenterFactory<Network> networkProvider;

  public ProvideRequestManagerFactory(ApplicationModule module,
                                      PresenterFactory<Cache> cacheProvider,
                                      PresenterFactory<Network> networkProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public VolleyManager get() {
    // Java evaluates arguments left to right, so the cache provider runs before the network
    // provider on every call; a failure in cacheProvider stops the network from being created.
    return provideRequestManager(module, cacheProvider.get(), networkProvider.get());
  }

  public static ProvideRequestManagerFactory create(ApplicationModule module,
      PresenterFactory<Cache> cacheProvider, PresenterFactory<Network> networkProvider) {
    return new ProvideRequestManagerFactory(module, cacheProvider, networkProvider);
  }

  /**
   * Static form for callers already holding both pieces; the result passes through
   * NullChecks.checkNotNull.
   */
  public static VolleyManager provideRequestManager(ApplicationModule instance, Cache volleyCache,
      Network networkQueue) {
    return NullChecks.checkNotNull(instance.createRequestManager(volleyCache, networkQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
