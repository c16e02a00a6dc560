/*
 * Static setters that place an event bus and an AccountService into fields of
 * LoginSimpVerifyOTPFragment. The AccountService is kept in the field named presenter, and neither
 * setter checks for null.
 */
package com.fenlato.mvb_redesign.ui.login;

import app.service.AccountService;
import eventbus.AppEventBus;
import injection.FieldInjector;

public final class LoginSimpVerifyOTPFragmentMembersInjector implements
    FieldInjector<LoginSimpVerifyOTPFragment> {
  public static void injectViewModelFactory(LoginSimpVerifyOTPFragment instance,
      org.greenrobot.eventbus.EventBus viewModelFactory) {
    instance.eventBus = viewModelFactory;
  }

  public static void injectSecretQuestionRepository(LoginSimpVerifyOTPFragment instance,
      AccountService secretQuestionRepository) {
    instance.presenter = secretQuestionRepository;
  }
}
