/*
 * Binds a purchase-option row holder to its inflated row view and later releases those references.
 * The constructor finds the radio button and three text views by id and writes them straight into
 * the holder's package-private fields. unbind clears those fields again; it must come after
 * construction and may run only once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XupPurchaseOptionsAdapter$PurchaseOptionHolder_ViewBinding implements Unbinder {

    private XupPurchaseOptionsAdapter.PurchaseOptionHolder target;

    public XupPurchaseOptionsAdapter$PurchaseOptionHolder_ViewBinding(
            XupPurchaseOptionsAdapter.PurchaseOptionHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a row layout that lacks one of these ids, or has a view of
        // another type there, fails here rather than leaving a null field.
        target.rdButtonLineList = Utils.findRequiredViewAsType(source, R.id.radioButtonLbl, "field 'rdButtonLineList'", RadioButton.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.titleLbl, "field 'tvHeader'", MVBTextView.class);
        target.tvSubHeader = Utils.findRequiredViewAsType(source, R.id.subTitleLbl, "field 'tvSubHeader'", MVBTextView.class);
        target.secondaryDescriptionTv = Utils.findRequiredViewAsType(source, R.id.secondaryDescriptionTv, "field 'secondaryDescriptionTv'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        XupPurchaseOptionsAdapter.PurchaseOptionHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any second unbind hit the exception above.
        this.target = null;
        target.rdButtonLineList = null;
        target.tvHeader = null;
        target.tvSubHeader = null;
        target.secondaryDescriptionTv = null;
    }
}
