/*
 * Binds the nine views of one trade-in device row to the matching fields of an ItemViewHolder, and
 * later clears them. The constructor looks up each view by id inside the row's root view and
 * stores it on the holder. unbind nulls those holder fields and drops its own reference, so it can
 * succeed only once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class XUPOrderSummaryTradeInDeviceListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private XUPOrderSummaryTradeInDeviceListAdapter.ItemViewHolder target;

    public XUPOrderSummaryTradeInDeviceListAdapter$ItemViewHolder_ViewBinding(XUPOrderSummaryTradeInDeviceListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row layout or the view is not an
        // MVBTextView, so no holder field is left null once construction finishes. The quoted
        // string only names the field in that error message.
        target.tradeindeviceName = Utils.findRequiredViewAsType(source, R.id.tradeindeviceName, "field 'tradeindeviceName'", MVBTextView.class);
        target.tradeindeviceModel = Utils.findRequiredViewAsType(source, R.id.tradeindeviceModel, "field 'tradeindeviceModel'", MVBTextView.class);
        target.tradeinremoveLbl = Utils.findRequiredViewAsType(source, R.id.tradeinremoveLbl, "field 'tradeinremoveLbl'", MVBTextView.class);
        target.tradeinqtnLbl = Utils.findRequiredViewAsType(source, R.id.tradeinqtnLbl, "field 'tradeinqtnLbl'", MVBTextView.class);
        target.tradeinqtnLblcolon = Utils.findRequiredViewAsType(source, R.id.tradeinqtnLblcolon, "field 'tradeinqtnLblcolon'", MVBTextView.class);
        target.tradeinqtvalue = Utils.findRequiredViewAsType(source, R.id.tradeinqtvalue, "field 'tradeinqtvalue'", MVBTextView.class);
        target.tradeindevicenumber = Utils.findRequiredViewAsType(source, R.id.tradeindevicenumber, "field 'tradeindevicenumber'", MVBTextView.class);
        target.tradeindeviceid = Utils.findRequiredViewAsType(source, R.id.tradeindeviceid, "field 'tradeindeviceid'", MVBTextView.class);
        // The separator is looked up as a plain View with no type check, which matches the
        // holder's View field.
        target.tradeinitemlineSeparator = Utils.findRequiredView(source, R.id.tradeinitemlineSeparator, "field 'tradeinitemlineSeparator'");
    }

    @Override
    public void unbind() {
        XUPOrderSummaryTradeInDeviceListAdapter.ItemViewHolder target = this.target;
        // A second unbind call throws instead of repeating the clearing, because the first call
        // already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tradeindeviceName = null;
        target.tradeindeviceModel = null;
        target.tradeinremoveLbl = null;
        target.tradeinqtnLbl = null;
        target.tradeinqtnLblcolon = null;
        target.tradeinqtvalue = null;
        target.tradeindevicenumber = null;
        target.tradeindeviceid = null;
        target.tradeinitemlineSeparator = null;
    }
}
