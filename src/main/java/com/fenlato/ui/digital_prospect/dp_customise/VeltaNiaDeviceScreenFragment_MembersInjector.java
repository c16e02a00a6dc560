package com.fenlato.ui.digital_prospect.dp_customise;

import injection.MembersInjector;

import presenter.ActionPresenter;

/**
 * Writes into the fragment's field, so dpPresenter must not become private.
 */
public final class VeltaNiaDeviceScreenFragment_MembersInjector implements MembersInjector<VeltaNiaDeviceScreenFragment> {
  public static void injectDpPresenter(VeltaNiaDeviceScreenFragment instance, ActionPresenter dpPresenter) {
    instance.dpPresenter = dpPresenter;
  }
}
