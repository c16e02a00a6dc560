/*
 * Injection helpers that assign the event bus and the commerce presenter straight into the landing
 * fragment's package-visible fields, one static method per field.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import eventbus.EventBus;

import injection.MembersInjector;

import app.accessories.presenter.CommerceActionPresenter;

public final class XupQuickViewLandingFragment_MembersInjector implements
    MembersInjector<XupQuickViewLandingFragment> {
  /**
   * Plain field assignment; whatever instance is passed in, including null, is stored as-is.
   */
  public static void injectEventBus(XupQuickViewLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessoriesPresenter(XupQuickViewLandingFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }
}
