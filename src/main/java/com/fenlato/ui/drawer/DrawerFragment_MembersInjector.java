/*
 * Static setters, one per dependency, each assigning the passed object straight into a matching
 * field of a DrawerFragment, so those fields cannot be private. No value is checked. The class
 * holds no state, so the calls can happen in any order.
 */
package com.fenlato.ui.drawer;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.history.txn.TxnHistoryPresenter;

import app.dispatch.actions.ActionDispatcher;

import app.feed.FeedRequestController;

import eventbus.EventBus;

import spoc.TimestampSender;

public final class DrawerFragment_MembersInjector implements MembersInjector<DrawerFragment> {
  public static void injectSharedPreferences(DrawerFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
  
  public static void injectPresenter(DrawerFragment instance, FeedRequestController presenter) {
    instance.presenter = presenter;
  }
  
  /**
   * The TimestampSender goes into the field named knowMorePresenter; the field is chosen by the
   * method, not by the type.
   */
  public static void injectKnowMorePresenter(DrawerFragment instance, TimestampSender knowMorePresenter) {
    instance.knowMorePresenter = knowMorePresenter;
  }
  
  public static void injectTxnHistoryPresenter(DrawerFragment instance, TxnHistoryPresenter txnHistoryPresenter) {
    instance.txnHistoryPresenter = txnHistoryPresenter;
  }
  
  public static void injectAccountsPresenter(DrawerFragment instance, ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }
  
  public static void injectEventBus(DrawerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
