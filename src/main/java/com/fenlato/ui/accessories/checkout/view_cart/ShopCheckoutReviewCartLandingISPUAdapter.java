/*
 * Lists TradeInInfo entries as label and detail rows in a RecyclerView, using one row layout and
 * one holder type. onBindViewHolder colours the detail text and shows the arrow only for entries
 * with a page link. The holder's click handler calls back through AdapterUpdateInterface with the
 * row position, again only when a page link is present. The list is kept by reference, so changes
 * to it appear only after the adapter is notified.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import util.StringUtils;

import app.action2.TradeInInfo;

public class ShopCheckoutReviewCartLandingISPUAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<TradeInInfo> ispuDetails;

    AdapterUpdateInterface adapterUpdateInterface;

    public ShopCheckoutReviewCartLandingISPUAdapter(List<TradeInInfo> ispuDetails, AdapterUpdateInterface adapterUpdateInterface) {
        this.ispuDetails = ispuDetails;
        this.adapterUpdateInterface = adapterUpdateInterface;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size is called on it directly.
        return ispuDetails.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only OrderDetailsHeader holders.
        OrderDetailsHeader orderDetailsHeader = (OrderDetailsHeader) holder;
        orderDetailsHeader.leftText.setText(ispuDetails.get(position).getLabel());
        orderDetailsHeader.rightText.setText(ispuDetails.get(position).getDetail());

        // Both branches set a colour because holders are recycled, and without the black fallback
        // a row could keep a previous row's colour. A code Color.parseColor cannot read, such as
        // "red1", throws IllegalArgumentException.
        if(!TextUtils.isEmpty(ispuDetails.get(position).getColorCode()))
            orderDetailsHeader.rightText.setTextColor(Color.parseColor(ispuDetails.get(position).getColorCode()));
        else
            orderDetailsHeader.rightText.setTextColor(Color.parseColor("#000000"));

        // Visibility is set in both cases for the same recycling reason, so an arrow shown for a
        // linked row does not stay on a later row with no page link.
        if (TextUtils.isEmpty(ispuDetails.get(position).getPageLink()))
            orderDetailsHeader.imgArrowIcon.setVisibility(View.GONE);
        else
            orderDetailsHeader.imgArrowIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_left_smallbold_text_right_smalltext_arrow, parent, false);
        return new OrderDetailsHeader(view);
    }

    public class OrderDetailsHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView
        ImageView imgArrowIcon;

        @BindView
        MVBTextView leftText, rightText;

        @BindView
        LinearLayout linearContainer;

        public OrderDetailsHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener per holder; onClick reads the current position at click time instead of
            // capturing it when the row is bound.
            linearContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION covers clicks on a row that was removed or not yet laid out. Rows
            // without a page link show no arrow and ignore clicks.
            if(position != RecyclerView.NO_POSITION && StringUtils.isNotEmpty(ispuDetails.get(position).getPageLink()))
            {
                adapterUpdateInterface.onItemClicked(position);
            }
        }
    }

    public interface AdapterUpdateInterface {
        void onItemClicked(int index);
    }
}
