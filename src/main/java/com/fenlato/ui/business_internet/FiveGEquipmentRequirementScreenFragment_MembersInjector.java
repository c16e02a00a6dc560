/*
 * Two static setters assign a FiveGNoticePresenter and an event bus to a
 * FiveGEquipmentRequirementScreenFragment. Unlike most screens in this package, its presenter
 * field takes the notice presenter type.
 */
package com.fenlato.ui.business_internet;

import injection.MembersInjector;

import eventbus.EventBus;

import equipment.FiveGNoticePresenter;

public final class FiveGEquipmentRequirementScreenFragment_MembersInjector implements MembersInjector<FiveGEquipmentRequirementScreenFragment> {
  public static void injectPresenter(FiveGEquipmentRequirementScreenFragment instance,
      FiveGNoticePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGEquipmentRequirementScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
