/*
 * Shows a list of LicenseItem rows for a review-cart screen in a RecyclerView, inflating one row
 * layout per holder. Each row's text comes from the item at that position and from the shared
 * screen model. Edit and remove taps are caught by the holder and passed, together with the row's
 * adapter position, to the AdapterValueUpdatesInterface given at construction. The adapter never
 * changes the list itself, so the callback's owner must update it and notify the adapter.
 */
package com.fenlato.ui.buss;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.buss.BussReviewFragmentModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.business.account.LicenseItem;

import java.util.List;

public class BussReviewCartLandingListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, stored as passed in. Its size is the item count and every position indexes it
     * directly, so it must not be null.
     */
    private List<LicenseItem> accessoryList;

    /**
     * Receives the edit and remove requests raised by row taps.
     */
    private AdapterValueUpdatesInterface adapterValueInterface;

    /**
     * Supplies the edit and remove button titles shared by every row.
     */
    private BussReviewFragmentModel screenModel;

    public BussReviewCartLandingListAdapter(final List<LicenseItem> accessoryList, final AdapterValueUpdatesInterface itemListUpdateInterface, final BussReviewFragmentModel model) {
        this.accessoryList = accessoryList;
        this.adapterValueInterface = itemListUpdateInterface;
        this.screenModel = model;
    }

    @Override
    public int getItemCount() {
        return accessoryList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ItemViewHolder, so this cast holds for holders from
        // this adapter.
        final ItemViewHolder itemViewholder = (ItemViewHolder) holder;
        if (!TextUtils.isEmpty(accessoryList.get(position).getItemName())) {
            // The name is wrapped in a font tag and parsed as HTML, so any markup inside the name
            // is rendered; a name of Basic becomes <font>Basic</font> and is shown as plain Basic.
            String linediscount = "<font>"+accessoryList.get(position).getItemName()+"</font>";
            itemViewholder.header.setText(Html.fromHtml(linediscount));
             }else{
            // Rows are recycled, so an empty name must still overwrite text left over from a
            // previous item.
            itemViewholder.header.setText("");
        }

        // The price label is set as is, with no emptiness check.
        itemViewholder.mvbOriginalPrice.setText(accessoryList.get(position).getItemPriceLabel());

        if (!TextUtils.isEmpty(accessoryList.get(position).getQtyLabel())) {
            itemViewholder.mvbQtyValue.setText(accessoryList.get(position).getQtyLabel());
        } else {
            itemViewholder.mvbQtyValue.setText("");
        }

        // The expiry container is shown only when the label text is present; an item with an empty
        // label hides the whole block, date included.
        if (!TextUtils.isEmpty(accessoryList.get(position).getLicenseExpiryLblText())) {
            itemViewholder.licenseExpText.setText(accessoryList.get(position).getLicenseExpiryLblText());
            itemViewholder.licenseExpRootLayout.setVisibility(View.VISIBLE);
        } else {
            itemViewholder.licenseExpText.setText("");
            itemViewholder.licenseExpRootLayout.setVisibility(View.GONE);
        }

        // The date is filled independently of the label, so it may be set while its container is
        // hidden.
        if (!TextUtils.isEmpty(accessoryList.get(position).getLicenseExpiryDate())) {
            itemViewholder.licenseExpDate.setText(accessoryList.get(position).getLicenseExpiryDate());
        } else {
            itemViewholder.licenseExpDate.setText("");
        }

        // Button titles come from the screen model rather than the item, so every row shows the
        // same edit and remove text.
        if (screenModel.getEditButton() != null) {
            itemViewholder.editButton.setText(screenModel.getEditButton().getTitle());
        } else {
            itemViewholder.editButton.setText("");
        }
        if (screenModel.getRemoveButton() != null) {
            itemViewholder.mvbRemove.setText(screenModel.getRemoveButton().getTitle());
            // setPaintFlags replaces the current flags with the underline flag alone, rather than
            // adding it to them.
            itemViewholder.mvbRemove.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            itemViewholder.mvbRemove.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buss_review_itemlist_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * A non-static inner class, so taps can reach the adapter's list and callback directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.header)
        MVBTextView header;

        @BindView(R.id.mvbOriginalPrice)
        MVBTextView mvbOriginalPrice;

        @BindView(R.id.mvbQtyValue)
        MVBTextView mvbQtyValue;

        @BindView(R.id.linearEditButton)
        LinearLayout linearEditButton;

        @BindView(R.id.editButton)
        TextView editButton;

        @BindView(R.id.mvbRemove)
        MVBTextView mvbRemove;

        @BindView(R.id.license_exp_text)
        MVBTextView licenseExpText;

        @BindView(R.id.license_exp_date)
        MVBTextView licenseExpDate;

        @BindView(R.id.license_exp_root_layout)
        LinearLayout licenseExpRootLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must fill the annotated fields before the next lines attach
            // listeners to editButton and mvbRemove.
            ButterKnife.bind(this, itemView);
            editButton.setOnClickListener(this);
            mvbRemove.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.editButton:
                    // getAdapterPosition returns -1 when the holder is no longer tied to an item,
                    // for example right after a removal, so taps in that state are ignored.
                    if (getAdapterPosition() > -1) {
                        // Edit passes the whole list along with the position, so the callback can
                        // change the item in place.
                        adapterValueInterface.setEditableAsTrue(getAdapterPosition(),
                                BussReviewCartLandingListAdapter.this.accessoryList);

                    }
                    break;
                case R.id.mvbRemove:
                    if (getAdapterPosition() > -1) {
                        // Remove passes only the item at the tapped position; a tap on the first
                        // row, position 0, hands over the list's first element.
                        adapterValueInterface.removeItem(getAdapterPosition(),
                                BussReviewCartLandingListAdapter.this.accessoryList.get(getAdapterPosition()));
                    }
                    break;
            }
        }
    }

    /**
     * Package-private callback supplied when the adapter is created, which handles row removal and
     * switching a row into edit mode.
     */
    interface AdapterValueUpdatesInterface {
        void removeItem(int adapterPosition, LicenseItem itemList);

        void setEditableAsTrue(int adapterPosition, List<LicenseItem> accessoryList);
    }
}
