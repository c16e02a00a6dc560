/*
 * Sets UpgradeFragment's package-private presenter field directly; it is the only dependency that
 * onLaterClicked needs.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.launcher.presenter.ActionRequestPresenter;

public final class UpgradeFragment_MembersInjector implements MembersInjector<UpgradeFragment> {
  public static void injectPresenter(UpgradeFragment instance, ActionRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
