/*
 * Exposes a static helper that wraps the given DeviceInfo in a new RequestEnvelope via
 * ApplicationModule, guarded by NullChecks.checkNotNull.
 */
package app.di;

import app.context.RequestEnvelope;
import com.fenlato.net.tos.common.DeviceInfo;
import checks.NullChecks;
import provider.PresenterFactory;

public final class ProvideTosAdapterFactory implements PresenterFactory {
  public static RequestEnvelope provideTosAdapter(ApplicationModule instance, DeviceInfo tosClient) {
    return NullChecks.checkNotNull(instance.createTosAdapter(tosClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
