/*
 * Static helper returning the module's DeviceInfo, created on first call and refreshed via
 * populateFields on later calls.
 */
package app.di;

import com.fenlato.net.tos.common.DeviceInfo;
import checks.NullChecks;
import provider.PresenterFactory;

public final class ProvideTosClientFactory implements PresenterFactory {
  public static DeviceInfo provideTosClient(LibraryConfigModule instance) {
    return NullChecks.checkNotNull(instance.getTosClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
