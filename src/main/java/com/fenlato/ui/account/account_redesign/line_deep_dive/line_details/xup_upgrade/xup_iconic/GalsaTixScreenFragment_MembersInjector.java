/*
 * Assigns the supplied EventBus to the fragment's eventBus field; the field stays unset until this
 * runs.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class GalsaTixScreenFragment_MembersInjector
    implements MembersInjector<GalsaTixScreenFragment> {
  public static void injectEventBus(GalsaTixScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
