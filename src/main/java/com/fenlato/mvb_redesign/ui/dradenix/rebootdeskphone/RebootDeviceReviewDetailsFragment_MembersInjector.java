/*
 * Two static methods copy an event dispatcher and a DradeNixSuccessPresenter into the review
 * fragment's package-visible fields. Its lifecycle and click handlers later use these fields
 * unchecked, so both must run before onStart.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import eventbus.EventDispatcher;
import injection.Injector;
import presenter.DradeNixSuccessPresenter;

public final class RebootDeviceReviewDetailsFragment_MembersInjector implements Injector<RebootDeviceReviewDetailsFragment> {
  public static void injectEventBus(RebootDeviceReviewDetailsFragment instance, EventDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(RebootDeviceReviewDetailsFragment instance, DradeNixSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
