/*
 * Binding for the order-details header holder. The constructor looks up the required
 * linearContainer view, so a layout without it fails there, and unbind throws
 * IllegalStateException on every call.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class XUPOrderSummaryFragmentISPUAdapter$OrderDetailsHeader_ViewBinding implements Unbinder {
    public XUPOrderSummaryFragmentISPUAdapter$OrderDetailsHeader_ViewBinding(XUPOrderSummaryFragmentISPUAdapter$OrderDetailsHeader target, View source) {
        LinearLayout linearContainer = Utils.findRequiredViewAsType(source, R.id.linearContainer, "field 'linearContainer'", LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
