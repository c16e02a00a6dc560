package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import ww.c_2;

/**
 * Each method sets one package-visible field of FragmentVelraTraList and stores its value
 * as given.
 */
public final class ListFragment_MembersInjector implements MembersInjector<FragmentVelraTraList> {
  public static void injectPresenter(FragmentVelraTraList instance,
      VelraTraPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentVelraTraList instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
