/*
 * Shows a list of key/value rows on the review screen, inflating one row per pair with the key as
 * label and the value as text. A dollar sign is added to values under a key containing charges,
 * and an adapter-wide flag can paint every row white.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.plan.KeyValuePair;

public class CDAReviewScreenRecyclerViewAdapter extends RecyclerView.Adapter<CDAReviewScreenRecyclerViewAdapter.ViewHolder> {
    List<KeyValuePair> items;
    /**
     * Applies to all rows alike; when false, each row keeps whatever background the row layout
     * defines.
     */
    boolean setBackgroundColor = false;



    public CDAReviewScreenRecyclerViewAdapter(List<KeyValuePair> items, boolean setBackgroundColor) {
        this.items = items;
        this.setBackgroundColor = setBackgroundColor;


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MVBTextView cdaRecyclerViewListLabel;
        MVBTextView cdaRecyclerViewListValue;
        LinearLayout cdaRecyclerViewLinearLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cdaRecyclerViewListLabel = (MVBTextView) itemView.findViewById(R.id.cdaRecyclerViewListLabel);
            cdaRecyclerViewListValue = (MVBTextView) itemView.findViewById(R.id.cdaRecyclerViewListValue);
            cdaRecyclerViewLinearLayout = (LinearLayout) itemView.findViewById(R.id.cdaRecyclerViewLinearLayout);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (items != null) {
            return items.size();
        }

        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull CDAReviewScreenRecyclerViewAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.cdaRecyclerViewListLabel.setText(Utility.getValue(items.get(i).getKey()));

        // The match is case sensitive on the lowercase word charges. Key Other charges with value
        // 4.99 shows $4.99, a value already holding $4.99 is left as it is, and key Charges gets
        // no prefix.
        if (Utility.getValue(items.get(i).getKey()).contains("charges") && !Utility.getValue(items.get(i).getValue()).contains("$")) {
            viewHolder.cdaRecyclerViewListValue.setText("$" + Utility.getValue(items.get(i).getValue()));
        } else {
            viewHolder.cdaRecyclerViewListValue.setText(Utility.getValue(items.get(i).getValue()));
        }

        if (setBackgroundColor) {
            viewHolder.cdaRecyclerViewLinearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }

    @NonNull
    @Override
    public CDAReviewScreenRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cda_review_recycler_adapter, viewGroup, false);
        return new CDAReviewScreenRecyclerViewAdapter.ViewHolder(view);
    }


}
