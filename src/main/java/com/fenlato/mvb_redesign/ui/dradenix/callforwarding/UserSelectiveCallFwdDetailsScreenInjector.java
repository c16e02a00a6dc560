/*
 * Static helpers that inject a FragmentUserSelectiveCallFwdDetailsScreen's dependencies by direct
 * field writes: a VelraTraPresenter into screenRequestSender, a CallForwardingPresenter into
 * submitRequestSender and an EventBus into eventBus. Each setter writes its own field, so the
 * order of calls does not matter.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import eventbus.EventBus;
import injection.MembersInjector;
import app.presenters.VelraTraPresenter;
import app.presenters.CallForwardingPresenter;

public final class UserSelectiveCallFwdDetailsScreenInjector implements MembersInjector<FragmentUserSelectiveCallFwdDetailsScreen> {
  public static void injectDataSource(FragmentUserSelectiveCallFwdDetailsScreen instance,
      VelraTraPresenter screenRequestSender) {
    instance.screenRequestSender = screenRequestSender;
  }

  public static void injectHelper(FragmentUserSelectiveCallFwdDetailsScreen instance,
      CallForwardingPresenter submitRequestSender) {
    instance.submitRequestSender = submitRequestSender;
  }

  public static void injectPresenter(FragmentUserSelectiveCallFwdDetailsScreen instance,
      EventBus presenter) {
    instance.eventBus = presenter;
  }
}
