/*
 * Static setters that place an event bus, a contact-info presenter and shared preferences into an
 * ISPUStoreInfoFragment's package-visible fields. Each one only assigns, so calling it again
 * overwrites the earlier value.
 */
package com.fenlato.ui.ispu;

import android.content.SharedPreferences;

import eventbus.EventBus;

import injection.MembersInjector;

import presenter.ContactInfoPresenter;

public final class ISPUStoreInfoFragment_MembersInjector implements MembersInjector<ISPUStoreInfoFragment> {
   public static void injectEventBus(ISPUStoreInfoFragment instance, EventBus eventBus) {
      instance.eventBus = eventBus;
   }

   public static void injectPresenter(ISPUStoreInfoFragment instance, ContactInfoPresenter presenter) {
      instance.presenter = presenter;
   }

   public static void injectSharedPreferences(ISPUStoreInfoFragment instance, SharedPreferences sharedPreferences) {
      instance.sharedPreferences = sharedPreferences;
   }
}
