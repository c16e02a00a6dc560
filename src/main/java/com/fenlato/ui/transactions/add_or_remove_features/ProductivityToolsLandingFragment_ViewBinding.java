/*
 * Connects the fragment's six view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id under source. A required lookup throws when the id is missing,
 * or, for typed fields, when the view has the wrong class. unbind nulls every field so the
 * fragment holds no views afterwards, and it may run only once per binding.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ProductivityToolsLandingFragment_ViewBinding implements Unbinder {
  private ProductivityToolsLandingFragment target;

  public ProductivityToolsLandingFragment_ViewBinding(ProductivityToolsLandingFragment target,
      View source) {
    this.target = target;

    target.headerDividerLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDividerLine'");
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.recyclerViewProductivity = Utils.findRequiredViewAsType(source, R.id.recyclerView_Productivity, "field 'recyclerViewProductivity'", RecyclerView.class);
    target.errorMessageLayout = Utils.findRequiredView(source, R.id.errorMessageLayout, "field 'errorMessageLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ProductivityToolsLandingFragment target = this.target;
    // Clearing target below means a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerDividerLine = null;
    target.layoutHeader = null;
    target.recyclerViewProductivity = null;
    target.errorMessageLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
  }
}
