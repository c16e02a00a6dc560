/*
 * Lists the order summary entries of the cart screen model as label-and-detail rows, one row per
 * OrderSummaryItem. The list reference is taken from the model in the constructor; its size is the
 * item count and each position indexes it directly. Every row is inflated from the same layout. A
 * tap anywhere on a row reports that row's adapter position to the ClickCallbacks receiver.
 */
package com.fenlato.ui.digital_prospect.cart;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.digital_prospect.cart.ProspectCartSummaryScreenModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import cart.model.OrderSummaryItem;

import java.util.List;

/**
 * use: Show order summary details as a list format
 */
class DPCartOrderSummaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderSummaryItem> orderSummaryItems;
    private ClickCallbacks callback;

    public DPCartOrderSummaryListAdapter(ProspectCartSummaryScreenModel cartSummaryScreenModel, ClickCallbacks callback) {
        // The screen model must be non-null here. A null list from it leaves the adapter with zero
        // rows.
        this.orderSummaryItems = cartSummaryScreenModel.getOrderSummaryList();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        if (orderSummaryItems != null) {
            return orderSummaryItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DPOrderListItemsViewHolder viewHolder = (DPOrderListItemsViewHolder) holder;
        viewHolder.leftText.setText(Utility.getValue(orderSummaryItems.get(position).getLabel()));
        // The colour code goes straight to Color.parseColor, which accepts forms such as #RRGGBB
        // or #AARRGGBB and throws IllegalArgumentException for anything it cannot parse.
        viewHolder.leftText.setTextColor(Color.parseColor(orderSummaryItems.get(position).getColorCode()));
        viewHolder.rightText.setText(Utility.getValue(orderSummaryItems.get(position).getDetail()));
        // The description view of the shared layout is hidden on every row.
        viewHolder.description.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_left_smallbold_text_right_smalltext_arrow, parent, false);
        DPOrderListItemsViewHolder viewHolder = new DPOrderListItemsViewHolder(view, this.callback);
        return viewHolder;
    }

    //Listener to communicate with the parent
    interface ClickCallbacks {
        /**
         * Receives the tapped row's adapter position, which indexes the same order summary list.
         */
        void triggerOrderDetailsApi(int adapterPos);
    }

    /*
    Need to initialize the DPOrderListItemsViewHolder to perform view operation based on the indexing value
     */
    public class DPOrderListItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.leftText)
        MVBTextView leftText;
        @BindView(R.id.rightText)
        MVBTextView rightText;
        @BindView(R.id.description)
        MVBTextView description;
        @BindView(R.id.imgArrowIcon)
        ImageView imgArrowIcon;

        /**
         * Stored from the constructor, though the click handler uses the constructor parameter
         * directly.
         */
        ClickCallbacks clickCallBack;

        public DPOrderListItemsViewHolder(final View itemView, ClickCallbacks clickCallBack) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickCallBack = clickCallBack;
            // The whole row is the tap target. Taps while the row has no adapter position are
            // dropped instead of being reported.
            itemView.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    clickCallBack.triggerOrderDetailsApi(getAdapterPosition());
                }
            });
        }
    }
}
