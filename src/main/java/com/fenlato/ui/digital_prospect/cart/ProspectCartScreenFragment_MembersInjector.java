/*
 * Assigns an EventBus and an ActionPresenter directly into the matching fields of a
 * ProspectCartScreenFragment, with one static method per field.
 */
package com.fenlato.ui.digital_prospect.cart;

import injection.MembersInjector;

import presenter.ActionPresenter;

import eventbus.EventBus;

public final class ProspectCartScreenFragment_MembersInjector implements MembersInjector<ProspectCartScreenFragment> {
  public static void injectEventBus(ProspectCartScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ProspectCartScreenFragment instance, ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
