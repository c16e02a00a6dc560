package com.fenlato.ui.transactions.reset_voice_mail_pwd;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes presenter and eventBus straight into the fragment's fields, so those fields must remain
 * non-private.
 */
public final class RVMPLandingScreenFragment_MembersInjector implements MembersInjector<RVMPLandingScreenFragment> {
  public static void injectPresenter(RVMPLandingScreenFragment instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(RVMPLandingScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
