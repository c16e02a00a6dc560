/*
 * Feeds a RecyclerView from a mixed list in which each ProtectionPlan becomes a selectable plan
 * row and every other entry is read as a String array for a header row. getItemViewType picks the
 * row kind from the element's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sends the row to headerData or deviceProtectionData. A plan row shows a radio
 * icon, price and labels, an optional underlined details link and, when the plan is not marked
 * visible, marketing text and a nested feature list. Taps on a row or its radio icon go back by
 * adapter position through DeviceProtectionInterface; the adapter keeps no selection state and
 * only reads isExpanded and isVisible from each plan.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.protection.ProtectionPlan;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

import util.ListUtils;

public class XupDeviceProtectionAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag used when no activity can open a details link.
     */
    private static final String TAG = XupDeviceProtectionAdapterNew.class.getSimpleName();
    /**
     * Held as passed in, not copied, so the positions given to the callbacks index this same list,
     * header entries included.
     */
    private List<Object> listData;
    private DeviceProtectionInterface protectionInterface;

    /**
     * Both callbacks receive the adapter position, which is also the index of the tapped item in
     * listData.
     */
    interface DeviceProtectionInterface {
        void onRadioButtonClicked(int pos);

        void onContainerClicked(int pos);
    }

    public XupDeviceProtectionAdapterNew(DeviceProtectionInterface protectionInterface, List<Object> listData) {
        this.protectionInterface = protectionInterface;
        this.listData = listData;
    }

    /**
     * Fills a plan row from the ProtectionPlan at position. The radio icon shows checked when the
     * plan is expanded and unchecked otherwise. The plus icon shows when the plan is visible and
     * the minus icon otherwise. Both icons are set in every branch, so a recycled holder never
     * keeps an icon from an earlier plan.
     */
    private void deviceProtectionData(DeviceProtectionPlans deviceProtectionPlans, int position) {
        if (ListUtils.isNotEmpty(listData) && listData.get(position) != null) {
            // The cast relies on getItemViewType having returned 1 for this position, which it
            // does only for ProtectionPlan items.
            ProtectionPlan protectionPlan = (ProtectionPlan) listData.get(position);
            if (protectionPlan.isExpanded()) {
                deviceProtectionPlans.radioSelectAllowance.setImageResource(R.drawable.icon_checked_otp);
            } else {
                deviceProtectionPlans.radioSelectAllowance.setImageResource(R.drawable.icon_uncheck_otp);
            }
            if (protectionPlan.isVisible()) {
                deviceProtectionPlans.imgPlusIcon.setImageResource(R.drawable.ic_plus_new);
            } else {
                deviceProtectionPlans.imgPlusIcon.setImageResource(R.drawable.ic_minus_new);
            }
            deviceProtectionPlans.tvPlanName.setText(protectionPlan.getTitle());
            deviceProtectionPlans.tvMonthlyPaymentPlan.setText(protectionPlan.getMonthlyPaymentPlan());
            deviceProtectionPlans.tvPerMonthLabel.setText(protectionPlan.getContractTermLabel());
            deviceProtectionPlans.tvTaxesAndFeeLabel.setText(protectionPlan.getTaxLabel());
            // The link and marketing parts are set last, and each hides its own views when there
            // is nothing to show.
            setDeviceProtectionData(deviceProtectionPlans, protectionPlan);
            showMarketingData(deviceProtectionPlans, protectionPlan);
        }
    }

    /**
     * Fills a header row from a String array: element 0 is the header, and element 1, when present
     * and non-empty, is the sub-header. For example, {"Plans", ""} shows "Plans" and hides the
     * sub-header, and {"Plans"} does the same. An empty array leaves the row as it was, and
     * elements after index 1 are ignored.
     */
    private void headerData(HeaderViewHolder headerViewHolder, int pos) {
        if (ListUtils.isNotEmpty(listData)) {
            String[] strings = (String[]) listData.get(pos);
            if (strings.length == 1) {
                headerViewHolder.header.setText(strings[0]);
                headerViewHolder.subHeader.setVisibility(View.GONE);
            } else if (strings.length > 1) {
                headerViewHolder.header.setText(strings[0]);
                if (!TextUtils.isEmpty(strings[1])) {
                    headerViewHolder.subHeader.setVisibility(View.VISIBLE);
                    headerViewHolder.subHeader.setText(strings[1]);
                } else {
                    headerViewHolder.subHeader.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the details string as an underlined link when it is non-empty, and hides the link view
     * otherwise.
     */
    private void setDeviceProtectionData(DeviceProtectionPlans deviceProtectionPlans, ProtectionPlan protectionPlan) {
        if (!TextUtils.isEmpty(protectionPlan.getDetailsString())) {
            deviceProtectionPlans.tvDeviceProtectionLink.setVisibility(View.VISIBLE);
            deviceProtectionPlans.tvDeviceProtectionLink.setText(protectionPlan.getDetailsString());
            // ORing in the underline flag keeps the other paint flags and changes nothing when a
            // recycled view is already underlined.
            deviceProtectionPlans.tvDeviceProtectionLink.setPaintFlags(deviceProtectionPlans.tvDeviceProtectionLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The listener is replaced on each bind, so a recycled row opens the link of the plan
            // now bound to it, and the link is read at click time.
            deviceProtectionPlans.tvDeviceProtectionLink.setOnClickListener(v -> {
                try {
                    // ACTION_VIEW with the parsed link lets the system choose an app. If no app
                    // can handle it, the exception is only logged and the tap does nothing.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(protectionPlan.getDetailsPageLink()));
                    deviceProtectionPlans.tvDeviceProtectionLink.getContext().startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Logger.i(TAG, "Activity Not found Exception");
                }
            });
        } else {
            deviceProtectionPlans.tvDeviceProtectionLink.setVisibility(View.GONE);
        }
    }

    /**
     * Marketing text and features are shown only when the plan is not marked visible, and
     * otherwise both views are hidden. Even in the shown case, each view is hidden on its own when
     * its data is empty.
     */
    private void showMarketingData(DeviceProtectionPlans deviceProtectionPlans, ProtectionPlan protectionPlan) {
        if (!protectionPlan.isVisible()) {
            // Text is set before the emptiness check, so an empty value also clears any text left
            // over from a recycled row.
            deviceProtectionPlans.tvMarketingText.setText(protectionPlan.getMarketingText());
            if (!TextUtils.isEmpty(protectionPlan.getMarketingText())) {
                deviceProtectionPlans.tvMarketingText.setVisibility(View.VISIBLE);
            } else {
                deviceProtectionPlans.tvMarketingText.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(protectionPlan.getSpecificationList())) {
                deviceProtectionPlans.recyclerView.setVisibility(View.VISIBLE);
                // A new features adapter and layout manager are made on every bind, so the nested
                // list always reflects the specification list of the plan now bound.
                XupProtectionPlansFeaturesAdapterNew xppfan = new XupProtectionPlansFeaturesAdapterNew(protectionPlan.getSpecificationList());
                // Fixed size is turned off, which tells RecyclerView that changes to the content
                // may change its size.
                deviceProtectionPlans.recyclerView.setHasFixedSize(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(deviceProtectionPlans.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                deviceProtectionPlans.recyclerView.setLayoutManager(linearLayoutManager);
                deviceProtectionPlans.recyclerView.setAdapter(xppfan);
            } else {
                deviceProtectionPlans.recyclerView.setVisibility(View.GONE);
            }

        } else {
            deviceProtectionPlans.tvMarketingText.setVisibility(View.GONE);
            deviceProtectionPlans.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // With a null or empty list one row is still reported. getItemViewType then gives 0 and
        // headerData binds nothing, so a single header row shows its layout defaults.
        if (ListUtils.isNotEmpty(listData)) {
            return listData.size();
        } else {
            return 1;
        }
    }

    // 1 = protection plan row, 0 = header row
    @Override
    public int getItemViewType(int position) {
        // Any item that is not a ProtectionPlan, null included, counts as a header row, and with
        // an empty list position 0 also maps to a header.
        if (ListUtils.isNotEmpty(listData) && listData.get(position) instanceof ProtectionPlan) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again here rather than read from the holder, so it must agree with
        // what onCreateViewHolder built for this position.
        if (getItemViewType(position) == 0) {
            headerData((HeaderViewHolder)holder, position);
        } else if (getItemViewType(position) == 1 ) {
            deviceProtectionData((DeviceProtectionPlans)holder, position);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, which only ever produces 0 or 1.
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.device_protection_header_layout, viewGroup, false);
            return new XupDeviceProtectionAdapterNew.HeaderViewHolder(view);
        } else if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.device_protection_adapter, viewGroup, false);
            return new DeviceProtectionPlans(view);
        } else {
            return null;
        }
    }

    /**
     * Holds the views of one plan row and forwards taps on the row container and the radio icon.
     * As an inner class, it reads protectionInterface from its adapter.
     */
    public class DeviceProtectionPlans extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        LinearLayout lnrAdapterContainer;
        @BindView
        ImageView radioSelectAllowance;
        @BindView
        ImageView imgPlusIcon;
        @BindView
        MVBTextView tvPlanName;
        @BindView
        MVBTextView tvMonthlyPaymentPlan;
        @BindView
        MVBTextView tvPerMonthLabel;
        @BindView
        MVBTextView tvTaxesAndFeeLabel;
        @BindView
        MVBTextView tvDeviceProtectionLink;
        @BindView
        LinearLayout lnrMarketingData;
        @BindView
        MVBTextView tvMarketingText;
        @BindView
        RecyclerView recyclerView;

        public DeviceProtectionPlans(View itemView) {
            super(itemView);
            // Binding has to come before the listeners are set, because the fields stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            lnrAdapterContainer.setOnClickListener(this);
            radioSelectAllowance.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // One listener serves both views, and the view id tells them apart.
            switch (view.getId()) {
                case R.id.lnrAdapterContainer:
                    // -1 is the position reported when the holder is no longer tied to an item,
                    // for example during removal, and taps in that state are dropped.
                    if (getAdapterPosition() != -1) {
                        protectionInterface.onContainerClicked(getAdapterPosition());
                    }
                    break;
                case R.id.radio_selectallowance:
                    if (getAdapterPosition() != -1) {
                        protectionInterface.onRadioButtonClicked(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * Holds the header and sub-header text views, whose text and visibility headerData sets.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView header;
        @BindView
        MVBTextView subHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
