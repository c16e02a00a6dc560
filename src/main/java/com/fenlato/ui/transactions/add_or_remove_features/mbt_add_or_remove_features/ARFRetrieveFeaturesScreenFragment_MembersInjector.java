/*
 * Places the presenter and event bus into the retrieve-features fragment's @Inject fields. Each
 * static method writes one field directly, so those fields must stay non-private and in this
 * package.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

@SuppressWarnings("ALL")
public final class ARFRetrieveFeaturesScreenFragment_MembersInjector implements MembersInjector<ARFRetrieveFeaturesScreenFragment> {
  public static  void injectCyraLinPresenter(ARFRetrieveFeaturesScreenFragment instance, CyraLinPresenter cyraLinPresenter) {
    instance.cyraLinPresenter = cyraLinPresenter;
  }

  public static  void injectEventBus(ARFRetrieveFeaturesScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
