/*
 * Static helpers assign the event bus and action dispatcher directly into the fragment's fields,
 * so those fields must stay package-visible.
 */
package com.fenlato.mvb_redesign.ui.dradenix.calling_line_id;

import app.selravan.DradeNixActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

public final class FragGarteRenIdInitScreen_MembersInjector implements MembersInjector<FragGarteRenIdInitScreen> {
  public static void injectEventBus(FragGarteRenIdInitScreen instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGarteRenIdService(FragGarteRenIdInitScreen instance,
      DradeNixActionDispatcher garteRenIdService) {
    instance.garteRenIdService = garteRenIdService;
  }
}
