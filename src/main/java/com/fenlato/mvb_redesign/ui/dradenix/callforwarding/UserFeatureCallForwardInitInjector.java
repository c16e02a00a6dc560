/*
 * Static helpers that inject a CallForwardingPresenter into the presenter field and an EventBus
 * into the eventBus field of a FragmentUserFeatureCallForwardInit, each by one direct field write.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import eventbus.EventBus;
import injection.MembersInjector;
import app.presenters.CallForwardingPresenter;

public final class UserFeatureCallForwardInitInjector implements MembersInjector<FragmentUserFeatureCallForwardInit> {
  public static void injectHelper(FragmentUserFeatureCallForwardInit instance,
      CallForwardingPresenter helper) {
    instance.presenter = helper;
  }

  public static void injectPresenter(FragmentUserFeatureCallForwardInit instance,
      EventBus presenter) {
    instance.eventBus = presenter;
  }
}
