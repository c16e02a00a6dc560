/*
 * Renders a list of PricingEntry rows as a title over a value, hiding each text view whose field
 * is null. When an entry has a courier URL, its value is underlined and a click passes the row
 * position and URL to loadInBrowser on the callback, which the summary fragment implements. The
 * list reference given to the constructor is the one counted and read on every bind.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.action2.PricingEntry;

public class UpgradeOrderInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    private List<PricingEntry> orderInfoList;
    private String classTag = UpgradeOrderInfoListAdapter.class.getSimpleName();
    private OrderInfoListInterface orderInfoListInterface;
    public UpgradeOrderInfoListAdapter(List<PricingEntry> orderInfoList, OrderInfoListInterface orderInfoListInterface) {
        this.orderInfoList = orderInfoList;
        this.orderInfoListInterface = orderInfoListInterface;
    }

    @Override
    public int getItemCount() {
        return orderInfoList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Logger.d(classTag, "Current list position :" + position);
        OrderInfoListViewHolder orderInfoListViewHolder = (OrderInfoListViewHolder) holder;
        // Only null hides the title; an empty string still shows as a visible, empty view.
        if (orderInfoList.get(position).getTitle() != null) {
            orderInfoListViewHolder.title.setText(orderInfoList.get(position).getTitle());
            orderInfoListViewHolder.title.setVisibility(View.VISIBLE);
        } else {
            orderInfoListViewHolder.title.setVisibility(View.GONE);
        }
        if (orderInfoList.get(position).getValue() != null) {
            orderInfoListViewHolder.subTitle.setText(orderInfoList.get(position).getValue());
            orderInfoListViewHolder.subTitle.setVisibility(View.VISIBLE);
            // The underline and click listener are only ever added here, for rows with a non-empty
            // courier URL.
            if (!TextUtils.isEmpty(orderInfoList.get(position).getCourierUrl())) {
                // Underline the value to show it is a link
                orderInfoListViewHolder.subTitle.setPaintFlags(orderInfoListViewHolder.subTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                orderInfoListViewHolder.subTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is read from the list when clicked, at the position captured
                        // when the row was bound.
                        orderInfoListInterface.loadInBrowser(position, orderInfoList.get(position).getCourierUrl());
                    }
                });
            }
        } else {
            orderInfoListViewHolder.subTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a holder is only
        // rebound to the position it was created for.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.upgrade_order_info_list_adapter, parent, false);
        return new OrderInfoListViewHolder(itemView);
    }

    /**
     * Implemented by the summary fragment, which opens the URL with an ACTION_VIEW intent.
     */
    public interface OrderInfoListInterface {
        void loadInBrowser(int position, String orderInfoUrl);
    }

    public class OrderInfoListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.subTitle)
        MVBTextView subTitle;

        public OrderInfoListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
