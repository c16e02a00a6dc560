/*
 * Binds the fragment's monthly title and table layout from the inflated view by id, and clears
 * both fields again on unbind.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.account_level;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class WFMOrderDetailsAccountLevelFragment_ViewBinding implements Unbinder {
    private WFMOrderDetailsAccountLevelFragment target;

    public WFMOrderDetailsAccountLevelFragment_ViewBinding(WFMOrderDetailsAccountLevelFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the error message.
        target.wfmOrderAccountLevelMonthlyTitle = Utils.findRequiredViewAsType(source, R.id.wfmOrderAccountLevelMonthlyTitle, "field 'wfmOrderAccountLevelMonthlyTitle'", MVBTextView.class);
        target.wfmOrderAccountLevelTableLayout = Utils.findRequiredViewAsType(source, R.id.wfmOrderAccountLevelTableLayout, "field 'wfmOrderAccountLevelTableLayout'", TableLayout.class);
    }

    @Override
    public void unbind() {
        WFMOrderDetailsAccountLevelFragment target = this.target;
        // A second unbind fails fast, since the first one already nulled the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wfmOrderAccountLevelMonthlyTitle = null;
        target.wfmOrderAccountLevelTableLayout = null;
    }
}
