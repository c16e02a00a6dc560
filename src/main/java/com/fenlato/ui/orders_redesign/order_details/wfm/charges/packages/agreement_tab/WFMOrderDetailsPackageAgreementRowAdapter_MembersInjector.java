/*
 * Sets the event bus on a row adapter instance by writing its package-private eventBus field
 * directly from the same package.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class WFMOrderDetailsPackageAgreementRowAdapter_MembersInjector implements MembersInjector<WFMOrderDetailsPackageAgreementRowAdapter> {

 public static void injectEventBus(WFMOrderDetailsPackageAgreementRowAdapter instance, EventBus eventBus) {
  instance.eventBus = eventBus;
  }

}
