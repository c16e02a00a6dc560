/*
 * Binds the seven views of one feature row into a FeaturesViewHolder and releases them again. The
 * constructor looks up each view by id in the inflated row as a required view of the stated type.
 * unbind nulls every field and may run only once per binding.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ARFAcctCurrentFeaturesAdapter$FeaturesViewHolder_ViewBinding implements Unbinder {
  private ARFAcctCurrentFeaturesAdapter.FeaturesViewHolder target;

  public ARFAcctCurrentFeaturesAdapter$FeaturesViewHolder_ViewBinding(
      ARFAcctCurrentFeaturesAdapter.FeaturesViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing from the
    // row or the view has another type, so a layout change shows up here.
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
    ARFAcctCurrentFeaturesAdapter.FeaturesViewHolder target = this.target;
    // A second unbind throws instead of passing quietly, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared, so this binding no longer
    // keeps the holder reachable.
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
