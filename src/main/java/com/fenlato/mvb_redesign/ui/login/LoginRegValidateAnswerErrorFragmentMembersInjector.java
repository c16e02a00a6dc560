/*
 * Static setters that store an event bus and a LauncherPresenter into fields of
 * LoginRegValidateAnswerErrorFragment. The presenter is kept in the field named navigator, and
 * each call overwrites the field with no check.
 */
package com.fenlato.mvb_redesign.ui.login;

import app.launcher.presenter.LauncherPresenter;
import eventbus.AppEventBus;
import injection.FieldInjector;

public final class LoginRegValidateAnswerErrorFragmentMembersInjector implements
    FieldInjector<LoginRegValidateAnswerErrorFragment> {
  public static void injectViewModelFactory(
      LoginRegValidateAnswerErrorFragment instance, org.greenrobot.eventbus.EventBus viewModelFactory) {
    instance.eventBus = viewModelFactory;
  }

  public static void injectValidationHelper(
      LoginRegValidateAnswerErrorFragment instance, LauncherPresenter validationHelper) {
    instance.navigator = validationHelper;
  }
}
