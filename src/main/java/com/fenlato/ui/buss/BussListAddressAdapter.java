/*
 * Shows a list of SavedAddressItem entries as rows, each with a radio button and up to two address
 * lines, and reports a tap on a row to a callback. onCreateViewHolder inflates a row and hands the
 * callback to a new ListItemHolder, which wires the click on the row's root layout.
 * onBindViewHolder fills the row from the item at its position. The adapter stores the caller's
 * list reference, so the caller and the adapter share that list, and the adapter must be notified
 * after the list changes.
 */
package com.fenlato.ui.buss;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.business.account.SavedAddressItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class BussListAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SavedAddressItem> addressList;
    private OnClickedCallback listener;

    public BussListAddressAdapter(List<SavedAddressItem> addressList, OnClickedCallback listener) {
        this.addressList = addressList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListItemHolder itemHolder = (ListItemHolder) holder;

        // address1 is shown only when it is non-empty; otherwise its text is blanked and it is set
        // to GONE, so a reused row does not keep an earlier item's text.
        if (!TextUtils.isEmpty(addressList.get(position).getAddress1())) {
            itemHolder.address1.setText(addressList.get(position).getAddress1());
            itemHolder.address1.setVisibility(View.VISIBLE);
        } else {
            itemHolder.address1.setText("");
            itemHolder.address1.setVisibility(View.GONE);
        }
        // The second line appears only when the city is non-empty and reads "city, state,
        // zipCode", for example "Austin, TX, 78701". State and zip code are not checked, so an
        // empty one still leaves its comma in the text.
        if (!TextUtils.isEmpty(addressList.get(position).getCity())) {
            itemHolder.address2.setText(addressList.get(position).getCity() + ", " + addressList.get(position).getState() + ", " + addressList.get(position).getZipCode());
            itemHolder.address2.setVisibility(View.VISIBLE);
        } else {
            itemHolder.address2.setText("");
            itemHolder.address2.setVisibility(View.GONE);
        }

        // The checked state is taken straight from the item, so selecting another address needs
        // the items' selected flags updated and the rows rebound.
        itemHolder.radioButtonAddress.setChecked(addressList.get(position).getSelected());


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buss_list_address_list_item, parent, false);
        return new ListItemHolder(view, listener);
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Receives the tapped row's current position and the item at that position.
     */
    interface OnClickedCallback {
        void onScreenOptionsClicked(int position, SavedAddressItem addressItem);
    }

    /**
     * The holder is an inner, non-static class so that its click handler can read the adapter's
     * addressList.
     */
    public class ListItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.licensePurchaseRadioGroupRootLayout)
        LinearLayout licensePurchaseRadioGroupRootLayout;
        @BindView(R.id.radioButtonAddress)
        RadioButton radioButtonAddress;
        @BindView(R.id.address1)
        MVBTextView address1;
        @BindView(R.id.address2)
        MVBTextView address2;
        OnClickedCallback customListener;

        public ListItemHolder(View itemView, OnClickedCallback customListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.customListener = customListener;
            // The position is read at click time, not captured at bind time. getAdapterPosition
            // returns -1 while the row has no position, for example during a removal, and the
            // check skips the callback in that case.
            licensePurchaseRadioGroupRootLayout.setOnClickListener((View view) -> {
                if (getAdapterPosition() > -1) {
                    customListener.onScreenOptionsClicked(getAdapterPosition(), addressList.get(getAdapterPosition()));
                }
            });
        }
    }
}
