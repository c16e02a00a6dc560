/*
 * Assigns the EventBus field of AccountDetailsContainerFragment directly. The fragment's onStart
 * and onStop depend on this having run.
 */
package com.fenlato.ui.account.account_redesign.account_details;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class AccountDetailsContainerFragment_MembersInjector implements MembersInjector<AccountDetailsContainerFragment> {
  public static void injectEventBus(AccountDetailsContainerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
