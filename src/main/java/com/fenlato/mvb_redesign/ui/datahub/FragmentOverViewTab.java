/*
 * Shows an account's usage overview: a horseshoe chart of data usage with a chart pager, two lists
 * of usage rows, optional primary and secondary buttons, and an error panel on failure. The
 * arguments from newInstance supply the model, the ids and both row lists. While the tab is
 * visible, onResume asks the presenter for the overview once, using the inherited
 * networkCallMadeFlagForTabsFragment to skip repeat loads until showError clears it. A sticky
 * ChartScreenModel refills both lists in place and reruns setUpView, which draws the chart only
 * for a positive tax amount. A sticky ErrorModel switches to the error panel, and the two buttons
 * send the model's primary or secondary action to the presenter.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.horseshoechart.DecoView;
import com.fenlato.ui.customcomponent.horseshoechart.charts.ChartPlotter;
import com.fenlato.ui.customcomponent.horseshoechart.events.DecoEvent;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.model.alert.AccountRequest;
import analytics.BaseLibUtil;
import app.boost.AlertsTracker;
import eventbus.EventBus;
import eventbus.Subscribe;
import app.datahub.model.ChartScreenModel;
import app.datahub.model.ExtendedUsageDetail;
import app.datahub.model.UsageDetail;
import datahub.pager.MultiFragmentPagerAdapter;
import text.TextChecks;
import util.ListUtils;

public class FragmentOverViewTab extends AppHeaderFooterFragment {

    @BindView
    View errorMessageOverViewLayout;
    @BindView
    MVBTextView header;
    @BindView
    MVBTextView subHeader;
    @BindView
    MVBTextView errorSubHeader;
    @BindView
    RecyclerView recyclerView;
    @BindView
    RecyclerView talkNTextRecyclerView;
    @BindView
    View viewLineThick;
    @BindView
    View viewLineSeparator;
    @BindView
    CustomButtonNew errorOkButton;
    @BindView
    MVBTextView errorHeader;
    @BindView
    MVBTextView dataUsageDate;
    @BindView
    LinearLayout overViewSuccessLayout;
    @BindView
    MVBTextView overAllDataUsageTxt;
    @BindView
    View chartContainer;
    @BindView
    LinearLayout footerContainer;
    @BindView
    CustomButtonNew dataBoostButton, explorePlansButton;
    @Inject
    EventBus eventBus;
    @BindView
    DecoView horseShoeWithNails;
    /**
     * Injected helper that configures horseShoeWithNails and returns the index of each series it
     * adds.
     */
    @Inject
    ChartPlotter chartPlotter;
    @BindView
    ViewPager chartViewPager;
    @Inject
    AlertsTracker dataHubPresenter;
    /**
     * Each adapter holds one of the two item lists below, so those lists are refilled in place
     * rather than reassigned after initialiseView.
     */
    private OverViewUsageRowAdapter usageAdapter, talkNTextAdapter;
    /**
     * This starting list is replaced by the model's filters in loadFragmentArguments before the
     * adapters are built.
     */
    private List<ExtendedUsageDetail> usageItems = new ArrayList<>();
    private List<ExtendedUsageDetail> talkNTextItems = new ArrayList<>();
    private ChartScreenModel screenModel;
    private String accountNo;
    private String userId;
    /**
     * The chart configuration of the current model, refreshed on every setUpView call.
     */
    private UsageDetail dataUsage;
    /**
     * The series index returned by chartPlotter in plotDataChart. addChartEvent uses it to pick
     * which series to animate.
     */
    private int graphIndex;
    private Action action;

    /**
     * With a primary button, the boost button is shown enabled with primary styling. Without one
     * it becomes INVISIBLE, keeping its space, and the footer content is aligned left.
     */
    private void updateBoostButton() {
        if (screenModel.getPrimaryButton() != null) {
            dataBoostButton.setVisibility(View.VISIBLE);
            dataBoostButton.setEnabled(true);
            dataBoostButton.setBackgroundPrimary(true);
        } else {
            dataBoostButton.setVisibility(View.INVISIBLE);
            footerContainer.setGravity(Gravity.LEFT);
        }
    }

    /**
     * The explore button is shown in secondary style only when the model has a secondary button.
     * Otherwise it is INVISIBLE.
     */
    private void updateExploreButton() {
        if (screenModel.getSecondaryButton() != null) {
            explorePlansButton.setSecondary(true);
            explorePlansButton.setVisibility(View.VISIBLE);
        } else {
            explorePlansButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets up the chart with the usage count, then adds one series sized by the tax amount as a
     * float. Active usage uses addGraphMax with the unlimited colour, and other usage uses
     * addGraph with the progress colour.
     */
    private void plotDataChart() {
        // Data Chart
        chartPlotter.plotChart(horseShoeWithNails, dataUsage.getCount());
        if (dataUsage.isActive()) {
            graphIndex = chartPlotter.addGraphMax(ContextCompat.getColor(getContext(), R.color.dh_graph_unlimited), (float) dataUsage.getTaxAmount());
        } else {
            graphIndex = chartPlotter.addGraph(ContextCompat.getColor(getContext(), R.color.data_hub_progress), (float) dataUsage.getTaxAmount());
        }
    }

    /**
     * A new pager adapter is built on the child fragment manager from the model's fragments on
     * every call.
     */
    private void setupChartPager() {
        MultiFragmentPagerAdapter adapter = new MultiFragmentPagerAdapter(getChildFragmentManager(), screenModel.getFragments());
        chartViewPager.setAdapter(adapter);
    }

    /**
     * Refreshes the whole screen from screenModel. The header and subheader are updated only when
     * they have text and their views are bound.
     */
    private void setUpView() {

        setHeaderFooter(screenModel);

        if (TextChecks.hasText(getTitle())) {
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            }
        }

        if (TextChecks.hasText(screenModel.getHeader())) {
            if (header != null) {
                header.setText(screenModel.getHeader());
                header.setVisibility(View.VISIBLE);
            }
        }

        if (TextChecks.hasText(screenModel.getTitle())) {
            if (subHeader != null) {
                subHeader.setText(screenModel.getTitle());
                subHeader.setVisibility(View.VISIBLE);
            }
        }

        overAllDataUsageTxt.setText(screenModel.getSubtitle());
        // dataUsage must be refreshed before the chart check below, because plotDataChart and
        // addChartEvent read it.
        this.dataUsage = screenModel.getChartConfig();

        // Both buttons are first set to GONE. The update calls at the end then make each one
        // VISIBLE or INVISIBLE, so neither stays GONE after this method.
        dataBoostButton.setVisibility(View.GONE);
        explorePlansButton.setVisibility(View.GONE);

        // The chart and date are shown only for a chart configuration with a positive tax amount.
        // For example, a tax amount of 0 hides both and skips plotting and the pager.
        if (dataUsage != null && dataUsage.getTaxAmount() > 0) {
            chartContainer.setVisibility(View.VISIBLE);
            dataUsageDate.setVisibility(View.VISIBLE);
            plotDataChart();
            setupChartPager();
            // Setting Graph Values
            float taxAmountFloat = (float) dataUsage.getAmount();

            // Only inactive usage is animated. Active usage keeps the series as addGraphMax set
            // it.
            if (!dataUsage.isActive()) {
                addChartEvent(taxAmountFloat);
            }
            dataUsageDate.setText(screenModel.getDescription());

        } else {
            chartContainer.setVisibility(View.GONE);
            dataUsageDate.setVisibility(View.GONE);
        }
        updateBoostButton();
        updateExploreButton();
    }

    /**
     * The request uses the ids of the current screenModel, which may come from a later event
     * rather than the arguments, and sends the primary button's action.
     */
    @OnClick
    public void onDataBoost() {
        AccountRequest accountRequest = new AccountRequest();
        accountRequest.setUserId(screenModel.getUserId());
        accountRequest.setAccountNo(screenModel.getAccountNo());
        dataHubPresenter.performAction(screenModel.getPrimaryButton(), accountRequest);
    }

    /**
     * Same request as onDataBoost, but it sends the secondary button's action.
     */
    @OnClick
    public void onExplorePlans() {
        AccountRequest accountRequest = new AccountRequest();
        accountRequest.setUserId(screenModel.getUserId());
        accountRequest.setAccountNo(screenModel.getAccountNo());
        dataHubPresenter.performAction(screenModel.getSecondaryButton(), accountRequest);
    }

    private void goBack(View view) {
        if ((ContainerActivity) getActivity() != null) {
            ((ContainerActivity) getActivity()).onBackPressed();
        }
    }

    public static FragmentOverViewTab newInstance(ChartScreenModel screenModel) {
        FragmentOverViewTab fragment = new FragmentOverViewTab();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the overview layout and shows the error panel, using default texts when the header or
     * subheader has no text.
     */
    private void showError(ErrorModel errorModel) {
        try {
            overViewSuccessLayout.setVisibility(View.GONE);
            errorMessageOverViewLayout.setVisibility(View.VISIBLE);

            errorHeader.setText(TextChecks.hasText(errorModel.getHeader()) ? errorModel.getHeader() : "Error");
            errorSubHeader.setText(TextChecks.hasText(errorModel.getSubHeader()) ? errorModel.getSubHeader() : "Unable to process your request right now. Please try again later.");

            // Clearing the flag lets the next visible onResume request the overview again.
            networkCallMadeFlagForTabsFragment = false;

            if (errorModel.getPrimaryButton() != null) {
                errorOkButton.setVisibility(View.VISIBLE);
                errorOkButton.setText(errorModel.getPrimaryButton().getTitle());
                errorOkButton.setEnabled(true);
                errorOkButton.setOnClickListener(view -> goBack(view));

            } else {
                errorOkButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while filling the panel is logged and sent to crash reporting rather
            // than thrown.
            Logger.e("OverViewTab", e.toString());
            Utility.prepareExtCrashModel(e, eventBus);
        }
    }

    /**
     * Animates the series at graphIndex to the given value, starting at once and lasting 1000 ms.
     * It must run after plotDataChart has set graphIndex.
     */
    private void addChartEvent(float taxAmountFloat) {
        horseShoeWithNails.addEvent(new DecoEvent.Builder(taxAmountFloat)
                .setIndex(graphIndex)
                .setDelay(0)
                .setDuration(1000)
                .build());
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * This also runs from onStop, so the model's banner is dropped each time the fragment stops.
     */
    @Override
    public void hideUpdateBanner() {
        // Drop the banner from the screen model before hiding it
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_data_hub_overview;
    }

    /**
     * Both row lists get their own vertical layout manager and adapter. The thick divider is shown
     * only if usage rows already exist at this point, and setUpView then fills in the rest of the
     * screen.
     */
    @Override
    protected void initialiseView(View view) {
        usageAdapter = new OverViewUsageRowAdapter(usageItems, dataHubPresenter);
        recyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(usageAdapter);
        if (ListUtils.isEmpty(usageItems)) {
            viewLineThick.setVisibility(View.INVISIBLE);
        } else {
            viewLineThick.setVisibility(View.VISIBLE);
        }
        talkNTextAdapter = new OverViewUsageRowAdapter(talkNTextItems, dataHubPresenter);
        talkNTextRecyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        talkNTextRecyclerView.setLayoutManager(mLayoutManager2);
        talkNTextRecyclerView.setAdapter(talkNTextAdapter);

        updateExploreButton();

        setUpView();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showOverViewTab(this);
    }

    /**
     * The two row lists are taken directly from the model. They must be non-null, because the
     * adapters and the event handler call methods on them.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            action = screenModel.getAction();
            userId = screenModel.getUserId();
            accountNo = screenModel.getAccountNo();
            usageItems = screenModel.getFilters();
            talkNTextItems = screenModel.getOptions();
        }
    }

    /**
     * The request is skipped while the tab is hidden, or while the flag shows an overview request
     * has already been sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
        if (networkCallMadeFlagForTabsFragment) {
            return;
        }
        AccountRequest accountRequest = new AccountRequest();
        accountRequest.setUserId(userId);
        accountRequest.setAccountNo(accountNo);
        dataHubPresenter.loadOverview(action, accountRequest);
        // The flag is set after sending the request, so later resumes and visibility changes do
        // not reload until showError clears it.
        networkCallMadeFlagForTabsFragment = true;
    }

    /**
     * The sticky event is removed first so it is not delivered again when onStart re-registers.
     * Both lists are then cleared and refilled in place before their adapters are notified.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ChartScreenModel screenModel) {
        eventBus.removeStickyEvent(ChartScreenModel.class);

        overViewSuccessLayout.setVisibility(View.VISIBLE);
        errorMessageOverViewLayout.setVisibility(View.GONE);
        errorOkButton.setVisibility(View.GONE);
        this.screenModel = screenModel;
        usageItems.clear();
        usageItems.addAll(screenModel.getFilters());
        talkNTextItems.clear();
        talkNTextItems.addAll(screenModel.getOptions());
        usageAdapter.notifyDataSetChanged();
        talkNTextAdapter.notifyDataSetChanged();
        viewLineThick.setVisibility(View.VISIBLE);
        viewLineSeparator.setVisibility(View.VISIBLE);
        setUpView();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * The fragment unregisters from the bus before hideUpdateBanner, which also clears the model's
     * banner.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        hideUpdateBanner();
    }

    /**
     * Runs onResume when the tab becomes visible after the fragment has already resumed. The flag
     * in onResume still prevents a repeat request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * The error is handled only while the tab is visible and resumed. Otherwise the sticky event
     * stays on the bus. The primary button's resource id is set before the panel is built.
     */
    @Subscribe(
            sticky = true
    )
    public void onScreenModelReceived(ErrorModel model) {
        if (getUserVisibleHint() && isResumed()) {

            if (model.getPrimaryButton() != null) {
                model.getPrimaryButton().setResourceId("Tab Navigate back");
            }

            eventBus.removeStickyEvent(ErrorModel.class);
            showError(model);
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
        }
    }
}
