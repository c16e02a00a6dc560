/*
 * Shows feature groups as an accordion list in which a tapped group header expands to a know-more
 * row and one row per feature, and lets the user pick features. The nested groupLists is flattened
 * into dataList, which holds three row kinds told apart by class: FeatureGroup headers,
 * SelectionOption know-more rows and Feature rows; getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read that list by position. A header tap rebuilds dataList with that group
 * toggled and every other group collapsed. A feature tap changes the feature's current flag and
 * action code, then recounts the group's selected features for the header badge. Each change ends
 * with notifyDataSetChanged, since rows are added, removed or restyled.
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

import app.feature.Feature;
import app.feature.FeatureGroup;
import app.feature.SelectionOption;
import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.transactions.add_or_remove_features.ARFKnowMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.ArrayList;
import java.util.List;

import textutil.StringUtils;
import util.ListUtils;

public class EssentailLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source groups; entries may be null and are skipped wherever the list is read.
     */
    List<FeatureGroup> groupLists;
    /**
     * Flattened rows in display order: each FeatureGroup, then, only when it is expanded, its
     * SelectionOption and its Feature objects. The Feature objects are the same instances held in
     * the group's feature set, so changes made through a row show in the group.
     */
    List<Object> dataList = new ArrayList<>();
    CyraLinPresenter cyraLinPresenter;
    /**
     * Supplies the FragmentManager that showMoreKnow uses to show the dialog.
     */
    EssentialLandingFragment fragment;
    Context context;


    public EssentailLandingAdapter(List<FeatureGroup> featureGroup, CyraLinPresenter
            cyraLinPresenter, Context context, EssentialLandingFragment fragment) {
        groupLists = featureGroup;
        this.cyraLinPresenter = cyraLinPresenter;
        this.fragment = fragment;
        this.context = context;
        // With -1 no group is toggled, so the first build keeps whatever expansion each group
        // already carries.
        getDataForAdapter(-1);

    }

    /**
     * Rebuilds dataList in place and returns that same list. Example: group A collapsed and group
     * B expanded with two features gives [A, B, B's SelectionOption, feature 0, feature 1], five
     * rows.
     */
    private List<Object> getDataForAdapter(int position) {
        // Must run before the clear, because it reads the tapped group from the old dataList at
        // position.
        setFeatureSetVisibility(position);
        dataList.clear();
        for (int i = 0; i < groupLists.size(); i++) {
            FeatureGroup featureGroup = groupLists.get(i);
            if (featureGroup != null) {
                dataList.add(featureGroup);
                if (featureGroup.isFeatureSetVisible()) {
                    // Fills the group's SelectionOption, which becomes the know-more row and
                    // supplies that row's dialog content.
                    featureGroup.getUiProperties().setMessage(featureGroup.getFeatureGroupDescription());
                    featureGroup.getUiProperties().setHeaderTitle(featureGroup.getDisplayName());
                    featureGroup.getUiProperties().setImagePath(featureGroup.getLargeImagePath());
                    dataList.add(featureGroup.getUiProperties());
                    for (int j = 0; j < featureGroup.getFeatureSet().size(); j++) {
                        featureGroup.getFeatureSet().get(j).getUiProperties().setMessage(featureGroup.getFeatureSet().get(j).getFeatureBillingDescription());
                        featureGroup.getFeatureSet().get(j).getUiProperties().setHeaderTitle(featureGroup.getFeatureSet().get(j).getFeatureName());
                        // Feature rows take the group's large image, so every know-more dialog
                        // inside a group shows the same picture.
                        featureGroup.getFeatureSet().get(j).getUiProperties().setImagePath(featureGroup.getLargeImagePath());
                        dataList.add(featureGroup.getFeatureSet().get(j));
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * Single-select change for the Feature row at featureGroupPostion: all features of its group
     * are first set to "false" with action "D", then the tapped one is set. Example: f0 "true", f1
     * "false"; tapping f1 leaves f0 "false"/"D" and f1 "true"/"A", while tapping an enabled f1
     * leaves every feature "false"/"D".
     */
    private void setFeatureGroupIdDet(int featureGroupPostion, boolean isAleradyEnabled){
        String featureGroupId = ((Feature) dataList.get(featureGroupPostion)).getFeatureGroupId().trim();

        // The group is found through its header row in dataList, which always comes before its
        // feature rows, so a visible feature always finds it.
        for (int j = 0; j < dataList.size(); j++) {

            if (dataList.get(j) instanceof FeatureGroup) {
                if (((FeatureGroup) dataList.get(j)).getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {
                    for (int i = 0; i < ((FeatureGroup) dataList.get(j)).getFeatureSet().size(); i++) {
                        ((FeatureGroup) dataList.get(j)).getFeatureSet().get(i).setCurrentFeature("false");
                        ((FeatureGroup) dataList.get(j)).getFeatureSet().get(i).setFeatureActionInd("D");
                    }
                    // Clearing runs before the tapped feature is set; the other way round, the
                    // clearing would also undo the new selection, since the tapped feature is in
                    // the same feature set.
                    break;
                }
            }
        }

        if(!isAleradyEnabled){
            ((Feature) dataList.get(featureGroupPostion)).setCurrentFeature("true");
            ((Feature) dataList.get(featureGroupPostion)).setFeatureActionInd("A");
        }

        else{
            ((Feature) dataList.get(featureGroupPostion)).setCurrentFeature("false");
            ((Feature) dataList.get(featureGroupPostion)).setFeatureActionInd("D");
        }
    }

    /**
     * This method sets the current feature group ind.
     *
     * @param featureGroupPostion the feature group postion
     */
    private void setFeatureGroupIndDet(int featureGroupPostion) {

        // Toggles only this feature and leaves its siblings alone, which is what lets a
        // multi-select group hold several selections.
        if (((Feature) dataList.get(featureGroupPostion)).getCurrentFeature().equalsIgnoreCase
                ("true")) {
            ((Feature) dataList.get(featureGroupPostion)).setCurrentFeature("false");
            ((Feature) dataList.get(featureGroupPostion)).setFeatureActionInd("D");
        } else {
            ((Feature) dataList.get(featureGroupPostion)).setCurrentFeature("true");
            ((Feature) dataList.get(featureGroupPostion)).setFeatureActionInd("A");
        }
    }

    /**
     * Accordion rule: position must be a FeatureGroup row of the current dataList. That group
     * flips its state and every other group is collapsed, so at most one group stays open.
     * Example: B open, tap A, and A opens while B closes; tap A again, and all are closed.
     */
    private void setFeatureSetVisibility(int position) {
        // Skipped for -1 and for an empty dataList, which is its state during the constructor's
        // first build.
        if ((position != -1)  && ListUtils.isNotEmpty(this.dataList)) {
            String featureGroupId = ((FeatureGroup) dataList.get(position)).getFeatureGroupId().trim();
            for (int i = 0; i < groupLists.size(); i++) {
                if (groupLists.get(i) == null) {
                    continue;
                }
                // Ids match ignoring case; only the tapped id is trimmed.
                if (featureGroupId.equalsIgnoreCase(groupLists.get(i).getFeatureGroupId())) {
                    groupLists.get(i).setFeatureSetVisible(!groupLists.get(i).isFeatureSetVisible());
                } else {
                    groupLists.get(i).setFeatureSetVisible(false);
                }
            }

        }
    }

    /**
     * Binds a Feature row. Every branch sets each view, including the empty and hidden cases,
     * because recycled holders keep whatever an earlier row left in them.
     */
    private void setFeaturesViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturesViewHolder viewholder_home = (FeaturesViewHolder) holder;

        if (!StringUtils.isEmpty(((Feature) this.dataList.get(position)).getFeatureName())) {
            viewholder_home.title.setText(Html
                    .fromHtml("<font>" + ((Feature) this.dataList.get(position)).getFeatureName() + "</font>"));
        } else {
            viewholder_home.title.setText("");
        }

        if (!StringUtils.isEmpty(((Feature) this.dataList.get(position)).getFeatureDescription())) {
            viewholder_home.subTitle.setText(Html
                    .fromHtml("<font>" + ((Feature) this.dataList.get(position)).getFeatureDescription() + "</font>"));
        } else {
            viewholder_home.subTitle.setText("");
        }

        // The underlined link uses the link title of the feature's SelectionOption; that object's
        // header, message and image go into the dialog below.
        if (((Feature) this.dataList.get(position)).getUiProperties() != null )
            viewholder_home.linkMore.setText(Html
                    .fromHtml("<font><u>" + ((Feature) this.dataList.get(position)).getUiProperties().getLinkTitle() + "</font></u>"));
        else viewholder_home.linkMore.setText("");

        if(((Feature) dataList.get(position)).getFeatureDiscountPrice() !=null){
            // A discount counts when the text parses to a nonzero number. Example: "5.00" with
            // price "10.00" shows "$5.00" and a struck-through "$10.00"; "0.00" parses to 0 and
            // shows only "$10.00".
            if(Float.parseFloat(((Feature) this.dataList.get(position)).getFeatureDiscountPrice().trim()) != 0){
                viewholder_home.mvbTextViewDiscPrice.setVisibility(View.VISIBLE);
                viewholder_home.mvbTextViewDiscPrice.setText("$"+((Feature) this.dataList.get(position)).getFeatureDiscountPrice());

                viewholder_home.mvbTextViewFeaturePrice.setText("$"+((Feature) this.dataList.get(position)).getFeaturePrice());
                // The strike-through flag is OR-ed into the existing paint flags so the other
                // flags survive.
                viewholder_home.mvbTextViewFeaturePrice.setPaintFlags(viewholder_home.mvbTextViewFeaturePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            else {
                // The flag is cleared with AND NOT, since a recycled holder may still carry the
                // strike-through from a discounted row.
                viewholder_home.mvbTextViewDiscPrice.setVisibility(View.GONE);
                viewholder_home.mvbTextViewFeaturePrice.setText("$"+((Feature) this.dataList.get(position)).getFeaturePrice());
                viewholder_home.mvbTextViewFeaturePrice.setPaintFlags(viewholder_home.mvbTextViewFeaturePrice.getPaintFlags()
                        & ~ Paint.STRIKE_THRU_TEXT_FLAG );
            }
        }
        else{
            // Without a discount price the regular price is shown with "$", as in the other rows.
            viewholder_home.mvbTextViewFeaturePrice.setText("$"+((Feature) this.dataList.get(position)).getFeaturePrice());
            viewholder_home.mvbTextViewFeaturePrice.setPaintFlags(viewholder_home.mvbTextViewFeaturePrice.getPaintFlags()
                    & ~ Paint.STRIKE_THRU_TEXT_FLAG );
            viewholder_home.mvbTextViewDiscPrice.setVisibility(View.GONE);
        }

        // The radio state comes only from the data, which is why a click must update the Feature
        // and rebind the row.
        boolean isChecked = ((Feature) this.dataList.get(position)).getCurrentFeature().trim().equalsIgnoreCase
                ("true");
        viewholder_home.checkboxFeature.setChecked(isChecked);

        SelectionOption uiPorperties = ((Feature) this.dataList.get(position)).getUiProperties();

        // The listener is replaced on each bind and captures this row's SelectionOption, so a
        // recycled holder opens the current row's details.
        viewholder_home.linkMore.setOnClickListener(v -> {
            ARFKnowMoreModel items = new ARFKnowMoreModel();
            items.setImagePath(uiPorperties.getImagePath());
            items.setHeaderTitle(uiPorperties.getHeaderTitle());
            items.setMessage(uiPorperties.getMessage());
            items.setPresenter(cyraLinPresenter);
            showMoreKnow(items);
        });
    }

    /**
     * Binds a group header: badge, texts, expand icon and the small icon, which the presenter
     * loads.
     */
    private void setViewHolderHeader(RecyclerView.ViewHolder holder, final int position) {

        ViewHolderHeader viewholder_home = (ViewHolderHeader) holder;
        viewholder_home.leftIcon.setDefaultImageResId(R.drawable.icon_payment_received);

        // The count is stored as text; null or "0" hides the badge, and any other value is shown
        // as it is. updateDataSetBasedUponMultiSelectOption rewrites this count after each feature
        // tap.
        if (((FeatureGroup) this.dataList.get(position)).getFeatureCount() != null) {
            int v = Integer.parseInt(((FeatureGroup) this.dataList.get(position)).getFeatureCount());
            if (v == 0) {
                viewholder_home.badgeNotificationCount.setVisibility(View.GONE);
            } else {
                viewholder_home.badgeNotificationCount.setVisibility(View.VISIBLE);
                viewholder_home.badgeNotificationCount.setText(((FeatureGroup) this.dataList.get(position)).getFeatureCount());
            }
        } else {
            viewholder_home.badgeNotificationCount.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(((FeatureGroup) this.dataList.get(position)).getSubTitle())) {
            viewholder_home.subTitle.setText(Html
                    .fromHtml("<font>" + ((FeatureGroup) this.dataList.get(position)).getSubTitle()+ "</font>"));
        } else {
            viewholder_home.subTitle.setText("");
        }

        if (!StringUtils.isEmpty(((FeatureGroup) this.dataList.get(position)).getDisplayName())) {
            viewholder_home.title.setText(Html
                    .fromHtml("<font>" + ((FeatureGroup) this.dataList.get(position)).getDisplayName() + "</font>"));
        } else {
            viewholder_home.title.setText("");
        }


        // The icon reflects the state set by setFeatureSetVisibility, shown as collapse when open
        // and expand when closed.
        if (((FeatureGroup) this.dataList.get(position)).isFeatureSetVisible()) {
            viewholder_home.checkBoxExpansion.setImageResource(R.drawable.rebrand_collapse);
        } else {
            viewholder_home.checkBoxExpansion.setImageResource(R.drawable.rebrand_expand);
        }
        // default icon config
        viewholder_home.leftIcon.setDefaultImageResId(R.drawable.icon_container);
        // The icon is hidden before the presenter gets the view and the group's small image path.
        viewholder_home.leftIcon.setVisibility(View.GONE);
        this.cyraLinPresenter.loadImage(
                viewholder_home.leftIcon,
                ((FeatureGroup) this.dataList.get(position)).getSmallImagePath());
    }

    /**
     * Shows the know-more dialog with the model packed under the "data" key. It cannot be
     * dismissed by a cancel. Null input shows nothing.
     */
    private void showMoreKnow(ARFKnowMoreModel items) {
        if (items != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", items);
            ARFKnowMoreDialogFragment knowfeaturefragment = new ARFKnowMoreDialogFragment();
            knowfeaturefragment.setArguments(bundle);
            knowfeaturefragment.setCancelable(false);
            knowfeaturefragment.show(fragment.getFragmentManager(), "MoreData");
        }
    }


    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    /**
     * These codes must match the cases in onCreateViewHolder and onBindViewHolder: 0 header, 1
     * feature, 2 know-more. Feature is tested first, so an object matching more than one type
     * counts as a feature.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.dataList.get(position) instanceof Feature)
            return 1;
        if (this.dataList.get(position) instanceof FeatureGroup)
            return 0;
        if (this.dataList.get(position) instanceof SelectionOption)
            return 2;

        return 3;
    }

    /**
     * Dispatches by row type. Each case casts the holder to the class that onCreateViewHolder made
     * for that code.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int itemViewTypes = getItemViewType(position);
        switch (itemViewTypes) {
            case 0: {
                setViewHolderHeader(holder, position);
                break;
            }
            case 1: {
                setFeaturesViewHolder(holder, position);
                break;
            }
            // The know-more row's texts come from the SelectionOption that getDataForAdapter
            // filled with the group's description, display name and large image.
            case 2: {
                FeatureGroupKnowMoreHolder knowMoreHolder = (FeatureGroupKnowMoreHolder) holder;
                SelectionOption dataObj = (SelectionOption) this.dataList.get(position);
                if(dataObj != null){
                    if(!TextUtils.isEmpty(dataObj.getUiTitle())) knowMoreHolder.mvbTextViewMainLabel.setText(dataObj.getUiTitle());
                    else knowMoreHolder.mvbTextViewMainLabel.setText("");
                    
                    if(!TextUtils.isEmpty(dataObj.getLinkTitle()))knowMoreHolder.linkMainMore.setText(Html
                            .fromHtml("<font><u>" + dataObj.getLinkTitle() + "</font></u>"));
                    else knowMoreHolder.linkMainMore.setText("");

                    ARFKnowMoreModel items = new ARFKnowMoreModel();
                    items.setImagePath(dataObj.getImagePath());
                    items.setHeaderTitle(dataObj.getHeaderTitle());
                    items.setMessage(dataObj.getMessage());
                    items.setPresenter(cyraLinPresenter);

                    // A listener is set only when a link text is shown; otherwise it is cleared,
                    // so a recycled holder cannot open a stale dialog.
                    if (!TextUtils.isEmpty(knowMoreHolder.linkMainMore.getText().toString())) {
                        knowMoreHolder.linkMainMore.setOnClickListener(v -> {
                            showMoreKnow(items);
                        });
                    } else {
                        knowMoreHolder.linkMainMore.setOnClickListener(null);
                    }

                }
            }

        }
    }

    /**
     * Inflates the layout for each type code from getItemViewType without attaching it to the
     * parent, which RecyclerView does itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                                .arf_featuregroup_adapter, parent,
                        false);
                return new ViewHolderHeader(view);
            }
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_features_adapter,
                        parent, false);
                return new FeaturesViewHolder(view);
            }
            case 2: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_featureset_knowmore,
                        parent, false);
                return new FeatureGroupKnowMoreHolder(view);
            }
            default: {
                break;
            }

        }
        return null;
    }


    /**
     * multiSelectFeatureDetPos must be a Feature row. Multi-select groups toggle only that
     * feature; single-select groups go through setFeatureGroupIdDet. Either way, the group's badge
     * count is then recomputed.
     */
    public void updateDataSetBasedUponMultiSelectOption(boolean isMultiSelectOpt, int
            multiSelectFeatureDetPos, boolean isAleradyEnabled) {
        if (isMultiSelectOpt) {
            setFeatureGroupIndDet(multiSelectFeatureDetPos);
        } else {
            setFeatureGroupIdDet(multiSelectFeatureDetPos, isAleradyEnabled);
        }
        String featureGroupId = ((Feature) dataList.get(multiSelectFeatureDetPos))
                .getFeatureGroupId().trim();

        // Counts the "true" features of the tapped feature's group and stores the number as text
        // on that group. Example: three features, two of them "true", gives "2", which the header
        // badge then shows.
        for (int i = 0; i < dataList.size(); i++) {

            if (dataList.get(i) instanceof FeatureGroup) {
                if (((FeatureGroup) dataList.get(i)).getFeatureGroupId().equalsIgnoreCase
                        (featureGroupId)) {
                    int count = 0;
                    for (int j = 0; j < ((FeatureGroup) dataList.get(i)).getFeatureSet().size();
                         j++) {
                        if (((FeatureGroup) dataList.get(i)).getFeatureSet().get(j)
                                .getCurrentFeature().trim().equalsIgnoreCase("true")) {
                            count++;
                        }
                    }
                    ((FeatureGroup) dataList.get(i)).setFeatureCount(count + "");
                    // Group ids are expected to be unique, so the first matching header ends the
                    // search.
                    break;
                }
            }
        }
    }


    /**
     * Looks the group up in groupLists rather than dataList, so it also works when the header row
     * is not the first row. No match gives false, which means single-select.
     */
    public boolean checkMultiSelectOption(int childPosition) {

        String featureGroupId = ((Feature) dataList.get(childPosition)).getFeatureGroupId().trim();
        for (FeatureGroup featureGroup : this.groupLists) {
            if (featureGroup != null && featureGroup.getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {
                return featureGroup.getUiProperties().isEnableMultiSelect();
            }
        }
        return false;
    }


    /**
     * Holder for a Feature row; taps on its radio button drive the selection logic.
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



        public FeaturesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener can only be set after ButterKnife.bind has filled checkboxFeature.
            checkboxFeature.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Returns early when the holder has no adapter position, for example while the list is
            // being rebuilt.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            boolean isMultiSelectOpt  = checkMultiSelectOption(getAdapterPosition());
            // Boolean.parseBoolean on the trimmed text gives true only for "true" in any case; null
            // or any other value gives false.
            boolean isAleradyEnabled = Boolean.parseBoolean(String.valueOf(((Feature) dataList.get(getAdapterPosition()))
                    .getCurrentFeature()).trim());

            // Single-select rules: in a group that is not mandatory, tapping the selected feature
            // clears it. In a mandatory group only an unselected feature is applied, so tapping
            // the current choice changes nothing and the group keeps one selection.
            if(!isMultiSelectOpt){
                if(!checkMandatory(getAdapterPosition())){
                    updateDataSetBasedUponMultiSelectOption(isMultiSelectOpt, getAdapterPosition(), isAleradyEnabled);
                    notifyDataSetChanged();
                }

                else{
                    if(!isAleradyEnabled){
                        updateDataSetBasedUponMultiSelectOption(isMultiSelectOpt, getAdapterPosition(), isAleradyEnabled);
                        notifyDataSetChanged();
                    }
                }
            }
            else{
                updateDataSetBasedUponMultiSelectOption(isMultiSelectOpt, getAdapterPosition(), isAleradyEnabled);
                notifyDataSetChanged();
            }
        }

        /**
         * Same group lookup as checkMultiSelectOption, but reads the group's mandatory flag; no
         * match gives false.
         */
        private boolean checkMandatory(int childPosition){
            String featureGroupId = ((Feature) dataList.get(childPosition)).getFeatureGroupId().trim();
            for (FeatureGroup featureGroup : groupLists) {
                if (featureGroup != null && featureGroup.getFeatureGroupId().equalsIgnoreCase(featureGroupId)) {
                    return featureGroup.getUiProperties().isMandatory();
                }
            }
            return false;
        }
    }

    /**
     * Holder for a group header; a tap anywhere on its main layout expands or collapses the group.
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

        public ViewHolderHeader(View view) {
            super(view);
            ButterKnife.bind(this, view);
            linearLayoutMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes this header's position so getDataForAdapter toggles this group; the full
            // refresh follows because rows are added and removed.
            getDataForAdapter(getAdapterPosition());
            notifyDataSetChanged();
        }
    }
    
    /**
     * Holder for the know-more row; its link listener is set in onBindViewHolder, not here.
     */
    public class FeatureGroupKnowMoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mvbTextView_Main_Lable)
        MVBTextView mvbTextViewMainLabel;
        @BindView(R.id.link_Main_More)
        MVBTextView linkMainMore;

        public FeatureGroupKnowMoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
