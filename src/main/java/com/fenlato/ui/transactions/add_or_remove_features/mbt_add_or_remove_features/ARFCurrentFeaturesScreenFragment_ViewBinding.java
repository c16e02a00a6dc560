/*
 * Connects the fragment to its inflated layout: it looks up the list and the two footer buttons,
 * stores the list and left button in the fragment's fields, and routes clicks on both buttons to
 * onButtonClicked through debouncing listeners. unbind reverses all of this and may run only once
 * per binding.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class ARFCurrentFeaturesScreenFragment_ViewBinding implements Unbinder {
  private ARFCurrentFeaturesScreenFragment target;

  private View leftButtonView;

  private View rightButtonView;

  public ARFCurrentFeaturesScreenFragment_ViewBinding(final ARFCurrentFeaturesScreenFragment target,
      View source) {
    this.target = target;

    // Required lookups throw if the view id is missing or has the wrong type, so the layout must
    // contain the list and both buttons.
    target.rvCurrentFeatures = Utils.findRequiredViewAsType(source, R.id.rv_CurrentFeatures, "field 'rvCurrentFeatures'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onButtonClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onButtonClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ARFCurrentFeaturesScreenFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCurrentFeatures = null;
    target.leftButton = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
