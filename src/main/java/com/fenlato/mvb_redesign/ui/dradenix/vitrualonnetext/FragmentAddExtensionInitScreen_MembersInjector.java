/*
 * Writes a FragmentAddExtensionInitScreen's event bus and presenter straight into its fields
 * through static setters, so those fields must stay non-private and in this package.
 */
package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import app.presenter.dradenix.DradeNixPresenter;

import org.greenrobot.eventbus.EventBus;

public final class FragmentAddExtensionInitScreen_MembersInjector implements injection.MembersInjector<FragmentAddExtensionInitScreen> {

  public static void injectEventBus(FragmentAddExtensionInitScreen targetClass, EventBus eventBus) {
    targetClass.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentAddExtensionInitScreen targetClass, DradeNixPresenter pres) {
    // The presenter is stored in the field named dradeNixService.
    targetClass.dradeNixService = pres;
  }


}
