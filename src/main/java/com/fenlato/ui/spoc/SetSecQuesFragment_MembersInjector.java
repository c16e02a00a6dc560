/*
 * Static setter that assigns SetSecQuesFragment's package-visible presenter field from the given
 * DeliveryOptionsHandler.
 */
package com.fenlato.ui.spoc;

import injection.MembersInjector;

import spoc.DeliveryOptionsHandler;

public final class SetSecQuesFragment_MembersInjector implements MembersInjector<SetSecQuesFragment> {
  public static void injectPresenter(SetSecQuesFragment instance, DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }
}
