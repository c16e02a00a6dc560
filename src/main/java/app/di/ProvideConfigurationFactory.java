/*
 * Provides the BaseLibBuildConfig copy held by LibraryConfigModule; get() and the static
 * provideConfiguration both return the module's constructor-built instance after a
 * NullChecks.checkNotNull guard.
 */
package app.di;

import app.BaseLibBuildConfig;
import checks.NullChecks;
import provider.PresenterFactory;

public final class ProvideConfigurationFactory implements PresenterFactory {
  private final LibraryConfigModule module;

  public ProvideConfigurationFactory(LibraryConfigModule module) {
    this.module = module;
  }

  @Override
  public BaseLibBuildConfig get() {
    return provideConfiguration(module);
  }

  public static ProvideConfigurationFactory create(LibraryConfigModule module) {
    return new ProvideConfigurationFactory(module);
  }

  /**
   * Every call returns the same config object, so changes made to it are seen by all users.
   */
  public static BaseLibBuildConfig provideConfiguration(LibraryConfigModule instance) {
    return NullChecks.checkNotNull(instance.getConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
