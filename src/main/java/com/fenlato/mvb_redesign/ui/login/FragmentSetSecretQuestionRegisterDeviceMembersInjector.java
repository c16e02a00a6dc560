/*
 * Static setters that write each dependency straight into a field of
 * FragmentSetSecretQuestionRegisterDevice: an event bus into eventBus and an AccountService into
 * questionPresenter. Neither checks its argument, so a null or repeated call simply overwrites the
 * field.
 */
package com.fenlato.mvb_redesign.ui.login;

import app.service.AccountService;
import eventbus.AppEventBus;
import injection.FieldInjector;

public final class FragmentSetSecretQuestionRegisterDeviceMembersInjector implements
    FieldInjector<FragmentSetSecretQuestionRegisterDevice> {
  public static void injectViewModelFactory(
      FragmentSetSecretQuestionRegisterDevice instance, org.greenrobot.eventbus.EventBus viewModelFactory) {
    instance.eventBus = viewModelFactory;
  }

  public static void injectSecretQuestionRepository(
      FragmentSetSecretQuestionRegisterDevice instance, AccountService secretQuestionRepository) {
    instance.questionPresenter = secretQuestionRepository;
  }
}
