/*
 * Lists the current features as rows that show the group name, an HTML feature name, a price, a
 * delete or undo control and a know-more link. Each row is drawn from its CurrentFeatureData item.
 * Delete and undo clicks write into that item, report the position to the listener and then redraw
 * all rows. A delete can also post a disclaimer popup event on the bus first.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureData;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.MVBUtil;
import html.HtmlUtil;
import strings.StringUtils;

import eventbus.EventBus;

import java.util.List;

/**
 * class to generate adapter that lists the current ARF features with their delete/undo actions
 * and their respective data
 */
public class ARFCurrentFeaturesAdapter extends
                                       RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference: click handlers write into these items, so the list's owner sees the new
     * delete/undo state.
     */
    private List<CurrentFeatureData> featuresList;
    /**
     * Passed to Color.parseColor, so it must be a colour string that method accepts, such as
     * "#RRGGBB".
     */
    private String mandatoryColor;
    private String undoLabel;
    private String mandatoryLabel;
    private OnCheckboxClicked listener;
    private EventBus eventBus;
    private KnowMoreModel tmpMdDisclaimerPopUp;


    /**
     * interface to report a delete or undo click on a feature row
     */
    interface OnCheckboxClicked {
        /**
         * Called after the item's delete/undo string and flag have been updated.
         */
        void deleteUndoListener(int position);
    }


    ARFCurrentFeaturesAdapter(List<CurrentFeatureData> currentFeatureDataList, String mandatoryColor, String undoLabel,
                              String mandatoryLabel, EventBus eventBus,
                              OnCheckboxClicked listener, KnowMoreModel tmpMdDisclaimerPopUp) {
        this.featuresList = currentFeatureDataList;
        this.mandatoryColor = mandatoryColor;
        this.undoLabel = undoLabel;
        this.mandatoryLabel = mandatoryLabel;
        this.eventBus = eventBus;
        this.listener = listener;
        this.tmpMdDisclaimerPopUp = tmpMdDisclaimerPopUp;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.arf_current_feature_row, viewGroup, false);
        return new FeaturesViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return featuresList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final FeaturesViewHolder mHolder = (FeaturesViewHolder) holder;
        setFeaturesData(mHolder, position);


        // Overrides the text set in setFeaturesData. The label's visibility is still the one
        // chosen there.
        if (featuresList.get(position).isRequired()) {
            //to update the string in feature plan header if it is mandatory
            String featureplanstring = featuresList.get(position).getFeatureGroupName() + " " + mandatoryLabel;
            mHolder.featurePlanLbl.setText(featureplanstring, TextView.BufferType.SPANNABLE);
            // The cast works because the text was set with BufferType.SPANNABLE.
            Spannable spannable = (Spannable) mHolder.featurePlanLbl.getText();
            // The colour starts at the end of the group name, so it covers the space and the
            // label. For example, "Data" plus " (Required)" gives a span from 4 to 15.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(mandatoryColor)),
                    featuresList.get(position).getFeatureGroupName().length(), featureplanstring.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (!StringUtils.isEmpty(featuresList.get(position).getPrice())) {
            mHolder.priceTagLbl.setText(featuresList.get(position).getPrice());
        } else {
            // Clearing the text stops a recycled row from showing the previous row's price.
            mHolder.priceTagLbl.setText("");
        }

        setDeleteOrUndoData(mHolder, position);
        setKnowMoreData(mHolder, position);

    }

    /**
     * view holder for a current feature row
     */
    public class FeaturesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.placeholder_to_match_20dp_top_mergin)
        FrameLayout placeholderToMatch20DpTopMargin;

        @BindView(R.id.featurePlanLbl)
        MVBTextView featurePlanLbl;

        @BindView(R.id.featureNameLbl)
        MVBTextView featureNameLbl;

        @BindView(R.id.priceTagLbl)
        MVBTextView priceTagLbl;

        @BindView(R.id.deleteIconLbl)
        ImageView deleteIconLbl;

        @BindView(R.id.undoLbl)
        MVBTextView undoLbl;

        @BindView(R.id.hyperLinkLbl)
        MVBTextView hyperLinkLbl;

        public FeaturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            undoLbl.setOnClickListener(this);
            deleteIconLbl.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                case R.id.deleteIconLbl:
                    // -1 means the holder has no current adapter position, so the tap is ignored.
                    if (getAdapterPosition() != -1) {



                        // The popup is posted only when the item asks for it and a popup model was
                        // supplied.
                        if (featuresList.get(getAdapterPosition()).isShowPopup() && tmpMdDisclaimerPopUp != null) {
                            eventBus.post(tmpMdDisclaimerPopUp.buildScreenSwitcherEvent());
                        }


                        // Switches the row to its Undo state before the listener is told.
                        featuresList.get(getAdapterPosition()).setDeleteUndoString("Undo");
                        featuresList.get(getAdapterPosition()).setUndoDeleteFlag(true);
                        listener.deleteUndoListener(getAdapterPosition());
                        // Rebinds every row, so the delete icon and undo label swap visibility.
                        notifyDataSetChanged();

                    }

                    break;

                case R.id.undoLbl:
                    if (getAdapterPosition() != -1) {
                        // Returns the row to its Delete state. The same flag is set as on delete
                        // before the listener is told.
                        featuresList.get(getAdapterPosition()).setDeleteUndoString("Delete");
                        featuresList.get(getAdapterPosition()).setUndoDeleteFlag(true);
                        listener.deleteUndoListener(getAdapterPosition());
                        notifyDataSetChanged();
                    }
                    break;
            }

        }

    }

    /**
     * method to update the feature name and feature plan name
     */
    private void setFeaturesData(FeaturesViewHolder mHolder, int position) {

        // An empty group name hides both the label and the spacer above it.
        if (!StringUtils.isEmpty(featuresList.get(position).getFeatureGroupName())) {
            mHolder.featurePlanLbl.setText(featuresList.get(position).getFeatureGroupName());
            mHolder.featurePlanLbl.setVisibility(View.VISIBLE);
            mHolder.placeholderToMatch20DpTopMargin.setVisibility(View.VISIBLE);
        } else {
            mHolder.featurePlanLbl.setText("");
            mHolder.featurePlanLbl.setVisibility(View.GONE);
            mHolder.placeholderToMatch20DpTopMargin.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(featuresList.get(position).getFeatureName())) {
            mHolder.featureNameLbl.setText(HtmlUtil.fromHtml(featuresList.get(position).getFeatureName(), 0));
        } else {
            mHolder.featureNameLbl.setText("");
        }
    }

    /**
     * method to do the configuration of delete icon and undo button according to the delete/undo string
     */
    private void setDeleteOrUndoData(FeaturesViewHolder mHolder, int position) {

        // The value is compared ignoring case. An empty or unrecognised value leaves both controls
        // as they were, which in a recycled row is the previous row's state.
        if (!(StringUtils.isEmpty(featuresList.get(position).getDeleteUndoString()))) {
            if ("Delete".equalsIgnoreCase(featuresList.get(position).getDeleteUndoString())) {
                mHolder.deleteIconLbl.setVisibility(View.VISIBLE);
                mHolder.undoLbl.setVisibility(View.GONE);
            } else if ("Undo".equalsIgnoreCase(featuresList.get(position).getDeleteUndoString())) {
                mHolder.undoLbl.setVisibility(View.VISIBLE);
                // Underlines the whole label. An empty label keeps whatever text the view already
                // holds.
                if (!TextUtils.isEmpty(undoLabel)) {
                    SpannableString content = new SpannableString(undoLabel);
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    mHolder.undoLbl.setText(content);
                }
                mHolder.deleteIconLbl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * method to set the KnowMore data
     */
    private void setKnowMoreData(FeaturesViewHolder mHolder, int position) {
        KnowMoreModel knowMoreModel = featuresList.get(position).getKnowMoreModel();
        if (knowMoreModel != null) {
            // The model is marked as HTML before it is handed to MVBUtil.setKnowMore.
            knowMoreModel.setHtml(true);
            MVBUtil.setKnowMore(knowMoreModel, eventBus, "", mHolder.hyperLinkLbl, true);
        } else {
            // Hides the link when the item has no know-more model.
            mHolder.hyperLinkLbl.setVisibility(View.GONE);
        }
    }
}
