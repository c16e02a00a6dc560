/*
 * Sets the fragment's injected ActionDispatcher field. injectMembers asks the provider for a value
 * on each call and hands it to injectPresenter, which assigns the package-private field directly,
 * so this class must stay in the fragment's package.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification;

import dagger.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import javax.inject.Provider;

public final class XupQuickViewSpecificationDetailsFragment_MembersInjector implements MembersInjector<XupQuickViewSpecificationDetailsFragment> {
  private final Provider<ActionDispatcher> presenterProvider;

  public XupQuickViewSpecificationDetailsFragment_MembersInjector(Provider<ActionDispatcher> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(XupQuickViewSpecificationDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(XupQuickViewSpecificationDetailsFragment instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
