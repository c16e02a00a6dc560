/*
 * Fills the eight view fields of one allowance row holder with the views found by ID under the
 * row's root view, and sets them back to null on unbind. No click handling is connected here. The
 * holder attaches its own row tap listener after this binding has run.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CPCAllowanceRecyclerViewAdapter$CPCAllowanceListItemsViewHolder_ViewBinding implements Unbinder {
    private CPCAllowanceRecyclerViewAdapter.CPCAllowanceListItemsViewHolder target;

    /**
     * Each lookup throws if the row layout has no view with that ID, or if the view is not the
     * expected class. The cpc_allowance_row_item layout must therefore contain all eight IDs.
     */
    public CPCAllowanceRecyclerViewAdapter$CPCAllowanceListItemsViewHolder_ViewBinding(CPCAllowanceRecyclerViewAdapter.CPCAllowanceListItemsViewHolder target, View source) {
        this.target = target;

        // The row's root layout is bound so that the holder can attach its row tap listener to it.
        target.mtnListMainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mtnListMainRelativeLayout, "field 'mtnListMainRelativeLayout'", RelativeLayout.class);
        target.radioSelectAllowance = Utils.findRequiredViewAsType(source, R.id.radio_selectallowance, "field 'radioSelectAllowance'", ImageView.class);
        target.txtAllowanceDesc = Utils.findRequiredViewAsType(source, R.id.txt_allowancedesc, "field 'txtAllowanceDesc'", MVBTextView.class);
        target.txtRetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_retail_price, "field 'txtRetailPrice'", MVBTextView.class);
        target.txtActualPrice = Utils.findRequiredViewAsType(source, R.id.txt_actual_price, "field 'txtActualPrice'", MVBTextView.class);
        target.allowedLinesTxt = Utils.findRequiredViewAsType(source, R.id.allowedlinestxt, "field 'allowedLinesTxt'", MVBTextView.class);
        target.btnLearnMore = Utils.findRequiredViewAsType(source, R.id.btn_learnmore, "field 'btnLearnMore'", MVBTextView.class);
        target.titleRightArrowBtn = Utils.findRequiredViewAsType(source, R.id.titleRightArrowBtn, "field 'titleRightArrowBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        CPCAllowanceRecyclerViewAdapter.CPCAllowanceListItemsViewHolder target = this.target;
        // A second unbind throws IllegalStateException, because target was set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mtnListMainRelativeLayout = null;
        target.radioSelectAllowance = null;
        target.txtAllowanceDesc = null;
        target.txtRetailPrice = null;
        target.txtActualPrice = null;
        target.allowedLinesTxt = null;
        target.btnLearnMore = null;
        target.titleRightArrowBtn = null;
    }
}
