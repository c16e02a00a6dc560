/*
 * Provides a Volley Network. get() resolves the HttpStack provider, then
 * ApplicationModule.createNetworkQueue wraps it in a new BasicNetwork, so each get() returns a
 * distinct Network object over the stack that provider returns.
 */
package app.di;

import com.android.volley.Network;
import checks.NullChecks;
import provider.PresenterFactory;
import com.android.volley.toolbox.HttpStack;

public final class ProvideNetworkQueueFactory implements PresenterFactory {
  private final ApplicationModule module;

  private final PresenterFactory<HttpStack> diskBasedCacheProvider;

  public ProvideNetworkQueueFactory(ApplicationModule module,
                                    PresenterFactory<HttpStack> diskBasedCacheProvider) {
    this.module = module;
    this.diskBasedCacheProvider = diskBasedCacheProvider;
  }

  @Override
  public Network get() {
    return provideNetworkQueue(module, diskBasedCacheProvider.get());
  }

  public static ProvideNetworkQueueFactory create(ApplicationModule module,
      PresenterFactory<HttpStack> diskBasedCacheProvider) {
    return new ProvideNetworkQueueFactory(module, diskBasedCacheProvider);
  }

  /**
   * Static form for callers holding the module and a stack; the result passes through
   * NullChecks.checkNotNull.
   */
  public static Network provideNetworkQueue(ApplicationModule instance, HttpStack diskBasedCache) {
    return NullChecks.checkNotNull(instance.createNetworkQueue(diskBasedCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
