/*
 * Shows feature groups as an accordion list of add-or-remove choices: each group becomes a header
 * row and, when expanded, a know-more row plus one row per feature. getDataForAdapter flattens
 * groupLists into dataList, getItemViewType maps each entry's class to a view type, and the bind
 * methods fill the matching holder. Header clicks rebuild dataList so that only the clicked group
 * is left open. Feature radio-button clicks flip selection flags on the shared Feature objects,
 * following the group's multi-select and mandatory settings, and recount the group's badge.
 * Know-more links open a dialog built from the row's SelectionOption data.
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

public class ProductivityToolsLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ProductivityToolsLandingFragment fragment;
    /**
     * Shared with the caller and changed in place: visibility flags, UI property texts and feature
     * selection flags are written back into these objects.
     */
    List<FeatureGroup> groupLists;
    CyraLinPresenter cyraLinPresenter;
    /**
     * Flattened rows in display order. Feature entries are the same objects held in their group's
     * feature set, so writes through either path are seen by both.
     */
    List<Object> dataList = new ArrayList<>();

    public ProductivityToolsLandingAdapter(List<FeatureGroup> groupLists, CyraLinPresenter cyraLinPresenter,
                                           Context context, ProductivityToolsLandingFragment fragment) {
        this.groupLists = groupLists;
        this.cyraLinPresenter = cyraLinPresenter;
        this.fragment = fragment;
        this.context = context;

        // Passing -1 skips the visibility toggle, so the first list keeps each group's existing
        // feature-set visibility flag.
        getDataForAdapter(-1);
    }

    /**
     * The viewType values match getItemViewType: 0 header, 1 feature, 2 know-more row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {

            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_featuregroup_adapter, parent, false);
                return new ViewHolderHeader(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_features_adapter, parent, false);
                return new FeaturesViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_featureset_knowmore, parent, false);
                return new FeatureGroupKnowMoreHolder(view);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Maps each row's class to its view type; the same value selects the bind path in
     * onBindViewHolder. Feature is tested before FeatureGroup.
     */
    @Override
    public int getItemViewType(int position) {

        if (dataList.get(position) instanceof Feature) {
            return 1;
        } else if (dataList.get(position) instanceof FeatureGroup) {
            return 0;
        } else if (dataList.get(position) instanceof SelectionOption) {
            return 2;
        } else {
            return 3;
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                setViewHolderHeader(holder, position);
                break;
            case 1:
                setFeaturesViewHolder(position, holder);
                break;
            case 2:
                // Know-more row: the entry is the group's UI properties object, which
                // getDataForAdapter inserts after the header when the group is expanded.
                final FeatureGroupKnowMoreHolder holder1 = (FeatureGroupKnowMoreHolder) holder;
                final SelectionOption model1 = (SelectionOption) dataList.get(position);
                if (model1 != null) {
                    if (!TextUtils.isEmpty(model1.getUiTitle())) {
                        holder1.mvbTextViewMainLabel.setText(model1.getUiTitle());
                    } else {
                        holder1.mvbTextViewMainLabel.setText("");
                    }

                    // The link title is wrapped in HTML underline tags so it renders as an
                    // underlined label.
                    if (!TextUtils.isEmpty(model1.getLinkTitle())) {
                        holder1.linkMainMore.setText(Html.fromHtml("<font><u>" + model1.getLinkTitle() + "</font></u>"));
                    } else {
                        holder1.linkMainMore.setText("");
                    }
                    // The dialog model is built at bind time, so it captures the header, message
                    // and image path that getDataForAdapter copied into this SelectionOption.
                    final ARFKnowMoreModel arfKnowMoreModel = new ARFKnowMoreModel();
                    arfKnowMoreModel.setImagePath(model1.getImagePath());
                    arfKnowMoreModel.setHeaderTitle(model1.getHeaderTitle());
                    arfKnowMoreModel.setMessage(model1.getMessage());
                    arfKnowMoreModel.setPresenter(cyraLinPresenter);

                    // The listener is cleared when the link text is empty, so a recycled holder
                    // does not keep opening the previous row's dialog.
                    if (!TextUtils.isEmpty(holder1.linkMainMore.getText().toString())) {
                        holder1.linkMainMore.setOnClickListener(v -> showMoreKnow(arfKnowMoreModel));
                    } else {
                        holder1.linkMainMore.setOnClickListener(null);
                    }
                }
                break;
        }

    }

    /**
     * Multi-select toggle: a feature whose current flag equals "true" (any case) becomes "false"
     * with action "D"; any other value becomes "true" with action "A".
     */
    private void setActionIndDets(int pos) {
        if (((Feature) dataList.get(pos)).getCurrentFeature().equalsIgnoreCase("true")) {
            ((Feature) dataList.get(pos)).setCurrentFeature("false");
            ((Feature) dataList.get(pos)).setFeatureActionInd("D");
        } else {
            ((Feature) dataList.get(pos)).setCurrentFeature("true");
            ((Feature) dataList.get(pos)).setFeatureActionInd("A");
        }
    }

    /**
     * Single-select update, where b is the feature's selected state before the click. Every
     * feature in the group is first reset to "false"/"D", then the clicked one is set to
     * "true"/"A" only if it was not selected. Example: in a group with X selected, clicking Y
     * leaves only Y selected, and clicking X again leaves none selected.
     */
    private void setFeatureGroupDetails(int position, boolean b) {
        String groupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();
        // The group is found through its header entry in dataList, which is present whenever one
        // of its features is shown.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof FeatureGroup) {
                if (((FeatureGroup) dataList.get(i)).getFeatureGroupId().equalsIgnoreCase(groupId)) {
                    for (int j = 0; j < ((FeatureGroup) dataList.get(i)).getFeatureSet().size(); j++) {
                        ((FeatureGroup) dataList.get(i)).getFeatureSet().get(j).setCurrentFeature("false");
                        ((FeatureGroup) dataList.get(i)).getFeatureSet().get(j).setFeatureActionInd("D");
                    }
                    break;
                }
            }
        }
        // The reset above has already cleared the clicked feature too, so the else branch only
        // restates the deselected state.
        if (!b) {
            ((Feature) dataList.get(position)).setCurrentFeature("true");
            ((Feature) dataList.get(position)).setFeatureActionInd("A");
        } else {
            ((Feature) dataList.get(position)).setCurrentFeature("false");
            ((Feature) dataList.get(position)).setFeatureActionInd("D");

        }
    }

    /**
     * Binds a feature row. Each view property is set on both branches because holders are reused
     * for other features.
     */
    private void setFeaturesViewHolder(int position, RecyclerView.ViewHolder holder) {
        FeaturesViewHolder holder1 = (FeaturesViewHolder) holder;

        if (!StringUtils.isEmpty(((Feature) dataList.get(position)).getFeatureName())) {
            holder1.title.setText(Html.fromHtml("<font>" + ((Feature) dataList.get(position)).getFeatureName() + "</font>"));

        } else {
            holder1.title.setText("");
        }


        if (!StringUtils.isEmpty(((Feature) dataList.get(position)).getFeatureDescription())) {
            holder1.subTitle.setText(Html.fromHtml("<font>" + ((Feature) dataList.get(position)).getFeatureDescription() + "</font>"));
        } else {
            holder1.subTitle.setText("");
        }

        if (((Feature) dataList.get(position)).getUiProperties() != null) {
            holder1.linkMore.setText(Html.fromHtml("<font><u>" + ((Feature) dataList.get(position)).getUiProperties().getLinkTitle() + "</font></u>"));
        } else {
            holder1.linkMore.setText("");
        }

        // The discount price must be numeric text, since parseFloat throws on anything else.
        // Example: discount "5.00" with price "10.00" shows "$5.00" and a struck-through "$10.00";
        // a discount of "0" hides the discount view and shows "$10.00" plainly.
        if (((Feature) dataList.get(position)).getFeatureDiscountPrice() != null) {
            if (Float.parseFloat(((Feature) dataList.get(position)).getFeatureDiscountPrice().trim()) != 0) {

                holder1.mvbTextViewDiscPrice.setVisibility(View.VISIBLE);
                holder1.mvbTextViewDiscPrice.setText("$" + ((Feature) dataList.get(position)).getFeatureDiscountPrice());
                holder1.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
                holder1.mvbTextViewFeaturePrice.setPaintFlags(holder1.mvbTextViewFeaturePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder1.mvbTextViewDiscPrice.setVisibility(View.GONE);
                holder1.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
                // The strike-through flag is cleared explicitly because a recycled holder may
                // still carry it from a discounted row.
                holder1.mvbTextViewFeaturePrice.setPaintFlags(holder1.mvbTextViewFeaturePrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        } else {

            holder1.mvbTextViewFeaturePrice.setText("$" + ((Feature) dataList.get(position)).getFeaturePrice());
            holder1.mvbTextViewFeaturePrice.setPaintFlags(holder1.mvbTextViewFeaturePrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder1.mvbTextViewDiscPrice.setVisibility(View.GONE);
        }

        // The radio button's checked state mirrors the trimmed currentFeature text, so it reflects
        // whatever the click handlers last wrote.
        if (((Feature) dataList.get(position)).getCurrentFeature().trim().equalsIgnoreCase("true")) {

            holder1.checkboxFeature.setChecked(true);

        } else {

            holder1.checkboxFeature.setChecked(false);

        }

        // At click time the link opens a dialog built from the feature's UI properties.
        // getDataForAdapter set their texts to the billing description, the feature name and the
        // group's large image.
        final SelectionOption selectionOption = ((Feature) dataList.get(position)).getUiProperties();

        holder1.linkMore.setOnClickListener(v -> {
            ARFKnowMoreModel arfKnowMoreModel = new ARFKnowMoreModel();
            arfKnowMoreModel.setImagePath(selectionOption.getImagePath());
            arfKnowMoreModel.setHeaderTitle(selectionOption.getHeaderTitle());
            arfKnowMoreModel.setMessage(selectionOption.getMessage());
            arfKnowMoreModel.setPresenter(cyraLinPresenter);
            showMoreKnow(arfKnowMoreModel);
        });
    }

    /**
     * Binds a group header: count badge, titles, expand indicator and icon.
     */
    private void setViewHolderHeader(RecyclerView.ViewHolder holder2, int position) {
        ViewHolderHeader holder1 = (ViewHolderHeader) holder2;
        holder1.leftIcon.setDefaultImageResId(R.drawable.icon_payment_received);


        // featureCount is numeric text that updateDataSetBasedUponMultiSelectOption rewrites. The
        // badge shows only for a non-null, non-zero count: "2" shows a badge reading 2, and "0"
        // hides it.
        if (((FeatureGroup) dataList.get(position)).getFeatureCount() != null) {
            if (Integer.parseInt(((FeatureGroup) dataList.get(position)).getFeatureCount()) == 0) {
                holder1.badgeNotificationCount.setVisibility(View.GONE);
            } else {
                holder1.badgeNotificationCount.setVisibility(View.VISIBLE);
                holder1.badgeNotificationCount.setText(((FeatureGroup) dataList.get(position)).getFeatureCount());
            }
        } else {
            holder1.badgeNotificationCount.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(((FeatureGroup) dataList.get(position)).getSubTitle())) {
            holder1.subTitle.setText(Html.fromHtml("<font>" + ((FeatureGroup) dataList.get(position)).getSubTitle() + "</font>"));
        } else {
            holder1.subTitle.setText("");
        }

        if (!StringUtils.isEmpty(((FeatureGroup) dataList.get(position)).getDisplayName())) {
            holder1.title.setText(Html.fromHtml("<font>" + ((FeatureGroup) dataList.get(position)).getDisplayName() + "</font>"));
        } else {
            holder1.title.setText("");
        }

        // The indicator shows the collapse image while the group's features are listed, and the
        // expand image otherwise.
        if (((FeatureGroup) dataList.get(position)).isFeatureSetVisible()) {
            holder1.checkBoxExpansion.setImageResource(R.drawable.rebrand_collapse);
        } else {
            holder1.checkBoxExpansion.setImageResource(R.drawable.rebrand_expand);
        }

        // The icon is hidden and given a container default before the presenter is asked to load
        // the group's small image into it.
        holder1.leftIcon.setDefaultImageResId(R.drawable.icon_container);
        holder1.leftIcon.setVisibility(View.GONE);

        cyraLinPresenter.loadImage(holder1.leftIcon, ((FeatureGroup) dataList.get(position)).getSmallImagePath());

    }

    /**
     * Returns the enableMultiSelect setting of the first group in groupLists whose id matches the
     * feature's trimmed group id, ignoring case; returns false when none matches.
     */
    public boolean checkMultiSelectOption(int position) {
        boolean isMultiSelect = false;
        String groupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();
        for (FeatureGroup group : groupLists) {
            if (group != null && group.getFeatureGroupId().equalsIgnoreCase(groupId)) {
                isMultiSelect = group.getUiProperties().isEnableMultiSelect();
                break;
            }
        }
        return isMultiSelect;
    }

    /**
     * Applies one selection click to the Feature at position, then rewrites its group's count; the
     * caller must notify the adapter afterwards.
     */
    public void updateDataSetBasedUponMultiSelectOption(boolean isMultiSelect, int position, boolean b) {

        if (isMultiSelect) {
            // Directly update action indicator values based upon user interaction.
            setActionIndDets(position);
        } else {
            setFeatureGroupDetails(position, b);
        }

        // Finally update feature count
        String groupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();
        // Only the first header with the matching id gets its count. Example: a group with three
        // features, two of which read "true", gets featureCount "2", which the header badge then
        // shows.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof FeatureGroup) {
                if (((FeatureGroup) dataList.get(i)).getFeatureGroupId().equalsIgnoreCase(groupId)) {

                    int count = 0;
                    for (int j = 0; j < ((FeatureGroup) dataList.get(i)).getFeatureSet().size(); j++) {
                        if (((FeatureGroup) dataList.get(i)).getFeatureSet().get(j).getCurrentFeature().trim().equalsIgnoreCase("true")) {
                            count++;
                        }
                    }
                    ((FeatureGroup) dataList.get(i)).setFeatureCount(count + "");
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds dataList from groupLists. position is a header row's adapter position, or -1 to
     * keep visibility unchanged. The returned list is dataList itself.
     */
    private List<Object> getDataForAdapter(int position) {
        // The visibility toggle must run before clear, since it reads the clicked header's group
        // id from the current dataList.
        setFeatureSetVisibility(position);
        dataList.clear();
        for (int i = 0; i < groupLists.size(); i++) {
            FeatureGroup featureGroup = groupLists.get(i);
            if (featureGroup != null) {
                dataList.add(featureGroup);
                if (featureGroup.isFeatureSetVisible()) {
                    // Each rebuild copies the group's description, display name and large image
                    // path into its UI properties, so the know-more row and its dialog use them.
                    featureGroup.getUiProperties().setMessage(featureGroup.getFeatureGroupDescription());
                    featureGroup.getUiProperties().setHeaderTitle(featureGroup.getDisplayName());
                    featureGroup.getUiProperties().setImagePath(featureGroup.getLargeImagePath());
                    dataList.add(featureGroup.getUiProperties());
                    for (int j = 0; j < featureGroup.getFeatureSet().size(); j++) {
                        // Feature dialogs take the billing description, the feature name and the
                        // group's large image, not an image of their own.
                        featureGroup.getFeatureSet().get(j).getUiProperties().setMessage(featureGroup.getFeatureSet().get(j).getFeatureBillingDescription());
                        featureGroup.getFeatureSet().get(j).getUiProperties().setHeaderTitle(featureGroup.getFeatureSet().get(j).getFeatureName());
                        featureGroup.getFeatureSet().get(j).getUiProperties().setImagePath(featureGroup.getLargeImagePath());
                        dataList.add(featureGroup.getFeatureSet().get(j));
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * Accordion rule: the clicked group's flag is flipped and every other non-null group is
     * collapsed. Example: with A open, clicking B's header closes A and opens B; clicking B again
     * closes it.
     */
    private void setFeatureSetVisibility(int position) {
        // -1, which is also RecyclerView.NO_POSITION, leaves every flag as it is.
        if (position != -1) {
            if (ListUtils.isNotEmpty(dataList)) {
                // The entry at position must be a FeatureGroup header, since the cast fails on any
                // other row type.
                String groupId = ((FeatureGroup) dataList.get(position)).getFeatureGroupId().trim();
                for (int i = 0; i < groupLists.size(); i++) {
                    if (groupLists.get(i) == null) {
                        continue;
                    }
                    if (groupId.equalsIgnoreCase(groupLists.get(i).getFeatureGroupId())) {
                        groupLists.get(i).setFeatureSetVisible(!groupLists.get(i).isFeatureSetVisible());
                    } else {
                        groupLists.get(i).setFeatureSetVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Packs the model under the key "data" and shows it through the host fragment's fragment
     * manager with tag "MoreData". The dialog cannot be dismissed by back press or an outside
     * touch.
     */
    private void showMoreKnow(ARFKnowMoreModel arfKnowMoreModel) {
        if (arfKnowMoreModel != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", arfKnowMoreModel);
            ARFKnowMoreDialogFragment myDialog = new ARFKnowMoreDialogFragment();
            myDialog.setArguments(bundle);
            myDialog.setCancelable(false);
            myDialog.show(fragment.getFragmentManager(), "MoreData");
        }
    }

    /**
     * Header row holder; a tap anywhere on the main container expands or collapses the group.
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

        public ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            linearLayoutMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The row count changes when a group opens or closes, so the whole list is rebuilt and
            // redrawn rather than one item.
            getDataForAdapter(getAdapterPosition());
            notifyDataSetChanged();
        }
    }

    /**
     * Feature row holder; only the radio button reacts to clicks, and it drives the selection
     * rules.
     */
    public class FeaturesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.subTitle)
        MVBTextView subTitle;
        @BindView(R.id.mvbTextView_DiscPrice)
        MVBTextView mvbTextViewDiscPrice;
        @BindView(R.id.mvbTextView_FeaturePrice)
        MVBTextView mvbTextViewFeaturePrice;
        @BindView(R.id.link_More)
        MVBTextView linkMore;

        @BindView(R.id.checkbox_Feature)
        RadioButton checkboxFeature;

        public FeaturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkboxFeature.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Skips clicks that arrive while the row has no adapter position, since the lookups
            // below index dataList with it.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            boolean isMultiSelect = checkMultiSelectOption(getAdapterPosition());
            // parseBoolean on the trimmed text is true only for "true", ignoring case. Any other
            // value, including null, counts as unselected.
            boolean b = Boolean.parseBoolean(String.valueOf(((Feature) dataList.get(getAdapterPosition())).getCurrentFeature()).trim());

            // Single-select groups that are not mandatory toggle freely, so the selected feature
            // can be cleared. In a mandatory group a click on the already selected feature does
            // nothing, so the selection cannot be cleared by clicking it; a click on another
            // feature moves the selection. Multi-select groups always toggle the clicked feature.
            if (!isMultiSelect) {
                if (!checkMandatory(getAdapterPosition())) {
                    updateDataSetBasedUponMultiSelectOption(isMultiSelect, getAdapterPosition(), b);
                    notifyDataSetChanged();
                } else {
                    if (!b) {
                        updateDataSetBasedUponMultiSelectOption(isMultiSelect, getAdapterPosition(), b);
                        notifyDataSetChanged();
                    }
                }
            } else {
                updateDataSetBasedUponMultiSelectOption(isMultiSelect, getAdapterPosition(), b);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns the mandatory setting of the first matching group in groupLists, or false when
         * no group id matches.
         */
        private boolean checkMandatory(int position) {

            boolean isMandatory = false;
            String groupId = ((Feature) dataList.get(position)).getFeatureGroupId().trim();
            for (FeatureGroup group : groupLists) {
                if (group != null && group.getFeatureGroupId().equalsIgnoreCase(groupId)) {
                    isMandatory = group.getUiProperties().isMandatory();
                    break;
                }
            }
            return isMandatory;
        }
    }

    /**
     * Know-more row holder; its click listener is set on each bind in onBindViewHolder rather than
     * here.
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
