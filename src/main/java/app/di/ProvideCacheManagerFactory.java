/*
 * Provides the AppContext held by LibraryConfigModule; get() delegates to the static
 * provideCacheManager, which returns the module's single constructor-built instance after a
 * NullChecks.checkNotNull guard.
 */
package app.di;

import app.AppContext;
import checks.NullChecks;
import provider.PresenterFactory;

public final class ProvideCacheManagerFactory implements PresenterFactory {
  private final LibraryConfigModule module;

  public ProvideCacheManagerFactory(LibraryConfigModule module) {
    this.module = module;
  }

  @Override
  public AppContext get() {
    return provideCacheManager(module);
  }

  public static ProvideCacheManagerFactory create(LibraryConfigModule module) {
    return new ProvideCacheManagerFactory(module);
  }

  /**
   * Static form for callers already holding the module; repeated calls return the same AppContext.
   */
  public static AppContext provideCacheManager(LibraryConfigModule instance) {
    return NullChecks.checkNotNull(instance.getCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
