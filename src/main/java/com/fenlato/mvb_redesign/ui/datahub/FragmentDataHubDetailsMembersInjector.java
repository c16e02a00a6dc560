/*
 * Assigns the greenrobot EventBus to a FragmentDataHubDetails instance's eventBus field through
 * one static method.
 */
package com.fenlato.mvb_redesign.ui.datahub;

public final class FragmentDataHubDetailsMembersInjector implements injection.MembersInjector<FragmentDataHubDetails> {
  public static void injectEventBus(FragmentDataHubDetails instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
