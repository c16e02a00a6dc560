/*
 * Hooks the fragment's link text view to its onCaPropLinkTextClick handler and removes that hook
 * on unbind.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class GalsaTixScreenFragment_ViewBinding implements Unbinder {
  private GalsaTixScreenFragment target;

  private View linkTextView;

  public GalsaTixScreenFragment_ViewBinding(
      final GalsaTixScreenFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.link_text, "method 'onCaPropLinkTextClick'");
    linkTextView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run the reset
    // posted after the first one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaPropLinkTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the view from calling into the released fragment.
    linkTextView.setOnClickListener(null);
    linkTextView = null;
  }
}
