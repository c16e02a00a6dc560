/*
 * Binds the charges fragment's view fields to views found by id in a given root and clears them on
 * unbind. The constructor stores each required lookup directly in the fragment, and unbind nulls
 * the same fields; unbind may run only once. No listeners are attached here, because the fragment
 * wires its own clicks in setListeners, so unbind has none to remove.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class WFMOrderDetailsChargesFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; it is nulled first in unbind so that a second call
     * throws.
     */
    private WFMOrderDetailsChargesFragment target;

    /**
     * Each lookup throws and names the field if the root lacks the id or the view is not of the
     * cast type, so the layout must define all thirteen ids.
     */
    public WFMOrderDetailsChargesFragment_ViewBinding(WFMOrderDetailsChargesFragment target, View view) {
        this.target = target;
        target.oneTimeChargesTextLabel = Utils.findRequiredViewAsType(view, R.id.oneTimeChargesTextLabel, "field 'oneTimeChargesTextLabel'", MVBTextView.class);
        target.wfmOneTimeChargesIntegerText = Utils.findRequiredViewAsType(view, R.id.wfmOneTimeChargesIntegerText, "field 'wfmOneTimeChargesIntegerText'", MVBTextView.class);
        target.wfmChargesMonthlyLabel = Utils.findRequiredViewAsType(view, R.id.wfmChargesMonthlyLabel, "field 'wfmChargesMonthlyLabel'", MVBTextView.class);
        target.wfmMonthlyChargesIntegerText = Utils.findRequiredViewAsType(view, R.id.wfmMonthlyChargesIntegerText, "field 'wfmMonthlyChargesIntegerText'", MVBTextView.class);
        target.wfmOrderDetailsChargesAccountClickableRelativeLayout = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsChargesAccountClickableRelativeLayout, "field 'wfmOrderDetailsChargesAccountClickableRelativeLayout'", RelativeLayout.class);
        target.wfmChargesAccountLevelHeaderTextLabel = Utils.findRequiredViewAsType(view, R.id.wfmChargesAccountLevelHeaderTextLabel, "field 'wfmChargesAccountLevelHeaderTextLabel'", MVBTextView.class);
        // Border views are plain View fields, so they are fetched without a type cast.
        target.wfmAccountLevelBorderView = Utils.findRequiredView(view, R.id.wfmAccountLevelBorderView, "field 'wfmAccountLevelBorderView'");
        target.wfmChargesPackagesRelativeLayout = Utils.findRequiredViewAsType(view, R.id.wfmChargesPackagesRelativeLayout, "field 'wfmChargesPackagesRelativeLayout'", RelativeLayout.class);
        target.wfmChargesPackagesTextLabel = Utils.findRequiredViewAsType(view, R.id.wfmChargesPackagesTextLabel, "field 'wfmChargesPackagesTextLabel'", MVBTextView.class);
        target.wfmOrderChargesPackagesBottomBorder = Utils.findRequiredView(view, R.id.wfmOrderChargesPackagesBottomBorder, "field 'wfmOrderChargesPackagesBottomBorder'");
        target.wfmChargesTotalChargesClickableRelativeLayout = Utils.findRequiredViewAsType(view, R.id.wfmChargesTotalChargesClickableRelativeLayout, "field 'wfmChargesTotalChargesClickableRelativeLayout'", RelativeLayout.class);
        target.wfmChargesTotalChargesHeaderTextLabel = Utils.findRequiredViewAsType(view, R.id.wfmChargesTotalChargesHeaderTextLabel, "field 'wfmChargesTotalChargesHeaderTextLabel'", MVBTextView.class);
        target.wfmChargesDetailsUpBorder = Utils.findRequiredView(view, R.id.wfmChargesDetailsUpBorder, "field 'wfmChargesDetailsUpBorder'");
    }

    @Override
    public void unbind() {
        WFMOrderDetailsChargesFragment target = this.target;
        // A null target means unbind already ran, which leads to the IllegalStateException below.
        if (target != null) {
            this.target = null;
            // Nulls the same thirteen fields the constructor assigned, so the fragment keeps no
            // reference to these views after unbind; a field added to the constructor needs a
            // matching line here.
            target.oneTimeChargesTextLabel = null;
            target.wfmOneTimeChargesIntegerText = null;
            target.wfmChargesMonthlyLabel = null;
            target.wfmMonthlyChargesIntegerText = null;
            target.wfmOrderDetailsChargesAccountClickableRelativeLayout = null;
            target.wfmChargesAccountLevelHeaderTextLabel = null;
            target.wfmAccountLevelBorderView = null;
            target.wfmChargesPackagesRelativeLayout = null;
            target.wfmChargesPackagesTextLabel = null;
            target.wfmOrderChargesPackagesBottomBorder = null;
            target.wfmChargesTotalChargesClickableRelativeLayout = null;
            target.wfmChargesTotalChargesHeaderTextLabel = null;
            target.wfmChargesDetailsUpBorder = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
