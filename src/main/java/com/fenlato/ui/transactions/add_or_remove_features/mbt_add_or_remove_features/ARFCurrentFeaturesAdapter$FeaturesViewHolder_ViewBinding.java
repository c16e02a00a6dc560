/*
 * Fills the seven view fields of one current-feature row holder from its inflated row. It runs
 * when the holder calls ButterKnife.bind in its constructor. unbind nulls the same fields and may
 * be called only once.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ARFCurrentFeaturesAdapter$FeaturesViewHolder_ViewBinding implements Unbinder {
  private ARFCurrentFeaturesAdapter.FeaturesViewHolder target;

  public ARFCurrentFeaturesAdapter$FeaturesViewHolder_ViewBinding(
    ARFCurrentFeaturesAdapter.FeaturesViewHolder target, View source) {
    this.target = target;

    // The id spelling placeholder_to_match_20dp_top_mergin must match the row layout exactly, or
    // binding fails because every view here is required.
    target.placeholderToMatch20DpTopMargin = Utils.findRequiredViewAsType(source, R.id.placeholder_to_match_20dp_top_mergin, "field 'placeholderToMatch20DpTopMargin'", FrameLayout.class);
    target.featurePlanLbl = Utils.findRequiredViewAsType(source, R.id.featurePlanLbl, "field 'featurePlanLbl'", MVBTextView.class);
    target.featureNameLbl = Utils.findRequiredViewAsType(source, R.id.featureNameLbl, "field 'featureNameLbl'", MVBTextView.class);
    target.priceTagLbl = Utils.findRequiredViewAsType(source, R.id.priceTagLbl, "field 'priceTagLbl'", MVBTextView.class);
    target.deleteIconLbl = Utils.findRequiredViewAsType(source, R.id.deleteIconLbl, "field 'deleteIconLbl'", ImageView.class);
    target.undoLbl = Utils.findRequiredViewAsType(source, R.id.undoLbl, "field 'undoLbl'", MVBTextView.class);
    target.hyperLinkLbl = Utils.findRequiredViewAsType(source, R.id.hyperLinkLbl, "field 'hyperLinkLbl'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ARFCurrentFeaturesAdapter.FeaturesViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderToMatch20DpTopMargin = null;
    target.featurePlanLbl = null;
    target.featureNameLbl = null;
    target.priceTagLbl = null;
    target.deleteIconLbl = null;
    target.undoLbl = null;
    target.hyperLinkLbl = null;
  }
}
