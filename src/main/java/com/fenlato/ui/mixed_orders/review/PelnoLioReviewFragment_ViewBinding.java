/*
 * Connects two views of the fragment to their handlers: the right button to onContinueClick, and
 * the change-rep link container to onChangeRepLinkContainerClick. The constructor looks each view
 * up under the given root and fails if either is missing. It gives each view a debouncing listener
 * so repeat taps don't fire twice. unbind clears the target and both listeners, so neither view
 * calls back into the fragment afterwards.
 */
package com.fenlato.ui.mixed_orders.review;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class PelnoLioReviewFragment_ViewBinding implements Unbinder {
  private PelnoLioReviewFragment target;

  private View rightButton;

  private View changeRepLinkContainer;

  public PelnoLioReviewFragment_ViewBinding(final PelnoLioReviewFragment target,
      View source) {
    this.target = target;
    rightButton = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClick'");
    rightButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    changeRepLinkContainer = Utils.findRequiredView(source, R.id.changeRepLinkContainer, "method 'onChangeRepLinkContainerClick'");
    changeRepLinkContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeRepLinkContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    rightButton.setOnClickListener(null);
    rightButton = null;
    changeRepLinkContainer.setOnClickListener(null);
    changeRepLinkContainer = null;
  }
}
