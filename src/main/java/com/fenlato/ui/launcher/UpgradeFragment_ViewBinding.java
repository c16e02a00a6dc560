/*
 * Binds UpgradeFragment's views and click handlers to a given root view and clears them again on
 * unbind. The constructor looks up three views and two buttons by id, failing fast when any is
 * missing or has the wrong type. Each button is wired to its fragment method through a debouncing
 * listener. unbind nulls the fragment's fields and removes both listeners, and a second call
 * throws IllegalStateException.
 */
package com.fenlato.ui.launcher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import app.resourceids.ViewIds;

public class UpgradeFragment_ViewBinding implements Unbinder {
  private UpgradeFragment target;

  /**
   * Kept so that unbind can detach the listeners it set.
   */
  private View laterView;

  private View upgradeNowView;

  public UpgradeFragment_ViewBinding(final UpgradeFragment target, View source) {
    this.target = target;

    View view;
    target.upgradeMessage = Utils.findRequiredViewAsType(source, ViewIds.upgrade_message, "field 'upgradeMessage'", MVBTextView.class);
    target.upgradeMessage1 = Utils.findRequiredViewAsType(source, ViewIds.upgrade_message1, "field 'upgradeMessage1'", MVBTextView.class);
    target.headerDeviderLine = Utils.findRequiredView(source, ViewIds.header_devider_line, "field 'headerDeviderLine'");
    view = Utils.findRequiredView(source, ViewIds.later_button, "method 'onLaterClicked'");
    laterView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLaterClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.upgrade_now_button, "method 'onUpgradeNowClicked'");
    upgradeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUpgradeNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a repeated unbind fails the check above.
    this.target = null;

    target.upgradeMessage = null;
    target.upgradeMessage1 = null;
    target.headerDeviderLine = null;

    laterView.setOnClickListener(null);
    laterView = null;
    upgradeNowView.setOnClickListener(null);
    upgradeNowView = null;
  }
}
