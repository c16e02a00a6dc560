/*
 * Shows one row per accessory in a device package, filling name, price, color and quantity text
 * from each AccessoryItem and flagging out-of-stock items with the message passed in. The list and
 * message are fixed at construction. onCreateViewHolder inflates a row whose holder binds its
 * views through ButterKnife, then onBindViewHolder fills them by position. Because getItemViewType
 * returns the position, every row has its own view type, and a holder is only reused for a
 * position with the same index.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import plan.catalog.AccessoryItem;

/**
 * Adapter class to display the accessories of a device package
 */

public class PkgAccessoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind and count, so it must be non-null; the list is held as given, not copied.
     */
    List<AccessoryItem> accessories;
    /**
     * Text shown in curUnabLbl for out-of-stock items.
     */
    String currentlyUnavailable;

    public PkgAccessoryAdapter(List<AccessoryItem> accessories,
                               String currentlyUnavailable) {
        this.accessories = accessories;
        this.currentlyUnavailable = currentlyUnavailable;

    }

    @Override
    public int getItemCount() {
        return accessories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns a PkgAccessoryItemHolder for every
        // view type.
        PkgAccessoryItemHolder itemHolder = (PkgAccessoryItemHolder) viewHolder;
        AccessoryItem accessoryItem = accessories.get(i);
        // A null entry skips the text and availability updates but still gets its divider set
        // below.
        if(accessoryItem != null) {
            itemHolder.name.setText(accessoryItem.getName());
            itemHolder.priceLbl.setText(accessoryItem.getPriceLabel());
            itemHolder.priceValue.setText(accessoryItem.getAmount());
            itemHolder.colorLbl.setText(accessoryItem.getColorLabel());
            itemHolder.colorValue.setText(accessoryItem.getColor());
            itemHolder.qtyLbl.setText(accessoryItem.getQuantityLabel());
            itemHolder.qty.setText(accessoryItem.getQuantity());

            // Out-of-stock items show the message in a fixed color parsed from a hex string; other
            // items hide the label with GONE so it takes no space.
            if(accessoryItem.isOutOfStock()) {
                itemHolder.curUnabLbl.setText(currentlyUnavailable);
                itemHolder.curUnabLbl.setVisibility(View.VISIBLE);
                itemHolder.curUnabLbl.setTextColor(Color.parseColor("#ED7000"));
            }else
                itemHolder.curUnabLbl.setVisibility(View.GONE);

        }
        // Only the last row hides its divider: with three items, positions 0 and 1 show it and
        // position 2 hides it.
        if(i == accessories.size() -1 )
            itemHolder.dividerLine.setVisibility(View.GONE);
        else
            itemHolder.dividerLine.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pkg_accessory_list_item, viewGroup, false);
        return new PkgAccessoryItemHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type; onCreateViewHolder ignores the
        // type argument and inflates the same layout for all of them.
        return position;
    }

    public class PkgAccessoryItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        MVBTextView name;

        @BindView(R.id.curUnabLbl)
        MVBTextView curUnabLbl;

        @BindView(R.id.priceLbl)
        MVBTextView priceLbl;

        @BindView(R.id.priceValue)
        MVBTextView priceValue;

        @BindView(R.id.colorLbl)
        MVBTextView colorLbl;

        @BindView(R.id.colorValue)
        MVBTextView colorValue;

        @BindView(R.id.dividerLine)
        View dividerLine;

        @BindView(R.id.QtyLbl)
        MVBTextView qtyLbl;

        @BindView(R.id.Qty)
        MVBTextView qty;

        public PkgAccessoryItemHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // PkgAccessoryAdapter$PkgAccessoryItemHolder_ViewBinding; it must run before
            // onBindViewHolder reads any field.
            ButterKnife.bind(this, itemView);
        }
    }
}
