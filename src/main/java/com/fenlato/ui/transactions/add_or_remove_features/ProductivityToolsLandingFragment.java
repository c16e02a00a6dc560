/*
 * Shows an account's feature groups in a list that acts as one tab of a host screen. The model
 * arrives as a fragment argument. The first onResume while visible asks the presenter to load
 * features, and the answer comes back as a sticky BaseModelHolder event handled by refreshScreen.
 * A feature model replaces screenModel and redraws through setDataOnUi, while an error model swaps
 * the list for an error panel. setUserVisibleHint reruns onResume, so a tab that was resumed while
 * hidden loads once shown, and the event bus is registered only between onStart and onStop.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import analytics.BaseLibUtil;

import app.event.BaseModelHolder;

import app.feature.FeatureGroup;

import text.StringUtils;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.add_or_remove_features.ProductivityToolsLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import eventbus.EventBus;
import eventbus.Subscribe;

/**
 * Landing fragment for the Add/Remove Features journey.
 * Loads the list of feature groups.
 * When loading fails, an error message is shown instead of the list.
 */
public class ProductivityToolsLandingFragment extends AppHeaderFooterFragment {

    @BindView(R.id.recyclerView_Productivity)
    RecyclerView recyclerViewProductivity;
    @BindView(R.id.errorMessageLayout)
    View errorMessageLayout;
    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;
    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;
    @BindView(R.id.headerDeviderLine)
    View headerDividerLine;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    /**
     * Set by ProductivityToolsLandingFragment_MembersInjector, which is why these two fields are
     * package-private; both must be in place before onStart uses eventBus.
     */
    CyraLinPresenter cyraLinPresenter;
    EventBus eventBus;
    /**
     * Starts as the "extra_params" argument and is replaced by each feature model delivered to
     * refreshScreen.
     */
    private ProductivityToolsLandingModel screenModel;
    private boolean isVisibleToUserAccountDetails;

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static ProductivityToolsLandingFragment newInstance(BaseModel baseModel) {
        ProductivityToolsLandingFragment productivityToolsLandingFragment = new ProductivityToolsLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        productivityToolsLandingFragment.setArguments(args);

        return productivityToolsLandingFragment;
    }

    /**
     * Builds a new layout manager on every call. The adapter, a divider decoration and the header
     * divider line are applied only when the group list is non-empty; otherwise the adapter is
     * removed, so no earlier groups stay shown.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);

        recyclerViewProductivity.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewProductivity.setLayoutManager(mLayoutManager);
        if (ListUtils.isNotEmpty(screenModel.getGroupLists())) {
            ProductivityToolsLandingAdapter productivityToolsLandingAdapter = new ProductivityToolsLandingAdapter(screenModel.getGroupLists(), cyraLinPresenter, getContext(), this);
            // setDataOnUi runs on every tab toggle and on every model event, so the divider is
            // added only once instead of stacking up.
            if (recyclerViewProductivity.getItemDecorationCount() == 0) {
                recyclerViewProductivity.addItemDecoration(new LineDividerItemDecorator());
            }
            recyclerViewProductivity.setAdapter(productivityToolsLandingAdapter);
            // Hidden in initialiseView; it appears only once groups are present.
            headerDividerLine.setVisibility(View.VISIBLE);
        } else {
            recyclerViewProductivity.setAdapter(null);
        }
    }

    private void setIsVisibleToUserAccountDetails(boolean visibleToUser) {
        isVisibleToUserAccountDetails = visibleToUser;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Before any model is loaded this returns an immutable empty list, so callers must not add to
     * it.
     */
    public List<FeatureGroup> getUpdatedFeatureList() {
        if (screenModel != null) {
            return screenModel.getGroupLists();
        }
        return Collections.emptyList();
    }

    @Override
    protected void initialiseView(View view) {
        headerDividerLine.setVisibility(View.GONE);
        Utility.hideSoftKeyboard(getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_productivity_landing_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectProductivityToolsLanding(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A tab resumed while not shown does nothing here; setUserVisibleHint calls onResume again
        // once the tab becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        if (this.networkCallMadeFlagForTabsFragment) {
            //adds support for when user toggles between tabs
            //Feature services should not be hit again on tab toggle
            setDataOnUi();
        } else {
            // The request carries the argument model's user, account and mtn ids and targets its
            // page link; the reply arrives later through refreshScreen.
            HashMap<String, String> payload = new HashMap<>();
            payload.put("userId", screenModel.getUserId());
            payload.put("accountNo", screenModel.getAccountNo());
            payload.put("mtn", screenModel.getMtn());

            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());

            cyraLinPresenter.loadFeatures(action, payload);
            // Set right after the request rather than when the reply arrives, so a resume in
            // between redraws the argument model instead of sending a second request.
            this.networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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
     * With sticky = true, a model posted while the fragment is stopped can still reach it when
     * onStart registers it again.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder holder) {
        BaseModel baseModel = holder.getModel();
        if ((baseModel instanceof ProductivityToolsLandingModel)) {
            // Removing the sticky event keeps the same model from being handled again on the next
            // registration.
            eventBus.removeStickyEvent(BaseModelHolder.class);

            // Setting additional data for footer btn link
            ProductivityToolsLandingModel additionalData = (ProductivityToolsLandingModel) baseModel;
            // These are read from the old screenModel before the assignment below replaces it, so
            // the loaded model keeps the argument model's title and page link.
            additionalData.setSelectedTitle(screenModel.getScreenTitle());
            additionalData.setPageLink(screenModel.getPageLink());

            screenModel = additionalData;
            setDataOnUi();

        } else if (baseModel instanceof ErrorModel) {
            // Removed even when the tab is hidden, so a hidden tab drops the error without ever
            // showing it.
            eventBus.removeStickyEvent(BaseModelHolder.class);
            if (!getUserVisibleHint()) {
                return;
            }
            recyclerViewProductivity.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.GONE);
            errorMessageLayout.setVisibility(View.VISIBLE);
            // An empty header or subheader from the error model falls back to the fixed texts.
            errorHeader.setText(StringUtils.isNotEmpty(((ErrorModel) baseModel).getHeader()) ? ((ErrorModel) baseModel).getHeader() : "Error");
            errorSubHeader.setText(StringUtils.isNotEmpty(((ErrorModel) baseModel).getSubHeader()) ? ((ErrorModel) baseModel).getSubHeader() : "Unable to process your request right now. Please try again later.");

        }
        // Reached for every holder except a hidden tab's error, including model types that neither
        // branch handles; those stay sticky.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> payload) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(payload);
        // A static field, assigned from the current model before the metrics call.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        // Example: the host shows this tab after it was resumed while hidden; onResume now passes
        // the visibility check and starts the first load.
        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }
}
