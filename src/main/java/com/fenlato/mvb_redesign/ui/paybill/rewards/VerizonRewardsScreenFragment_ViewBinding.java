/*
 * Connects four clickable views in a fragment's layout to that fragment's click methods, and
 * detaches them again on unbind. The constructor looks up each view by id in the given root view
 * and wraps each fragment call in a DebouncingOnClickListener, which drops rapid repeat taps.
 * unbind clears the target before touching the views, so it can succeed only once per binding.
 * After that it removes each listener and drops each view reference, so the binding no longer
 * holds on to the layout.
 */
package com.fenlato.mvb_redesign.ui.paybill.rewards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class VerizonRewardsScreenFragment_ViewBinding implements Unbinder {
  private VerizonRewardsScreenFragment target;

  private View rightButton;

  private View visitFaqLink;

  private View leftButton;

  private View visitFnboLink;

  public VerizonRewardsScreenFragment_ViewBinding(final VerizonRewardsScreenFragment fragment,View source) {
    this.target = fragment;
    // findRequiredView throws if the id is missing from the source view; the quoted text names the
    // bound method in that error message.
    View view = Utils.findRequiredView(source, R.id.rightButton, "method 'primaryButtonClicked'");
    this.rightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.primaryButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.visitFAQ, "method 'visitFAQClicked'");
    this.visitFaqLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.visitFAQClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'secondaryButtonClicked'");
    this.leftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.secondaryButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.visitFNBOLink, "method 'visitFNBOClick'");
    this.visitFnboLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.visitFNBOClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed before the reference is dropped; otherwise the view would keep the
    // anonymous listener and, through it, the fragment.
    this.rightButton.setOnClickListener(null);
    this.rightButton = null;
    this.visitFaqLink.setOnClickListener(null);
    this.visitFaqLink = null;
    this.leftButton.setOnClickListener(null);
    this.leftButton = null;
    this.visitFnboLink.setOnClickListener(null);
    this.visitFnboLink = null;
  }
}
