/*
 * Static setters that copy the presenter, event bus and shared preferences straight into the
 * fragment's injected fields. Because they write the fields directly, those fields cannot be
 * private.
 */
package com.fenlato.ui.ispu;

import android.content.SharedPreferences;

import injection.MembersInjector;

import presenters.ContactInfoPresenter;

import eventbus.EventBus;

public final class ISPUContactInfoFragment_MembersInjector
    implements MembersInjector<ISPUContactInfoFragment> {

  public static void injectPresenter(ISPUContactInfoFragment instance, ContactInfoPresenter presenter) {
	    instance.presenter = presenter;
	  }

  public static void injectEventBus(ISPUContactInfoFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
  public static void injectSharedPreferences(ISPUContactInfoFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

}
