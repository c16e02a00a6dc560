/*
 * Shows a list of store locations as RecyclerView rows and reports which store the user tapped.
 * onCreateViewHolder inflates the row layout into a ListItemHolder, whose constructor binds its
 * views and attaches a click listener. onBindViewHolder then fills the labels from the
 * StoreLocation at that position. Because the holder is an inner class, its listener reads the
 * adapter's storesList and ispuInterface. The list reference is stored as given, not copied.
 */
package com.fenlato.ui.ispu;

import store.StoreLocation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class ISPUStoreInfoBottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ISPUStoreInterface ispuInterface;
    private List<StoreLocation> storesList;

    public ISPUStoreInfoBottomSheetAdapter(ISPUStoreInterface ispuInterface, List<StoreLocation> storesList) {
        this.ispuInterface = ispuInterface;
        this.storesList = storesList;
    }

    @Override
    public int getItemCount() {
        return storesList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder returns a ListItemHolder for every viewType.
        ListItemHolder itemHolder = (ListItemHolder) holder;

        // storeAddressLbl receives the store name, while storeLocationLbl below receives the
        // address.
        itemHolder.storeAddressLbl.setText(storesList.get(position).getStoreName());
        itemHolder.storePhoneNoLbl.setText(storesList.get(position).getPhoneNo());
        itemHolder.storeDistanceLbl.setText(storesList.get(position).getDistance());
        itemHolder.storeLocationLbl.setText(storesList.get(position).getAddress());

        // The separator is made visible on every bind, including the last row.
        itemHolder.lineSeparator.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ispu_store_info_bottom_sheet_adapter, parent, false);
        return new ListItemHolder(view);
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {

        @BindView
        LinearLayout viewStoresList;

        @BindView
        MVBTextView storeAddressLbl;

        @BindView
        MVBTextView storeDistanceLbl;

        @BindView
        MVBTextView storePhoneNoLbl;

        @BindView
        MVBTextView storeLocationLbl;

        @BindView
        View lineSeparator;

        public ListItemHolder(View itemView) {
            super(itemView);

            // This must run before the listener is set, because viewStoresList is still null until
            // it is bound.
            ButterKnife.bind(this, itemView);

            viewStoresList.setOnClickListener(v -> {
                // The position is read when the click happens, so it matches the row this recycled
                // holder is currently showing.
                int position = getAdapterPosition();
                ispuInterface.onStoreItemClicked(storesList.get(position).getRetailId());
            });
        }
    }

}
