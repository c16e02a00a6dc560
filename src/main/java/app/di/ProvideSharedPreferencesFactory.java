/*
 * Provides SharedPreferences through LibraryConfigModule.getPreferences, which asks
 * PreferenceManager for the application's default preferences, so every get() reaches the same
 * default preference store, guarded by NullChecks.checkNotNull.
 */
package app.di;

import android.content.SharedPreferences;

import checks.NullChecks;
import provider.PresenterFactory;

public final class ProvideSharedPreferencesFactory implements PresenterFactory {
  private final LibraryConfigModule module;

  public ProvideSharedPreferencesFactory(LibraryConfigModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static ProvideSharedPreferencesFactory create(LibraryConfigModule module) {
    return new ProvideSharedPreferencesFactory(module);
  }

  /**
   * Static form for callers holding the module directly.
   */
  public static SharedPreferences provideSharedPreferences(LibraryConfigModule instance) {
    return NullChecks.checkNotNull(instance.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
