/*
 * Shows the first page of hub tiles in a vertical list and loads further pages as the user scrolls
 * to the end. When the last row comes into view, no request is pending and a next step is known,
 * the scroll listener asks the injected tracker for the next page and sets pagingInProgress. The
 * reply arrives as a sticky StepAltItemsModel on the EventBus: its items are appended, its step
 * replaces nextStep, and the flag is cleared. Setting up the view also picks a rating dialog from
 * two app-wide flags.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.util.VESMobile;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import analytics.BaseLibUtil;
import lists.ListUtils;
import app.datahub.model.DataHubLandingModel;
import app.datahub.model.HubTile;
import app.datahub.model.StepAltItemsModel;
import app.boost.AlertsTracker;

public class FragmentDataHubLanding extends AppHeaderFooterFragment {

    private DataHubLandingModel model;

    private List<HubTile> rows;

    @BindView(R.id.accountDataUsageList)
    RecyclerView accountDataUsageList;

    @Inject
    SharedPreferences preferences;

    @Inject
    public EventBus eventBus;

    @Inject
    AlertsTracker presenter;

    /**
     * Set when a page request is sent and cleared when the reply is handled, so further scrolling
     * sends no more requests while one is pending.
     */
    private boolean pagingInProgress;
    /**
     * The step sent with the next page request; null or empty means there is no further page.
     */
    private String nextStep;
    private Action paginationAction;

    private AccountDataRowAdapter adapter;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
            super.onScrolled(recyclerView, dX, dY);

            LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            int visibleItemCount = manager.getChildCount();
            int totalItemCount = manager.getItemCount();
            int pastVisibleItems = manager.findFirstVisibleItemPosition();

            if (!pagingInProgress) {
                // True once the last row is on screen; for example, 5 rows shown starting at index
                // 15 of 20 gives 5 + 15 >= 20.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition gives NO_POSITION (-1) when nothing is laid
                    // out, so this check keeps an empty list from requesting a page.
                    if (pastVisibleItems >= 0 && !TextUtils.isEmpty(nextStep)) {
                        pagingInProgress = true;
                        presenter.requestPagination(paginationAction, nextStep, model.getUserId());
                    }
                }
            }
        }
    };

    public static FragmentDataHubLanding newInstance(DataHubLandingModel model) {
        Bundle args = new Bundle();
        FragmentDataHubLanding fragment = new FragmentDataHubLanding();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(model);
        adapter = new AccountDataRowAdapter(rows, presenter, model.getUserId());

        accountDataUsageList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        accountDataUsageList.setLayoutManager(linearLayoutManager);
        accountDataUsageList.addItemDecoration(new LineDividerItemDecorator());
        accountDataUsageList.setAdapter(adapter);
        accountDataUsageList.addOnScrollListener(scrollListener);

        // nextStep stays null when the model has no pagination action, which keeps the scroll
        // listener from ever requesting a page.
        Action pagination = model.getPagination();
        this.paginationAction = pagination;
        if (pagination != null)
            this.nextStep = pagination.getStep();

        // Rating dialogs run only when the read-only transactions flag is exactly "Y". A second
        // flag equal to "Y" in any case then picks the Google Play dialog, and any other value
        // picks the in-app one.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAppRatingReadonlyTxns()) && VESMobile.getInstance().getAppRatingReadonlyTxns().equals("Y")) {
            if(!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating()) && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
                showGooglePlayRatingDialog();
            } else {
                showAppRatingDialog(true, preferences);
            }
        }
        // Unlike the rating dialogs, this call happens on every view set-up.
        showCustomerEngagementDialog(true, model.getResourceId(), preferences);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showDataHubLanding(this);
    }

    @Override
    protected void loadFragmentArguments() {
        model = getArguments().getParcelable("extra_params");
        if (model != null) {
            rows = model.getItems();
        }

    }


    /**
     * Unregistering here and in onStop means events reach this fragment only from onStart until
     * onPause, and again from onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(final StepAltItemsModel model) {
        // Removing the sticky event first stops EventBus from delivering the same page again when
        // this fragment re-registers in onStart or onResume, which would append its items twice.
        eventBus.removeStickyEvent(StepAltItemsModel.class);
        // An empty page leaves rows and nextStep unchanged but still clears pagingInProgress
        // below, so a later scroll to the end requests the same step again.
        if (!ListUtils.isEmpty(model.getItems())) {
            rows.addAll(model.getItems());
            this.nextStep = model.getStep();
            this.model.getPagination().setStep(nextStep);
            adapter.notifyDataSetChanged();
        }
        pagingInProgress = false;
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_data_hub_landing;
    }
}
