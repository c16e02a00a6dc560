/*
 * Shows a line's plan features as one list of up to three collapsible sections (chargeable,
 * included and messaging), where tapping a section header shows or hides that section's feature
 * rows. The adapter keeps a single flat list that mixes header rows and feature rows. It rebuilds
 * that list from the screen model and three expanded flags each time a header is tapped. The view
 * type of a row comes from its icon string: "plus" or "minus" marks a header, and an empty icon
 * marks a feature row. A tap goes through the header holder's listener, which flips the matching
 * flag, rebuilds the list and redraws every row.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserPlanAndFeatureDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserPlanAndFeaturesRowItem;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.account.details.ChargeableFeature;
import app.account.details.IncludedFeature;
import app.account.details.MessagingFeature;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LineUserPlanAndFeaturesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flat row list that getItemViewType and onBindViewHolder index by adapter position; each
     * element they read is cast to LineUserPlanAndFeaturesRowItem.
     */
    private List<Object> listData = new ArrayList<>();
    private LineUserPlanAndFeatureDetailsModel screenModel;
    /**
     * Expanded state for each section; all three start false, so every section is first shown
     * collapsed.
     */
    private boolean messagingAdded = false;
    private boolean chargeableAdded = false;
    private boolean includedAdded = false;

    /**
     * Whatever rows the checks below add are cleared by the closing updateData call, which
     * rebuilds the list from the flags, so the first screen shows only headers with a "plus" icon.
     */
    public LineUserPlanAndFeaturesRecyclerViewAdapter(LineUserPlanAndFeatureDetailsModel screenModel) {
        this.screenModel = screenModel;
        // A section appears only when its list is non-null and non-empty; updateData and
        // updateMessagingFeatures repeat the same test.
        if (screenModel.getChargeableFeatureLists() != null && screenModel.getChargeableFeatureLists().size() > 0) {
            LineUserPlanAndFeaturesRowItem chargeableSectionRowItem = new LineUserPlanAndFeaturesRowItem();
            chargeableSectionRowItem.setTitle("Chargeable Features");
            chargeableSectionRowItem.setIcon("minus");
            listData.add(chargeableSectionRowItem);
            listData.addAll(screenModel.getChargeableFeatureLists());
        }
        if (screenModel.getIncludedFeatureLists() != null && screenModel.getIncludedFeatureLists().size() > 0) {
            LineUserPlanAndFeaturesRowItem incldedSectionRowItem = new LineUserPlanAndFeaturesRowItem();
            incldedSectionRowItem.setTitle("Included Features");
            incldedSectionRowItem.setIcon("minus");
            listData.add(incldedSectionRowItem);
            listData.addAll(screenModel.getIncludedFeatureLists());
        }
        if (screenModel.getMessagingFeatureLists() != null && screenModel.getMessagingFeatureLists().size() > 0) {
            LineUserPlanAndFeaturesRowItem messagingFeatureSectionRowItem = new LineUserPlanAndFeaturesRowItem();
            messagingFeatureSectionRowItem.setTitle("Messaging Features");
            messagingFeatureSectionRowItem.setIcon("minus");
            listData.add(messagingFeatureSectionRowItem);
            listData.addAll(screenModel.getMessagingFeatureLists());
        }
        updateData();
    }
    /**
     * Appends one row per chargeable feature, built from its description and price; returns early
     * when ListUtils reports the list empty.
     */
    private void addChargeableFeatures(List<ChargeableFeature> chargeableFeature){
        if (ListUtils.isEmpty(chargeableFeature)){
            return;
        }
        for (ChargeableFeature item : chargeableFeature){
            LineUserPlanAndFeaturesRowItem rowItem = new LineUserPlanAndFeaturesRowItem(item.getSpecialFeatureOfferingDesc(),item.getSpecialFeatureOfferingProdPrice(),"");
            listData.add(rowItem);
        }
    }

    private void addIncludedFeatures(List<IncludedFeature> includedFeature){
        if (ListUtils.isEmpty(includedFeature)){
            return;
        }
        for (IncludedFeature item : includedFeature){
            LineUserPlanAndFeaturesRowItem rowItem = new LineUserPlanAndFeaturesRowItem(item.getSpecialFeatureOfferingDesc(),item.getSpecialFeatureOfferingProdPrice(),"");
            listData.add(rowItem);
        }
    }

    /**
     * Messaging rows are built from the description alone, with empty strings for the other two
     * values.
     */
    private void addMessagingFeatures(List<MessagingFeature> messagingFeatures){
        if (ListUtils.isEmpty(messagingFeatures)){
            return;
        }
        for (MessagingFeature item : messagingFeatures){
            LineUserPlanAndFeaturesRowItem rowItem = new LineUserPlanAndFeaturesRowItem(item.getSpecialFeatureOfferingDesc(),"","");
            listData.add(rowItem);
        }
    }
    /**
     * Rebuilds listData from scratch in the fixed order chargeable, included, messaging, and puts
     * a section's feature rows under its header only when that section's flag is set. Example:
     * with 2 chargeable, 0 included and 3 messaging features and only chargeableAdded true, the
     * list becomes [Chargeable header "minus", feature, feature, Messaging header "plus"], so
     * getItemCount returns 4.
     */
    private void updateData(){
        // Clearing first keeps repeated calls from stacking duplicate headers and rows.
        listData.clear();
        if (screenModel.getChargeableFeatureLists() != null && screenModel.getChargeableFeatureLists().size() > 0) {
            LineUserPlanAndFeaturesRowItem chargeableSectionRowItem = new LineUserPlanAndFeaturesRowItem();
            chargeableSectionRowItem.setTitle("Chargeable Features");
            // The header icon mirrors the flag, "minus" when expanded and "plus" when collapsed;
            // onBindViewHolder maps these to the collapse and expand drawables.
            if (chargeableAdded)
                chargeableSectionRowItem.setIcon("minus");
            else
                chargeableSectionRowItem.setIcon("plus");
            listData.add(chargeableSectionRowItem);
            if (chargeableAdded)
                addChargeableFeatures(screenModel.getChargeableFeatureLists());
        }
        if (screenModel.getIncludedFeatureLists() != null && screenModel.getIncludedFeatureLists().size() > 0) {

            LineUserPlanAndFeaturesRowItem incldedSectionRowItem = new LineUserPlanAndFeaturesRowItem();
            incldedSectionRowItem.setTitle("Included Features");
            if (includedAdded)
                incldedSectionRowItem.setIcon("minus");
            else
                incldedSectionRowItem.setIcon("plus");
            listData.add(incldedSectionRowItem);
            if (includedAdded)
                addIncludedFeatures(screenModel.getIncludedFeatureLists());
        }
        updateMessagingFeatures();
    }
    /**
     * Adds the messaging header and, if that section is expanded, its rows; updateData calls this
     * last, so this section always ends the list.
     */
    private void updateMessagingFeatures(){
        if (screenModel.getMessagingFeatureLists() != null  && screenModel.getMessagingFeatureLists().size() > 0){
            LineUserPlanAndFeaturesRowItem messagingFeatureSectionRowItem = new LineUserPlanAndFeaturesRowItem();
            messagingFeatureSectionRowItem.setTitle("Messaging Features");
            if (messagingAdded)
                messagingFeatureSectionRowItem.setIcon("minus");
            else
                messagingFeatureSectionRowItem.setIcon("plus");
            listData.add(messagingFeatureSectionRowItem);
            if (messagingAdded)
                addMessagingFeatures(screenModel.getMessagingFeatureLists());
        }
    }

    @Override
    public int getItemCount() {
        return this.listData != null ? this.listData.size() : 0;
    }

    // Feature rows carry an empty icon; section headers carry "plus" or "minus".
    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and type 1 is a feature row; onCreateViewHolder and onBindViewHolder
        // switch on the same two numbers, so all three must stay in step.
        if (((LineUserPlanAndFeaturesRowItem)this.listData.get(position)).getIcon().equals("")){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputing the type here picks the holder class that onCreateViewHolder made for that
        // type, so the casts below match.
        switch (getItemViewType(position)) {
            case 0:
                PlanExpandCollapseViewHolder viewHolder1 = (PlanExpandCollapseViewHolder) holder;
                viewHolder1.header.setText(((LineUserPlanAndFeaturesRowItem)this.listData.get(position)).getTitle());
                // Any icon other than "minus" shows the expand drawable.
                if (((LineUserPlanAndFeaturesRowItem)this.listData.get(position)).getIcon().equals("minus")){
                    viewHolder1.icon.setImageResource(R.drawable.rebrand_collapse);
                }else{
                    viewHolder1.icon.setImageResource(R.drawable.rebrand_expand);
                }
                break;
            case 1:
                PlanDescriptionViewHolder viewHolder2 = (PlanDescriptionViewHolder) holder;
                viewHolder2.leftTitle.setText(((LineUserPlanAndFeaturesRowItem)this.listData.get(position)).getTitle());
                // A non-empty subtitle is shown with a "$ " prefix, so "9.99" displays as "$
                // 9.99". An empty one sets blank text, so a recycled holder does not keep the
                // previous row's value.
                if (!TextUtils.isEmpty(((LineUserPlanAndFeaturesRowItem)this.listData.get(position)).getSubTitle()))
                    viewHolder2.rightValue.setText("$ " + ((LineUserPlanAndFeaturesRowItem)this.listData.get(position)).getSubTitle());
                else
                    viewHolder2.rightValue.setText("");
                break;
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Case numbers match getItemViewType: 0 inflates the header layout and 1 inflates the
        // feature row layout.
        switch (viewType){
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_detail_plan_features_expand_collapse_layout, parent, false);
                return new PlanExpandCollapseViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_detail_plan_features_description_layout, parent, false);
                return new PlanDescriptionViewHolder(view);
            default:
                break;
        }
        return null;
    }


    /**
     * Header holder; its click listener is the only place where the expanded flags change.
     */
    public class PlanExpandCollapseViewHolder extends RecyclerView.ViewHolder {

        @BindView
        MVBTextView header;
        @BindView
        ImageView icon;
        @BindView
        LinearLayout planInformationIncludedFeaturesRelativeLayout;

        public PlanExpandCollapseViewHolder(View v) {
            super(v);
            // Binding has to come before the listener is set, because ButterKnife.bind is what
            // fills the layout field.
            ButterKnife.bind(this, v);

            planInformationIncludedFeaturesRelativeLayout.setOnClickListener(view -> {
                PlanExpandCollapseViewHolder selfHolder = PlanExpandCollapseViewHolder.this;
                // getAdapterPosition returns NO_POSITION while the holder has no current position,
                // for example during an update, and the tap is then ignored.
                int position = selfHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The flag has to flip before updateData runs, because updateData reads the
                    // flags to decide which rows to add. notifyDataSetChanged follows because the
                    // whole list was replaced and positions have shifted.
                    PlanExpandCollapseViewHolder.this.setValuesOnClick((LineUserPlanAndFeaturesRowItem)listData.get(position));
                    updateData();
                    LineUserPlanAndFeaturesRecyclerViewAdapter.this.notifyDataSetChanged();
                }
            });
        }

        /**
         * Matches the tapped header by title, ignoring case, and toggles the one flag that title
         * names: a "minus" header collapses and any other icon expands. updateData then builds new
         * header items, so the icon set here on the tapped item is replaced.
         */
        private void setValuesOnClick(LineUserPlanAndFeaturesRowItem item){
            if (item.getTitle().equalsIgnoreCase("Messaging Features")){
                if(item.getIcon().equals("minus")){
                    messagingAdded = false;
                    item.setIcon("plus");
                } else{
                    messagingAdded = true;
                    item.setIcon("minus");
                }
            }
            if (item.getTitle().equalsIgnoreCase("Chargeable Features")){
                if(item.getIcon().equals("minus")){
                    chargeableAdded = false;
                    item.setIcon("plus");
                } else{
                    chargeableAdded = true;
                    item.setIcon("minus");
                }
            }
            if (item.getTitle().equalsIgnoreCase("Included Features")){
                if(item.getIcon().equals("minus")){
                    includedAdded = false;
                    item.setIcon("plus");
                } else{
                    includedAdded = true;
                    item.setIcon("minus");
                }
            }
        }
    }

    /**
     * Holds a feature row's left title and right value text views; it has no click handling.
     */
    public class PlanDescriptionViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView leftTitle;
        @BindView
        MVBTextView rightValue;

        public PlanDescriptionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
