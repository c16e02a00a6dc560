/*
 * Lists payment records, one row per item, showing date, description and amount. It keeps the
 * caller's list itself, so the fragment can append records to that list and call
 * notifyDataSetChanged to show them.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryItem;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class PayBillHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must not be null, since getItemCount reads its size.
     */
    List<PaymentHistoryItem> items;

    public PayBillHistoryAdapter(List<PaymentHistoryItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        PayBillHistoryListViewHolder paybillHolder = (PayBillHistoryListViewHolder) viewHolder;
        paybillHolder.mvbTvPaymentDate.setText(items.get(i).getPaymentDate());
        paybillHolder.mvbTvPaymentDesc.setText(items.get(i).getPaymentDescription());
        // Only a dollar sign is put in front; the amount is shown as received, so "12.50" becomes
        // "$12.50".
        paybillHolder.mvbTvPaymentAmt.setText("$"+items.get(i).getPaymentAmount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.paybill_history_adapter, viewGroup, false);
        return new PayBillHistoryListViewHolder(view);
    }

    public class PayBillHistoryListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mvbTv_PaymentDate)
        MVBTextView mvbTvPaymentDate;

        @BindView(R.id.mvbTv_PaymentDesc)
        MVBTextView mvbTvPaymentDesc;

        @BindView(R.id.mvbTv_PaymentAmt)
        MVBTextView mvbTvPaymentAmt;

        public PayBillHistoryListViewHolder(View itemView) {
            super(itemView);
            // Fills the three text fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
