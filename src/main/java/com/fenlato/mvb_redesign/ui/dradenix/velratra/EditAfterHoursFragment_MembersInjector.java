package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import org.greenrobot.eventbus.EventBus;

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
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
