package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab;

import injection.MembersInjector;

import ww.c_2;

public final class WFMOrderDetailsPackageAgreementRowAdapter_MembersInjector implements MembersInjector<WFMOrderDetailsPackageAgreementRowAdapter> {

 /**
  * Writes the package-private eventBus field directly, so both classes must stay in this package.
  */
 public static void injectEventBus(WFMOrderDetailsPackageAgreementRowAdapter instance, c_2 eventBus) {
  instance.eventBus = eventBus;
  }

}
