/*
 * Writes the presenter and event bus into FragmentVelraTraOverview by direct field assignment, one
 * static method each.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import org.greenrobot.eventbus.EventBus;

public final class OverviewFragment_MembersInjector implements MembersInjector<FragmentVelraTraOverview> {
  public static void injectPresenter(FragmentVelraTraOverview instance,
      VelraTraPresenter presenter) {
    // The presenter goes into the field named navigator, which buttonClick uses.
    instance.navigator = presenter;
  }

  public static void injectEventBus(FragmentVelraTraOverview instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
