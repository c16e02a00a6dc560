/*
 * Shows the cart's devices in one RecyclerView, where each device row can be expanded to show its
 * feature rows directly beneath it. getUpdatedData rebuilds deviceListItems from the screen model
 * as a flat, mixed list of DeviceItem and DeviceFeature objects. getItemViewType maps each entry
 * to view type 0 or 1, and that type picks both the layout in onCreateViewHolder and the binder in
 * onBindViewHolder. When tapped, the two view holders read deviceListItems at their adapter
 * position and report remove, edit, edit-plan and edit-protection taps through ClickCallbacks.
 * Toggling expansion writes the flag back into the DeviceItem, rebuilds the flat list and redraws
 * every row.
 */
package com.fenlato.ui.digital_prospect.cart;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.digital_prospect.cart.ProspectCartSummaryScreenModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import cart.model.DeviceFeature;
import cart.model.DeviceItem;

import text.StringUtils;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Use: DeviceListAdapter is responsible binding device list items, and display that in recyclerview
 */

class DPCartDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Receives every click the rows report; the adapter changes its own data only on expand and
     * collapse.
     */
    private final ClickCallbacks listener;

    /**
     * RecyclerView positions are indexes into this list, and each feature entry is placed directly
     * after its device entry.
     */
    private List<Object> deviceListItems = new ArrayList<>();
    private ProspectCartSummaryScreenModel screenModel;
    /**
     * Both button titles are read once in the constructor and shown on every device row. They stay
     * null when the model or its button is null.
     */
    private String editDeviceLabelTxt;
    private String removeDeviceLabelTxt;

    public DPCartDeviceListAdapter(ProspectCartSummaryScreenModel screenModel,  ClickCallbacks listener) {
        this.screenModel = screenModel;
        this.listener = listener;
        // A null screen model leaves both labels null and produces an empty list, so getItemCount
        // returns 0.
        if (screenModel != null) {
            if (screenModel.getDeviceEditButton() != null) {
                editDeviceLabelTxt = Utility.getValue(screenModel.getDeviceEditButton().getTitle());
            }
            if (screenModel.getDeviceRemoveButton() != null) {
                removeDeviceLabelTxt = Utility.getValue(screenModel.getDeviceRemoveButton().getTitle());
            }
        }
        // This must run after screenModel is assigned, because the first flat list is built from
        // it.
        getUpdatedData();
    }

    /*
    Data is updated, when user clicked on expand and collapse button
     */
    private void getUpdatedData() {
        // Clearing first means each rebuild gives the same list instead of appending duplicates.
        deviceListItems.clear();
        if (screenModel != null && ListUtils.isNotEmpty(screenModel.getDeviceList())) {
            // Example: device A (expanded, features f1 and f2) and device B (collapsed, feature
            // f3) flatten to [A, f1, f2, B]. f3 stays out until B is expanded.
            for (DeviceItem deviceItem : screenModel.getDeviceList()) {
                deviceListItems.add(deviceItem);
                if (deviceItem.isExpanded()) {
                    /*
                    When expanding the device details features content, needs to bind in same recyclerview
                     */
                    if (ListUtils.isNotEmpty(deviceItem.getDeviceFeatureList())) {
                        deviceListItems.addAll(deviceItem.getDeviceFeatureList());
                    }
                }
            }
        }
    }

    /*
        Device list item data binding is done via this method
     */
    private void setDeviceListData(final DPDeviceListItemsViewHolder holder, int position) {

        // Every getter here re-reads deviceListItems at position. onBindViewHolder calls this only
        // for view type 0, so the entry is a DeviceItem.
        if (StringUtils.isNotBlank(((DeviceItem) deviceListItems.get(position)).getProductName())) {
            // The name is rendered as HTML. The fromHtml overload that takes a flag exists only
            // from API level 24, so older devices use the one-argument form. A blank name clears
            // the text so a recycled row does not keep the previous device's name.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                holder.productName.setText(Html.fromHtml(((DeviceItem) deviceListItems.get(position)).getProductName(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.productName.setText(Html.fromHtml(((DeviceItem) deviceListItems.get(position)).getProductName()));
            }
        } else {
            holder.productName.setText("");
        }
        // The colour is always wrapped in parentheses, so "Black" is shown as "(Black)".
        holder.productColor.setText("(" + Utility.getValue(((DeviceItem) deviceListItems.get(position)).getProductColor()) + ")");
        holder.bestPrice.setText(Utility.getValue(((DeviceItem) deviceListItems.get(position)).getBestPrice()));
        // The pre/back-order block is set on every bind so that recycled rows do not keep it
        // visible. Null or empty text hides the whole container.
        if (!TextUtils.isEmpty(((DeviceItem) deviceListItems.get(position)).getPreBackOrderInfo())) {
            holder.preBackOrderLinear.setVisibility(View.VISIBLE);
            holder.preBackOrderInfo.setText(((DeviceItem) deviceListItems.get(position)).getPreBackOrderInfo());
        } else {
            holder.preBackOrderLinear.setVisibility(View.GONE);
        }

        // Label and quantity are joined with no separator added here. When a capacity is present,
        // the text is overwritten with the longer form: label "Qty: ", quantity "2" and capacity
        // "128GB" give "Qty: 2,  Capacity: 128GB".
        holder.quantity.setText(Utility.getValue(((DeviceItem) deviceListItems.get(position)).getQuantityLbl()) + Utility.getValue(((DeviceItem) deviceListItems.get(position)).getQuantity()));
        if (StringUtils.isNotEmpty(((DeviceItem) deviceListItems.get(position)).getCapacity())) {
            holder.quantity.setText(Utility.getValue(((DeviceItem) deviceListItems.get(position)).getQuantityLbl()) + Utility.getValue(((DeviceItem) deviceListItems.get(position)).getQuantity()) + ",  Capacity: " + Utility.getValue(((DeviceItem) deviceListItems.get(position)).getCapacity()));
        }
        holder.editButton.setText(editDeviceLabelTxt);
        holder.mvbRemove.setText(removeDeviceLabelTxt);
        // OR-ing in the underline flag keeps the view's other paint flags, and repeated binds
        // leave it set.
        holder.mvbRemove.setPaintFlags(holder.mvbRemove.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);
        // The expand icon appears only for devices that have features. Its image follows the
        // stored expanded flag, so it matches whether feature rows follow this row.
        if (ListUtils.isNotEmpty(((DeviceItem) deviceListItems.get(position)).getDeviceFeatureList())) {
            holder.expandDeviceDetails.setVisibility(View.VISIBLE);
        } else {
            holder.expandDeviceDetails.setVisibility(View.GONE);
        }
        if (((DeviceItem) deviceListItems.get(position)).isExpanded()) {
            holder.expandDeviceDetails.setImageResource(R.drawable.rebrand_collapse);
        } else {
            holder.expandDeviceDetails.setImageResource(R.drawable.rebrand_expand);
        }
    }

    /**
     * Called only for view type 1, so the entry is cast to DeviceFeature. The original price is
     * struck through.
     */
    private void setFeaturesData(DPDeviceFeaturesItemsViewHolder holder, int position) {
        holder.deviceFeatureLabel.setText(Utility.getValue(((DeviceFeature) deviceListItems.get(position)).getLabel()));
        holder.deviceFeatureDetail.setText(Utility.getValue(((DeviceFeature) deviceListItems.get(position)).getDetail()));
        holder.deviceFeatureOriginalDetail.setText(Utility.getValue(((DeviceFeature) deviceListItems.get(position)).getOriginalPrice()));
        holder.deviceFeatureOriginalDetail.setPaintFlags(holder.deviceFeatureOriginalDetail.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);
        // The label takes the model colour only when the code is non-empty and isValidColorCode returns
        // non-null, and the layout colour otherwise. The value it returns, not the raw code, is what gets parsed.
        holder.deviceFeatureLabel.setTextColor(holder.defaultLabelColors);
        // The label is reset to the holder's captured default colours just above. That reset stops
        // a recycled row from keeping an earlier feature's colour when this feature has none.
        String color = Utility.getValue(((DeviceFeature) deviceListItems.get(position)).getColorCode());
        if (StringUtils.isNotEmpty(color)) {
            if (Utility.isValidColorCode(color) != null) {
                holder.deviceFeatureLabel.setTextColor(Color.parseColor(Utility.isValidColorCode(color)));
            }
        }
        // The edit label is underlined. The holder routes taps on it by the feature's page link.
        holder.deviceFeatureEditLbl.setText(Utility.getValue(((DeviceFeature) deviceListItems.get(position)).getEditLabel()));
        holder.deviceFeatureEditLbl.setPaintFlags(holder.deviceFeatureEditLbl.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        if (deviceListItems != null) {
            // This counts the flattened list, so the feature rows of expanded devices are counted
            // as rows too.
            return deviceListItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a DeviceItem gets type 1 and is later cast to DeviceFeature. The
        // values 0 and 1 must match those tested in onBindViewHolder and onCreateViewHolder.
        return (deviceListItems.get(position) instanceof DeviceItem) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // There is no default branch, but getItemViewType yields only 0 or 1.
        switch (type) {
            case 0:
                setDeviceListData((DPDeviceListItemsViewHolder) holder, position);
                break;
            case 1:
                setFeaturesData((DPDeviceFeaturesItemsViewHolder) holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Every type other than 0 gets the feature layout, and both holders receive the same
        // listener.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dp_cart_device_item, parent, false);
            viewHolder = new DPDeviceListItemsViewHolder(view, listener);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dp_cart_device_feature_item, parent, false);
            viewHolder = new DPDeviceFeaturesItemsViewHolder(view, listener);
            return viewHolder;
        }
    }

    /**
     * Implemented by the host. The remove click passes the device's package id to removeDevice.
     */
    interface ClickCallbacks {
        void removeDevice(String deviceNumber);

        /**
         * The edit click passes payment code, package id, product id, device id and sku of the
         * tapped DeviceItem, in that order.
         */
        void editDevice(String paymentCode, String packageId, String productId, String deviceId, String sku);

        void editPlan();

        void editDeviceProtection();
    }

    /*
Need to create separate ViewHolder for features section
 */
    public class DPDeviceFeaturesItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.deviceFeatureLabel)
        MVBTextView deviceFeatureLabel;
        @BindView(R.id.deviceFeatureDetail)
        MVBTextView deviceFeatureDetail;
        @BindView(R.id.deviceFeatureOriginalDetail)
        MVBTextView deviceFeatureOriginalDetail;
        @BindView(R.id.deviceFeatureEditLbl)
        TextView deviceFeatureEditLbl;
        @BindView(R.id.deviceFeatureDivider)
        View deviceFeatureDivider;
        /**
         * The label's text colours as inflated, captured before any binding so setFeaturesData can
         * restore them for features without a colour code.
         */
        ColorStateList defaultLabelColors;

        public DPDeviceFeaturesItemsViewHolder(View itemView, final ClickCallbacks listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, which fills deviceFeatureLabel.
            defaultLabelColors = deviceFeatureLabel.getTextColors();
            deviceFeatureEditLbl.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while the row has no current position in
                // the data, and taps in that state are ignored rather than used as a list index.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    /*
                    if editPlan Screen is required to load from edit label
                    1) Edit Plan
                    2) Edit Device protection
                    Based on the pageLink - each screen is loaded
                     */
                    if (((DeviceFeature) deviceListItems.get(getAdapterPosition())).getPageLink().endsWith("editplan")) {
                        // Only the link's suffix picks the screen; a link ending in neither suffix
                        // makes the tap do nothing.
                        listener.editPlan();
                    } else if (((DeviceFeature) deviceListItems.get(getAdapterPosition())).getPageLink().endsWith("selectdeviceprotection")) {
                        listener.editDeviceProtection();
                    }
                }
            });
        }
    }

    /*
    Device list Items ViewHolder is present in this class
     */
    public class DPDeviceListItemsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productName)
        MVBTextView productName;
        @BindView(R.id.productColor)
        MVBTextView productColor;
        @BindView(R.id.expandDeviceDetails)
        ImageView expandDeviceDetails;
        @BindView(R.id.preBackOrderInfo)
        MVBTextView preBackOrderInfo;
        @BindView(R.id.preBackOrderLinear)
        LinearLayout preBackOrderLinear;
        @BindView(R.id.bestPrice)
        MVBTextView bestPrice;
        @BindView(R.id.quantity)
        MVBTextView quantity;
        @BindView(R.id.editButton)
        TextView editButton;
        @BindView(R.id.mvbRemove)
        TextView mvbRemove;


        /**
         * Each handler looks up its item at the adapter position current at click time, so it
         * stays correct after the flat list is rebuilt and rows shift.
         */
        public DPDeviceListItemsViewHolder(final View itemView, final ClickCallbacks listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mvbRemove.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The device's package id, not its device id, is what identifies the device to
                    // remove.
                    listener.removeDevice(((DeviceItem) deviceListItems.get(getAdapterPosition())).getPackageId());
                }
            });
            expandDeviceDetails.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ((DeviceItem) deviceListItems.get(getAdapterPosition())).setExpanded(!((DeviceItem) deviceListItems.get(getAdapterPosition())).isExpanded());
                    // The list is rebuilt and then fully redrawn, because feature rows are
                    // inserted or removed after this position and shift every later index.
                    getUpdatedData();
                    notifyDataSetChanged();
                }
            });
            editButton.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // All five values come from the DeviceItem at the tapped position and are
                    // passed in the order the callback declares.
                    listener.editDevice(((DeviceItem) deviceListItems.get(getAdapterPosition())).getPaymentCode(), ((DeviceItem) deviceListItems.get(getAdapterPosition())).getPackageId(), ((DeviceItem) deviceListItems.get(getAdapterPosition())).getProductId(), ((DeviceItem) deviceListItems.get(getAdapterPosition())).getDeviceId(), ((DeviceItem) deviceListItems.get(getAdapterPosition())).getSku());
                }
            });
        }
    }
}
