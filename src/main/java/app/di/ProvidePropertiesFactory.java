/*
 * Provides configuration Properties; each get() calls loadProperties, which rereads
 * configuration.properties from the app's assets and returns a new Properties object, empty if the
 * asset is missing.
 */
package app.di;

import checks.NullChecks;
import provider.PresenterFactory;

import java.util.Properties;

public final class ProvidePropertiesFactory implements PresenterFactory {
  private final LibraryConfigModule module;

  public ProvidePropertiesFactory(LibraryConfigModule module) {
    this.module = module;
  }

  @Override
  public Properties get() {
    return provideProperties(module);
  }

  public static ProvidePropertiesFactory create(LibraryConfigModule module) {
    return new ProvidePropertiesFactory(module);
  }

  /**
   * Never returns null in practice, since loadProperties always returns its own instance.
   */
  public static Properties provideProperties(LibraryConfigModule instance) {
    return NullChecks.checkNotNull(instance.loadProperties(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
