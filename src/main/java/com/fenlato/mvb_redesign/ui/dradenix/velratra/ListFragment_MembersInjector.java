package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import eventbus.EventBus;

/**
 * Each method sets one package-visible field of FragmentVelraTraList and stores its value
 * as given.
 */
public final class ListFragment_MembersInjector implements MembersInjector<FragmentVelraTraList> {
  public static void injectPresenter(FragmentVelraTraList instance,
      VelraTraPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentVelraTraList instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
