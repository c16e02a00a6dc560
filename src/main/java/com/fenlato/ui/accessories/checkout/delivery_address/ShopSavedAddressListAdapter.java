/*
 * Shows saved shipping addresses as rows with a radio button and keeps one row selected. The
 * selection lives in selectedPosition. Tapping a row moves the selection there and redraws the
 * whole list. While nothing is chosen, the first bound row whose default flag is "Y" becomes
 * selected. Each bind of the selected row reports it to the owning ShopAddressListFragment, and a
 * tap also reports the new position to the AdapterItemInterface.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.action2.ShippingAddress;

public class ShopSavedAddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AdapterItemInterface adapterItemInterface;
    private List<ShippingAddress> savedAddressList;
    private ShopAddressListFragment shopAddressListFragment;
    /**
     * Index of the checked row, or -1 until a row is tapped or taken from the default flag.
     */
    private int selectedPosition = -1;

    public interface AdapterItemInterface {
        void itemClick(int itemPosition);
    }

    public ShopSavedAddressListAdapter(ShopAddressListFragment shopAddressListFragment, List<ShippingAddress> savedAddressList, AdapterItemInterface adapterItemInterface) {
        this.savedAddressList = savedAddressList;
        this.adapterItemInterface = adapterItemInterface;
        this.shopAddressListFragment = shopAddressListFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ship_saved_address_options_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemHolder listItemHolder = (ListItemHolder) holder;
        // A row without a name collapses its name view instead of showing a blank line; the text
        // is reset too, because holders are recycled between rows.
        if (!TextUtils.isEmpty(this.savedAddressList.get(position).getName())) {
            listItemHolder.savedNameTextView.setText(this.savedAddressList.get(position).getName());
            listItemHolder.savedNameTextView.setVisibility(View.VISIBLE);
        } else {
            listItemHolder.savedNameTextView.setText("");
            listItemHolder.savedNameTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.savedAddressList.get(position).getAddress())) {
            listItemHolder.savedAddressTextView.setText(this.savedAddressList.get(position).getAddress());
        } else {
            // Reset so a recycled holder does not keep the address of the row it showed before.
            listItemHolder.savedAddressTextView.setText("");
        }
        // An explicit selection takes precedence over every address's default flag.
        if (this.selectedPosition != -1) {
            if (this.selectedPosition == position) {
                listItemHolder.addressOptionRadioButton.setChecked(true);
                // The fragment is told again on every bind of the selected row, not only when the
                // selection changes, for example after each notifyDataSetChanged.
                this.shopAddressListFragment.itemClick(this.selectedPosition);
            } else {
                listItemHolder.addressOptionRadioButton.setChecked(false);
            }
        } else if (!TextUtils.isEmpty(this.savedAddressList.get(position).getDefaultShipAddr())) {
            // Matches "Y" in either case. The first such row bound while nothing is selected
            // claims the selection, so any later default row falls into the branch above.
            if (this.savedAddressList.get(position).getDefaultShipAddr().equalsIgnoreCase("Y")) {
                listItemHolder.addressOptionRadioButton.setChecked(true);
                this.selectedPosition = position;
                this.shopAddressListFragment.itemClick(position);
                return;
            }
            listItemHolder.addressOptionRadioButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return this.savedAddressList.size();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Does not redraw; the caller must notify the adapter for the radio buttons to follow the new
     * value.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class ListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        RadioButton addressOptionRadioButton;
        @BindView
        LinearLayout savedAddressOptionsLayout;
        @BindView
        MVBTextView savedAddressTextView;
        @BindView
        MVBTextView savedNameTextView;

        public ListItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the options layout listens for taps, so that area is what selects the address.
            this.savedAddressOptionsLayout.setOnClickListener(this);
        }

        private void updateList(int position) {
            // Tapping the already selected row changes nothing and skips the full redraw. For
            // example, with row 2 selected, tapping row 4 stores 4 and rebinds every visible row,
            // and that rebind reports row 4 to the fragment again.
            if (ShopSavedAddressListAdapter.this.selectedPosition == -1 || ShopSavedAddressListAdapter.this.selectedPosition != position) {
                ShopSavedAddressListAdapter.this.selectedPosition = position;
                ShopSavedAddressListAdapter.this.notifyDataSetChanged();
            }
        }

        @Override
        public void onClick(View view) {
            updateList(getAdapterPosition());
            // Reads the value after updateList has run, so it reports the tapped position.
            ShopSavedAddressListAdapter.this.adapterItemInterface.itemClick(ShopSavedAddressListAdapter.this.getSelectedPosition());
        }
    }
}
