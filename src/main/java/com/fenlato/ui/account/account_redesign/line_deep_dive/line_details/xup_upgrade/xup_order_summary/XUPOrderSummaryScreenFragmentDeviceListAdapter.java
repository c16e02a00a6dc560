/*
 * Lists CartItem entries as device rows and reports remove taps to an AdapterValueUpdatesInterface
 * with the row's position. onBindViewHolder fills the name, colour and sub-headers, then hands the
 * labels, prices, quantity and remove link to setDataSplit. Both methods read the same list index.
 * Each holder listens only to its remove label and reads its position at tap time. The list is
 * shared with the caller, so any removal made in response must be reported to the adapter before
 * the next bind or tap reads it.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import app.cart.CartItem;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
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

public class XUPOrderSummaryScreenFragmentDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list is read by both binding and getItemCount(), and the field name does not limit what
     * the rows show.
     */
    private List<CartItem> accessoryList;
    private AdapterValueUpdatesInterface adapterValueInterface;

    public XUPOrderSummaryScreenFragmentDeviceListAdapter(List<CartItem> accessoryList, AdapterValueUpdatesInterface adapterValueInterface) {
        this.accessoryList = accessoryList;
        this.adapterValueInterface = adapterValueInterface;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder, so viewType is not used and the cast in
        // onBindViewHolder holds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_order_summary_screen_device_list, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        if (!TextUtils.isEmpty(accessoryList.get(position).getProductName())) {
            // The product name is placed inside a font tag and parsed as HTML, so entities and
            // tags in the name are rendered. For example, "A&amp;B" shows as "A&B".
            holder.header.setText(Html.fromHtml("<font>"
                    + accessoryList.get(position).getProductName() + "</font>"));
        } else {
            holder.header.setText("");
        }

        // The colour line is blanked but stays visible, unlike the sub-headers below, which are
        // hidden when empty.
        if (!TextUtils.isEmpty(accessoryList.get(position).getProductColor())) {
            holder.mvbHeaderType.setText(accessoryList.get(position).getProductColor());
        } else {
            holder.mvbHeaderType.setText("");
        }

        // Each sub-header is both cleared and hidden when its value is empty, so a recycled holder
        // never shows another item's value.
        if (!TextUtils.isEmpty(accessoryList.get(position).getCapacity())) {
            holder.mvbSubHeaderCapacity.setText(accessoryList.get(position).getCapacity());
            holder.mvbSubHeaderCapacity.setVisibility(View.VISIBLE);
        } else {
            holder.mvbSubHeaderCapacity.setText("");
            holder.mvbSubHeaderCapacity.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(accessoryList.get(position).getContractTerm())) {
            holder.contractSubHeader.setText(accessoryList.get(position).getContractTerm());
            holder.contractSubHeader.setVisibility(View.VISIBLE);
        } else {
            holder.contractSubHeader.setText("");
            holder.contractSubHeader.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(accessoryList.get(position).getDeviceCondition())) {
            holder.deviceConditionSubHeader.setText(accessoryList.get(position).getDeviceCondition());
            holder.deviceConditionSubHeader.setVisibility(View.VISIBLE);
        } else {
            holder.deviceConditionSubHeader.setText("");
            holder.deviceConditionSubHeader.setVisibility(View.GONE);
        }

        // setDataSplit must be called with the same position so the second half of the row matches
        // the first.
        setDataSplit(holder, position);


    }

    private void setDataSplit(ItemViewHolder holder, int position) {

        if (!TextUtils.isEmpty(accessoryList.get(position).getDeviceLbl())) {
            holder.deviceIdLabel.setText(accessoryList.get(position).getDeviceLbl());
            holder.deviceIdLabel.setVisibility(View.VISIBLE);
        } else {
            holder.deviceIdLabel.setText("");
            holder.deviceIdLabel.setVisibility(View.GONE);
        }
        // The best price goes into mvbOriginalPrice. When it is empty, the whole price layout is
        // hidden but its old text is left in place.
        if (!TextUtils.isEmpty(accessoryList.get(position).getBestPrice())) {
            holder.mvbOriginalPrice.setText(accessoryList.get(position).getBestPrice());
            holder.rootPriceLayout.setVisibility(View.VISIBLE);
        } else {

            holder.rootPriceLayout.setVisibility(View.GONE);
        }
        // The retail price is shown in mvbDiscountPrice. When it is empty, that view is cleared
        // and hidden on its own.
        if (!TextUtils.isEmpty(accessoryList.get(position).getRetailPrice())) {
            holder.mvbDiscountPrice.setText(accessoryList.get(position).getRetailPrice());
            // Strike-through is added to the existing paint flags.
            holder.mvbDiscountPrice.setPaintFlags(holder.mvbDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mvbDiscountPrice.setVisibility(View.VISIBLE);
        } else {
            holder.mvbDiscountPrice.setText("");
            holder.mvbDiscountPrice.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(accessoryList.get(position).getQuantity())) {
            // The quantity label and the value are joined with no separator. For example, "Qty: "
            // and "2" give "Qty: 2".
            holder.mvbQtyValue.setText(accessoryList.get(position).getQuantityLbl() + accessoryList.get(position).getQuantity());
            holder.mvbQtyValue.setVisibility(View.VISIBLE);
        } else {
            holder.mvbQtyValue.setText("");
            holder.mvbQtyValue.setVisibility(View.GONE);
        }

        // The remove label is shown only when it has text, and it is the one view in the row that
        // triggers removeDevice.
        if (!TextUtils.isEmpty(accessoryList.get(position).getRemoveLbl())) {
            holder.mvbRemove.setText(accessoryList.get(position).getRemoveLbl());
            // As with the strike-through above, the underline is added to the existing paint flags.
            holder.mvbRemove.setPaintFlags(holder.mvbRemove.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.mvbRemove.setVisibility(View.VISIBLE);
        } else {
            holder.mvbRemove.setText("");
            holder.mvbRemove.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return accessoryList.size();
    }

    /**
     * Receives the adapter position of the row whose remove label was tapped.
     */
    interface AdapterValueUpdatesInterface {
        void removeDevice(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.mvbHeaderType)
        MVBTextView mvbHeaderType;
        @BindView(R.id.mvbSubHeaderCapacity)
        MVBTextView mvbSubHeaderCapacity;
        @BindView(R.id.contractSubHeader)
        MVBTextView contractSubHeader;
        @BindView(R.id.deviceConditionSubHeader)
        MVBTextView deviceConditionSubHeader;
        @BindView(R.id.deviceIdLabel)
        MVBTextView deviceIdLabel;
        @BindView(R.id.root_price_layout)
        LinearLayout rootPriceLayout;
        @BindView(R.id.mvbOriginalPrice)
        MVBTextView mvbOriginalPrice;
        @BindView(R.id.mvbDiscountPrice)
        MVBTextView mvbDiscountPrice;
        @BindView(R.id.mvbQtyValue)
        MVBTextView mvbQtyValue;
        @BindView(R.id.mvbRemove)
        MVBTextView mvbRemove;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the remove label gets this listener, so onClick sees no other views.
            mvbRemove.setOnClickListener(this);
        }

        /**
         * A tap while the row is not bound, when the position is RecyclerView.NO_POSITION (-1), is
         * dropped.
         */
        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int id = view.getId();
            // The id check keeps removeDevice tied to the remove label even if more views later
            // share this listener.
            if (id == R.id.mvbRemove) {

                adapterValueInterface.removeDevice(getAdapterPosition());
            }

        }
    }
}
