/*
 * Looks up the feature row's radio button, title, subtitle and learn-more text in the source view
 * by id, checks each has the expected type and stores it in the holder's fields; unbind sets those
 * fields back to null.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CIPFeaturesRecyclerViewAdapter$CIPFeaturesSubItemViewHolder_ViewBinding implements Unbinder {
  private CIPFeaturesRecyclerViewAdapter.CIPFeaturesSubItemViewHolder target;

  public CIPFeaturesRecyclerViewAdapter$CIPFeaturesSubItemViewHolder_ViewBinding(
      CIPFeaturesRecyclerViewAdapter.CIPFeaturesSubItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or its view has another
    // type, so a renamed id in the layout breaks binding rather than leaving a null field.
    target.checkboxFeature = Utils.findRequiredViewAsType(source, R.id.checkbox_Feature, "field 'checkboxFeature'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    target.linkMore = Utils.findRequiredViewAsType(source, R.id.link_More, "field 'linkMore'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    CIPFeaturesRecyclerViewAdapter.CIPFeaturesSubItemViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxFeature = null;
    target.title = null;
    target.subTitle = null;
    target.linkMore = null;
  }
}
