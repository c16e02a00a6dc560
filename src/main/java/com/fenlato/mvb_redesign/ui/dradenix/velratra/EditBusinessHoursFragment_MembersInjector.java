package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import org.greenrobot.eventbus.EventBus;

/**
 * Each method sets one package-visible field of FragmentVelraTraEditBusinessHours and
 * stores its value as given.
 */
public final class EditBusinessHoursFragment_MembersInjector implements MembersInjector<FragmentVelraTraEditBusinessHours> {
  public static void injectPresenter(FragmentVelraTraEditBusinessHours instance,
      VelraTraPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentVelraTraEditBusinessHours instance,
      eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
