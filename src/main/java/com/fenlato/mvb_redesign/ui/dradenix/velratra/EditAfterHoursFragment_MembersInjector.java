package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import ww.c_2;

/**
 * Each method sets one package-visible field of FragmentVelraTraEditAfterHours and stores
 * its value as given.
 */
public final class EditAfterHoursFragment_MembersInjector implements MembersInjector<FragmentVelraTraEditAfterHours> {
  public static void injectPresenter(FragmentVelraTraEditAfterHours instance,
      VelraTraPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentVelraTraEditAfterHours instance,
      c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
