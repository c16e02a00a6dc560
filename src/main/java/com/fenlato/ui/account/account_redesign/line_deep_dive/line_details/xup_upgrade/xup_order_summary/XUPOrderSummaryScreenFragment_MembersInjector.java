/*
 * Sets the fragment's two presenters and its event bus by direct field assignment, one static
 * method per field. The fields must be reachable from this package. No call order is enforced, so
 * each field stays unset until its own method is called.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import injection.Injector;

import events.AppEventBus;

import app.accessories.presenter.CommerceActionPresenter;
import app.accessories.presenter.CheckoutPresenter;

public final class XUPOrderSummaryScreenFragment_MembersInjector implements Injector<XUPOrderSummaryScreenFragment> {
  public static void injectPlanAndProtectionPresenter(XUPOrderSummaryScreenFragment instance,
      CheckoutPresenter planAndProtectionPresenter) {
    instance.planAndProtectionPresenter = planAndProtectionPresenter;
  }

  public static void injectEventBus(XUPOrderSummaryScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessoriesPresenter(XUPOrderSummaryScreenFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }
}
