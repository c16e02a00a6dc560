/*
 * Shows a list of invoice-summary entries as rows, each with a title on the left and a dollar
 * amount on the right. `RecyclerView` calls `onCreateViewHolder` to inflate a row and
 * `onBindViewHolder` to fill it from the entry at that position. Rows whose icon id is "RM" in any
 * letter case get the #D8DADA text color; all other rows are reset to #000000. The list is held by
 * reference, so callers who change it must notify the adapter themselves.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.graphics.Color;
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

public class PayBillBillingSummaryLandingAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed in, without copying; `getItemCount` reads its size directly, so it must be
     * set before the list is laid out.
     */
    List<InvoiceSummary> items;

    public PayBillBillingSummaryLandingAdapter(List<InvoiceSummary> invSummeryItemsList) {
        items = invSummeryItemsList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PayBillInvSummeryViewHolder payBillInvSummeryViewHolder = (PayBillInvSummeryViewHolder) holder;
        payBillInvSummeryViewHolder.balanceForwardedLabelTextView.setText(items.get(position).getTitle());
        // The amount is joined to "$" as-is, with no number formatting; for example, an amount of
        // "12.50" shows as "$12.50".
        payBillInvSummeryViewHolder.balanceForwardedValueTextView.setText("$"+items.get(position).getAmount());
        // `TextUtils.isEmpty` catches null as well as "", so a missing icon id falls to the else
        // branch. Both branches set the color because recycled holders keep the color from the row
        // they showed last.
        if (!TextUtils.isEmpty(items.get(position).getIconId())&&items.get(position).getIconId().equalsIgnoreCase("RM")){
            payBillInvSummeryViewHolder.balanceForwardedLabelTextView.setTextColor(Color.parseColor("#D8DADA"));
            payBillInvSummeryViewHolder.balanceForwardedValueTextView.setTextColor(Color.parseColor("#D8DADA"));
        }else{
            payBillInvSummeryViewHolder.balanceForwardedLabelTextView.setTextColor(Color.parseColor("#000000"));
            payBillInvSummeryViewHolder.balanceForwardedValueTextView.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing `parent` with `false` applies the parent's layout params without attaching the
        // row; `RecyclerView` attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paybill_billing_summery_adapter, parent, false);
        return new PayBillInvSummeryViewHolder(view);
    }

    public class PayBillInvSummeryViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView balanceForwardedLabelTextView;
        @BindView
        TextView balanceForwardedValueTextView;



        public PayBillInvSummeryViewHolder( View itemView) {
            super(itemView);
            // ButterKnife fills the two `@BindView` fields through the matching `_ViewBinding`
            // class, so the text views are usable right after the constructor.
            ButterKnife.bind(this, itemView);

        }
    }
}
