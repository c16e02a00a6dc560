/*
 * Fills the fragment's two injected fields. injectMembers asks each provider for a value and
 * assigns the EventBus, then the ActionDispatcher, through static helpers that write the
 * package-private fields directly. So this class must stay in the fragment's package, and each
 * helper can set its field on its own.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification;

import dagger.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class XupQuickViewSpecificationFragment_MembersInjector implements MembersInjector<XupQuickViewSpecificationFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActionDispatcher> presenterProvider;

  public XupQuickViewSpecificationFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ActionDispatcher> presenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(XupQuickViewSpecificationFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectEventBus(XupQuickViewSpecificationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(XupQuickViewSpecificationFragment instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
