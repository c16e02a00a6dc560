/*
 * Stores the given event bus in LivePreviewFragment's package-visible scanPresenter field, where
 * the fragment posts its scan outcomes.
 */
package com.fenlato.mvb_redesign.ui.paybill.scancard;

import org.greenrobot.eventbus.EventBus;

public final class LivePreviewFragmentMembersInjector implements injection.MembersInjector<LivePreviewFragment> {
  public static void injectScanPresenter(LivePreviewFragment instance, EventBus scanPresenter) {
    instance.scanPresenter = scanPresenter;
  }
}
