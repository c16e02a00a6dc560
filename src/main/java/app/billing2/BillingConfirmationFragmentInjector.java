/*
 * Static setters that place an event bus and a launcher presenter into a
 * BillingConfirmationFragment's fields; each call assigns only its own field, so the two can run
 * in either order.
 */
package app.billing2;

import eventbus.EventBus;
import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

public final class BillingConfirmationFragmentInjector implements MembersInjector<BillingConfirmationFragment> {
  public static void injectEventBus(BillingConfirmationFragment instance,
      EventBus EventBus) {
    instance.eventBus = EventBus;
  }

  public static void injectPresenter(BillingConfirmationFragment instance,
      LauncherPresenter LauncherPresenter) {
    instance.presenter = LauncherPresenter;
  }
}
