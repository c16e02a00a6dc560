/*
 * Sets the event bus and orders presenter on an agreement tab fragment. Each static method writes
 * one package-private field directly, which requires those fields to remain visible within this
 * package.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab;

import app.orders.presenter.OrdersPresenter;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class WFMOrderDetailsPackageAgreementTab_MembersInjector implements MembersInjector<WFMOrderDetailsPackageAgreementTab> {

 public static void injectEventBus(WFMOrderDetailsPackageAgreementTab instance, EventBus eventBus) {
  instance.eventBus = eventBus;
  }

 public static void injectOrdersPresenter(WFMOrderDetailsPackageAgreementTab instance,
      OrdersPresenter ordersPresenter) {
  instance.ordersPresenter = ordersPresenter;
  }

}
