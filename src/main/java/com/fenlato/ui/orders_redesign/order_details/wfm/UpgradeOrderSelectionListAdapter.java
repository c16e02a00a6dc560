/*
 * Renders the screen's section entries as tappable titled rows, with a divider under every row but
 * the last. A tap passes the row position to selectedOrderItem, which the summary fragment
 * implements by fetching that entry's page link. Rows are bound straight from the list given to
 * the constructor.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.action2.PricingEntry;

public class UpgradeOrderSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null, because getItemCount and the last-row check both call size() on it.
     */
    private List<PricingEntry> orderSelectionDetails;
    private String classTag = UpgradeOrderSelectionListAdapter.class.getSimpleName();
    private OrderSelectionInterface orderSelectionInterface;
    public UpgradeOrderSelectionListAdapter(List<PricingEntry> orderSelectionDetails, OrderSelectionInterface orderSelectionInterface) {
        this.orderSelectionDetails = orderSelectionDetails;
        this.orderSelectionInterface = orderSelectionInterface;
    }

    @Override
    public int getItemCount() {
        return orderSelectionDetails.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Logger.d(classTag, "Current list position :" + position);
        OrderInfoListViewHolder orderInfoListViewHolder = (OrderInfoListViewHolder) holder;

        // Only null hides the title; an empty string leaves an empty visible view.
        if (orderSelectionDetails.get(position).getTitle() != null) {
            orderInfoListViewHolder.title.setText(orderSelectionDetails.get(position).getTitle());
            orderInfoListViewHolder.title.setVisibility(View.VISIBLE);
        } else {
            orderInfoListViewHolder.title.setVisibility(View.GONE);
        }

        // The last row has no bottom border
        if(position == orderSelectionDetails.size()-1) {
            // With three entries only position 2 hides its border; a one-entry list hides it at
            // position 0.
            orderInfoListViewHolder.shippingDetailsBottomBorder.setVisibility(View.GONE);
        } else {
            orderInfoListViewHolder.shippingDetailsBottomBorder.setVisibility(View.VISIBLE);
        }


        // The lambda captures the bound position, which the fragment uses to index
        // getSectionDetails.
        orderInfoListViewHolder.upgradeOrderSelectionRelativeLayout.setOnClickListener(view ->
                orderSelectionInterface.selectedOrderItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound to the position it was
        // created for.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.upgrade_order_section_list_adapter, parent, false);
        return new OrderInfoListViewHolder(itemView);
    }

    /**
     * The fragment checks the position and the entry's page link before fetching.
     */
    public interface OrderSelectionInterface {
        void selectedOrderItem(int position);
    }

    public class OrderInfoListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.upgradeOrderSelectionRelativeLayout)
        RelativeLayout upgradeOrderSelectionRelativeLayout;
        @BindView(R.id.shippingDetailsBottomBorder)
        View shippingDetailsBottomBorder;

        public OrderInfoListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
