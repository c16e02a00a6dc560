/*
 * Provides an HttpStack through ApplicationModule.createVolleyCache. get() resolves the AppContext
 * provider first and passes its value along, but the module returns its constructor-built
 * MvbHttpStack, so each get() yields the same stack rather than a disk cache.
 */
package app.di;

import app.AppContext;
import checks.NullChecks;
import provider.PresenterFactory;
import com.android.volley.toolbox.HttpStack;

public final class ProvideDiskCacheFactory implements PresenterFactory {
  private final ApplicationModule module;

  private final PresenterFactory<AppContext> cacheManagerProvider;

  public ProvideDiskCacheFactory(ApplicationModule module,
                                 PresenterFactory<AppContext> cacheManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public HttpStack get() {
    return provideDiskCache(module, cacheManagerProvider.get());
  }

  public static ProvideDiskCacheFactory create(ApplicationModule module,
      PresenterFactory<AppContext> cacheManagerProvider) {
    return new ProvideDiskCacheFactory(module, cacheManagerProvider);
  }

  /**
   * Static form that applies the NullChecks.checkNotNull guard to the module's stack.
   */
  public static HttpStack provideDiskCache(ApplicationModule instance, AppContext cacheManager) {
    return NullChecks.checkNotNull(instance.createVolleyCache(cacheManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
