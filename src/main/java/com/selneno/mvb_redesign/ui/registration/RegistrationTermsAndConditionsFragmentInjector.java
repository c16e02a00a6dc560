/*
 * Static setters that store the greenrobot EventBus and the AccountService in the @Inject fields
 * eventBus and presenter of RegistrationTermsAndConditionsFragment.
 */
package com.selneno.mvb_redesign.ui.registration;

import app.service.AccountService;

public final class RegistrationTermsAndConditionsFragmentInjector implements injection.MembersInjector<RegistrationTermsAndConditionsFragment> {
  public static void injectEventBus(RegistrationTermsAndConditionsFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(RegistrationTermsAndConditionsFragment instance, AccountService presenter) {
    instance.presenter = presenter;
  }
}
