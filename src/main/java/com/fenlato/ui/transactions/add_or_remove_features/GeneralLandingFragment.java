/*
 * Shows a tab page of feature groups in a vertical list. The model comes from the fragment
 * arguments, and the first resume while the page is visible requests page data through the
 * presenter; later resumes only rebind. A GeneralLandingModel delivered as a sticky event on the
 * hub replaces the model and redraws the list, while an ErrorModel replaces the list and header
 * with an error message. Hub registration lasts from onStart to onStop, and setUserVisibleHint
 * reruns onResume when an already resumed tab becomes visible.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.add_or_remove_features.GeneralLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import util.ListUtil;

import app.event.BaseModelHolder;

import app.feature.FeatureGroup;

import analytics.BaseLibUtil;

import text.TextUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import eventbus.EventHub;
import eventbus.EventHandler;

public class GeneralLandingFragment extends AppHeaderFooterFragment {

    @BindView(value = R.id.headerDeviderLine)
    View headerDividerLine;
    @BindView(value = R.id.layoutHeader)
    View layoutHeader;
    @BindView(value = R.id.recyclerView_General)
    RecyclerView recyclerViewGeneral;
    /**
     * The event hub and presenter are assigned by the members injector during injectForDI, and
     * unbind does not clear them.
     */
    EventHub eventBus;
    CyraLinPresenter cyraLinPresenter;
    @BindView(value = R.id.errorMessageLayout)
    View errorMessageLayout;
    @BindView(value = R.id.errorHeader)
    MVBTextView errorHeader;
    @BindView(value = R.id.errorSubHeader)
    MVBTextView errorSubHeader;
    private GeneralLandingModel screenModel;
    RecyclerView.Adapter adapter;
    /**
     * Remembers which RecyclerView instance already has the divider decoration, so a new instance
     * after the view is recreated still gets one.
     */
    private RecyclerView decoratedRecyclerView;

    public GeneralLandingFragment() {
    }

    /**
     * Stores the model under "extra_params", the same key that loadFragmentArguments reads back.
     */
    public static GeneralLandingFragment newInstance(BaseModel arguments) {
        GeneralLandingFragment generalLandingFragment = new GeneralLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", arguments);
        generalLandingFragment.setArguments(args);
        return generalLandingFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_general_landing_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGeneralLandingFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and getUpdatedFeatureList is the only method
        // here that checks for that.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View rootView) {
        // The divider stays hidden until setDataOnUi has bound the list.
        headerDividerLine.setVisibility(View.GONE);
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        recyclerViewGeneral.setHasFixedSize(true);
        // A new vertical layout manager is built on every call, so each rebind after a refresh
        // starts from a fresh layout.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewGeneral.setLayoutManager(layoutManager);

        // With an empty group list the adapter field is cleared, so no previous groups stay bound.
        if (ListUtil.isNotEmpty(screenModel.getGroupLists())) {
            adapter = new GeneralLandingAdapterNew(screenModel.getGroupLists(), cyraLinPresenter, getContext(), this);
        } else {
            adapter = null;
        }

        // Item decorations accumulate, so adding one on every rebind would stack dividers; this
        // check adds one per RecyclerView instance.
        if (decoratedRecyclerView != recyclerViewGeneral) {
            recyclerViewGeneral.addItemDecoration(new LineDividerItemDecorator());
            decoratedRecyclerView = recyclerViewGeneral;
        }
        recyclerViewGeneral.setAdapter(adapter);
        headerDividerLine.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tab pages can be resumed while hidden, so work runs only for the visible page, and
        // setUserVisibleHint calls back here once the page becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }

        // The page is requested only once; later resumes just rebind the loaded data.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {

            Utility.hideSoftKeyboard(getActivity());
            // The request carries the user id, account number and mtn from the current model, and
            // the model's page link becomes the action's resource URL.
            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("userId", screenModel.getUserId());
            requestParams.put("accountNo", screenModel.getAccountNo());
            requestParams.put("mtn", screenModel.getMtn());

            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());

            cyraLinPresenter.loadPageData(action, requestParams);
            // The flag is set as soon as the request is issued, before any response arrives, so a
            // resume in between rebinds the model taken from the arguments.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards stop repeated start and stop calls from registering twice or
        // unregistering when not registered, and refreshScreen receives events only while the
        // fragment is registered.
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

    @EventHandler(sticky = true)
    public void refreshScreen(final BaseModelHolder modelHolder) {

        if (modelHolder.getModel() instanceof GeneralLandingModel) {
            // The sticky holder is removed once it is handled, so the same model is not handled
            // again after a later registration.
            eventBus.removeStickyEvent(BaseModelHolder.class);

            GeneralLandingModel screenModel = (GeneralLandingModel) modelHolder.getModel();
            // The incoming model takes the current screen title as its selected title and keeps
            // the current page link, and only then replaces the current model.
            screenModel.setSelectedTitle(this.screenModel.getScreenTitle());
            screenModel.setPageLink(this.screenModel.getPageLink());
            this.screenModel= screenModel;
            setDataOnUi();

        } else if(modelHolder.getModel() instanceof ErrorModel){
            eventBus.removeStickyEvent(BaseModelHolder.class);

            // The sticky error is consumed even when the page is hidden, so a hidden page drops it
            // and shows no error.
            if (!getUserVisibleHint()) {
                return;
            }
            recyclerViewGeneral.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.GONE);
            errorMessageLayout.setVisibility(View.VISIBLE);
            ErrorModel errorModel = (ErrorModel) modelHolder.getModel();
            // A blank header or sub-header falls back to the fixed default text.
            errorHeader.setText(TextUtil.isNotEmpty(errorModel.getHeader())?errorModel.getHeader():"Error");
            errorSubHeader.setText(TextUtil.isNotEmpty(errorModel.getSubHeader())?errorModel.getSubHeader():"Unable to process your request right now. Please try again later.");

        }

        // Metrics are reported for every holder except an error reaching a hidden page, which
        // returns above.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> bannerMap) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(bannerMap);
        // BaseLibUtil.resourceId is static, so it keeps this screen's resource id until another
        // caller overwrites it, and it is assigned before the report call.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }


    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Returns an empty list when no model is loaded; otherwise returns the current model's group
     * list, which refreshScreen may have replaced.
     */
    public List<FeatureGroup> getUpdatedFeatureList() {
        return screenModel != null ? screenModel.getGroupLists() : Collections.<FeatureGroup>emptyList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        // Android does not resume a fragment again when its tab becomes visible, so onResume is
        // called directly to fetch or rebind.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }


    private boolean isVisibleToUserAccountDetails;

    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUserAccountDetails) {
        this.isVisibleToUserAccountDetails = isVisibleToUserAccountDetails;
    }



}
