/*
 * Static setters that fill SetSecImgFragment's three injected fields, presenter, eventBus and
 * securityImgPresenter. The fields are package-visible, so these methods in the same package can
 * assign them directly.
 */
package com.fenlato.ui.spoc;

import injection.MembersInjector;

import feed.FeedLandingPresenter;

import eventbus.EventBus;

import spoc.DeliveryOptionsHandler;

public final class SetSecImgFragment_MembersInjector implements MembersInjector<SetSecImgFragment> {
  public static void injectPresenter(SetSecImgFragment instance, FeedLandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(SetSecImgFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecurityImgPresenter(SetSecImgFragment instance,
      DeliveryOptionsHandler securityImgPresenter) {
    instance.securityImgPresenter = securityImgPresenter;
  }
}
