/*
 * Static helpers that inject dependencies into a FragmentCallForwardGroupForwardInit by direct
 * field writes: injectHelper puts a CallForwardingPresenter in actionService and injectPresenter
 * puts an EventBus in eventBus.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import eventbus.EventBus;
import injection.MembersInjector;
import app.presenters.CallForwardingPresenter;

public final class CallForwardGroupForwardInitInjector implements MembersInjector<FragmentCallForwardGroupForwardInit> {
  public static void injectHelper(FragmentCallForwardGroupForwardInit instance,
      CallForwardingPresenter helper) {
    instance.actionService = helper;
  }

  public static void injectPresenter(FragmentCallForwardGroupForwardInit instance,
      EventBus presenter) {
    instance.eventBus = presenter;
  }
}
