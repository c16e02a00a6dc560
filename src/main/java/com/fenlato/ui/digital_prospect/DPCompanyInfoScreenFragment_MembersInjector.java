/*
 * Static helpers assign an event bus and an action presenter straight into a company info
 * fragment's fields. Either may be called first, since each touches only its own field.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPCompanyInfoScreenFragment_MembersInjector implements MembersInjector<DPCompanyInfoScreenFragment> {
  public static void injectEventBus(DPCompanyInfoScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPCompanyInfoScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
