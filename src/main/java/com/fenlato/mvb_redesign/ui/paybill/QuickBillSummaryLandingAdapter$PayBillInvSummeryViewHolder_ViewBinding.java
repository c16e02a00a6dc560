/*
 * Connects the two text views of the invoice summary row holder to the holder's fields. The
 * constructor looks up each required view by id and casts it to TextView. unbind sets both fields
 * to null and throws IllegalStateException if it is called a second time.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class QuickBillSummaryLandingAdapter$PayBillInvSummeryViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is what rejects a repeated unbind.
     */
    private QuickBillSummaryLandingAdapter.PayBillInvSummeryViewHolder target;

    public QuickBillSummaryLandingAdapter$PayBillInvSummeryViewHolder_ViewBinding(final QuickBillSummaryLandingAdapter.PayBillInvSummeryViewHolder target, View source) {
        this.target = target;

        target.balanceForwardedLabelTextView = Utils.findRequiredViewAsType(source, R.id.balanceForwardedLabelTextView, "field 'balanceForwardedLabelTextView'", TextView.class);
        target.balanceForwardedValueTextView = Utils.findRequiredViewAsType(source, R.id.balanceForwardedValueTextView, "field 'balanceForwardedValueTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        QuickBillSummaryLandingAdapter.PayBillInvSummeryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.balanceForwardedLabelTextView = null;
        target.balanceForwardedValueTextView = null;
    }
}
