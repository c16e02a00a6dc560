/*
 * Shows order rows in a RecyclerView and turns a tap on a row into an order request for the
 * presenter. onCreateViewHolder inflates one row layout and hands the holder this adapter as its
 * click callback. onBindViewHolder fills the text views and status icon from the row's
 * OrderListRowItem. The holder forwards each tap, with its current adapter position, to
 * onItemClicked. That method builds an OrderRequest from the row and the screen model's user id,
 * records the order id, user id and number in the shared OrdersMainCache singleton, and passes the
 * row's action with the request to the presenter.
 */
package com.fenlato.ui.orders_redesign;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.orders_redesign.OrdersListModel;
import com.fenlato.data.orders_redesign.OrdersMainCache;
import com.fenlato.data.orders_redesign.order_details.OrderListRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

import app.model.order.OrderRequest;
import app.orders.presenter.OrdersPresenter;

public class OrdersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemClickListener {
    /**
     * Kept as passed, not copied, so counting and binding read whatever the list holds at that
     * moment; a null list makes getItemCount throw.
     */
    List<OrderListRowItem> ordersList;
    private OrdersPresenter presenter;

    /**
     * Only supplies the user id put into each request and into the cache on click.
     */
    private OrdersListModel screenModel;

    public OrdersListAdapter(List<OrderListRowItem> orderList, OrdersListModel screenModel, OrdersPresenter presenter) {
        this.ordersList = orderList;
        this.screenModel = screenModel;
        this.presenter = presenter;
    }

    /**
     * Chooses the first text of the row. If the product name is "Wireless" (any case), it shows
     * the display wireless number; any other non-empty product name is shown as is; with no
     * product name it falls back to the wireless number. If the chosen number is empty, the view
     * is cleared and set GONE. For example, product "wireless" with number "123" shows 123,
     * product "Tablet" shows Tablet, and both empty hide the view. Every branch sets both text and
     * visibility, so a recycled holder never keeps an earlier row's value.
     */
    private void setMvbMtn(ListViewHolder listViewHolder, int position) {

        if(!TextUtils.isEmpty(ordersList.get(position).getProductName())){

            if("Wireless".equalsIgnoreCase(ordersList.get(position).getProductName())){

                if(!TextUtils.isEmpty(ordersList.get(position).getDisplayWirelessNo())){

                    listViewHolder.mvbTvMTN.setVisibility(View.VISIBLE);
                    listViewHolder.mvbTvMTN.setText(ordersList.get(position).getDisplayWirelessNo());


                }else{
                    listViewHolder.mvbTvMTN.setText("");
                    listViewHolder.mvbTvMTN.setVisibility(View.GONE);
                } }


            else {

                listViewHolder.mvbTvMTN.setVisibility(View.VISIBLE);
                listViewHolder.mvbTvMTN.setText(ordersList.get(position).getProductName());
            }


        } else{
            if(!TextUtils.isEmpty(ordersList.get(position).getDisplayWirelessNo())){

                listViewHolder.mvbTvMTN.setVisibility(View.VISIBLE);
                listViewHolder.mvbTvMTN.setText(ordersList.get(position).getDisplayWirelessNo());

            }else{
                listViewHolder.mvbTvMTN.setText("");
                listViewHolder.mvbTvMTN.setVisibility(View.GONE);
            }
        }


    }
    @Override
    public int getItemCount() {
        return ordersList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewType is not overridden and onCreateViewHolder only
        // ever returns a ListViewHolder.
        ListViewHolder listViewHolder = (ListViewHolder) holder;

        setMvbMtn(listViewHolder,position);

        // Each text field is written in both branches, falling back to an empty string, so
        // recycled holders don't show stale text from a previous row.
        if(!TextUtils.isEmpty(ordersList.get(position).getOrderTypeDesc())){

            listViewHolder.mvbTvOrderType.setText(ordersList.get(position).getOrderTypeDesc()); }
        else {
            listViewHolder.mvbTvOrderType.setText(""); }

        if(!TextUtils.isEmpty(ordersList.get(position).getDisplayOrderId())){

            listViewHolder.mvbTvOrderId.setText(ordersList.get(position).getDisplayOrderId()); }
        else {
            listViewHolder.mvbTvOrderId.setText(""); }

        if(!TextUtils.isEmpty(ordersList.get(position).getOrderStatus())){

            listViewHolder.mvbTvOrderStatus.setText(ordersList.get(position).getOrderStatus()); }
        else {
            listViewHolder.mvbTvOrderStatus.setText(""); }

        if(!TextUtils.isEmpty(ordersList.get(position).getOrderSubmittedDate())){

            listViewHolder.mvbTvOrderSubmitDate.setText(ordersList.get(position).getOrderSubmittedDate()); }
        else {
            listViewHolder.mvbTvOrderSubmitDate.setText("");
        }

        // A status icon of -1 means the row has no icon; resource 0 clears the image instead of
        // leaving the previous row's icon.
        if(ordersList.get(position).getStatusIcon()!= -1) {
            listViewHolder.leftIcon.setImageResource(ordersList.get(position).getStatusIcon());
        }  else {
            listViewHolder.leftIcon.setImageResource(0);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout root's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_adapter,parent,false);
        return new ListViewHolder(view,this);
    }

    @Override
    public void onItemClicked(int position) {

        // The order id and number come from the row's display values, not from separate raw
        // fields.
        OrderRequest request = new OrderRequest();
        request.setUserId(screenModel.getUserId());
        request.setOrderId(ordersList.get(position).getDisplayOrderId());
        request.setOrderType(ordersList.get(position).getOrderType());
        // The cache writes finish before submitAction runs, so anything the presenter starts sees
        // this row's order id, user id and number.
        OrdersMainCache.getOrdersMainCacheInstance().setOrderId(ordersList.get(position).getDisplayOrderId());
        OrdersMainCache.getOrdersMainCacheInstance().setUserId(screenModel.getUserId());
        request.setSystem(ordersList.get(position).getSystem());
        request.setMtn(ordersList.get(position).getDisplayWirelessNo());
        OrdersMainCache.getOrdersMainCacheInstance().setMtn(ordersList.get(position).getDisplayWirelessNo());
        // The row's own action string decides what the presenter does with the request.
        presenter.submitAction(ordersList.get(position).getAction(),request);
    }

    /**
     * A non-static inner class, so each holder also keeps the adapter reachable. It reports taps
     * through the callback rather than handling them.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final ListItemClickListener callback;

        @BindView
        ImageView leftIcon;

        @BindView
        MVBTextView mvbTvMTN;

        @BindView
        MVBTextView mvbTvOrderType;

        @BindView
        MVBTextView mvbTvOrderId;

        @BindView
        MVBTextView mvbTvOrderSubmitDate;

        @BindView
        MVBTextView mvbTvOrderStatus;

        @BindView
        ImageView orderArrowImage;

        public ListViewHolder(@NonNull View itemView, ListItemClickListener callback) {
            super(itemView);
            // Fills the annotated fields through the generated ListViewHolder binding; this must
            // happen before onBindViewHolder writes to them.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while the item is being removed or the data has changed
            // but layout hasn't run yet; skipping it keeps an invalid index out of onItemClicked.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                callback.onItemClicked(position);
            }
        }
    }
}
