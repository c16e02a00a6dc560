/*
 * Writes the presenter, event bus and shared preferences into package-visible fields of
 * FragmentVelraTraDradeNixSuccess. Each static method assigns one field as given, and none reads
 * another field, so the calls can run in any order.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.content.SharedPreferences;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import eventbus.EventBus;

public final class DradeNixSuccessFragment_MembersInjector implements MembersInjector<FragmentVelraTraDradeNixSuccess> {
  public static void injectPresenter(FragmentVelraTraDradeNixSuccess instance,
      VelraTraPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentVelraTraDradeNixSuccess instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The SharedPreferences value lands in the field named preferences.
   */
  public static void injectSharedPreferences(FragmentVelraTraDradeNixSuccess instance,
      SharedPreferences sharedPreferences) {
    instance.preferences = sharedPreferences;
  }
}
