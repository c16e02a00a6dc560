/*
 * Static setters that write an event bus and a launcher presenter straight into a
 * PreLoginBillingAccountNoFragment's fields; neither call depends on the other, so their order
 * does not matter.
 */
package app.billing2;

import eventbus.EventBus;
import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

public final class PreLoginBillingAccountNoFragmentInjector implements MembersInjector<PreLoginBillingAccountNoFragment> {
  public static void injectEventBus(PreLoginBillingAccountNoFragment instance,
      EventBus EventBus) {
    instance.eventBus = EventBus;
  }

  public static void injectPresenter(PreLoginBillingAccountNoFragment instance,
      LauncherPresenter LauncherPresenter) {
    instance.presenter = LauncherPresenter;
  }
}
