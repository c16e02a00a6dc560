/*
 * Writes the TimestampSender straight into the fragment's package-private presenter field.
 */
package com.fenlato.ui.spoc;

import injection.MembersInjector;

import spoc.TimestampSender;

public final class KnowMoreFragment_MembersInjector
    implements MembersInjector<KnowMoreFragment> {
  public static void injectPresenter(KnowMoreFragment instance, TimestampSender presenter) {
    instance.presenter = presenter;
  }
}
