/*
 * Connects the retrieve-features fragment's view fields to the views in its inflated layout, and
 * clears them again. The constructor looks up each id in source and fails if a view is absent or
 * of the wrong type. unbind nulls every field and may run only once per binding.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

@SuppressWarnings("ALL")
public class ARFRetrieveFeaturesScreenFragment_ViewBinding implements Unbinder {
  private ARFRetrieveFeaturesScreenFragment target;

  @UiThread
  public ARFRetrieveFeaturesScreenFragment_ViewBinding(ARFRetrieveFeaturesScreenFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field only for the error raised when the id is not found in
    // source.
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.headerDividerLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDividerLine'");
    target.recyclerViewInternational = Utils.findRequiredViewAsType(source, R.id.recyclerView_International, "field 'recyclerViewInternational'", RecyclerView.class);
    target.errorMessageLayout = Utils.findRequiredView(source, R.id.errorMessageLayout, "field 'errorMessageLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARFRetrieveFeaturesScreenFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
    target.headerDividerLine = null;
    target.recyclerViewInternational = null;
    target.errorMessageLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
  }
}
