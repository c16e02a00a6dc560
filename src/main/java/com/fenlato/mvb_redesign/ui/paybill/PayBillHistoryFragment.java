/*
 * Shows a bill-payment history list in a tab and loads more pages as the user scrolls. The model
 * comes from the fragment arguments. onResume either renders it directly or, for recurring
 * history, asks the service for it, and the reply comes back as a sticky BaseModelHolder handled
 * by refreshScreen. Scrolling near the end sends the current pagination step through the
 * presenter. The next page comes back as a sticky PayBillStepModel, which onScreenModelReceived
 * appends to the shared historyItems list. isPaginating blocks further page requests until a page
 * with records arrives, and event-bus subscription lasts from onStart to onStop.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;
import app.action.ActionDispatcher;
import app.event.BaseModelHolder;
import app.paybill.model.PayBillHistoryModel;
import app.paybill.model.PayBillStepModel;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryItem;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import eventbus.Subscribe;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PayBillHistoryFragment extends AppHeaderFooterFragment {
    private static final String TAG = PayBillHistoryFragment.class.getSimpleName();

    @Inject EventBus eventBus;
    @Inject ActionDispatcher presenter;
    @BindView LinearLayout linearRecycler;
    @BindView RecyclerView recyclerViewHistory;
    @BindView CustomButtonNew rightButton;
    RecyclerView.Adapter historyAdapter;
    /**
     * Backing list of historyAdapter. setDataOnUi replaces it with the model's own record list, so
     * pages appended here also grow that model's list.
     */
    private List<PaymentHistoryItem> historyItems = new ArrayList<>();
    private PayBillHistoryModel historyModel;
    /**
     * Step token of the next page to request. Null or empty means no further page is asked for.
     */
    private String paginationStep;
    private Action paginationAction;
    @BindView LinearLayout footerContainer;
    /**
     * Set when a page request goes out and cleared only by onScreenModelReceived when the page has
     * records.
     */
    private boolean isPaginating;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Requests when the child count plus the first visible position reaches the item
            // count. For example, with 20 items, 5 children laid out and the first visible at
            // position 15, 5 + 15 >= 20 fires a request.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Holds the number of child views currently laid out, not a position.
            int firstVisibleItem = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Request the next page once the end of the list is reached and a next step exists.
            if (!isPaginating && (firstVisibleItem + lastVisibleItem >= totalItemCount)) {
                // findFirstVisibleItemPosition returns -1 when no item is visible, and that case
                // is skipped.
                if (lastVisibleItem >= 0 && !TextUtils.isEmpty(paginationStep)) {
                    isPaginating = true;
                    // The reply to this request arrives as a sticky PayBillStepModel in
                    // onScreenModelReceived.
                    presenter.sendTrackingEventAction(paginationAction, paginationStep,
                            historyModel.getUserId());
                }
            }
        }
    };

    /**
     * Renders historyModel. It is called from onResume for non-recurring history, from
     * fetchHistoryData once the network flag is set, and from refreshScreen with a freshly
     * received model.
     */
    private void setDataOnUi() {
        setHeaderFooter(historyModel);
        hideUpdateBanner();
        // Recurring history hides the footer. If footerContainer is null, the else branch runs
        // even for recurring history and enables rightButton.
        if (footerContainer != null && historyModel.isRecurring()) {
            footerContainer.setVisibility(View.GONE);
        } else {
            rightButton.setEnabled(true);
            if (footerContainer != null) {
                footerContainer.setVisibility(View.VISIBLE);
            }
        }
        recyclerViewHistory.setHasFixedSize(true);
        // A new vertical LinearLayoutManager is installed on each render, with auto-measure turned
        // off.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewHistory.setLayoutManager(mLayoutManager);
        if (ListUtils.isNotEmpty(historyModel.getPaymentRecords())) {
            if (historyModel.getPaymentRecords().size() > 0) {
                historyItems = historyModel.getPaymentRecords();
                linearRecycler.setVisibility(View.VISIBLE);
                historyAdapter = new PayBillHistoryAdapter(historyItems);
                recyclerViewHistory.setAdapter(historyAdapter);
                recyclerViewHistory.addOnScrollListener(scrollListener);
            }
        } else {
            // With a null or empty record list the list container is hidden. The previous adapter
            // and historyItems are left in place.
            linearRecycler.setVisibility(View.GONE);
        }
        // Without pagination info, any step from an earlier call is kept.
        // The same action as before means the same model, whose list already holds the appended
        // pages, so the step reached so far is kept.
        Action previousAction = paginationAction;
        paginationAction = historyModel.getPaginationInfo();
        // The check is by reference, so a new Action object resets the step even if its contents
        // match the old one.
        if (paginationAction != null && paginationAction != previousAction) {
            paginationStep = paginationAction.getStep();
        }
    }

    /**
     * Fetches the history only while this tab is visible. Once networkCallMadeFlagForTabsFragment
     * is set, later calls render the stored model instead of sending again.
     */
    private void fetchHistoryData() {
        if (!getUserVisibleHint()) {
            return;
        }
        if (networkCallMadeFlagForTabsFragment) {
            // show data on UI directly.
            setDataOnUi();
            return;
        }
        Utility.hideSoftKeyboard(getActivity());
        // The request carries a timestamp, the user id and the account number, and goes to the
        // model's page link.
        Map<String,Object> params = new HashMap<>();
        params.put("timestamp",String.valueOf(System.currentTimeMillis()));
        params.put("userId",historyModel.getUserId());
        params.put("accountNo",historyModel.getAccountNo());
        Action sendAction = new Action();
        sendAction.setResourceUrl(historyModel.getPageLink());
        presenter.sendStatementDetailAction(sendAction, params);
        // The flag is set after sending, so the reply is rendered by refreshScreen and the next
        // resume renders without a new call.
        networkCallMadeFlagForTabsFragment = true;

        if (footerContainer != null && historyModel.isRecurring()) {
            footerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the model under "extra_params", which loadFragmentArguments reads back into
     * historyModel.
     */
    public static PayBillHistoryFragment newInstance(BaseModel model) {
        PayBillHistoryFragment fragment = new PayBillHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        if (historyModel != null) return historyModel.getScreenTitle();
        else return null;
    }

    @Override
    protected void initialiseView(View view) {
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showPayBillHistory(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, historyModel stays null.
        if (getArguments() != null) {
            historyModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * rightButton clicks reach this through the binding class and act as a back press.
     */
    @OnClick() public void onContinueClicked() { getActivity().onBackPressed(); }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG,"on resume.");
        // Recurring history goes through fetchHistoryData. Otherwise the model from the arguments
        // is rendered as is.
        if (historyModel.isRecurring()) {
            fetchHistoryData();
        }else {
            setDataOnUi();
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(PayBillStepModel model) {
        // Removing the sticky event first stops the same page from being delivered again on the
        // next registration.
        eventBus.removeStickyEvent(PayBillStepModel.class);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
        // Only a page with records appends, moves the step forward, refreshes the adapter and
        // clears isPaginating. An empty page leaves isPaginating set, so scrolling sends no more
        // requests.
        if (!ListUtils.isEmpty(model.getStepRecords())) {
            if (ListUtils.isNotEmpty(model.getStepRecords())) {
                historyItems.addAll(model.getStepRecords());
            }
            paginationStep = model.getStep();
            // historyAdapter exists only if setDataOnUi found records at the first render.
            historyAdapter.notifyDataSetChanged();
            isPaginating = false;
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only when not yet registered keeps repeated onStart calls harmless. Sticky
        // events posted earlier are delivered at registration.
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

    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder event) {
        Logger.d(TAG,"refresh screen event received.");
        // Non-recurring history ignores the event and leaves the sticky event in place.
        if (!historyModel.isRecurring()) {
            return;
        }
        final BaseModel model = event.getModel();
        if (model instanceof PayBillHistoryModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            PayBillHistoryModel latestBillModel = (PayBillHistoryModel)model;
            // The response model carries over the page link and recurring flag from the current
            // model, since it replaces historyModel and later fetches read them from there.
            latestBillModel.setPageLink(historyModel.getPageLink());
            latestBillModel.setRecurring(historyModel.isRecurring());
            historyModel = (PayBillHistoryModel) latestBillModel;
            setDataOnUi();
        }else if (model instanceof ErrorModel && getUserVisibleHint() && isResumed()) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            // On service failure, show the error screen in this tab.
            ErrorModel errorModel = (ErrorModel)model;
            if (errorModel.getPrimaryButton() != null) {
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // The error screen replaces the content of the pay_bill_historical_tab container.
            fragmentTransaction.replace(R.id.pay_bill_historical_tab, ErrorFragment.newInstance(errorModel));
            fragmentTransaction.commit();
        }

    }

    @Override
    protected void setBannerMessage(HashMap<String,String> messagesMap) {
        // Clears any pending sticky banner error before building the banner from messagesMap.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(messagesMap);
    }

    @Override protected int getLayout() { return R.layout.paybill_history_fragment; }
    /**
     * When a tab becomes visible after the fragment is already resumed, no lifecycle onResume
     * follows. Calling it here runs the fetch or render that fetchHistoryData skipped while
     * hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume(); // to manually call onResume
        }
    }

}
