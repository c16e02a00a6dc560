/*
 * Static helpers that inject dependencies into a FragmentCallForwardABNForwardDetailsScreen:
 * injectHelper stores a CallForwardingPresenter in its actionService field and injectPresenter
 * stores an EventBus in its eventBus field.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import eventbus.EventBus;
import injection.MembersInjector;
import app.presenters.CallForwardingPresenter;

public final class CallForwardABNForwardDetailsScreenInjector implements MembersInjector<FragmentCallForwardABNForwardDetailsScreen> {
  public static void injectHelper(FragmentCallForwardABNForwardDetailsScreen instance,
      CallForwardingPresenter helper) {
    instance.actionService = helper;
  }

  public static void injectPresenter(FragmentCallForwardABNForwardDetailsScreen instance,
      EventBus presenter) {
    instance.eventBus = presenter;
  }
}
