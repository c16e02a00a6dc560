/*
 * Sets the product list fragment's event bus and action dispatcher by writing its fields directly;
 * each setter simply overwrites whatever was there, null included.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class XupGridListProducts_MembersInjector implements MembersInjector<XupGridListProducts> {
  public static void injectEventBus(XupGridListProducts instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(XupGridListProducts instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
