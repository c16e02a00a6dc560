package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import org.greenrobot.eventbus.EventBus;

/**
 * Targets FragmentVelraTraAvailableLinesFragment, even though this injector's name is
 * shorter. It writes eventBus directly with no null check.
 */
public final class AvailableLinesFragment_MembersInjector implements MembersInjector<FragmentVelraTraAvailableLinesFragment> {
  public static void injectEventBus(FragmentVelraTraAvailableLinesFragment instance,
      eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
