/*
 * Gives the fragment its three collaborators, accountsPresenter, eventBus and sharedPreferences,
 * by assigning its package-private fields directly. Each static method sets one field, so a field
 * whose method is never called stays null.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.content.SharedPreferences;

import app.dispatch.actions.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

public final class CallForwardingSuccessFragment_MembersInjector implements MembersInjector<CallForwardingSuccessFragment> {
  public static void injectAccountsPresenter(CallForwardingSuccessFragment instance, ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectEventBus(CallForwardingSuccessFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(CallForwardingSuccessFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
