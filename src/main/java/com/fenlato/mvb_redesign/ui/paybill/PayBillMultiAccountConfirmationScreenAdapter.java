/*
 * Feeds one row per PaymentRecord into a RecyclerView, showing account number, status, amount and
 * a success or pending icon. onCreateViewHolder inflates the row layout and binds its views.
 * onBindViewHolder fills them from the record at that position.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentRecord;

import java.util.List;

public class PayBillMultiAccountConfirmationScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept by reference, so it always reflects the caller's list.
     */
    private List<PaymentRecord> items;

    public PayBillMultiAccountConfirmationScreenAdapter(List<PaymentRecord> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class PaymentStatusListHolder extends RecyclerView.ViewHolder {
        @BindView TextView accountNumberTextView;
        @BindView TextView statusTextView;
        @BindView TextView paidAmountTextView;
        @BindView ImageView successFailureImageView;

        private PaymentStatusListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates PaymentStatusListHolder
        // instances.
        PaymentStatusListHolder holder = (PaymentStatusListHolder) viewHolder;
        holder.accountNumberTextView.setText(items.get(i).getAccountNo());
        holder.statusTextView.setText(items.get(i).getPaymentStatus());
        holder.statusTextView.setText(items.get(i).getPaymentStatus());
        // The amount is shown with a "$" prefix. For example, an amount of 25.00 appears as
        // $25.00.
        holder.paidAmountTextView.setText("$" + items.get(i).getPaymentAmount());
        // An iconId containing "success" shows the success icon, and any other non-empty value
        // shows the pending icon. An empty iconId leaves the image the view already has.
        if (!TextUtils.isEmpty(items.get(i).getIconId())) {
            if (items.get(i).getIconId().contains("success")) {
                holder.successFailureImageView.setImageResource(R.drawable.ic_complete_success);
            } else {
                holder.successFailureImageView.setImageResource(R.drawable.ic_pending);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.paybill_multi_acct_confirmation_adapter, parent, false);
        return new PayBillMultiAccountConfirmationScreenAdapter.PaymentStatusListHolder(view);
    }
}
