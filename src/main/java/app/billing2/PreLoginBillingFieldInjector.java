/*
 * Static setters that write an event bus and a launcher presenter straight into a
 * PreLoginBillingPaymentDetailsScreenFragment's fields. The two calls are independent and do no
 * checks, so passing null simply leaves that field null.
 */
package app.billing2;

import eventbus.EventBus;
import injection.MembersInjector;

import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillingPaymentDetailsScreenFragment;

import app.launcher.presenter.LauncherPresenter;

public final class PreLoginBillingFieldInjector implements MembersInjector<PreLoginBillingPaymentDetailsScreenFragment> {
  public static void injectEventBus(PreLoginBillingPaymentDetailsScreenFragment instance,
      EventBus EventBus) {
    instance.eventBus = EventBus;
  }

  public static void injectPresenter(PreLoginBillingPaymentDetailsScreenFragment instance,
      LauncherPresenter LauncherPresenter) {
    instance.presenter = LauncherPresenter;
  }
}
