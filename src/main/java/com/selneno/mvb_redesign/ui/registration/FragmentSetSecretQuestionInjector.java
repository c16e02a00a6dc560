/*
 * A single static setter stores the injected AccountService in FragmentSetSecretQuestion's
 * presenter field.
 */
package com.selneno.mvb_redesign.ui.registration;

import app.service.AccountService;

public final class FragmentSetSecretQuestionInjector implements injection.MembersInjector<FragmentSetSecretQuestion> {
  public static void injectPresenter(FragmentSetSecretQuestion instance, AccountService presenter) {
    instance.presenter = presenter;
  }
}
