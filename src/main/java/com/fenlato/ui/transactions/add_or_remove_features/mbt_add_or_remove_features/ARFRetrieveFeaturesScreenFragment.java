/*
 * Shows the add-or-remove feature groups for one line in a vertical list and turns the user's
 * choices into a change list. The screen model comes in through the fragment arguments. On the
 * first resume while the tab is visible, its page link and account details drive a presenter load.
 * The response arrives as a sticky BaseModelHolder event in refreshScreen, which swaps in the new
 * model and either rebuilds the list or shows an error panel. Event bus registration is tied to
 * onStart and onStop, and getUpdatedFeatureList reads the current model's groups to build the add
 * and remove items.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.data.feature.FeatureItem;
import app.event.BaseModelHolder;
import app.feature.selection.FeatureDetail;
import app.feature.selection.FeatureGroup;
import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFRetrieveFeaturesScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import text.StringUtils;

import util.ListUtils;

public class ARFRetrieveFeaturesScreenFragment extends AppHeaderFooterFragment {

    @Inject
    CyraLinPresenter cyraLinPresenter;
    @Inject
    EventBus eventBus;
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    private boolean isVisibleToUserAccountDetails;
    @BindView(R.id.recyclerView_International)
    RecyclerView recyclerViewInternational;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.headerDeviderLine)
    View headerDividerLine;
    @BindView(R.id.errorMessageLayout)
    View errorMessageLayout;
    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;
    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;
    /**
     * Starts as the model from the arguments and is replaced by each
     * ARFRetrieveFeaturesScreenModel response; getTitle, onResume and setBannerMessage dereference
     * it, so it must be set before they run.
     */
    private ARFRetrieveFeaturesScreenModel screenModel;




    /**
     * The model is stored under "extra_params" and read back in loadFragmentArguments into an
     * ARFRetrieveFeaturesScreenModel field, so it must really be of that type.
     */
    public static ARFRetrieveFeaturesScreenFragment newInstance(BaseModel model) {
        ARFRetrieveFeaturesScreenFragment retrieveFeaturesFragment = new ARFRetrieveFeaturesScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        retrieveFeaturesFragment.setArguments(bundle);
        return retrieveFeaturesFragment;
    }

    /**
     * Runs on every visible resume after the load and on every model response, so each step here
     * must be safe to repeat.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        recyclerViewInternational.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewInternational.setLayoutManager(layoutManager);
        if (ListUtils.isNotEmpty(screenModel.getGroupList())) {
            ARFRetrieveFeaturesScreenAdapter adapter = new
                    ARFRetrieveFeaturesScreenAdapter(screenModel.getGroupList(),cyraLinPresenter ,this);
            // Adds the divider only once; without this check, each repeated call would stack
            // another decorator and draw extra lines.
            if (recyclerViewInternational.getItemDecorationCount() == 0) {
                recyclerViewInternational.addItemDecoration(new LineDividerItemDecorator());
            }
            recyclerViewInternational.setAdapter(adapter);
            headerDividerLine.setVisibility(View.VISIBLE);
        } else {
            // With no groups the list is cleared, and the header divider keeps whatever visibility
            // it already had.
            recyclerViewInternational.setAdapter(null);
        }
    }

    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUser) {
        this.isVisibleToUserAccountDetails = isVisibleToUser;
    }


    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Walks every group of the current model and collects only the features whose selection
     * differs from their current state. Groups with an empty feature set are skipped. It returns a
     * new list, which may be empty, when a model exists.
     */
    public List<FeatureItem> getUpdatedFeatureList(){
        ArrayList<FeatureItem> featureItemList = new ArrayList<>();
        if(null != screenModel) {
            if (ListUtils.isNotEmpty(screenModel.getGroupList())) {
                for (FeatureGroup featureGroup : screenModel.getGroupList()) {
                    if (ListUtils.isNotEmpty(featureGroup.getFeatureSet())) {
                        getListItem(featureGroup.getFeatureSet(), featureItemList);
                    }
                }
            }
            return featureItemList;
        }
        // With no model at all, the caller gets an empty list from Collections.emptyList, which
        // cannot be modified.
        return Collections.emptyList();
    }
    /**
     * Maps each feature by its current state and its action indicator, ignoring case. For example,
     * current "TRUE" with action "d" becomes a removal item "D", and current "false" with action
     * "A" becomes an add item "A". Current "true" with action "A" matches neither branch and adds
     * nothing.
     */
    private void getListItem(List<FeatureDetail> featureSet, List<FeatureItem> featureItemList) {
        for(FeatureDetail featureDetail:featureSet) {
            // Both getCurrentFeature and getFeatureActionInd must be non-null here, since
            // equalsIgnoreCase is called on them directly.
            if(featureDetail.getCurrentFeature().equalsIgnoreCase("true") &&
                    featureDetail.getFeatureActionInd().equalsIgnoreCase("D")){
                FeatureItem deActiveFeatureItem = new FeatureItem();
                deActiveFeatureItem.setUserAction("D");
                deActiveFeatureItem.setFeatureGroupId(featureDetail.getFeatureGroupId());
                deActiveFeatureItem.setFeatureName(featureDetail.getTitle());
                deActiveFeatureItem.setPrice(featureDetail.getFeaturePrice());
                deActiveFeatureItem.setBillingCode(featureDetail.getBillingCode());
                featureItemList.add(deActiveFeatureItem);
            }else if(featureDetail.getCurrentFeature().equalsIgnoreCase("false") &&
                    featureDetail.getFeatureActionInd().equalsIgnoreCase("A")){
                 FeatureItem activeFeatureItem = new FeatureItem();
                activeFeatureItem.setUserAction("A");
                activeFeatureItem.setFeatureGroupId(featureDetail.getFeatureGroupId());
                activeFeatureItem.setFeatureName(featureDetail.getTitle());
                activeFeatureItem.setPrice(featureDetail.getFeaturePrice());
                activeFeatureItem.setBillingCode(featureDetail.getBillingCode());
                featureItemList.add(activeFeatureItem);
            }
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Leaves screenModel null when the fragment was created without arguments.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_retrieve_features_screen;
    }

    @Override
    protected void initialiseView(View view) {
        // The divider stays hidden until setDataOnUi has a non-empty group list to show.
        headerDividerLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab the user can see loads or refreshes, and setUserVisibleHint calls back in
        // here when a resumed tab becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        // Once the load has been requested, a later visible resume only redraws from the current
        // model instead of requesting again.
        if (networkCallMadeFlagForTabsFragment) {
            // Registering again delivers a sticky response that arrived while this tab was hidden.
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
                eventBus.register(this);
            }
            setDataOnUi();
        } else{
            Utility.hideSoftKeyboard(getActivity());
            // With an empty page link no request is made and the flag stays false, so the next
            // visible resume tries again.
            if(!TextUtils.isEmpty(screenModel.getPageLink())){
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", screenModel.getUserId());
                params.put("accountNo", screenModel.getAccountNo());
                params.put("mtn", screenModel.getMtn());
                params.put("categoryId", screenModel.getCategoryId());
                Action action = new Action();
                action.setResourceUrl(screenModel.getPageLink());
                cyraLinPresenter.loadFeatures(action, params);
                // Set only after the request has been handed to the presenter, which moves later
                // resumes into the redraw branch.
                networkCallMadeFlagForTabsFragment = true;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards keep onStart and onStop paired when the fragment is started
        // again without a fresh instance.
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

    /**
     * Handles the load result for this screen. A feature model replaces screenModel and redraws
     * the list. An error model hides the list and header and fills the error panel. Any other
     * model is left unhandled apart from the metrics call.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder baseModelHolder) {
        if (!getUserVisibleHint()) {
            return;
        }
        BaseModel model = baseModelHolder.getModel();
        if (model instanceof ARFRetrieveFeaturesScreenModel) {
            // Removing the sticky event stops the same response from being delivered again on the
            // next re-registration in onResume.
            eventBus.removeStickyEvent(BaseModelHolder.class);
            // carry over the request details of the current model to the new one
            ARFRetrieveFeaturesScreenModel retrieveFeaturesModel = (ARFRetrieveFeaturesScreenModel) model;
            retrieveFeaturesModel.setPageLink(screenModel.getPageLink());
            retrieveFeaturesModel.setCategoryId(screenModel.getCategoryId());
            retrieveFeaturesModel.setTransType(screenModel.getTransType());
            this.screenModel = retrieveFeaturesModel;
            setDataOnUi();
        }else if (model instanceof ErrorModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            if (!getUserVisibleHint()) {
                return;
            }
            // The error panel replaces the list and header. Nothing here makes them visible again,
            // so a later feature model redraws the list without restoring these views.
            recyclerViewInternational.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.GONE);
            errorMessageLayout.setVisibility(View.VISIBLE);
            ErrorModel errorScreenModel = (ErrorModel) model;
            // Falls back to fixed English texts when the error model leaves the header or
            // sub-header empty.
            errorHeader.setText(StringUtils.isNotEmpty(errorScreenModel.getHeader()) ? errorScreenModel.getHeader() : "Error");
            errorSubHeader.setText(StringUtils.isNotEmpty(errorScreenModel.getSubHeader()) ? errorScreenModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
        }
        // Reported for every delivery that passes the visibility check, including model types that
        // match neither branch.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> messageParameters) {
        // Clears any pending sticky banner error before the banner is rebuilt from
        // messageParameters.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(messageParameters);
        // resourceId is a static field, so it is set from the current model just before the
        // metrics call that follows.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        // Re-running onResume lets a tab that was already resumed start its load or redraw when it
        // becomes visible.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

}
