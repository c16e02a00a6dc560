/*
 * Static setters that put an EventBus, presenter and SharedPreferences into a
 * FragmentVONExtensionDetails's package-visible fields; eventBus must be set before the fragment's
 * onStart uses it.
 */
package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import android.content.SharedPreferences;

import app.presenter.dradenix.DradeNixPresenter;

import org.greenrobot.eventbus.EventBus;

public final class FragmentVONExtensionDetails_MembersInjector implements injection.MembersInjector<FragmentVONExtensionDetails> {

  public static void injectEventBus(FragmentVONExtensionDetails targetClass, EventBus eventBus) {
    targetClass.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentVONExtensionDetails targetClass, DradeNixPresenter pres) {
    targetClass.presenter = pres;
  }

  public static void injectSharedPreferences(FragmentVONExtensionDetails targetClass, SharedPreferences prefs) {
    targetClass.sharedPreferences = prefs;
  }
}
