package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import eventbus.EventBus;

/**
 * Each method sets one package-visible field of FragmentVelraTraEditDetails and stores its
 * value as given.
 */
public final class EditDetailsFragment_MembersInjector implements MembersInjector<FragmentVelraTraEditDetails> {
  public static void injectPresenter(FragmentVelraTraEditDetails instance,
      VelraTraPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentVelraTraEditDetails instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
