/*
 * Sets a fragment's eventBus field to the given MessageBus, assigning whatever is passed without
 * any check.
 */
package com.fenlato.ui.common;

import injection.Injector;

import eventbus.MessageBus;

public final class MvbProgressDialogFragment_MembersInjector implements Injector<MvbProgressDialogFragment> {
  public static void injectEventBus(MvbProgressDialogFragment instance, MessageBus eventBus) {
    instance.eventBus = eventBus;
  }
}
