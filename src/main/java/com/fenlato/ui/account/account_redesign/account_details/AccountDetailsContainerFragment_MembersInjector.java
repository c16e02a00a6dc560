package com.fenlato.ui.account.account_redesign.account_details;

import av.a_2;

import ww.c_2;

public final class AccountDetailsContainerFragment_MembersInjector implements a_2<AccountDetailsContainerFragment> {
  /**
   * Writes the field directly, so eventBus must stay visible within the package.
   */
  public static void injectEventBus(AccountDetailsContainerFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
