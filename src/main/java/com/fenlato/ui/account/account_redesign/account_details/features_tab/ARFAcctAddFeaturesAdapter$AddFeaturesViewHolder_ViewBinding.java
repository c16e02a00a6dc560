/*
 * Binds the views of one feature row to the holder's fields by resource id, and clears those
 * fields again in unbind. The constructor fills every field, and unbind may run only once per
 * binding.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Holds the target holder so that unbind can reach its fields; the field is null once unbind has
 * run.
 */
public class ARFAcctAddFeaturesAdapter$AddFeaturesViewHolder_ViewBinding implements Unbinder {
    private ARFAcctAddFeaturesAdapter.AddFeaturesViewHolder target;

    public ARFAcctAddFeaturesAdapter$AddFeaturesViewHolder_ViewBinding(ARFAcctAddFeaturesAdapter.AddFeaturesViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. A row layout without one of these ids fails here with an
        // exception that names the field, so no field is left null.
        target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
        target.addfeaturecheckbox = Utils.findRequiredViewAsType(source, R.id.addfeaturecheckbox, "field 'addfeaturecheckbox'", CheckBox.class);
        target.featureNameLbl = Utils.findRequiredViewAsType(source, R.id.featureNameLbl, "field 'featureNameLbl'", MVBTextView.class);
        target.priceTagLbl = Utils.findRequiredViewAsType(source, R.id.priceTagLbl, "field 'priceTagLbl'", MVBTextView.class);
        target.subfeatures = Utils.findRequiredViewAsType(source, R.id.subfeatures, "field 'subfeatures'", MVBTextView.class);
        target.hyperLinkLbl = Utils.findRequiredViewAsType(source, R.id.hyperLinkLbl, "field 'hyperLinkLbl'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        ARFAcctAddFeaturesAdapter.AddFeaturesViewHolder target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutMain = null;
        target.addfeaturecheckbox = null;
        target.featureNameLbl = null;
        target.priceTagLbl = null;
        target.subfeatures = null;
        target.hyperLinkLbl = null;
    }
}
