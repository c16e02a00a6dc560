/*
 * Binds the review fragment's list and two buttons from its inflated view and routes the buttons'
 * clicks to its reboot and back handlers. The constructor must run once the view exists. unbind,
 * allowed only once, clears the fragment's fields and detaches the listeners so the view no longer
 * holds the fragment.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.util.CustomButtonNew;

public class RebootDeviceReviewDetailsFragment_ViewBinding implements Unbinder {
  private RebootDeviceReviewDetailsFragment target;

  private View leftButtonView;

  private View rightButtonView;

  public RebootDeviceReviewDetailsFragment_ViewBinding(RebootDeviceReviewDetailsFragment target,
                                                       View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, so a layout lacking any of these views fails
    // at bind time rather than on first use.
    target.recyclerview = Utils.findRequiredViewAsType(source, ViewIds.call_forward_recycle_view, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'rebootDevice'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another, which keeps a
    // double tap from calling rebootDevice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rebootDevice();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.leftButton, "field 'leftButton' and method 'onBackClick'");
    target.leftButton = Utils.castView(view, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    RebootDeviceReviewDetailsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rightButton = null;
    target.leftButton = null;

    // The stored views are used here because the fragment's fields were just set to null.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
