/*
 * Sets the review fragment's presenter and event bus fields by direct assignment, one static
 * method per field, so both fields must be visible to this package.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class CDAReviewScreenRebrandedFragment_MembersInjector
    implements MembersInjector<CDAReviewScreenRebrandedFragment> {

  public static void injectAccountsPresenter(
      CDAReviewScreenRebrandedFragment instance, ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter; }

  public static void injectEventBus(CDAReviewScreenRebrandedFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus; }
}
