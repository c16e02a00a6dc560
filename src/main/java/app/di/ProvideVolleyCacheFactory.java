/*
 * Provides a Volley Cache. get() first loads Properties from its provider, then
 * LibraryConfigModule builds a new DiskBasedCache whose directory and size come from those
 * properties, so every get() rereads the configuration and makes another cache object.
 */
package app.di;

import com.android.volley.Cache;
import checks.NullChecks;
import provider.PresenterFactory;

import java.util.Properties;

public final class ProvideVolleyCacheFactory implements PresenterFactory {
  private final LibraryConfigModule module;

  private final PresenterFactory<Properties> propertiesProvider;

  public ProvideVolleyCacheFactory(LibraryConfigModule module,
                                   PresenterFactory<Properties> propertiesProvider) {
    this.module = module;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public Cache get() {
    return provideVolleyCache(module, propertiesProvider.get());
  }

  public static ProvideVolleyCacheFactory create(LibraryConfigModule module,
      PresenterFactory<Properties> propertiesProvider) {
    return new ProvideVolleyCacheFactory(module, propertiesProvider);
  }

  /**
   * A non-numeric cache_size in the properties surfaces here as NumberFormatException from
   * readCacheSize.
   */
  public static Cache provideVolleyCache(LibraryConfigModule instance, Properties properties) {
    return NullChecks.checkNotNull(instance.createVolleyCache(properties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
