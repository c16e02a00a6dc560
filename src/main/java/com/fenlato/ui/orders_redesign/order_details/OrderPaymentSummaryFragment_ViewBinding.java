/*
 * Binds the fragment's four view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a layout missing one of these ids fails
 * when binding instead of leaving a null field.
 */
package com.fenlato.ui.orders_redesign.order_details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class OrderPaymentSummaryFragment_ViewBinding implements Unbinder {
    private OrderPaymentSummaryFragment target;

    public OrderPaymentSummaryFragment_ViewBinding(OrderPaymentSummaryFragment target, View source) {
        this.target = target;

        target.paymentDetailsList = Utils.findRequiredViewAsType(source, R.id.paymentDetailsList, "field 'paymentDetailsList'", RecyclerView.class);
        target.totalChargesLabel = Utils.findRequiredViewAsType(source, R.id.totalChargesLabel, "field 'totalChargesLabel'", MVBTextView.class);
        target.totalChargesValue = Utils.findRequiredViewAsType(source, R.id.totalChargesValue, "field 'totalChargesValue'", MVBTextView.class);
        // The border is fetched as a plain View because no cast to a narrower type is needed.
        target.totalBottomBorder = Utils.findRequiredView(source, R.id.totalBottomBorder, "field 'totalBottomBorder'");
    }

    @Override
    public void unbind() {
        OrderPaymentSummaryFragment target = this.target;
        // target is cleared before the fields are, so a second unbind throws "Bindings already
        // cleared." instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentDetailsList = null;
        target.totalChargesLabel = null;
        target.totalChargesValue = null;
        target.totalBottomBorder = null;
    }
}
