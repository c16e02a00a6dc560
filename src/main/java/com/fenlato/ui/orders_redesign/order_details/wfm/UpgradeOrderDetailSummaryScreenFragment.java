/*
 * Shows one tab's order summary: a header, an order info list and a list of selectable sections,
 * or an error panel in their place. The model comes from the fragment arguments. onResume, gated
 * by user visibility and the inherited networkCallMadeFlagForTabsFragment, asks the presenter to
 * fetch the tab's page link. The result arrives as a sticky BaseModelHolder event in
 * refreshScreen, which swaps in the new model and re-renders it or shows the error. Both adapters
 * call back into this fragment: info rows open a URL in a browser, and section rows fetch that
 * section's page link.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import app.event.BaseModelHolder;

import java.util.HashMap;
import java.util.Map;

import eventbus.EventBus;
import eventbus.Subscribe;

import strings.StringUtils;

import analytics.BaseLibUtil;

import app.orders.presenter.OrdersPresenter;

public class UpgradeOrderDetailSummaryScreenFragment extends AppHeaderFooterFragment implements UpgradeOrderSelectionListAdapter.OrderSelectionInterface, UpgradeOrderInfoListAdapter.OrderInfoListInterface {

    /**
     * Set together with presenter by UpgradeOrderDetailSummaryScreenFragment_MembersInjector
     * during injectForDI, so both must be injected before onStart and onResume use them.
     */
    EventBus eventBus;
    OrdersPresenter presenter;
    @BindView(R.id.layoutHeader)
    LinearLayout layoutHeader;
    @BindView(R.id.selectionDetailsDeviderLine)
    View selectionDetailsDividerLine;
    @BindView(R.id.recyclerView_orderInfoList)
    RecyclerView listRecyclerView;
    @BindView(R.id.recyclerView_sectionDetails)
    RecyclerView recyclerViewSectionDetails;
    @BindView(R.id.errorMessageLayout)
    View errorMessageLayout;
    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;
    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;
    /**
     * Starts as the Parcelable read in loadFragmentArguments and is replaced by every summary
     * model received in refreshScreen; getTitle, onResume and the other callbacks dereference it
     * without a null check.
     */
    private UpgradeOrderDetailSummaryScreenModel screenModel;
    private String classTag = UpgradeOrderDetailSummaryScreenFragment.class.getSimpleName();
    private boolean isVisibleToUserAccountDetails;

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back, so a
     * fragment built here always has a model to load.
     */
    public static UpgradeOrderDetailSummaryScreenFragment newInstance(BaseModel baseModel) {
        UpgradeOrderDetailSummaryScreenFragment upgradeOrderDetailSummaryScreenFragment = new UpgradeOrderDetailSummaryScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        upgradeOrderDetailSummaryScreenFragment.setArguments(bundle);
        return upgradeOrderDetailSummaryScreenFragment;
    }

    /**
     * Called both for a cached model on resume and for each fresh model from refreshScreen, so it
     * first hides any error panel a previous ErrorModel left showing.
     */
    private void setDataOnUi() {
        errorMessageLayout.setVisibility(View.GONE);
        setHeaderFooter(screenModel);
        // The header hides only when both texts are empty; a blank header with subheader "Ship
        // date" still shows the layout.
        if (TextUtils.isEmpty(screenModel.getHeader()) && TextUtils.isEmpty(screenModel.getSubHeader())) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            layoutHeader.setVisibility(View.VISIBLE);
        }
        if (ListUtils.isNotEmpty(screenModel.getOrderInfoList())) {
            listRecyclerView.setHasFixedSize(true);
            // Each call builds a new layout manager and adapter, so a refresh replaces the rows
            // rather than updating the old adapter.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            listRecyclerView.setLayoutManager(layoutManager);
            final UpgradeOrderInfoListAdapter upgradeOrderInfoListAdapter = new UpgradeOrderInfoListAdapter(screenModel.getOrderInfoList(), this);
            listRecyclerView.setAdapter(upgradeOrderInfoListAdapter);
            listRecyclerView.setVisibility(View.VISIBLE);
        } else {
            listRecyclerView.setVisibility(View.GONE);
        }
        if (ListUtils.isNotEmpty(screenModel.getSectionDetails())) {
            recyclerViewSectionDetails.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            recyclerViewSectionDetails.setLayoutManager(layoutManager);
            final UpgradeOrderSelectionListAdapter upgradeOrderSelectionListAdapter = new UpgradeOrderSelectionListAdapter(screenModel.getSectionDetails(), this);
            recyclerViewSectionDetails.setAdapter(upgradeOrderSelectionListAdapter);
            recyclerViewSectionDetails.setVisibility(View.VISIBLE);
            // The divider follows the section list: it is shown only when sections exist and
            // hidden with them.
            selectionDetailsDividerLine.setVisibility(View.VISIBLE);
        } else {
            recyclerViewSectionDetails.setVisibility(View.GONE);
            selectionDetailsDividerLine.setVisibility(View.GONE);
        }
    }

    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUser) {
        this.isVisibleToUserAccountDetails = isVisibleToUser;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // INVISIBLE keeps the divider's space until the first setDataOnUi sets it to VISIBLE or
        // GONE.
        selectionDetailsDividerLine.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void loadInBrowser(int position, String orderInfoUrl) {
        Logger.d(classTag, "Load url in browser :" + orderInfoUrl);
        // A negative position means no row, so nothing is launched.
        if (position > -1) {
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(orderInfoUrl));
                startActivity(webIntent);
            } catch (ActivityNotFoundException anfa) {
                Logger.d(classTag, "Browser - Activity Not found Exception");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.upgrade_order_detail_summary_screen;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(classTag, "OnResume .. category id :" + screenModel.getCategoryId());
        // Hidden pager tabs are resumed too; returning here keeps them from fetching, and
        // setUserVisibleHint calls onResume again once the tab is shown.
        if (!getUserVisibleHint()) {
            return;
        }
        // After one request has been made, later resumes only re-render the current model instead
        // of fetching again.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
            return;
        }
        Utility.hideSoftKeyboard(getActivity());
        // Without a page link nothing is fetched and the flag stays false, so every visible resume
        // repeats this check.
        if (!TextUtils.isEmpty(screenModel.getPageLink())) {
            Map<String, Object> requestParamMap = new HashMap<>();
            // requestInfo is copied first, so the "tabId" and "timestamp" entries below overwrite
            // any keys of the same name it holds.
            if (screenModel.getRequestInfo() != null) {
                requestParamMap.putAll(screenModel.getRequestInfo());
            }
            if (!TextUtils.isEmpty(screenModel.getCategoryId())) {
                requestParamMap.put("tabId", screenModel.getCategoryId());
            }
            // Adds the current time in milliseconds as a string, so no two requests carry the same
            // parameter map.
            requestParamMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            final Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            presenter.fetchWithMap(action, requestParamMap);
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps a repeated onStart from registering twice; onStop mirrors it.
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
     * Sticky delivery hands over an event posted before registration, so a result posted while
     * this fragment was stopped still arrives in onStart.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder baseModelHolder) {
        if (!getUserVisibleHint()) return;
        Logger.d(classTag, "Refresh screen event received.");
        BaseModel baseModel = baseModelHolder.getModel();
        if (baseModel instanceof UpgradeOrderDetailSummaryScreenModel) {
            // The sticky event is removed only once its model type matches, so other models stay
            // posted for other subscribers.
            eventBus.removeStickyEvent(BaseModelHolder.class);
            final UpgradeOrderDetailSummaryScreenModel screenModel = (UpgradeOrderDetailSummaryScreenModel) baseModel;
            // Carries the tab's page link and category over to the incoming model, so later
            // resumes and section fetches keep pointing at this tab.
            screenModel.setPageLink(this.screenModel.getPageLink());
            screenModel.setCategoryId(this.screenModel.getCategoryId());
            this.screenModel = screenModel;
            setDataOnUi();
        } else if (baseModel instanceof ErrorModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            if (!getUserVisibleHint()) return;
            listRecyclerView.setVisibility(View.GONE);
            recyclerViewSectionDetails.setVisibility(View.GONE);
            selectionDetailsDividerLine.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.GONE);
            errorMessageLayout.setVisibility(View.VISIBLE);
            ErrorModel errorModel = (ErrorModel) baseModel;
            // Falls back to fixed texts when the error model has no header or subheader.
            errorHeader.setText(StringUtils.isNotEmpty(errorModel.getHeader()) ? errorModel.getHeader() : "Error");
            errorSubHeader.setText(StringUtils.isNotEmpty(errorModel.getSubHeader()) ? errorModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
        }
        // Reported for every delivered event, including models of other types that change nothing
        // here.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void selectedOrderItem(int position) {
        Logger.d(classTag, "Selected Order Item pos :" + position);
        // Requires a non-negative position, a section list, a non-null entry and a non-empty page
        // link before fetching.
        if (position > -1 && screenModel.getSectionDetails() != null && screenModel.getSectionDetails().get(position) != null && !TextUtils.isEmpty(screenModel.getSectionDetails().get(position).getPageLink())) {
            final Action action = new Action();
            action.setResourceUrl(screenModel.getSectionDetails().get(position).getPageLink());
            // Sends only the screen's requestInfo, without the tabId and timestamp that onResume
            // adds.
            presenter.fetchWithMap(action, screenModel.getRequestInfo());
        }
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> bannerConfigHashMap) {
        // Drops the sticky banner error before building the banner so it is not delivered and
        // shown again.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(bannerConfigHashMap);
        // Sets the shared static resourceId before the metrics report below.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        super.setUserVisibleHint(isUserVisibleHint);
        setIsVisibleToUserAccountDetails(isUserVisibleHint);
        // A tab becoming visible while already resumed gets no new lifecycle callback, so onResume
        // is called directly to run the visibility-gated fetch.
        if (isUserVisibleHint && isResumed()) {
            onResume();
        }
    }
}
