/*
 * Looks up the header row's container, title text and expand/collapse icon in the source view by
 * id, checks each has the expected type and stores it in the holder's fields; unbind sets those
 * fields back to null.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CIPFeaturesRecyclerViewAdapter$CIPFeaturesHeaderViewHolder_ViewBinding implements Unbinder {
  private CIPFeaturesRecyclerViewAdapter.CIPFeaturesHeaderViewHolder target;

  public CIPFeaturesRecyclerViewAdapter$CIPFeaturesHeaderViewHolder_ViewBinding(
      CIPFeaturesRecyclerViewAdapter.CIPFeaturesHeaderViewHolder target, View source) {
    this.target = target;

    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.checkBoxExpansion = Utils.findRequiredViewAsType(source, R.id.checkBox_Accordian, "field 'checkBoxExpansion'", ImageView.class);
  }

  @Override
  public void unbind() {
    CIPFeaturesRecyclerViewAdapter.CIPFeaturesHeaderViewHolder target = this.target;
    // Target is nulled on the first call, so only the first unbind clears the holder's fields and
    // any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutMain = null;
    target.title = null;
    target.checkBoxExpansion = null;
  }
}
