/*
 * Looks up the four views of one confirmation row and assigns them to the fields of a
 * PaymentStatusListHolder. unbind clears those fields and can run only once per binding.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class PayBillMultiAccountConfirmationScreenAdapter$PaymentStatusListHolder_ViewBinding implements Unbinder {
    private PayBillMultiAccountConfirmationScreenAdapter.PaymentStatusListHolder holder;

    public PayBillMultiAccountConfirmationScreenAdapter$PaymentStatusListHolder_ViewBinding(PayBillMultiAccountConfirmationScreenAdapter.PaymentStatusListHolder holder, View source) {
        this.holder = holder;

        // Fails with an error naming the field if the row layout lacks the id or the view has
        // another type.
        holder.successFailureImageView = Utils.findRequiredViewAsType(source, R.id.successFailureImageView, "field 'successFailureImageView'", ImageView.class);
        holder.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.accountNumberTextView, "field 'accountNumberTextView'", TextView.class);
        holder.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
        holder.paidAmountTextView = Utils.findRequiredViewAsType(source, R.id.paidAmountTextView, "field 'paidAmountTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PayBillMultiAccountConfirmationScreenAdapter.PaymentStatusListHolder holder = this.holder;
        // After the first unbind, holder is null, so a repeated call throws instead of clearing
        // silently.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.successFailureImageView = null;
        holder.accountNumberTextView = null;
        holder.statusTextView = null;
        holder.paidAmountTextView = null;
    }
}
