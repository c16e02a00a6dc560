/*
 * Fills the plan-and-protection row holder's seven view fields from an inflated row and nulls them
 * again on unbind. The holder reference is cleared before the fields, so a repeated unbind throws
 * instead of running twice.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XUPOrderSummaryFragmentPlanAndProtectionListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private XUPOrderSummaryFragmentPlanAndProtectionListAdapter.ItemViewHolder target;

    public XUPOrderSummaryFragmentPlanAndProtectionListAdapter$ItemViewHolder_ViewBinding(XUPOrderSummaryFragmentPlanAndProtectionListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the row or the view there has
        // another type, and names the field in the message.
        target.planAndProtectionContainer = Utils.findRequiredViewAsType(source, R.id.planAndProtectionContainer, "field 'planAndProtectionContainer'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", MVBTextView.class);
        // The editLbl field is bound to the editButton id, so a rename in the layout or the holder
        // must keep this pairing.
        target.editLbl = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editLbl'", MVBTextView.class);
        // Bound as a plain View, so any view type with this id is accepted.
        target.upgradeDivider = Utils.findRequiredView(source, R.id.upgradeDivider, "field 'upgradeDivider'");
        target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", MVBTextView.class);
        target.promoTxt = Utils.findRequiredViewAsType(source, R.id.promoTxt, "field 'promoTxt'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        XUPOrderSummaryFragmentPlanAndProtectionListAdapter.ItemViewHolder target = this.target;

        // A null target here means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.planAndProtectionContainer = null;
        target.title = null;
        target.price = null;
        target.editLbl = null;
        target.upgradeDivider = null;
        target.terms = null;
        target.promoTxt = null;
    }
}
