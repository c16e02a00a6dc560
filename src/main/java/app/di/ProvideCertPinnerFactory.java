/*
 * Provides the MvbHttpStack from ApplicationModule. get() resolves the AppContext provider and
 * hands its value to createCertPinner, which returns the stack the module built in its
 * constructor, so every get() yields that same instance.
 */
package app.di;

import app.AppContext;
import app.context.MvbHttpStack;
import checks.NullChecks;
import provider.PresenterFactory;

public final class ProvideCertPinnerFactory implements PresenterFactory {
  private final ApplicationModule module;

  private final PresenterFactory<AppContext> cacheManagerProvider;

  public ProvideCertPinnerFactory(ApplicationModule module,
                                  PresenterFactory<AppContext> cacheManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public MvbHttpStack get() {
    // The AppContext provider is resolved first because its value is an argument to
    // provideCertPinner.
    return provideCertPinner(module, cacheManagerProvider.get());
  }

  public static ProvideCertPinnerFactory create(ApplicationModule module,
      PresenterFactory<AppContext> cacheManagerProvider) {
    return new ProvideCertPinnerFactory(module, cacheManagerProvider);
  }

  /**
   * Static form usable without a factory instance; the result passes through
   * NullChecks.checkNotNull.
   */
  public static MvbHttpStack provideCertPinner(ApplicationModule instance, AppContext cacheManager) {
    return NullChecks.checkNotNull(instance.createCertPinner(cacheManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
