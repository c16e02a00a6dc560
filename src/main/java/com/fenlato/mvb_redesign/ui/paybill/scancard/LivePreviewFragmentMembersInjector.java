package com.fenlato.mvb_redesign.ui.paybill.scancard;

import ww.c_2;

public final class LivePreviewFragmentMembersInjector implements injection.MembersInjector<LivePreviewFragment> {
  /**
   * Assigns the field directly, which needs scanPresenter to be package-private.
   */
  public static void injectScanPresenter(LivePreviewFragment instance, c_2 scanPresenter) {
    instance.scanPresenter = scanPresenter;
  }
}
