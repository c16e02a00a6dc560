/*
 * Shows plan feature groups as an accordion list: each group is a header row, and the features of
 * an expanded group follow it as radio rows. The constructor and every header click call
 * getDataForAdapter, which toggles the clicked group's visibility flag and rebuilds the flat
 * dataList from groupLists; notifyDataSetChanged then redraws every row. A feature click rewrites
 * the selection flags of the features in that feature's group, redraws, and reports to the
 * OnCheckboxClicked listener. Learn-more links build a CpcLearnMoreModel from the feature's UI
 * properties and hand it to the ActionDispatcher.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.feature.SelectionOption;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CpcLearnMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.dispatch.actions.ActionDispatcher;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;

import plan.FeatureGroup;
import plan.Feature;

import util.ListUtils;

class CIPFeaturesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = CIPFeaturesRecyclerViewAdapter.class.getSimpleName();
    /**
     * Row for a FeatureGroup; a click on either the whole row or the icon expands or collapses
     * that group.
     */
    public class CIPFeaturesHeaderViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.linearLayout_Main)
        LinearLayout linearLayoutMain;

        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.checkBox_Accordian)
        ImageView checkBoxExpansion;

        public CIPFeaturesHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            linearLayoutMain.setOnClickListener(v->{
                // getAdapterPosition returns NO_POSITION (-1) while the row has no valid position,
                // and getDataForAdapter treats -1 as no toggle and only rebuilds.
                performExpansion(getAdapterPosition());
            });

            checkBoxExpansion.setOnClickListener(v->{
                performExpansion(getAdapterPosition());
            });
        }

        /**
         * A toggle changes which features are in dataList, so the positions of all later rows
         * shift and the whole list is refreshed rather than a single item.
         */
        private void performExpansion(int adapterPosition) {
            getDataForAdapter(adapterPosition);
            notifyDataSetChanged();
        }
    }

    /**
     * Row for one Feature: a radio button, a price title, a name subtitle and a learn-more link.
     */
    public class CIPFeaturesSubItemViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.checkbox_Feature)
        RadioButton checkboxFeature;

        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.subTitle)
        MVBTextView subTitle;

        @BindView(R.id.link_More)
        MVBTextView linkMore;
        public CIPFeaturesSubItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            checkboxFeature.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive while the row has no valid position are dropped, because dataList
            // cannot be indexed with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the state before the click; parseBoolean gives true only for "true" in any
            // case, so every other value counts as unselected.
            boolean check =  Boolean.parseBoolean(((Feature)dataList.get(getAdapterPosition()))
                    .getCurrentFeature());

            updateOnlyOneSelection(getAdapterPosition(), check);
            notifyDataSetChanged();
            // Runs after the redraw; the value passed is the row index in dataList, not an index
            // inside the group.
            listener.onAllowanceSelected(getAdapterPosition());
        }

        /**
         * Makes a group single-choice but still allows it to be emptied: every feature of the
         * parent group is reset to "false" with action "D", then the tapped feature gets the
         * opposite of its prior state. Example: A selected and B not; tapping B clears both, then
         * sets B to "true"/"A"; tapping A clears both and A stays "false"/"D".
         */
        private void updateOnlyOneSelection(int position, boolean selection) {
            String mParentId = ((Feature)dataList.get(position)).getFeatureGroupId().trim();
            outerloop:
            for(int k=0; k< dataList.size(); k++)
            {
                // The parent group is found by a trimmed, case-insensitive id match against the
                // group rows in dataList; the labelled break stops after the first match, so only
                // that group is reset.
                if(dataList.get(k) instanceof FeatureGroup && (((FeatureGroup)dataList.get(k)).getFeatureGroupId().equalsIgnoreCase(mParentId)))
                {
                    for(int c=0; c< ((FeatureGroup)dataList.get(k)).getFeatureSet().size(); c++)
                    {
                        ((Feature)((FeatureGroup)dataList.get(k)).getFeatureSet().get(c)).setCurrentFeature("false");
                        ((Feature)((FeatureGroup)dataList.get(k)).getFeatureSet().get(c)).setFeatureActionInd("D");
                    }
                    break outerloop;
                }
            }

            // If no group matched, only the tapped feature changes and the other features keep
            // their flags.
            if(!selection) {
                ((Feature) dataList.get(position)).setCurrentFeature("true");
                ((Feature) dataList.get(position)).setFeatureActionInd("A");
            }
            else {
                ((Feature) dataList.get(position)).setCurrentFeature("false");
                ((Feature) dataList.get(position)).setFeatureActionInd("D");
            }
        }
    }

    /**
     * Caller's list. Header toggles change the visibility flags of its groups, and the group rows
     * in dataList are these same objects because getDataForAdapter adds them directly.
     */
    private List<FeatureGroup> groupLists;
    private ActionDispatcher accountsPresenter;
    /**
     * Flat rows in display order: each non-null group, followed by its features when the group is
     * visible. Both holders read it by position, so it must be rebuilt before notifyDataSetChanged
     * whenever visibility changes.
     */
    List<Object> dataList = new ArrayList<>();

    //The listener interface
    interface OnCheckboxClicked {
        /**
         * Receives the dataList row index of the feature just clicked.
         */
        void onAllowanceSelected(int selection);
    }

    private final OnCheckboxClicked listener;

    public  CIPFeaturesRecyclerViewAdapter(List<FeatureGroup> data, ActionDispatcher accountsPresenter, OnCheckboxClicked  clickListener) {
        this.groupLists = data;
        this.listener = clickListener;
        this.accountsPresenter = accountsPresenter;
        // -1 builds the first rows from the groups' current visibility flags without toggling any
        // group.
        getDataForAdapter(-1);
    }

    /**
     * Example: G1 is visible with features f1 and f2, and G2 is hidden, giving [G1, f1, f2, G2]; a
     * click on G2 at position 3 expands G2 and collapses G1, giving [G1, G2] followed by G2's
     * features. The same list object is returned and stays in the field.
     */
    private List<Object> getDataForAdapter(int position) {
        // The row at position is cast to a group; only header rows call with a position other than
        // -1.
        if(position != -1 && ListUtils.isNotEmpty(dataList)) {
            String temp = ((FeatureGroup) dataList.get(position)).getFeatureGroupId();
            if (!TextUtils.isEmpty(temp))
                setFeatureSetVisibility(temp.trim());
        }
        // Cleared before the rebuild, so rows are never duplicated across calls.
        dataList.clear();
        for(int i=0; i<groupLists.size(); i++)
        {
            FeatureGroup obj = groupLists.get(i);
            if (obj != null) {
                dataList.add(obj);
                if(obj.isFeatureSetVisible()) {
                    // Copies the billing description and the feature name into the UI properties;
                    // the learn-more click later reads them back as the message and the title.
                    for (int j = 0; j < obj.getFeatureSet().size(); j++) {
                        ((Feature) obj.getFeatureSet().get(j)).getUiProperties().setMessage( ((Feature) obj.getFeatureSet().get(j)).getFeatureBillingDesc());
                        ((Feature) obj.getFeatureSet().get(j)).getUiProperties().setHeaderTitle( ((Feature) obj.getFeatureSet().get(j)).getFeatureName());
                        dataList.add(obj.getFeatureSet().get(j));
                    }
                }
            }
        }

        return dataList;
    }

    /**
     * Toggles the group whose id matches the given one (case-insensitive) and collapses every
     * other group. An empty id leaves all groups unchanged.
     */
    private void setFeatureSetVisibility(String id) {
        if(!TextUtils.isEmpty(id)) {
            for(int i=0; i<groupLists.size(); i++) {
                if (id.equalsIgnoreCase(groupLists.get(i).getFeatureGroupId())) {
                    groupLists.get(i).setFeatureSetVisible(!groupLists.get(i).isFeatureSetVisible());
                } else {
                    groupLists.get(i).setFeatureSetVisible(false);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if(dataList!=null)
            return dataList.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Type 0 is a group header and 1 is a feature; 3 marks any other object, and only types 0
        // and 1 are inflated or bound below.
        if (dataList.get(position) instanceof FeatureGroup) {
            return 0;
        } else if (dataList.get(position) instanceof Feature) {
            return 1;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Logger.d(TAG, "on bind view holder.");
        switch (getItemViewType(position)) {
            case 0:
                CIPFeaturesHeaderViewHolder mainViewHolder = (CIPFeaturesHeaderViewHolder) holder;
                if (!StringUtils.isEmpty(((FeatureGroup)dataList.get(position)).getDisplayName())) {
                    mainViewHolder.title.setText(((FeatureGroup)dataList.get(position)).getDisplayName());
                } else {
                    mainViewHolder.title.setText("");
                }

                // Shows the collapse image while the group is expanded and the expand image while
                // it is collapsed.
                if (((FeatureGroup)dataList.get(position)).isFeatureSetVisible()) {
                    mainViewHolder.checkBoxExpansion.setImageResource(R.drawable.rebrand_collapse);
                } else {
                    mainViewHolder.checkBoxExpansion.setImageResource(R.drawable.rebrand_expand);
                }
                break;

            case 1:
                setCIPSubItemHolder(holder, position);
                break;
        }
    }

    /**
     * Binds a feature row: radio state from the currentFeature flag, title from the discount price
     * and subtitle from the feature name, each set to blank when empty.
     */
    private void setCIPSubItemHolder(RecyclerView.ViewHolder holder, int position) {
        CIPFeaturesSubItemViewHolder CIPFeaturesSubItemViewHolder = (CIPFeaturesSubItemViewHolder) holder;
        // trim lets a padded flag such as " true" still count as selected, and parseBoolean
        // ignores case.
        boolean check =  Boolean.parseBoolean(((Feature) dataList.get(position)).getCurrentFeature().trim());
        CIPFeaturesSubItemViewHolder.checkboxFeature.setChecked(check);

        if(!StringUtils.isEmpty(((Feature)dataList.get(position)).getFeatureDiscountPrice())) {
            CIPFeaturesSubItemViewHolder.title.setText(((Feature)dataList.get(position)).getFeatureDiscountPrice());
        } else {
            CIPFeaturesSubItemViewHolder.title.setText("");
        }

        if(!StringUtils.isEmpty(((Feature)dataList.get(position)).getFeatureName())) {
            CIPFeaturesSubItemViewHolder.subTitle.setText(((Feature)dataList.get(position)).getFeatureName());
        } else {
            CIPFeaturesSubItemViewHolder.subTitle.setText("");
        }

        // The link text comes from the UI properties' link title and is underlined; without UI
        // properties the link text is blanked.
        if(((Feature)dataList.get(position)).getUiProperties() != null) {
            CIPFeaturesSubItemViewHolder.linkMore.setText(((Feature)dataList.get(position)).getUiProperties().getLinkTitle());
            CIPFeaturesSubItemViewHolder.linkMore.setPaintFlags(CIPFeaturesSubItemViewHolder.linkMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            CIPFeaturesSubItemViewHolder.linkMore.setText("");
        }

        SelectionOption option = ((Feature)dataList.get(position)).getUiProperties();
        // The listener keeps the option and position from this bind; each selection or expansion
        // calls notifyDataSetChanged, which rebinds visible rows and replaces them. Empty header,
        // message or title values become "" before the model goes to showCpcLearnMore.
        CIPFeaturesSubItemViewHolder.linkMore.setOnClickListener(v->{
            CpcLearnMoreModel cpcLearnMoreModel = new CpcLearnMoreModel(option.getLinkTitle());
            if(!TextUtils.isEmpty(((Feature)dataList.get(position)).getFeatureName())){
                cpcLearnMoreModel.setHeader(((Feature)dataList.get(position)).getFeatureName());
            }else{
                cpcLearnMoreModel.setHeader("");
            }
            if(!TextUtils.isEmpty(option.getMessage())){
                cpcLearnMoreModel.setMessage(option.getMessage());
            }else{
                cpcLearnMoreModel.setMessage("");
            }
            if(!TextUtils.isEmpty(option.getHeaderTitle())){
                cpcLearnMoreModel.setTitle(option.getHeaderTitle());
            }else{
                cpcLearnMoreModel.setTitle("");
            }
            accountsPresenter.showCpcLearnMore(cpcLearnMoreModel);
        });
    }

    /**
     * View type 0 inflates the header layout and 1 the feature layout, each without attaching to
     * the parent so the RecyclerView can add it; any other type gets null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Logger.d(TAG, "on create view holder.");
        switch (viewType) {
            case 0:
                View groupView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cip_features_header_row, viewGroup, false);
                return new CIPFeaturesHeaderViewHolder(groupView);
            case 1:
                //inflate your layout and pass it to view holder
                View featureSubItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cip_features_sub_item, viewGroup, false);
                return new CIPFeaturesSubItemViewHolder(featureSubItemView);
            default:
                break;
        }
        return null;
    }

}
