/*
 * Assigns the event bus and action dispatcher directly onto a PreLoginBillPaymentViwPDFScreen
 * instance. The screen's onStart and onStop need eventBus to be set before they run.
 */
package com.fenlato.mvb_redesign.ui.paybill.prelogin;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

public final class PreLoginBillPaymentViwPDFScreen_MembersInjector implements MembersInjector<PreLoginBillPaymentViwPDFScreen> {
  public static void injectEventBus(PreLoginBillPaymentViwPDFScreen instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDispatcher(PreLoginBillPaymentViwPDFScreen instance,
      ActionDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
