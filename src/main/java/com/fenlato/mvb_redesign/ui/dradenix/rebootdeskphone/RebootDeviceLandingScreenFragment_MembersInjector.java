/*
 * Writes an event dispatcher and a SharedPreferences object straight into the matching
 * package-visible fields of a RebootDeviceLandingScreenFragment through two static methods, so the
 * fragment needs no setters of its own.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import android.content.SharedPreferences;

import eventbus.EventDispatcher;
import injection.Injector;

public final class RebootDeviceLandingScreenFragment_MembersInjector implements Injector<RebootDeviceLandingScreenFragment> {
  public static void injectEventBus(RebootDeviceLandingScreenFragment instance, EventDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(RebootDeviceLandingScreenFragment instance, SharedPreferences preferences) {
    instance.sharedPreferences = preferences;
  }
}
