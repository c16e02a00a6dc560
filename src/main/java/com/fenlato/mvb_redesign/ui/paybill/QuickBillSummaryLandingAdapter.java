/*
 * Lists invoice summary lines in a RecyclerView, each row showing a title and an amount. There is
 * only one view type: onCreateViewHolder inflates the row layout, and the holder binds its two
 * text views through ButterKnife. onBindViewHolder fills the text for each position and chooses
 * the colours and bold style from the item's icon id and plain-title flag.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary;

import java.util.List;

public class QuickBillSummaryLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given; getItemCount reads its size each time, so changes to the caller's list
     * appear after a notify call.
     */
    List<InvoiceSummary> items;

    public QuickBillSummaryLandingAdapter(List<InvoiceSummary> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        final PayBillInvSummeryViewHolder billingSummeryViewHolder = (PayBillInvSummeryViewHolder) holder;
        billingSummeryViewHolder.balanceForwardedLabelTextView.setText(items.get(position).getTitle());
        billingSummeryViewHolder.balanceForwardedValueTextView.setText(items.get(position).getAmount());
        // Grey applies only when the icon id is non-empty and the title is plain; every other row
        // is set back to black, because recycled holders keep their old colour.
        if (!TextUtils.isEmpty(items.get(position).getIconId()) && items.get(position).isPlainTitle()) {
            billingSummeryViewHolder.balanceForwardedLabelTextView.setTextColor(Color.parseColor("#D8DADA"));
            billingSummeryViewHolder.balanceForwardedValueTextView.setTextColor(Color.parseColor("#D8DADA"));
        } else {
            billingSummeryViewHolder.balanceForwardedLabelTextView.setTextColor(Color.parseColor("#000000"));
            billingSummeryViewHolder.balanceForwardedValueTextView.setTextColor(Color.parseColor("#000000"));
        }
        // Only the row whose icon id equals "totalDueAmount" gets a bold amount, keeping the
        // view's current font family.
        if(!TextUtils.isEmpty(items.get(position).getIconId()) && items.get(position).getIconId().equals("totalDueAmount")){
            billingSummeryViewHolder.balanceForwardedValueTextView.setTypeface(billingSummeryViewHolder.balanceForwardedValueTextView.getTypeface(), Typeface.BOLD);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paybill_billing_summery_adapter, parent, false);
        return new PayBillInvSummeryViewHolder(view);
    }

    public class PayBillInvSummeryViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView balanceForwardedLabelTextView;

        @BindView
        TextView balanceForwardedValueTextView;

        public PayBillInvSummeryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
