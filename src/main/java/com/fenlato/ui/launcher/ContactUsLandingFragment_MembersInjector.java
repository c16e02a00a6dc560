/*
 * Fills a ContactUsLandingFragment's eventBus field with an events.EventDispatcher and its
 * presenter field with a FeedRequestController. Each one is set by direct assignment in its own
 * static method.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.feed.FeedRequestController;

import org.greenrobot.eventbus.EventBus;

public final class ContactUsLandingFragment_MembersInjector implements MembersInjector<ContactUsLandingFragment> {

  public static void injectEventBus(ContactUsLandingFragment instance, events.EventDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ContactUsLandingFragment instance,
      FeedRequestController presenter) {
    instance.presenter = presenter;
  }
}
