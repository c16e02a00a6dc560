/*
 * Shows feature groups in a RecyclerView as expandable headers, and under each expanded group a
 * know-more row and the group's features to select. The groups passed in are flattened into
 * dataList, and the class of each element picks its row type, holder and bind method. Tapping a
 * header flips its group's visibility flag, collapses the other groups and rebuilds dataList.
 * Tapping a feature rewrites the selection and action strings on the shared Feature objects under
 * the group's single-select, multi-select and mandatory rules, then recounts the group's badge.
 * Know-more links open a dialog fragment built from a SelectionOption.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.feature.FeatureGroup;
import app.feature.Feature;
import app.feature.SelectionOption;

import app.presenter.arf.CyraLinPresenter;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.transactions.add_or_remove_features.ARFKnowMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;
import util.ListUtils;

/**
 * Row order in dataList is each non-null group header, followed, when that group's feature set is
 * visible, by the group's SelectionOption as a know-more row and then each of its features in
 * featureSet order. Example: groups A (collapsed) and B (expanded, two features) give A, B, B's
 * SelectionOption, feature 1, feature 2.
 */
public class GeneralLandingAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getDataForAdapter clears and refills this same list rather than replacing it, and every
     * position this adapter receives indexes into it.
     */
    List<Object> dataList = new ArrayList<Object>();
    /**
     * This is the caller's own list, and visibility flags, selection strings and counts are
     * written onto its objects, so the caller sees those changes.
     */
    List<FeatureGroup> groupLists;
    Context context;
    GeneralLandingFragment fragment;
    CyraLinPresenter cyraLinPresenter;

    public GeneralLandingAdapterNew(List<FeatureGroup> groupLists, CyraLinPresenter presenter,
                                    Context context, GeneralLandingFragment fragment) {

        this.groupLists = groupLists;
        this.cyraLinPresenter = presenter;
        this.fragment = fragment;
        this.context = context;

        // Passing -1 builds the rows from the groups' current visibility flags without toggling
        // any group.
        getDataForAdapter(-1);
    }

    private List<Object> getDataForAdapter(int position) {

        // This must run before dataList is cleared, because setFeatureSetVisibility reads the
        // tapped header from the old list by its position.
        setFeatureSetVisibility(position);

        dataList.clear();

        for (int pos = 0; pos < groupLists.size(); pos++) {

            FeatureGroup dataTempGroupList = groupLists.get(pos);

            if (dataTempGroupList != null) {

                dataList.add(dataTempGroupList);

                if (dataTempGroupList.isFeatureSetVisible()) {

                    // The group's SelectionOption is filled from the group's description, display
                    // name and large image, and the know-more row later copies these into the
                    // dialog model.
                    dataTempGroupList.getUiProperties().setMessage(dataTempGroupList.getFeatureGroupDescription());
                    dataTempGroupList.getUiProperties().setHeaderTitle(dataTempGroupList.getDisplayName());
                    dataTempGroupList.getUiProperties().setImagePath(dataTempGroupList.getLargeImagePath());

                    dataList.add(dataTempGroupList.getUiProperties());

                    for (int featureID = 0; featureID < dataTempGroupList.getFeatureSet().size(); featureID++) {
                        dataTempGroupList.getFeatureSet().get(featureID).getUiProperties().setMessage(dataTempGroupList.getFeatureSet().get(featureID).getFeatureBillingDescription());
                        dataTempGroupList.getFeatureSet().get(featureID).getUiProperties().setHeaderTitle(dataTempGroupList.getFeatureSet().get(featureID).getFeatureName());
                        // Each feature's own SelectionOption takes its billing description and
                        // name, but the image of its enclosing group.
                        dataTempGroupList.getFeatureSet().get(featureID).getUiProperties().setImagePath(dataTempGroupList.getLargeImagePath());
                        // The Feature objects added here are the same ones held in the group's
                        // featureSet, so a change made through either path is seen by both.
                        dataList.add(dataTempGroupList.getFeatureSet().get(featureID));
                    }
                }
            }
        }
        return dataList;
    }

    @Override
    public int getItemViewType(int position) {

        // These numbers must stay in step with the branches of onCreateViewHolder and the switch
        // in onBindViewHolder.
        if(dataList.get(position) instanceof Feature) {
            return 1;
        } else if(dataList.get(position) instanceof FeatureGroup) {
            return 0;
        } else if(dataList.get(position) instanceof SelectionOption) {
            return 2;
        }
        // Any other element gets 3, for which onCreateViewHolder inflates nothing and returns
        // null.
        return 3;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View adapterMain = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_featuregroup_adapter, parent, false);
            return new ViewHolderHeader(adapterMain);
        }
        else if (viewType == 1) {
            View adapterItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_features_adapter, parent, false);
            return new FeaturesViewHolder(adapterItem);
        }
        else if (viewType == 2) {
            View adapterItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_featureset_knowmore, parent, false);
            return new FeatureGroupKnowMoreHolder(adapterItem);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);

        switch (type) {

            case 0:
                setViewHolderHeader(position, holder);
                break;

            case 1:
                setFeaturesViewHolder(position, holder);
                break;

            case 2:

                // Only SelectionOption elements get type 2, so this cast matches the element that
                // getDataForAdapter placed at this position.
                FeatureGroupKnowMoreHolder viewHolder = (FeatureGroupKnowMoreHolder) holder;

                SelectionOption knowMoreObject = (SelectionOption) dataList.get(position);

                final ARFKnowMoreModel arfKnowMoreModel = new ARFKnowMoreModel();


                if (knowMoreObject != null) {

                    if (!TextUtils.isEmpty(knowMoreObject.getUiTitle())) {
                        viewHolder.mvbTextViewMainLabel.setText(knowMoreObject.getUiTitle());
                    } else {
                        viewHolder.mvbTextViewMainLabel.setText("");
                    }

                    if (!TextUtils.isEmpty(knowMoreObject.getLinkTitle())) {
                        // The title is wrapped in font and underline tags and parsed as HTML so
                        // that it renders underlined, like a link.
                        viewHolder.linkMainMore.setText(Html.fromHtml("<font><u>" + knowMoreObject.getLinkTitle() + "</font></u>"));
                    } else {
                        viewHolder.linkMainMore.setText("");

                    }

                    arfKnowMoreModel.setImagePath(knowMoreObject.getImagePath());
                    arfKnowMoreModel.setHeaderTitle(knowMoreObject.getHeaderTitle());
                    arfKnowMoreModel.setMessage(knowMoreObject.getMessage());
                    arfKnowMoreModel.setPresenter(cyraLinPresenter);

                // The listener depends on the link text set above. It is removed when that text is
                // empty, because a recycled holder could still carry a listener from an earlier
                // row.
                if(!TextUtils.isEmpty(viewHolder.linkMainMore.getText().toString())) {
                    viewHolder.linkMainMore.setOnClickListener(e -> {
                        showMoreKnow(arfKnowMoreModel);
                    });
                } else {
                    viewHolder.linkMainMore.setOnClickListener(null);
                }


            }
        }

    }

    /**
     * A null model opens nothing. Otherwise the model is passed to the dialog as the parcelable
     * argument "data", and the dialog is shown through the fragment's FragmentManager under the
     * tag "MoreData".
     */
    private void showMoreKnow(ARFKnowMoreModel arfKnowMoreModel) {

        if (arfKnowMoreModel != null) {

            final ARFKnowMoreDialogFragment aRFKnowMoreDialogFragment = new ARFKnowMoreDialogFragment();

            Bundle bundle = new Bundle();
            bundle.putParcelable("data", arfKnowMoreModel);
            aRFKnowMoreDialogFragment.setArguments(bundle);
            // Back presses and touches outside the dialog do not dismiss it, so it must be closed
            // from within.
            aRFKnowMoreDialogFragment.setCancelable(false);
            aRFKnowMoreDialogFragment.show(fragment.getFragmentManager(), "MoreData");
        }
    }

    /**
     * A non-zero discount shows "$" plus the discount and strikes through the price. Example:
     * discount "5.00" and price "10" show "$5.00" and a struck "$10". Discount "0" shows only
     * "$10". A null discount shows "$" plus the price.
     */
    private void setFeaturesViewHolder(int position, RecyclerView.ViewHolder holder) {
        // View presenter to display FEATURE  data
        FeaturesViewHolder featuresViewHolder = (FeaturesViewHolder) holder;

        if (!StringUtils.isEmpty(((Feature) dataList.get(position)).getFeatureName())) {
            featuresViewHolder.title.setText(Html.fromHtml("<font>" + ((Feature) dataList.get(position)).getFeatureName() + "</font>"));
        } else {
            featuresViewHolder.title.setText("");
        }

        if (!StringUtils.isEmpty(((Feature) dataList.get(position)).getFeatureDescription())) {
            featuresViewHolder.subTitle.setText(Html.fromHtml("<font>" + ((Feature) dataList.get(position)).getFeatureDescription() + "</font>"));
        } else {
            featuresViewHolder.subTitle.setText("");
        }

        // The link text comes from the title of the feature's SelectionOption; with no
        // SelectionOption the link shows nothing.
        if (((Feature) dataList.get(position)).getUiProperties() != null) {
            featuresViewHolder.linkMore.setText(Html.fromHtml("<font><u>" + ((Feature) dataList.get(position)).getUiProperties().getLinkTitle() + "</font></u>"));
        } else {
            featuresViewHolder.linkMore.setText("");
        }

        if (((Feature) dataList.get(position)).getFeatureDiscountPrice() != null) {

            // The trimmed discount text must parse as a float, because Float.parseFloat throws
            // NumberFormatException otherwise.
            if (Float.parseFloat(((Feature) dataList.get(position)).getFeatureDiscountPrice().trim()) != 0) {

                featuresViewHolder.mvbTextViewDiscPrice.setVisibility(View.VISIBLE);
                featuresViewHolder.mvbTextViewDiscPrice.setText("$" + ((Feature) dataList.get(position)).getFeatureDiscountPrice());
                featuresViewHolder.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
                // The strike flag is set or cleared on every branch, because a recycled holder
                // keeps the paint flags of the row it showed before.
                featuresViewHolder.mvbTextViewFeaturePrice.setPaintFlags(featuresViewHolder.mvbTextViewFeaturePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                featuresViewHolder.mvbTextViewDiscPrice.setVisibility(View.GONE);
                featuresViewHolder.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
                featuresViewHolder.mvbTextViewFeaturePrice.setPaintFlags(featuresViewHolder.mvbTextViewFeaturePrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            }

        } else {
            featuresViewHolder.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
            featuresViewHolder.mvbTextViewFeaturePrice.setPaintFlags(featuresViewHolder.mvbTextViewFeaturePrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            featuresViewHolder.mvbTextViewDiscPrice.setVisibility(View.GONE);
        }

        // A feature counts as selected when its currentFeature text, trimmed, equals "true" in any
        // case.
        boolean radiobuttonpressed = ((Feature) dataList.get(position)).getCurrentFeature().trim().equalsIgnoreCase("true");
        featuresViewHolder.checkboxFeature.setChecked(radiobuttonpressed);

        // This is captured for the click listener, which builds a new dialog model from the
        // feature's SelectionOption each time the link is tapped.
        final SelectionOption selectionOption = ((Feature) dataList.get(position)).getUiProperties();

        featuresViewHolder.linkMore.setOnClickListener(e -> {
            final ARFKnowMoreModel arfKnowMoreModel = new ARFKnowMoreModel();
            arfKnowMoreModel.setImagePath(selectionOption.getImagePath());
            arfKnowMoreModel.setHeaderTitle(selectionOption.getHeaderTitle());
            arfKnowMoreModel.setMessage(selectionOption.getMessage());
            arfKnowMoreModel.setPresenter(cyraLinPresenter);
            showMoreKnow(arfKnowMoreModel);
        });

    }

    /**
     * The position must hold a Feature. Its trimmed group id is matched case-insensitively against
     * each non-null group, and the first match's multi-select flag is returned; with no match the
     * feature is treated as single-select.
     */
    public boolean checkMultiSelectOption(int position) {

        String groupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();

        for (FeatureGroup feature : groupLists) {

            if (feature != null && feature.getFeatureGroupId().equalsIgnoreCase(groupId)) {

                return feature.getUiProperties().isEnableMultiSelect();

            }
        }
        return false;
    }


    /**
     * pos must hold a Feature. After the single-select or multi-select change is applied, the
     * first header in dataList with the feature's group id gets its count of selected features
     * stored as text, which setViewHolderHeader shows as the badge. Example: a group whose three
     * features read "true", "false" and "TRUE" gets "2".
     */
    public void updateDataSetBasedUponMultiSelectOption(boolean multiSelectBoolean, int pos, boolean currentSelectedFeature) {

        if (multiSelectBoolean) {
            setFeatureActionInd(pos);
        } else {
            setFeatureGroupDetails(pos, currentSelectedFeature);
        }

        String featureGroupId = ((Feature) dataList.get(pos)).getFeatureGroupId().trim();

        for (int y = 0; y < dataList.size(); y++) {

            if (dataList.get(y) instanceof FeatureGroup && ((FeatureGroup) dataList.get(y)).getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {

                int count = 0;

                for (int i = 0; i < ((FeatureGroup) dataList.get(y)).getFeatureSet().size(); i++) {

                    if (((FeatureGroup) dataList.get(y)).getFeatureSet().get(i).getCurrentFeature().trim().equalsIgnoreCase("true")) {
                        count = count + 1;
                    }
                }

                ((FeatureGroup) dataList.get(y)).setFeatureCount("" + count);

                break;

            }

        }

    }

    /*
     * Reset the feature set of the selected feature's group and toggle the selected feature
     */
    private void setFeatureGroupDetails(int pos, boolean currentSelectedFeature) {

        // currentSelectedFeature is the feature's state before the tap.
        String featureGroupId = ((Feature) dataList.get(pos)).getFeatureGroupId().trim();

        for (int y = 0; y < dataList.size(); y++) {

            if (dataList.get(y) instanceof FeatureGroup && ((FeatureGroup) dataList.get(y)).getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {

                for (int i = 0; i < ((FeatureGroup) dataList.get(y)).getFeatureSet().size(); i++) {

                    ((FeatureGroup) dataList.get(y)).getFeatureSet().get(i).setCurrentFeature("false");
                    ((FeatureGroup) dataList.get(y)).getFeatureSet().get(i).setFeatureActionInd("D");

                }

                break;

            }

        }

        // The reset above already cleared this feature, since it is the same object as the one in
        // the group's featureSet, so this step only decides its final state. Example: tapping an
        // unselected feature leaves it as the only selected one, with "A"; tapping the selected
        // one leaves the whole group unselected, with "D".
        if (!currentSelectedFeature) {
            ((Feature) dataList.get(pos)).setCurrentFeature("true");
            ((Feature) dataList.get(pos)).setFeatureActionInd("A");
        } else {
            ((Feature) dataList.get(pos)).setCurrentFeature("false");
            ((Feature) dataList.get(pos)).setFeatureActionInd("D");
        }
    }

    /**
     * Toggles one feature without touching the rest of its group: "true" becomes "false" with
     * action "D", and anything else becomes "true" with "A".
     */
    private void setFeatureActionInd(int pos) {

        if (((Feature) dataList.get(pos)).getCurrentFeature().equalsIgnoreCase("true")) {
            ((Feature) dataList.get(pos)).setCurrentFeature("false");
            ((Feature) dataList.get(pos)).setFeatureActionInd("D");
        } else {
            ((Feature) dataList.get(pos)).setCurrentFeature("true");
            ((Feature) dataList.get(pos)).setFeatureActionInd("A");
        }
    }

    private void setViewHolderHeader(int pos, RecyclerView.ViewHolder holder) {

        // View holder method to display Feature Group data in UI
        ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
        viewHolderHeader.leftIcon.setDefaultImageResId(R.drawable.icon_payment_received);

        // A null count hides the badge, and so does a count of 0. Any other count must be integer
        // text and is shown as it is; for example, "3" shows a badge reading 3.
        if (((FeatureGroup) dataList.get(pos)).getFeatureCount() != null) {

            if (Integer.parseInt(((FeatureGroup) dataList.get(pos)).getFeatureCount()) == 0) {
                viewHolderHeader.badgeNotificationCount.setVisibility(View.GONE);
            } else {
                viewHolderHeader.badgeNotificationCount.setVisibility(View.VISIBLE);
                viewHolderHeader.badgeNotificationCount.setText(((FeatureGroup) dataList.get(pos)).getFeatureCount());
            }

        } else {
            viewHolderHeader.badgeNotificationCount.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(((FeatureGroup) dataList.get(pos)).getSubTitle())) {
            viewHolderHeader.subTitle.setText(Html.fromHtml("<font>" + ((FeatureGroup) dataList.get(pos)).getSubTitle() + "</font>"));
        } else {
            viewHolderHeader.subTitle.setText("");
        }

        if (!StringUtils.isEmpty(((FeatureGroup) dataList.get(pos)).getDisplayName())) {
            viewHolderHeader.title.setText(Html.fromHtml("<font>" + ((FeatureGroup) dataList.get(pos)).getDisplayName() + "</font>"));
        } else {
            viewHolderHeader.title.setText("");
        }

        /*
         * Manage Up & Down icon based up Expanded Status
         */
        if (((FeatureGroup) dataList.get(pos)).isFeatureSetVisible()) {

            viewHolderHeader.checkBoxExpansion.setImageResource(R.drawable.rebrand_collapse);
        } else {

            viewHolderHeader.checkBoxExpansion.setImageResource(R.drawable.rebrand_expand);
        }
        // This replaces the default image set at the top of the method, so icon_container is the
        // default that stays in force.
        viewHolderHeader.leftIcon.setDefaultImageResId(R.drawable.icon_container);
        viewHolderHeader.leftIcon.setVisibility(View.GONE);
        // Load the group icon through the presenter, keeping the default icon.
        cyraLinPresenter.loadImage(viewHolderHeader.leftIcon, ((FeatureGroup) dataList.get(pos)).getSmallImagePath());
    }

    /*
     *
     * Manage Expanded data and show all under expanded row and maintain flag of all groups of data.
     *
     */

    private void setFeatureSetVisibility(int position) {

        // The construction value -1, or an empty list, changes no flag. Otherwise the position
        // must hold a FeatureGroup header in the current dataList, which is not yet rebuilt.
        if (position != -1 && ListUtils.isNotEmpty(dataList)) {

            String selectedGroupId = ((FeatureGroup) dataList.get(position)).getFeatureGroupId().trim();

            for (int j = 0; j < groupLists.size(); j++) {

                if (groupLists.get(j) == null) {
                    continue;
                }

                // The tapped group flips while every other non-null group collapses, so after a
                // tap at most one group is expanded. Example: with A expanded, tapping B collapses
                // A and expands B, and tapping B again leaves all groups collapsed.
                if (selectedGroupId.equalsIgnoreCase(groupLists.get(j).getFeatureGroupId())) {
                    groupLists.get(j).setFeatureSetVisible(!groupLists.get(j).isFeatureSetVisible());
                } else {

                    groupLists.get(j).setFeatureSetVisible(false);
                }

            }
        }

    }

    /**
     * Holder for a header row; tapping anywhere on linearLayoutMain expands or collapses its
     * group.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.leftIcon)
        NetworkImageView leftIcon;

        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.subTitle)
        MVBTextView subTitle;

        @BindView(R.id.checkBox_Accordian)
        ImageView checkBoxExpansion;

        @BindView(R.id.badge_notification_count)
        TextView badgeNotificationCount;

        @BindView(R.id.linearLayout_Main)
        LinearLayout linearLayoutMain;

        public ViewHolderHeader(final View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            linearLayoutMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Rebuilds dataList around the toggled group and redraws every row, since the rows
            // below the header shift. If the holder has no position, getAdapterPosition returns
            // NO_POSITION, which is -1, so no group toggles and the list is only rebuilt.
            getDataForAdapter(getAdapterPosition());
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for a feature row; only the radio button reacts to taps, and the know-more link
     * listener is set at bind time.
     */
    public class FeaturesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.checkbox_Feature)
        RadioButton checkboxFeature;

        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.subTitle)
        MVBTextView subTitle;

        @BindView(R.id.link_More)
        MVBTextView linkMore;

        @BindView(R.id.mvbTextView_DiscPrice)
        MVBTextView mvbTextViewDiscPrice;

        @BindView(R.id.mvbTextView_FeaturePrice)
        MVBTextView mvbTextViewFeaturePrice;


        public FeaturesViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkboxFeature.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            boolean checkboxSelectionStatus;
            // A holder that is no longer placed in the list reports NO_POSITION, which cannot
            // index dataList, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            boolean multiSelectBoolean = checkMultiSelectOption(getAdapterPosition());
            // parseBoolean on the trimmed text ignores case and returns false for null.
            checkboxSelectionStatus = Boolean.parseBoolean(String.valueOf(((Feature) dataList.get(getAdapterPosition())).getCurrentFeature()).trim());

            // In single-select groups that are not mandatory, the tap always toggles. In mandatory
            // single-select groups it applies only when the feature is not yet selected, so
            // tapping the selected feature cannot unselect it. In multi-select groups only this
            // feature toggles, and the mandatory check is skipped.
            if (!multiSelectBoolean) {

                if(!checkMandatory(getAdapterPosition())) {

                    updateDataSetBasedUponMultiSelectOption(multiSelectBoolean, getAdapterPosition(), checkboxSelectionStatus);
                    notifyDataSetChanged();

                } else {

                    if (!checkboxSelectionStatus) {

                        updateDataSetBasedUponMultiSelectOption(multiSelectBoolean, getAdapterPosition(), checkboxSelectionStatus);
                        notifyDataSetChanged();
                    }
                }

            } else {

                updateDataSetBasedUponMultiSelectOption(multiSelectBoolean, getAdapterPosition(), checkboxSelectionStatus);
                notifyDataSetChanged();
            }
        }

        /**
         * Same lookup as checkMultiSelectOption, but it returns the first matching group's
         * mandatory flag, or false when no group matches.
         */
        private boolean checkMandatory(int position) {

            String groupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();

            for (FeatureGroup feature : groupLists) {

                if (feature != null && feature.getFeatureGroupId().equalsIgnoreCase(groupId)) {

                    return feature.getUiProperties().isMandatory();

                }
            }
            return false;
        }
    }

    /**
     * Holder for the know-more row under an expanded group; its link listener is set or removed in
     * onBindViewHolder.
     */
    public class FeatureGroupKnowMoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mvbTextView_Main_Lable)
        MVBTextView mvbTextViewMainLabel;

        @BindView(R.id.link_Main_More)
        MVBTextView linkMainMore;

        public FeatureGroupKnowMoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
