/*
 * Hands the event bus, the action presenter and the commerce presenter to a
 * ProspectCategoryListScreenFragment through its setters, one dependency per static method, with
 * no null checks and no state of its own.
 */
package com.fenlato.ui.digital_prospect.category_list;

import app.accessories.presenter.CommerceActionPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import presenters.ActionPresenter;

/**
 * Writes into the fragment's injected properties through their setters.
 */
public final class ProspectCategoryListScreenFragment_MembersInjector implements MembersInjector<ProspectCategoryListScreenFragment> {
  public static void injectEventBus(ProspectCategoryListScreenFragment instance, EventBus eventBus) {
    instance.setEventBus(eventBus);
  }

  public static void injectPresenter(ProspectCategoryListScreenFragment instance, ActionPresenter presenter) {
    instance.setPresenter(presenter);
  }

  /**
   * Separate from injectPresenter because the fragment takes both an ActionPresenter and a
   * CommerceActionPresenter.
   */
  public static void injectAccessoriesPresenter(ProspectCategoryListScreenFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.setAccessoriesPresenter(accessoriesPresenter);
  }
}
