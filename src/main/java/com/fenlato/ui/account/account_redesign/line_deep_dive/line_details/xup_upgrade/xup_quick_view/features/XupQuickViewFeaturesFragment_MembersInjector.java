/*
 * Sets the injected ActionDispatcher and EventBus straight into the fragment's fields, so those
 * fields have to stay visible within this package.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

/**
 * Each setter writes one field; nothing is checked or copied.
 */
public final class XupQuickViewFeaturesFragment_MembersInjector implements MembersInjector<XupQuickViewFeaturesFragment> {
  public static void injectAccountsPresenter(XupQuickViewFeaturesFragment instance,
      ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectEventBus(XupQuickViewFeaturesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
