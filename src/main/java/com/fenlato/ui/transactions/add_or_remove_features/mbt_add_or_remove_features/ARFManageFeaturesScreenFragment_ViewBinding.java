/*
 * Binds the manage-features fragment to its layout: the list view goes into recyclerViewList, the
 * right button forwards its clicked view to onFooterButtonsClicked$app_playstoreRelease, and the
 * left button calls onCancelClicked with no arguments. Only the list is stored on the fragment;
 * the buttons are kept here just so unbind can detach their listeners.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class ARFManageFeaturesScreenFragment_ViewBinding implements Unbinder {
  private ARFManageFeaturesScreenFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public ARFManageFeaturesScreenFragment_ViewBinding(final ARFManageFeaturesScreenFragment target,
      View source) {
    this.target = target;

    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onFooterButtonsClicked$app_playstoreRelease'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFooterButtonsClicked$app_playstoreRelease(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ARFManageFeaturesScreenFragment target = this.target;
    // unbind clears the fragment's list field and both listeners, then the view references;
    // calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
