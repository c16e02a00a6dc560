/*
 * Exposes only a static helper that asks ApplicationModule for a new DomainAwareRequestSender
 * built from the given VolleyManager, Properties and AppContext, guarded by
 * NullChecks.checkNotNull.
 */
package app.di;

import app.AppContext;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.VolleyManager;
import checks.NullChecks;
import provider.PresenterFactory;

import java.util.Properties;

public final class ProvideRequestHandlerFactory implements PresenterFactory {
  /**
   * Callers supply every dependency directly; there is no get() or stored module.
   */
  public static DomainAwareRequestSender provideRequestHandler(ApplicationModule instance,
      VolleyManager volleyManager, Properties configurations, AppContext cacheManager) {
    return NullChecks.checkNotNull(instance.createRequestHandler(volleyManager, configurations, cacheManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
