/*
 * Lists search result rows, showing each row's number and equipment model, and turns a tap into a
 * device filter request. The list is the fragment's row list itself, so the fragment's in-place
 * updates show once it calls notifyDataSetChanged. Each view holder reports taps back to the
 * adapter through the ListItemClickListener it was given.
 */
package com.fenlato.ui.accessories.shop_details.search_mtn;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductSearchScreenRowItem;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductsSearchScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

import app.request3.EquipmentSearchRequest;

import app.accessories.presenter.CommerceActionPresenter;

public class ShopListProductLineSearchAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    /**
     * Shared with the fragment and not copied here; a null list shows zero rows.
     */
    private List<ShopListProductSearchScreenRowItem> dataList;
    private CommerceActionPresenter presenter;
    private String userId;
    private ShopListProductsSearchScreenModel screenModel;

    public ShopListProductLineSearchAdapter(List<ShopListProductSearchScreenRowItem> dataList,
                                            CommerceActionPresenter accessoriesPresenter, String userId,
                                            ShopListProductsSearchScreenModel screenModel) {
        this.dataList = dataList;
        presenter = accessoriesPresenter;
        this.userId = userId;
        this.screenModel=screenModel;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LineItemViewHolder viewHolder = (LineItemViewHolder) holder;

        // Empty values set an empty string, so a reused row view does not keep the previous row's
        // text.
        if (!TextUtils.isEmpty(dataList.get(position).getMtn())) {
            viewHolder.accountNumber.setText(dataList.get(position).getMtn());
        } else {
            viewHolder.accountNumber.setText("");
        }

        if (!TextUtils.isEmpty(dataList.get(position).getEquipmentModel())) {
            viewHolder.lineDetails.setText(dataList.get(position).getEquipmentModel());
        } else {
            viewHolder.lineDetails.setText("");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.shop_list_poduct_line_search_row_item, parent, false);
        // The adapter passes itself as the click callback, so every counted row tap ends in
        // onItemClicked.
        return new LineItemViewHolder(view, this);
    }

    @Override
    public void onItemClicked(int position) {
        // The request carries the tapped row's equipment model and number, together with the user
        // id fixed at construction.
        EquipmentSearchRequest equipmentSearchRequest = new EquipmentSearchRequest();
        equipmentSearchRequest.setUserId(this.userId);
        equipmentSearchRequest.setEquipmentModel(dataList.get(position).getEquipmentModel());
        equipmentSearchRequest.setSearchFieldValue(dataList.get(position).getMtn());

        // A new Action with only its resource URL set, taken from the model's filter-by-device
        // value, is the target the presenter submits the request to.
        Action action = new Action();
        action.setResourceUrl(screenModel.getFilterByDeviceAction());
        presenter.submitNcBData(action, equipmentSearchRequest);
    }

    public static class LineItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.accountNumber)
        MVBTextView accountNumber;

        @BindView(R.id.lineDetails)
        MVBTextView lineDetails;

        private final ListItemClickListener callback;


        public LineItemViewHolder(View view,ListItemClickListener callback) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.callback = callback;
        }
        @Override
        public void onClick(View view) {
            // getAdapterPosition is NO_POSITION while the row's data has changed but not been laid
            // out again, or after the row is removed; such taps are dropped rather than read at an
            // invalid index.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                callback.onItemClicked(position);
            }
        }
    }
}
