/*
 * Provides an EventBus; each get() calls createRequestConfig, which runs the builder again and
 * returns a separate bus, so callers needing one shared bus must keep a single instance.
 */
package app.di;

import eventbus.EventBus;
import checks.NullChecks;
import provider.PresenterFactory;

public final class ProvideRequestConfigFactory implements PresenterFactory {
  private final LibraryConfigModule module;

  public ProvideRequestConfigFactory(LibraryConfigModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideRequestConfig(module);
  }

  public static ProvideRequestConfigFactory create(LibraryConfigModule module) {
    return new ProvideRequestConfigFactory(module);
  }

  /**
   * Static form that applies the NullChecks.checkNotNull guard to the newly built bus.
   */
  public static EventBus provideRequestConfig(LibraryConfigModule instance) {
    return NullChecks.checkNotNull(instance.createRequestConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
