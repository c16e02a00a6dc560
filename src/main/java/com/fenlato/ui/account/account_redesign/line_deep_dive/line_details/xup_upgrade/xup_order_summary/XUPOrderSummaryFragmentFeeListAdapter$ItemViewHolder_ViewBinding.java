/*
 * Fills the fee-row holder's view fields from an inflated row and clears them again. The
 * constructor looks up each of the nine views by id in the source view and stores it on the
 * holder. Unbind drops the holder reference first and then sets every field to null, so a second
 * unbind call is detected and rejected.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XUPOrderSummaryFragmentFeeListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private XUPOrderSummaryFragmentFeeListAdapter.ItemViewHolder target;

    public XUPOrderSummaryFragmentFeeListAdapter$ItemViewHolder_ViewBinding(XUPOrderSummaryFragmentFeeListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // This is a required lookup: if the row layout lacks this id, or the view there is not a
        // LinearLayout, ButterKnife throws and the quoted field name appears in its message.
        target.upgradeFeeLayout = Utils.findRequiredViewAsType(source, R.id.upgradeFeeLayout, "field 'upgradeFeeLayout'", LinearLayout.class);
        target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
        target.waivedValue = Utils.findRequiredViewAsType(source, R.id.waivedValue, "field 'waivedValue'", MVBTextView.class);
        target.imgArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrowIcon, "field 'imgArrowIcon'", ImageView.class);
        target.knowMoreLayout = Utils.findRequiredViewAsType(source, R.id.knowMoreLayout, "field 'knowMoreLayout'", LinearLayout.class);
        target.mvbUpgradeFeeLbl = Utils.findRequiredViewAsType(source, R.id.mvbUpgradeFeeLbl, "field 'mvbUpgradeFeeLbl'", MVBTextView.class);
        target.mvbMoreInfoLbl = Utils.findRequiredViewAsType(source, R.id.mvbMoreInfoLbl, "field 'mvbMoreInfoLbl'", MVBTextView.class);
        // The divider is bound as a plain View, so no type check is made for it.
        target.upgradeDivider = Utils.findRequiredView(source, R.id.upgradeDivider, "field 'upgradeDivider'");
    }

    @Override
    public void unbind() {
        XUPOrderSummaryFragmentFeeListAdapter.ItemViewHolder target = this.target;

        // A null target means unbind already ran, so the holder's fields are not touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upgradeFeeLayout = null;
        target.leftText = null;
        target.rightText = null;
        target.waivedValue = null;
        target.imgArrowIcon = null;
        target.knowMoreLayout = null;
        target.mvbUpgradeFeeLbl = null;
        target.mvbMoreInfoLbl = null;
        target.upgradeDivider = null;

    }
}
