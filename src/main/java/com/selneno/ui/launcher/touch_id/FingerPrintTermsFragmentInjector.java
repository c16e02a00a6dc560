/*
 * Stores the injected LauncherPresenter in FingerPrintTermsFragment's helper field.
 */
package com.selneno.ui.launcher.touch_id;

import app.launcher.presenter.LauncherPresenter;

public final class FingerPrintTermsFragmentInjector implements injection.MembersInjector<FingerPrintTermsFragment> {
  public static void injectHelper(FingerPrintTermsFragment instance, LauncherPresenter helper) {
    instance.helper = helper;
  }
}
