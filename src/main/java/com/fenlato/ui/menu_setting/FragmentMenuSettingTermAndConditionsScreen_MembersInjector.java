/*
 * Sets the event bus of FragmentMenuSettingTermAndConditionsScreen by direct field assignment,
 * with no null check.
 */
package com.fenlato.ui.menu_setting;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FragmentMenuSettingTermAndConditionsScreen_MembersInjector
    implements MembersInjector<FragmentMenuSettingTermAndConditionsScreen> {
  public static void injectEventBus(FragmentMenuSettingTermAndConditionsScreen instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
