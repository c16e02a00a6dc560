/*
 * Stores injected dependencies into FragmentVelraTraCustomKeyConfiguration by plain field writes,
 * one static method per field, with no checks on the values passed in.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import org.greenrobot.eventbus.EventBus;

public final class CustomKeyConfigurationFragment_MembersInjector implements MembersInjector<FragmentVelraTraCustomKeyConfiguration> {
  /**
   * The presenter is stored in the field actionRequester, so that is the name the fragment reads
   * it under.
   */
  public static void injectPresenter(FragmentVelraTraCustomKeyConfiguration instance,
      VelraTraPresenter presenter) {
    instance.actionRequester = presenter;
  }

  public static void injectEventBus(FragmentVelraTraCustomKeyConfiguration instance,
      eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
