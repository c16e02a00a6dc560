package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import android.content.SharedPreferences;

import app.presenter.dradenix.DradeNixPresenter;

import ww.c_2;

/**
 * Assigns eventBus, presenter and sharedPreferences directly, so those fragment fields must stay
 * non-private.
 */
public final class FragmentVONExtensionDetails_MembersInjector implements injection.MembersInjector<FragmentVONExtensionDetails> {

  public static void injectEventBus(FragmentVONExtensionDetails targetClass, c_2 eventBus) {
    targetClass.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentVONExtensionDetails targetClass, DradeNixPresenter pres) {
    targetClass.presenter = pres;
  }

  public static void injectSharedPreferences(FragmentVONExtensionDetails targetClass, SharedPreferences prefs) {
    targetClass.sharedPreferences = prefs;
  }
}
