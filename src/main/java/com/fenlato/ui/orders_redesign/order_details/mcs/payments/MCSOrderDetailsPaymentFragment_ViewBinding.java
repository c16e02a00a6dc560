/*
 * Binds the payment fragment's eight view fields to views found by id under a source view, and
 * clears them again. The constructor looks up each id with a required lookup. A layout that lacks
 * one of these ids, or has a view of another type there, therefore fails during binding rather
 * than later on first use. unbind nulls every field and the stored target, so the fragment stops
 * holding the views. A second unbind throws.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.payments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class MCSOrderDetailsPaymentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null value is what marks the bindings
     * as cleared.
     */
    private MCSOrderDetailsPaymentFragment target;

    public MCSOrderDetailsPaymentFragment_ViewBinding(MCSOrderDetailsPaymentFragment target, View source) {
        this.target = target;
        target.wfmOrderDetailsPaymentsGrandTotalLayout = Utils.findRequiredViewAsType(source, R.id.wfmOrderDetailsPaymentsGrandTotalLayout, "field 'wfmOrderDetailsPaymentsGrandTotalLayout'", RelativeLayout.class);
        target.wfmOrderDetailsPaymentsGrandTotalLabel = Utils.findRequiredViewAsType(source, R.id.wfmOrderDetailsPaymentsGrandTotalLabel, "field 'wfmOrderDetailsPaymentsGrandTotalLabel'", MVBTextView.class);
        target.wfmOrderDetailsPaymentsGrandTotalValue = Utils.findRequiredViewAsType(source, R.id.wfmOrderDetailsPaymentsGrandTotalValue, "field 'wfmOrderDetailsPaymentsGrandTotalValue'", MVBTextView.class);
        // The border views are plain View fields, so they use the untyped lookup with no type
        // check.
        target.grandTotalBottomBorder = Utils.findRequiredView(source, R.id.grandTotalBottomBorder, "field 'grandTotalBottomBorder'");
        target.wfmOrderDetailsPaymentsTotalTaxLayout = Utils.findRequiredViewAsType(source, R.id.wfmOrderDetailsPaymentsTotalTaxLayout, "field 'wfmOrderDetailsPaymentsTotalTaxLayout'", RelativeLayout.class);
        target.wfmOrderDetailsPaymentsTotalTaxLabel = Utils.findRequiredViewAsType(source, R.id.wfmOrderDetailsPaymentsTotalTaxLabel, "field 'wfmOrderDetailsPaymentsTotalTaxLabel'", MVBTextView.class);
        target.wfmOrderDetailsPaymentsTotalTaxValue = Utils.findRequiredViewAsType(source, R.id.wfmOrderDetailsPaymentsTotalTaxValue, "field 'wfmOrderDetailsPaymentsTotalTaxValue'", MVBTextView.class);
        target.taxDetailsBottomBorder = Utils.findRequiredView(source, R.id.taxDetailsBottomBorder, "field 'taxDetailsBottomBorder'");
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so that the field can be cleared before the
        // fragment's view fields are nulled.
        MCSOrderDetailsPaymentFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.wfmOrderDetailsPaymentsGrandTotalLayout = null;
            target.wfmOrderDetailsPaymentsGrandTotalLabel = null;
            target.wfmOrderDetailsPaymentsGrandTotalValue = null;
            target.grandTotalBottomBorder = null;
            target.wfmOrderDetailsPaymentsTotalTaxLayout = null;
            target.wfmOrderDetailsPaymentsTotalTaxLabel = null;
            target.wfmOrderDetailsPaymentsTotalTaxValue = null;
            target.taxDetailsBottomBorder = null;
            return;
        }
        // Reached only when unbind has already run once, since only unbind sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
