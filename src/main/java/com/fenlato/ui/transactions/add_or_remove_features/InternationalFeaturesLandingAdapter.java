/*
 * Shows feature groups as an accordion list in which an expanded group header is followed by a
 * know-more row and one row per feature, and lets the user pick features within a group. The
 * supplied groups are flattened into dataList, and each element's type decides the view type and
 * holder used for its row. A header click toggles that group, collapses every other one and
 * rebuilds dataList. Feature clicks change the selection flags on the shared Feature objects,
 * either toggling one feature or making the choice exclusive per group, then recount the group's
 * selected features for its header badge. Know-more links open a dialog built from a
 * SelectionOption.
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

import app.feature.Feature;
import app.feature.FeatureGroup;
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
 * Keeps the caller's group list by reference and writes visibility, selection, count and ui
 * property changes straight into its objects.
 */
@SuppressWarnings({"squid:S1192", "squid:S1001"})
public class InternationalFeaturesLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    CyraLinPresenter cyraLinPresenter;
    InternationalFeaturesLandingFragment fragment;
    List<FeatureGroup> groupLists;
    // Flattened rows in display order: a FeatureGroup header, then, for an expanded group, its
    // SelectionOption know-more row and its Feature objects. Holder positions index this list, so
    // it is rebuilt only together with notifyDataSetChanged.
    List<Object> dataList = new ArrayList<>();
    Context context;

    public InternationalFeaturesLandingAdapter(List<FeatureGroup> groupLists, CyraLinPresenter cyraLinPresenter, Context context, InternationalFeaturesLandingFragment fragment) {
        this.groupLists = groupLists;
        this.cyraLinPresenter = cyraLinPresenter;
        this.fragment = fragment;
        this.context = context;
        // Passing -1 skips the visibility toggle, so the initial rows follow each group's own
        // isFeatureSetVisible flag.
        getDataForAdapter(-1);
    }

    // Rebuilds dataList in place and returns it. Example: group A collapsed and group B expanded
    // with two features give [A, B, B's ui properties, B feature 0, B feature 1], which is five
    // rows; null groups are skipped entirely.
    private List<Object> getDataForAdapter(int position) {

        // The toggle must run before the clear because position refers to a header in the previous
        // dataList.
        setFeatureSetVisibility(position);
        dataList.clear();

        for (int i = 0; i < groupLists.size(); i++) {

            FeatureGroup list = groupLists.get(i);

            if (list != null) {
                //FEATURE GROUP Text added TO dataList
                dataList.add(list);

                boolean isfeatureSetVisible = list.isFeatureSetVisible();

                if (isfeatureSetVisible) {
                    // The group's SelectionOption is filled with its description, display name and
                    // large image so that the know-more dialog can be built from it later.
                    list.getUiProperties().setMessage(list.getFeatureGroupDescription());
                    list.getUiProperties().setHeaderTitle(list.getDisplayName());
                    list.getUiProperties().setImagePath(list.getLargeImagePath());

                    dataList.add(list.getUiProperties());

                    for (int j = 0; j < list.getFeatureSet().size(); j++) {
                        list.getFeatureSet().get(j).getUiProperties().setMessage(list.getFeatureSet().get(j).getFeatureBillingDescription());
                        list.getFeatureSet().get(j).getUiProperties().setHeaderTitle(list.getFeatureSet().get(j).getFeatureName());
                        // Feature rows get their own billing description and name, but share the
                        // group's large image path.
                        list.getFeatureSet().get(j).getUiProperties().setImagePath(list.getLargeImagePath());
                        // The same Feature objects sit in both dataList and the group's feature
                        // set, so selection changes made through either one are seen by both.
                        dataList.add(list.getFeatureSet().get(j));
                    }
                }
            }

        }


        return dataList;
    }


    // Toggles one feature in a multi-select group. A current feature becomes false with action D,
    // and any value not equal to true (ignoring case) becomes true with action A.
    private void setFeatureActionInd(int position) {
        if (((Feature) dataList.get(position)).getCurrentFeature().equalsIgnoreCase("true")) {
            ((Feature) dataList.get(position)).setCurrentFeature("false");
            ((Feature) dataList.get(position)).setFeatureActionInd("D");

        } else {
            ((Feature) dataList.get(position)).setCurrentFeature("true");
            ((Feature) dataList.get(position)).setFeatureActionInd("A");
        }
    }

    // Makes the selection exclusive within the feature's group, where isFeature says whether the
    // clicked feature was already selected. Every feature of the group is first set to false with
    // action D. The clicked one is then reselected only if it was not selected before, so clicking
    // the selected option leaves the group with none.
    private void setFeatureGroupDetails(int adapterPosition, boolean isFeature) {
        String featureGroupId = ((Feature) dataList.get(adapterPosition)).getFeatureGroupId().trim();

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof FeatureGroup) {
                if (((FeatureGroup) dataList.get(i)).getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {
                    for (int j = 0; j < ((FeatureGroup) dataList.get(i)).getFeatureSet().size(); j++) {
                        ((FeatureGroup) dataList.get(i)).getFeatureSet().get(j).setCurrentFeature("false");
                        ((FeatureGroup) dataList.get(i)).getFeatureSet().get(j).setFeatureActionInd("D");
                    }
                    break;
                }
            }
        }

        if (!isFeature) {
            ((Feature) dataList.get(adapterPosition)).setCurrentFeature("true");
            ((Feature) dataList.get(adapterPosition)).setFeatureActionInd("A");

        } else {
            ((Feature) dataList.get(adapterPosition)).setCurrentFeature("false");
            ((Feature) dataList.get(adapterPosition)).setFeatureActionInd("D");
        }
    }

    // Accordion behaviour: position must be a header row of the current dataList. The matching
    // group flips its visibility and every other non-null group is collapsed; a position of -1 or
    // an empty dataList changes nothing.
    private void setFeatureSetVisibility(int position) {
        if (position != -1 && ListUtils.isNotEmpty(dataList)) {
            String featureGroupId = ((FeatureGroup) dataList.get(position)).getFeatureGroupId().trim();
            for (int i = 0; i < groupLists.size(); i++) {
                if (groupLists.get(i) == null) continue;
                if (featureGroupId.equalsIgnoreCase(groupLists.get(i).getFeatureGroupId())) {

                    groupLists.get(i).setFeatureSetVisible(!groupLists.get(i).isFeatureSetVisible());

                } else {
                    groupLists.get(i).setFeatureSetVisible(false);
                }

            }

        }
    }

    // Binds a feature row from the Feature at position. Every branch sets each view's text,
    // visibility and strike-through explicitly, because a recycled holder keeps whatever the
    // previous row left.
    private void setFeaturesViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FeaturesViewHolder mHolder = (FeaturesViewHolder) holder;
        //set name of the feature
        if (!StringUtils.isEmpty(((Feature) dataList.get(position)).getFeatureName())) {
            mHolder.title.setText(Html.fromHtml("<font>" + ((Feature) dataList.get(position)).getFeatureName() + "</font>"));
        } else {
            mHolder.title.setText("");
        }

        // Set Discription of the feature

        if (!StringUtils.isEmpty(((Feature) dataList.get(position)).getFeatureDescription())) {
            mHolder.subTitle.setText(Html.fromHtml("<font>" + ((Feature) dataList.get(position)).getFeatureDescription() + "</font>"));
        } else {
            mHolder.subTitle.setText("");
        }

        //Set Knowm more
        if (((Feature) dataList.get(position)).getUiProperties() != null) {
            mHolder.linkMore.setText(Html.fromHtml("<font><u>" + ((Feature) dataList.get(position)).getUiProperties().getLinkTitle() + "</u></font>"));
        } else {
            mHolder.linkMore.setText("");
        }
        //set the discount price
        if (((Feature) dataList.get(position)).getFeatureDiscountPrice() != null) {

            // The discount price must be numeric text, since parseFloat throws
            // NumberFormatException otherwise. Example: a discount of 5.00 and a price of 20.00
            // show $5.00 beside a struck-through $20.00, while a discount of 0 hides the discount
            // view and shows $20.00 plain.
            if (Float.parseFloat(((Feature) dataList.get(position)).getFeatureDiscountPrice().trim()) != 0) {

                // SHOW DISCOUNT
                mHolder.mvbTextViewDiscPrice.setVisibility(View.VISIBLE);
                mHolder.mvbTextViewDiscPrice.setText("$" + ((Feature) dataList.get(position)).getFeatureDiscountPrice());
                //set the price for the features
                mHolder.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
                // OR-ing the flag adds strike-through and keeps the view's other paint flags; the
                // AND with its complement below removes only that flag.
                mHolder.mvbTextViewFeaturePrice.setPaintFlags(mHolder.mvbTextViewFeaturePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                //no discount
                mHolder.mvbTextViewDiscPrice.setVisibility(View.GONE);
                //set the price for the features
                mHolder.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
                mHolder.mvbTextViewFeaturePrice.setPaintFlags(mHolder.mvbTextViewFeaturePrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));


            }

        } else {
            //set the price for the features
            mHolder.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
            mHolder.mvbTextViewFeaturePrice.setPaintFlags(mHolder.mvbTextViewFeaturePrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

            //no discount
            mHolder.mvbTextViewDiscPrice.setVisibility(View.GONE);
        }

        //set if the feature is already selected
        boolean isCurrentFeature = ((Feature) dataList.get(position)).getCurrentFeature().trim().equalsIgnoreCase("true");
        // The RadioButton reflects currentFeature equal to true, ignoring case and surrounding
        // spaces, so it follows the list after each notifyDataSetChanged.
        mHolder.checkboxFeature.setChecked(isCurrentFeature);

        // Captured at bind time. The listener set below replaces the one from any earlier bind of
        // this holder, and the dialog shows the feature name, billing description and group image
        // that getDataForAdapter put there.
        SelectionOption uiPropertiesForArfKnowMore = ((Feature) dataList.get(position)).getUiProperties();

        mHolder.linkMore.setOnClickListener(v -> {
            ARFKnowMoreModel arfKnowMoreModel = new ARFKnowMoreModel();

            arfKnowMoreModel.setImagePath(uiPropertiesForArfKnowMore.getImagePath());
            arfKnowMoreModel.setHeaderTitle(uiPropertiesForArfKnowMore.getHeaderTitle());
            arfKnowMoreModel.setMessage(uiPropertiesForArfKnowMore.getMessage());
            arfKnowMoreModel.setPresenter(cyraLinPresenter);
            showMoreKnow(arfKnowMoreModel);
        });
    }

    // Binds a group header. The badge shows featureCount, the number of selected features written
    // by updateDataSetBasedUponMultiSelectOption, and is hidden when that count is null or 0;
    // featureCount must be integer text for parseInt.
    private void setViewHolderHeader(int position, RecyclerView.ViewHolder holder) {
        ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;

        viewHolderHeader.leftIcon.setDefaultImageResId(R.drawable.icon_payment_received);

        if (((FeatureGroup) dataList.get(position)).getFeatureCount() != null) {
            if (Integer.parseInt(((FeatureGroup) dataList.get(position)).getFeatureCount()) == 0) {
                viewHolderHeader.badgeNotificationCount.setVisibility(View.GONE);
            } else {
                viewHolderHeader.badgeNotificationCount.setVisibility(View.VISIBLE);
                viewHolderHeader.badgeNotificationCount.setText(((FeatureGroup) dataList.get(position)).getFeatureCount());
            }
        } else {
            viewHolderHeader.badgeNotificationCount.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(((FeatureGroup) dataList.get(position)).getSubTitle())) {
            viewHolderHeader.subTitle.setText(Html.fromHtml("<font>" + ((FeatureGroup) dataList.get(position)).getSubTitle() + "</font>"));
        } else {
            viewHolderHeader.subTitle.setText("");
        }

        if (!StringUtils.isEmpty(((FeatureGroup) dataList.get(position)).getDisplayName())) {
            viewHolderHeader.title.setText(Html.fromHtml("<font>" + ((FeatureGroup) dataList.get(position)).getDisplayName() + "</font>"));
        } else {
            viewHolderHeader.title.setText("");

        }

        if (((FeatureGroup) dataList.get(position)).isFeatureSetVisible())
            viewHolderHeader.checkBoxExpansion.setImageResource(R.drawable.rebrand_collapse);
        else
            viewHolderHeader.checkBoxExpansion.setImageResource(R.drawable.rebrand_expand);

        viewHolderHeader.leftIcon.setDefaultImageResId(R.drawable.icon_container);
        viewHolderHeader.leftIcon.setVisibility(View.GONE);

        // The icon is given the icon_container default and hidden just before, then passed to
        // cyraLinPresenter.loadImage with the group's small image path.
        cyraLinPresenter.loadImage(viewHolderHeader.leftIcon, ((FeatureGroup) dataList.get(position)).getSmallImagePath());
    }

    // A null model shows nothing. Otherwise the model travels as a Parcelable under the key data
    // to a dialog that back press and outside touches cannot cancel, shown through the fragment's
    // manager with the tag MoreData.
    private void showMoreKnow(ARFKnowMoreModel arfKnowMoreModel) {
        if (arfKnowMoreModel != null) {
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("data", arfKnowMoreModel);
            ARFKnowMoreDialogFragment aRFKnowMoreDialogFragment = new ARFKnowMoreDialogFragment();
            aRFKnowMoreDialogFragment.setArguments(mBundle);
            aRFKnowMoreDialogFragment.setCancelable(false);
            aRFKnowMoreDialogFragment.show(fragment.getFragmentManager(), "MoreData");


        }
    }


    @Override
    public int getItemCount() {
        // Counts headers, know-more rows and the features of expanded groups, so the total changes
        // whenever a header is toggled.
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = null;

        // The codes must match getItemViewType. Any other code, including the 3 returned for an
        // unrecognised row object, returns null instead of a holder.
        switch (viewType) {

            case 0: //View Type Group Set Header
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_featuregroup_adapter, parent, false);
                return new ViewHolderHeader(mView);
            case 1: // View Type Feature Set
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_features_adapter, parent, false);
                return new FeaturesViewHolder(mView);
            case 2: // View Type FEATURE GROUP KNOW MORE
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_featureset_knowmore, parent, false);
                return new FeatureGroupKnowMoreHolder(mView);
            default:
                return null;

        }

    }

    @Override
    public int getItemViewType(int position) {

        // Maps the row object's class to the codes used by onCreateViewHolder and
        // onBindViewHolder: Feature is 1, FeatureGroup is 0 and SelectionOption is 2.
        if (dataList.get(position) instanceof Feature) {
            return 1; //View Type - FEATURE SET
        } else if (dataList.get(position) instanceof FeatureGroup) {
            return 0; //View Type - Group Header
        } else if (dataList.get(position) instanceof SelectionOption) {
            return 2; // View Type - FEATURE GROUP KNOW MORE
        }

        return 3;

    }

    // Finds the feature's group in groupLists by trimmed id, ignoring case, and returns its
    // multi-select flag. The first matching non-null group wins, and a feature with no matching
    // group is treated as single select.
    public boolean checkMultiSelectOption(int position) {
        String featureGroupId = null;
        featureGroupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();

        for (FeatureGroup fg : groupLists) {
            if (fg != null && fg.getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {
                return fg.getUiProperties().isEnableMultiSelect();
            }

        }
        return false;
    }

    // Applies a click to the selection state, then recounts the group. Example: in a multi-select
    // group whose features are true, false, false, clicking the second makes it true with action A
    // and sets featureCount to 2 on the group's header.
    public void updateDataSetBasedUponMultiSelectOption(boolean isMultipleSelect, int position, boolean isFeature) {

        // In case of multipleSelect, toggle the selection of the clicked feature

        if (isMultipleSelect)
            setFeatureActionInd(position);
            //In case of radioButton select ,we have to update all the rows of that group by unselecting all the rows
        else setFeatureGroupDetails(position, isFeature);

        String featureGroupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();
        //count SelectedFeatures BY seaching in list
        int countSelectedFeatures = 0;
        // Only groups present as headers in dataList are searched, and the count goes into the
        // first matching one, which the header badge reads on the next bind.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof FeatureGroup) {
                if (((FeatureGroup) dataList.get(i)).getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {
                    for (int j = 0; j < ((FeatureGroup) dataList.get(i)).getFeatureSet().size(); j++) {
                        if (((FeatureGroup) dataList.get(i)).getFeatureSet().get(j).getCurrentFeature().trim().equalsIgnoreCase("true")) {
                            countSelectedFeatures = countSelectedFeatures + 1;
                        }
                    }

                    ((FeatureGroup) dataList.get(i)).setFeatureCount("" + countSelectedFeatures);
                    break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Dispatches on the same codes as onCreateViewHolder, so each holder cast below matches
        // the row's type.
        switch (getItemViewType(position)) {
            case 0: // View Type Group Set Header
                setViewHolderHeader(position, holder);

                break;

            case 1: //View Holder Type - Feature Set
                setFeaturesViewHolder(holder, position);
                break;

            case 2: // View Type FEATURE GROUP KNOW MORE
                FeatureGroupKnowMoreHolder mHolder = (FeatureGroupKnowMoreHolder) holder;
                // The row holds the group's SelectionOption, whose message, header title and image
                // path getDataForAdapter filled from the group.
                final SelectionOption uiPropertiesForArfKnowMore = (SelectionOption) dataList.get(position);
                if (uiPropertiesForArfKnowMore != null) {
                    //set the title
                    if (!TextUtils.isEmpty(uiPropertiesForArfKnowMore.getUiTitle())) {
                        mHolder.mvbTextViewMainLabel.setText(uiPropertiesForArfKnowMore.getUiTitle());
                    } else {
                        mHolder.mvbTextViewMainLabel.setText("");
                    }
                    //set the link title
                    if (!TextUtils.isEmpty(uiPropertiesForArfKnowMore.getLinkTitle())) {
                        mHolder.linkMainMore.setText(Html.fromHtml("<font><u>" + uiPropertiesForArfKnowMore.getLinkTitle() + "</u></font>"));
                    } else {
                        mHolder.linkMainMore.setText("");
                    }

                    final ARFKnowMoreModel arfKnowMoreModel = new ARFKnowMoreModel();
                    arfKnowMoreModel.setImagePath(uiPropertiesForArfKnowMore.getImagePath());
                    arfKnowMoreModel.setHeaderTitle(uiPropertiesForArfKnowMore.getHeaderTitle());
                    arfKnowMoreModel.setMessage(uiPropertiesForArfKnowMore.getMessage());
                    arfKnowMoreModel.setPresenter(cyraLinPresenter);

                    // The listener is set only when the link shows text and is cleared otherwise,
                    // so a recycled holder cannot keep opening an earlier row's dialog.
                    if (!TextUtils.isEmpty(mHolder.linkMainMore.getText().toString())) {

                        mHolder.linkMainMore.setOnClickListener(view -> showMoreKnow(arfKnowMoreModel));

                    } else {
                        mHolder.linkMainMore.setOnClickListener(null);
                    }
                }


                break;

            default:
                break;
        }


    }

    //VIEW HOLDER FOR MORE KNOW MORE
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

    //VIEW HOLDER FOR FEATURE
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


        public FeaturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Selection reacts to the RadioButton only. onClick reads the adapter position at
            // click time rather than the position it was bound with.
            checkboxFeature.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // NO_POSITION means the holder is not tied to a row at the moment, so the click is
            // ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            boolean isMultipleSelect = checkMultiSelectOption(getAdapterPosition());

            // Only currentFeature equal to true (ignoring case) counts as selected; a null value
            // becomes the text null and so counts as unselected.
            boolean isFeatureClickAlreadySelected = Boolean.parseBoolean(String.valueOf(((Feature) dataList.get(getAdapterPosition())).getCurrentFeature()).trim());

            if (!isMultipleSelect) { //RADIOBUTTON Selection

                // In a mandatory single-select group, clicking the feature that is already
                // selected does nothing, so this click cannot empty the group. Any other click
                // goes through the exclusive selection.
                if (!checkMandatory(getAdapterPosition())) {
                    updateDataSetBasedUponMultiSelectOption(isMultipleSelect, getAdapterPosition(), isFeatureClickAlreadySelected);

                    // The whole list is refreshed because the group's other rows and its header
                    // badge may change too.
                    notifyDataSetChanged();
                } else {
                    if (!isFeatureClickAlreadySelected) { //FOR MANDATORY
                        updateDataSetBasedUponMultiSelectOption(isMultipleSelect, getAdapterPosition(), isFeatureClickAlreadySelected);
                        notifyDataSetChanged();
                    }
                }
            } else { //checkbox selection
                updateDataSetBasedUponMultiSelectOption(isMultipleSelect, getAdapterPosition(), isFeatureClickAlreadySelected);

                notifyDataSetChanged();
            }

        }

        /**
         * Same lookup as checkMultiSelectOption, but returns the group's mandatory flag; no
         * matching group counts as not mandatory.
         */
        private boolean checkMandatory(int position) {
            String featureGroupId = null;
            featureGroupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();
            for (FeatureGroup fg : groupLists) {
                if (fg != null && fg.getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {
                    return fg.getUiProperties().isMandatory();
                }
            }

            return false;
        }
    }

    //VIEW HOLDER FOR FEATUREGROUP HEADER
    public class ViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.leftIcon)
        NetworkImageView leftIcon;
        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.subTitle)
        MVBTextView subTitle;
        @BindView(R.id.checkBox_Accordian)
        ImageView checkBoxExpansion;
        @BindView(R.id.linearLayout_Main)
        LinearLayout linearLayoutMain;
        @BindView(R.id.badge_notification_count)
        TextView badgeNotificationCount;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole header container is the click target that expands or collapses the group.
            linearLayoutMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The position is a header row of the current dataList. The rebuild toggles that
            // group, collapses the others and changes the row count, so a full
            // notifyDataSetChanged follows.
            getDataForAdapter(getAdapterPosition());
            notifyDataSetChanged();
        }
    }

}
