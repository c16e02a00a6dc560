/*
 * Screen where the user picks plan features and submits the change. The screen model arrives as a
 * Parcelable argument, is read in loadFragmentArguments, and setDataOnUi hands its feature groups
 * to CIPFeaturesRecyclerViewAdapter along with the injected ActionDispatcher. The adapter changes
 * selection flags on those groups and calls back into onAllowanceSelectedListener, which enables
 * the continue button only while every group has a selection. continueClick compares the flags
 * with the pre-selected ids and sends the added and removed ids, with account fields, through the
 * dispatcher.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan.CIPFeaturesScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;

import app.dispatch.actions.ActionDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import plan.FeatureGroup;
import plan.Feature;

import eventbus.EventBus;

import text.StringUtils;

public class CIPFeaturesScreenFragment extends AppHeaderFooterFragment {
    /**
     * Set through CIPFeaturesScreenFragment_MembersInjector; it must be present before setDataOnUi
     * passes it to the adapter.
     */
    ActionDispatcher accountsPresenter;

    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;

    private CIPFeaturesScreenModel screenModel;
    EventBus eventBus;

    @BindView(R.id.rightBtnLarge)
     CustomButtonNew rightButton;

    /**
     * The list object handed to the adapter, so the checks and id lists here read the selection
     * flags the adapter writes through its groups.
     */
    private List<FeatureGroup> listData;

    /**
     * Call back method
     */
    private CIPFeaturesRecyclerViewAdapter.OnCheckboxClicked onAllowanceSelectedListener = new CIPFeaturesRecyclerViewAdapter.OnCheckboxClicked() {
        @Override
        public void onAllowanceSelected(int selection) {

            // The row index is not used; the button state is recomputed over all groups after each
            // click.
            if (checkForAtLeastOneSelectionInAllTheFeatureGroup()) {
                rightButton.setEnabled(true);
                rightButton.setClickable(true);
            } else {
                rightButton.setEnabled(false);
                rightButton.setClickable(false);
            }
        }
    };

    /**
     * Returns true only when every group has at least one feature flagged "true" in any case; a
     * group with no features, or an empty list, yields false. Example: groups [true, false] and
     * [false, false] give false, because the second group ends the loop with flag false.
     */
    private boolean checkForAtLeastOneSelectionInAllTheFeatureGroup() {
        boolean flag = false;
        for (FeatureGroup group : listData) {
            int checkcount = 0;
            for (Feature feature: group.getFeatureSet()) {
                if (feature.getCurrentFeature().equalsIgnoreCase("true")) {
                    checkcount = 1;
                    break;
                }
            }
            if (checkcount == 0) {
                flag = false;
                break;
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Collects the ids of features now flagged "true" and keeps only those not pre-selected,
     * joined by commas. Example: pre-selected f1 and selected f1, f3, f4 gives "f3,f4"; with
     * nothing new it returns an empty string.
     */
    private String getSelectedFeatureIds() {
        List<String> selectedItemList = new ArrayList<>();
        StringBuilder builder = new StringBuilder("");
        for (FeatureGroup group : listData) {
            for (Feature feature : group.getFeatureSet()) {
                if (feature.getCurrentFeature().equalsIgnoreCase("true")) {
                    selectedItemList.add(feature.getFeatureId());
                }
            }
        }
        for (String feature : selectedItemList) {
            // only features that were not pre-selected are reported as newly selected
            if (!screenModel.getPreSelectedFeatureId().contains(feature)) {
                // The builder is empty only before the first id, so commas go between ids and
                // never in front.
                if (TextUtils.isEmpty(builder)) {
                    builder.append(feature);
                } else {
                    builder.append("," + feature);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Counterpart of getSelectedFeatureIds: ids flagged "false" that were pre-selected, which are
     * the features being removed. Example: pre-selected f1 and f2, with f2 and f5 unselected,
     * gives "f2". A flag that is neither "true" nor "false" lands in neither list.
     */
    private String getUnSelectedFeatureIds() {
        ArrayList<String> unselectedItemList = new ArrayList<>();
        StringBuilder builder = new StringBuilder("");
        for (FeatureGroup group : listData) {
            for (Feature feature : group.getFeatureSet()) {
                if (feature.getCurrentFeature().equalsIgnoreCase("false")) {
                    unselectedItemList.add(feature.getFeatureId());
                }
            }
        }
        for (String feature : unselectedItemList) {
            if (screenModel.getPreSelectedFeatureId().contains(feature)) {
                if (TextUtils.isEmpty(builder)) {
                    builder.append(feature);
                } else {
                    builder.append("," + feature);
                }
            }
        }

        return builder.toString();
    }

    @Override
    protected void initialiseView(View rootView) {
        // Does the whole setup, which needs the injected presenter and the screenModel from
        // loadFragmentArguments.
        setDataOnUi();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_individual_plans_features_screen;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back.
     */
    public static CIPFeaturesScreenFragment newInstance(BaseModel model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_params", model);
        CIPFeaturesScreenFragment fragment = new CIPFeaturesScreenFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    private void setDataOnUi() {
        // Without a model, nothing is shown and no adapter is set.
        if (screenModel != null) {

            setHeaderFooter(screenModel);
            // Disabled first; it is enabled again only when the group list exists and every group
            // has a selection.
            rightButton.setEnabled(false);
            rightButton.setClickable(false);
            listData = screenModel.getFeatureGroupList();
            if (screenModel.getFeatureGroupList() != null) {
                if (checkForAtLeastOneSelectionInAllTheFeatureGroup()) {
                    rightButton.setEnabled(true);
                    rightButton.setClickable(true);
                } else {
                    rightButton.setEnabled(false);
                    rightButton.setClickable(false);
                }
            }

            CIPFeaturesRecyclerViewAdapter adapter = new CIPFeaturesRecyclerViewAdapter(listData, accountsPresenter, onAllowanceSelectedListener);
            // A fixed size lets the RecyclerView skip re-measuring itself when its rows change.
            listRecyclerView.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);

            listRecyclerView.setLayoutManager(linearLayoutManager);

            listRecyclerView.setAdapter(adapter);
        }
    }

    @OnClick
    public void cancelClick() {
        // Pops back to and including the entry named "changePlanFeatureScreen", then runs the
        // pending pop at once rather than later.
        getFragmentManager().popBackStack("changePlanFeatureScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();

    }

    @OnClick
    public void continueClick() {
        // Only non-empty model fields are sent, so absent values become missing keys rather than
        // empty strings; the timestamp is always added.
        HashMap<String, String> stringMap = new HashMap<String, String>();

        if (!StringUtils.isEmpty(screenModel.getMtn())) {
            stringMap.put("mtn", screenModel.getMtn());
        }
        if (!StringUtils.isEmpty(screenModel.getAccountNo())) {
            stringMap.put("accountNo", screenModel.getAccountNo());
        }
        if (!StringUtils.isEmpty(screenModel.getUserId())) {
            stringMap.put("userId", screenModel.getUserId());
        }
        if (!StringUtils.isEmpty(screenModel.getTransType())) {
            stringMap.put("transType", screenModel.getTransType());
        }
        if (!StringUtils.isEmpty(screenModel.getPlanCategoryId())) {
            stringMap.put("planCategoryId", screenModel.getPlanCategoryId());
        }
        if (!StringUtils.isEmpty(screenModel.getSelectedPlanId())) {
            stringMap.put("selectedPlanId", screenModel.getSelectedPlanId());
        }

        // Each feature id list is sent only when it is non-empty.
        String selectedFeatureIds = getSelectedFeatureIds();
        if (!StringUtils.isEmpty(selectedFeatureIds)) {
            stringMap.put("selectedFeatureIdList", selectedFeatureIds);
        }

        String unSelectedFeatureIds = getUnSelectedFeatureIds();
        if (!StringUtils.isEmpty(unSelectedFeatureIds)) {
            stringMap.put("unSelectedFeatureIdList", unSelectedFeatureIds);
        }
        stringMap.put("timestamp", String.valueOf(System.currentTimeMillis()));

        // The screen model's primary button is passed to the dispatcher together with the map.
        accountsPresenter.submitStringMapOnly(screenModel.getPrimaryButton(), stringMap);
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards keep onStart and onStop balanced, so a repeated start does not
        // register twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

}
