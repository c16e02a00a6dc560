/*
 * Static helpers that inject dependencies into a FragmentCallForwardSpecificForwardInit by direct
 * field writes: injectHelper puts a CallForwardingPresenter in its presenter field and
 * injectPresenter puts an EventBus in eventBus.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import eventbus.EventBus;
import injection.MembersInjector;
import app.presenters.CallForwardingPresenter;

public final class CallForwardSpecificForwardInitInjector implements MembersInjector<FragmentCallForwardSpecificForwardInit> {
  public static void injectHelper(FragmentCallForwardSpecificForwardInit instance,
      CallForwardingPresenter helper) {
    instance.presenter = helper;
  }

  public static void injectPresenter(FragmentCallForwardSpecificForwardInit instance,
      EventBus presenter) {
    instance.eventBus = presenter;
  }
}
