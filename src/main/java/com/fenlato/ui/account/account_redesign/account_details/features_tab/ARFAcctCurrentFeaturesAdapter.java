/*
 * Shows the account's current features, one row per item of the list it is given. Binding turns
 * each item's group name, required flag, price, delete/undo text and know-more data into the row's
 * labels. Tapping a row's delete icon or undo link writes the new state back into that same item,
 * tells the listener, and redraws the whole list. An item's deleteUndoString is therefore both
 * what the row shows and the pending choice that is later read back from the items.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureData;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.List;

import eventbus.EventBus;
import stringutil.StringUtils;

public class ARFAcctCurrentFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both constants are compared, ignoring case, with each item's deleteUndoString and are also
     * the values written back on click. "Delete" means the row offers deletion, and "Undo" means a
     * deletion is pending.
     */
    private static final String DELETE_LABEL = "Delete";
    private static final String UNDO_LABEL = "Undo";
    /**
     * Held by reference and edited in place by the click handlers. getItemCount returns its size,
     * so it must not be null.
     */
    private List<CurrentFeatureData> featuresList;
    /**
     * Passed to Color.parseColor each time a required row is bound, so it must be a color string
     * that method accepts.
     */
    private String mandatoryColor;
    private String undoLabel;
    private String mandatoryLabel;
    private FragmentManager fragmentManager;
    private OnCheckboxClicked listener;
    private EventBus eventBus;

    ARFAcctCurrentFeaturesAdapter(List<CurrentFeatureData> featuresList, String mandatoryColor, String undoLabel, String mandatoryLabel, EventBus eventBus,
                                  OnCheckboxClicked listener,FragmentManager fragmentManager) {
        this.featuresList = featuresList;
        this.mandatoryColor = mandatoryColor;
        this.undoLabel = undoLabel;
        this.mandatoryLabel = mandatoryLabel;
        this.eventBus = eventBus;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return featuresList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates FeaturesViewHolder.
        FeaturesViewHolder mHolder = (FeaturesViewHolder) holder;
        // Adding Features Plan Group header Header Section
        if (!StringUtils.isEmpty(featuresList.get(position).getFeatureGroupName())) {
            mHolder.featurePlanLbl.setText(featuresList.get(position).getFeatureGroupName());
            mHolder.featurePlanLbl.setVisibility(View.VISIBLE);
            mHolder.placeholderToMatch20DpTopMargin.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so the text is cleared as well as hidden; otherwise the
            // previous row's header would remain.
            mHolder.featurePlanLbl.setText("");
            mHolder.featurePlanLbl.setVisibility(View.GONE);
            mHolder.placeholderToMatch20DpTopMargin.setVisibility(View.GONE);
        }

        // Adding Features Plan labels
        mHolder.featureNameLbl.setText(!StringUtils.isEmpty(featuresList.get(position).getFeatureName()) ? featuresList.get(position).getFeatureName() : "");

        // For a required item the header becomes group name, a space and the mandatory label, and
        // only the part from the space onward is colored. For example, group "Plan" and label
        // "Required" give "Plan Required", and the span runs from 4 to 13, covering " Required".
        // This runs after the visibility block, so an empty group name keeps the header hidden.
        if (featuresList.get(position).isRequired()) {
            String mandatoryString = featuresList.get(position).getFeatureGroupName() + " " + mandatoryLabel;
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next
            // line needs.
            mHolder.featurePlanLbl.setText(mandatoryString, TextView.BufferType.SPANNABLE);
            Spannable mSpannable = (Spannable) mHolder.featurePlanLbl.getText();
            ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor(mandatoryColor));
            mSpannable.setSpan(mForegroundColorSpan, featuresList.get(position).getFeatureGroupName().length(), mandatoryString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        if (!StringUtils.isEmpty(featuresList.get(position).getPrice())) {
            mHolder.priceTagLbl.setText(featuresList.get(position).getPrice());
        } else {
            mHolder.priceTagLbl.setText("");
        }

        // Only "Delete" or "Undo", in any case, changes which control shows. An empty or other
        // value hides both.
        mHolder.deleteIconLbl.setVisibility(View.GONE);
        mHolder.undoLbl.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(featuresList.get(position).getDeleteUndoString())) {
            if (DELETE_LABEL.equalsIgnoreCase(featuresList.get(position).getDeleteUndoString())) {
                mHolder.deleteIconLbl.setVisibility(View.VISIBLE);
                mHolder.undoLbl.setVisibility(View.GONE);
            } else if (UNDO_LABEL.equalsIgnoreCase(featuresList.get(position).getDeleteUndoString())) {
                mHolder.undoLbl.setVisibility(View.VISIBLE);
                // When undoLabel is empty the text is not set, so the link keeps the layout's text
                // or the text from an earlier binding.
                if (!TextUtils.isEmpty(undoLabel)) {
                    SpannableString mainBuilder = new SpannableString(undoLabel);
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    mainBuilder.setSpan(underlineSpan, 0, mainBuilder.length(), 0);
                    mHolder.undoLbl.setText(mainBuilder);
                }
                mHolder.deleteIconLbl.setVisibility(View.GONE);
            }
        }

        KnowMoreModel knowMoreModel = featuresList.get(position).getKnowMoreModel();
        // Hidden explicitly so a recycled row doesn't keep another item's link; otherwise the
        // label is handed to MVBUtil.setKnowMore.
        if(knowMoreModel == null) {
            mHolder.hyperLinkLbl.setVisibility(View.GONE);
        } else {
            MVBUtil.setKnowMore(knowMoreModel, eventBus, "",mHolder.hyperLinkLbl,true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_acct_current_feature_row, parent, false);
        return new FeaturesViewHolder(item);
    }

    /**
     * Called after every delete or undo with the clicked row's position; the fragment's
     * implementation ignores the position and rechecks its footer button.
     */
    interface OnCheckboxClicked {
        void deleteUndoListener(int position);
    }

    /**
     * Non-static so its click handler can reach the enclosing adapter's featuresList, listener,
     * fragmentManager and notifyDataSetChanged.
     */
    public class FeaturesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        FrameLayout placeholderToMatch20DpTopMargin;
        @BindView
        MVBTextView featurePlanLbl;
        @BindView
        MVBTextView featureNameLbl;
        @BindView
        MVBTextView priceTagLbl;
        @BindView
        ImageView deleteIconLbl;
        @BindView
        MVBTextView undoLbl;
        @BindView
        MVBTextView hyperLinkLbl;

        public FeaturesViewHolder(final View itemView) {
            super(itemView);
            // Binding must come first: undoLbl and deleteIconLbl stay null until ButterKnife.bind
            // fills them.
            ButterKnife.bind(this, itemView);
            undoLbl.setOnClickListener(this);
            deleteIconLbl.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row has no current item, for example while it is being
            // removed, so there is nothing to change.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.deleteIconLbl:
                    // If the item asks for a popup and has one, the deletion waits for the
                    // dialog's primary button, while close and secondary leave the row unchanged.
                    // Otherwise the row is marked at once.
                    if(featuresList.get(getAdapterPosition()).isShowPopup() && featuresList.get(getAdapterPosition()).getConfirmPopup() != null){
                        Utility.showCustomDialogFragment(fragmentManager, featuresList.get(getAdapterPosition()).getConfirmPopup(), new CustomDialogInterface() {
                            @Override
                            public void primaryButtonClick() {
                                // Checked again because the row's position can change while the
                                // dialog is open.
                                if(getAdapterPosition() != RecyclerView.NO_POSITION){
                                    // Writing "Undo" makes the next bind show the undo link in
                                    // place of the delete icon.
                                    featuresList.get(getAdapterPosition()).setDeleteUndoString(UNDO_LABEL);
                                    featuresList.get(getAdapterPosition()).setUndoDeleteFlag(true);
                                    listener.deleteUndoListener(getAdapterPosition());
                                    // The whole list is redrawn, not just one item, so every
                                    // visible row is bound again.
                                    notifyDataSetChanged();
                                }

                            }
                            @Override
                            public void closeButtonClick() {
                            }
                            @Override
                            public void secondaryButtonClick() {

                            }
                        });
                    }
                    else{
                        featuresList.get(getAdapterPosition()).setDeleteUndoString(UNDO_LABEL);
                        featuresList.get(getAdapterPosition()).setUndoDeleteFlag(true);
                        listener.deleteUndoListener(getAdapterPosition());
                        notifyDataSetChanged();
                    }


                    break;
                case R.id.undoLbl:
                    // Undo restores "Delete" but leaves undoDeleteFlag true, so an item that was
                    // deleted and then undone is no longer like an untouched one.
                    // getUserSelections reports it with action "Z".
                    featuresList.get(getAdapterPosition()).setDeleteUndoString(DELETE_LABEL);
                    featuresList.get(getAdapterPosition()).setUndoDeleteFlag(true);
                    listener.deleteUndoListener(getAdapterPosition());
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
