/*
 * Gives the dependency injector a static setter that stores the supplied EventBus in the
 * package-visible eventBus field of a FragmentAvailableLinesScreen.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import eventbus.EventBus;
import injection.MembersInjector;

public final class FragmentAvailableLinesScreen_MembersInjector
    implements MembersInjector<FragmentAvailableLinesScreen> {

  public static void injectEventBus(FragmentAvailableLinesScreen instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
