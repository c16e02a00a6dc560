/*
 * Shows a bill tab that lists either past statements or payment records, chosen from the
 * PayBillHistoricalModel handed in through newInstance. When the tab is visible and resumed and
 * networkCallMadeFlagForTabsFragment is false, onResume sends a statement request; on later
 * visible resumes setDataOnUi redraws from the current model. Results come in as sticky bus
 * events: refreshScreen swaps in a new model or shows an ErrorFragment, and the two
 * onScreenModelReceived handlers append further pages. The scroll listener, loadingMore and
 * paginationStep drive paging. Selecting a statement row opens its PDF through ViewBillUtil on a
 * background coroutine scope.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionDispatcher;
import app.context.RequestEnvelope;
import app.coroutines.AppCoroutineScope;
import app.coroutines.CoroutineScopeFactory;
import app.coroutines.DispatcherProvider;
import app.event.BaseModelHolder;
import app.paybill.model.HistoryItemsModel;
import app.paybill.model.PayBillHistoricalModel;
import app.paybill.model.PayBillLinkModel;
import app.paybill.model.PayBillStepModel;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryItem;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.ViewBillUtil;

import eventbus.EventBus;
import eventbus.Subscribe;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PayBillHistoricalViewFragment extends AppHeaderFooterFragment implements PayBillHistoricalViewAdapter.DocumentSelectionListener {

    private static final String TAG = PayBillHistoricalViewFragment.class.getSimpleName();

    @BindView(R.id.headerDeviderLine)
    View headerDeviderLine;

    @BindView(R.id.recyclerHistoricalView_History)
    RecyclerView recyclerHistoricalViewHistory;

    @BindView(R.id.recyclerView_History)
    RecyclerView recyclerViewHistory;

    @BindView(R.id.linearHistoricalViewRecycler)
    LinearLayout linearHistoricalViewRecycler;

    @BindView(R.id.linearRecycler)
    LinearLayout linearRecycler;

    @BindView(R.id.linearError)
    LinearLayout linearError;

    @BindView(R.id.paymentHistoryHeaderContainer)
    LinearLayout paymentHistoryHeaderContainer;

    @BindView(R.id.paymentHistoryheader)
    MVBTextView paymentHistoryheader;

    @Inject
    ActionDispatcher presenter;

    /**
     * Whichever adapter setDataOnUi installed last; both paging handlers call notifyDataSetChanged
     * on it after appending, so it has to be set before a page event arrives.
     */
    RecyclerView.Adapter recyclerAdapter;

    @Inject
    EventBus eventBus;

    @Inject
    SharedPreferences preferences;

    private PayBillHistoricalModel screenModel;
    /**
     * Starts empty; setDataOnUi replaces it with the model's own history list, and the
     * HistoryItemsModel handler appends to that same list before notifying the adapter.
     */
    private List<PayBillLinkModel> historyItems = new ArrayList<>();
    /**
     * After setDataOnUi this is the same list PayBillHistoryAdapter holds, so records appended
     * here show up once the adapter is notified.
     */
    private List<PaymentHistoryItem> paymentHistoryItems = new ArrayList<>();
    /**
     * True from the moment a next-page request is sent until a non-empty page is appended, which
     * keeps each scroll callback from sending the same request again.
     */
    private boolean loadingMore;
    /**
     * Step token for the next page; while it is null or empty the scroll listener sends nothing.
     */
    private String paginationStep;
    /**
     * Pagination action from the current model, sent unchanged with each page request; page events
     * refresh only the step.
     */
    private Action paginationInfo;
    /**
     * Latest PDF download, kept so onDestroy can cancel it if it is still running.
     */
    CoroutinesAsyncTask pdfTask;
    AppCoroutineScope coroutineScope = CoroutineScopeFactory.create(DispatcherProvider.background());

    public PayBillHistoricalViewFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_historical_view_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showPayBillHistoricalView(this);
    }

    @Override
    protected void initialiseView(View root) {
        // Stays invisible but keeps its space until setDataOnUi shows it, so the divider appears
        // only once data is laid out.
        headerDeviderLine.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, yet onResume, getTitle and the event handlers
        // read it, so the fragment has to be created through newInstance.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    public static PayBillHistoricalViewFragment newInstance(BaseModel screenModel) {
        PayBillHistoricalViewFragment fragment = new PayBillHistoricalViewFragment();
        Bundle bundle = new Bundle();
        // Same key that loadFragmentArguments reads back; the two must match.
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pdfTask != null)
            pdfTask.cancel(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "on resume. - networkCallMadeFlagForTabsFragment :" + networkCallMadeFlagForTabsFragment);
        // A tab that is resumed but not shown skips loading; setUserVisibleHint calls onResume
        // again once the tab becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            Utility.hideSoftKeyboard(getActivity());
            Map<String, Object> params = new HashMap<>();
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("userId", screenModel.getUserId());
            params.put("accountNo", screenModel.getAccountNo());
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            presenter.sendStatementAction(action, params);
            // Set right after sending, so the next visible resume redraws from the model instead
            // of requesting again.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(HistoryItemsModel historyItemsModel) {
        // Removed first so the same sticky page is not handled a second time when the bus delivers
        // sticky events again.
        eventBus.removeStickyEvent(HistoryItemsModel.class);
        // An empty page returns before loadingMore is cleared, so the scroll listener sends no
        // further requests.
        if (ListUtils.isEmpty(historyItemsModel.getHistoryItems())) {
            BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Pagination:");
            return;
        }
        // Each item is rebuilt with only hint, value and label, and takes the current model's view
        // button as its action.
        for (PayBillLinkModel item : historyItemsModel.getHistoryItems()) {
            PayBillLinkModel linkModel = new PayBillLinkModel();
            linkModel.setHint(item.getHint());
            linkModel.setValue(item.getValue());
            linkModel.setLabel(item.getLabel());
            linkModel.setAction(screenModel.getViewButton());
            historyItems.add(linkModel);
        }

        // Without pagination info the previous step is kept.
        if (historyItemsModel.getPaginationInfo() != null)
            paginationStep = historyItemsModel.getPaginationInfo().getStep();
        recyclerAdapter.notifyDataSetChanged();
        loadingMore = false;
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Pagination:");
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(PayBillStepModel historyItemsModel) {
        eventBus.removeStickyEvent(PayBillStepModel.class);
        // An empty page leaves paginationStep and loadingMore unchanged, so no further page is
        // requested.
        if (ListUtils.isNotEmpty(historyItemsModel.getStepRecords())) {
            paymentHistoryItems.addAll(historyItemsModel.getStepRecords());
            paginationStep = historyItemsModel.getStep();
            recyclerAdapter.notifyDataSetChanged();
            loadingMore = false;
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Pagination:");
    }

    @Override
    public void onDocumentSelected(int index, Map<String, Object> docParams) {
        Logger.d(TAG, "view invoice pdf file .." + index);
        // Opening a document needs a view button with a resource URL; without one the selection is
        // only logged.
        if (screenModel.getViewButton() == null || TextUtils.isEmpty(screenModel.getViewButton().getResourceUrl())) {
            Logger.d(TAG, "View Invoice bill url is null.");
            return;
        }
        // docParams from the selected row become the request body; the URL, a current-time string
        // and the resource id go along with it.
        RequestEnvelope requestEnvelope = presenter.prepareSubmission(docParams);
        pdfTask = ViewBillUtil.showBillInPdf(getActivity(), screenModel.getViewButton().getResourceUrl(), String.valueOf(System.currentTimeMillis()), ViewBillUtil.getReqBody(requestEnvelope), screenModel.getResourceId(), eventBus, coroutineScope);
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        hideUpdateBanner();
        headerDeviderLine.setVisibility(View.VISIBLE);

        // Only the exact value "Y" selects the statement layout; any other value, empty or null
        // shows the payment header with its text and the error block.
        if (TextUtils.isEmpty(screenModel.getStatementDate()) || !"Y".equals(screenModel.getStatementDate())) {
            paymentHistoryHeaderContainer.setVisibility(View.VISIBLE);
            linearError.setVisibility(View.VISIBLE);
            paymentHistoryheader.setText(screenModel.getHeader());
            linearHistoricalViewRecycler.setVisibility(View.GONE);
        } else {
            linearError.setVisibility(View.GONE);
            linearHistoricalViewRecycler.setVisibility(View.VISIBLE);
            paymentHistoryHeaderContainer.setVisibility(View.GONE);
        }
        // One layout manager, given to whichever list is chosen below.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);


        // The statement list needs both "Y" and history items, otherwise payment records are
        // tried. Example: statementDate "N" with three payment records keeps the header, hides the
        // error block and shows the payment list.
        if (!TextUtils.isEmpty(screenModel.getStatementDate()) && "Y".equals(screenModel.getStatementDate()) && ListUtils.isNotEmpty(screenModel.getHistoryItems())) {
            recyclerHistoricalViewHistory.setHasFixedSize(true);
            recyclerHistoricalViewHistory.setLayoutManager(layoutManager);
            // Holds the model's list itself, so pages later appended to historyItems go into this
            // same list.
            historyItems = screenModel.getHistoryItems();
            linearHistoricalViewRecycler.setVisibility(View.VISIBLE);
            linearError.setVisibility(View.GONE);
            recyclerAdapter = new PayBillHistoricalViewAdapter(historyItems, presenter, screenModel, this);
            recyclerHistoricalViewHistory.setAdapter(recyclerAdapter);
            recyclerHistoricalViewHistory.addOnScrollListener(paginationScrollListener);
        } else if(ListUtils.isNotEmpty(screenModel.getPaymentRecords())){
            recyclerViewHistory.setHasFixedSize(true);
            recyclerViewHistory.setLayoutManager(layoutManager);
            paymentHistoryItems = screenModel.getPaymentRecords();
            linearRecycler.setVisibility(View.VISIBLE);
            linearError.setVisibility(View.GONE);
            recyclerAdapter = new PayBillHistoryAdapter(paymentHistoryItems);
            recyclerViewHistory.setAdapter(recyclerAdapter);
            recyclerViewHistory.addOnScrollListener(paginationScrollListener);
        } else {
            // With neither list to show, both list containers are hidden.
            linearHistoricalViewRecycler.setVisibility(View.GONE);
            linearRecycler.setVisibility(View.GONE);
        }
        // Paging restarts from the model's own pagination action and step each time the UI is
        // redrawn.
        paginationInfo = screenModel.getPaginationInfo();
        if (paginationInfo != null)
            paginationStep = paginationInfo.getStep();
    }

    // Asks for the next page once the list is scrolled to its end and a next step is known
    private RecyclerView.OnScrollListener paginationScrollListener = new RecyclerView.OnScrollListener() {
        // The sum of child count and first visible position reaching the item count means the last
        // row is laid out; for example 5 children from position 15 of 20 items gives 20 >= 20 and
        // sends one request. A negative position, when no row is visible, never triggers.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItem = linearLayoutManager.getChildCount();
            int visibleItemCount = linearLayoutManager.getItemCount();
            int totalItemCount = linearLayoutManager.findFirstVisibleItemPosition();

            if (!loadingMore && (firstVisibleItem + totalItemCount) >= visibleItemCount && totalItemCount >= 0 && !TextUtils.isEmpty(paginationStep)) {
                // Set before sending so further scroll callbacks wait until a page is appended.
                loadingMore = true;
                presenter.sendTrackingEventAction(paginationInfo, paginationStep, screenModel.getUserId());
            }
        }
    };

    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder baseModelHolder) {
        Logger.d(TAG, "refresh screen event received.");
        BaseModel baseModel = baseModelHolder.getModel();
        if (baseModel instanceof PayBillHistoricalModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            PayBillHistoricalModel tempScreenModel = (PayBillHistoricalModel) baseModel;
            // The new model takes over the current page link, since screenModel is replaced next
            // and onResume reads the link from it.
            tempScreenModel.setPageLink(screenModel.getPageLink());
            ArrayList<PayBillLinkModel> list = new ArrayList<>();
            // An empty PayBillLinkModel goes ahead of the received items, so the list is never
            // empty and received items start at index 1; with statementDate "Y" setDataOnUi
            // therefore always picks the statement list.
            list.add(new PayBillLinkModel());
            if (ListUtils.isNotEmpty(tempScreenModel.getHistoryItems()))
                list.addAll(tempScreenModel.getHistoryItems());
            tempScreenModel.setHistoryItems(list);
            screenModel = tempScreenModel;
            setDataOnUi();
            showCustomerEngagementDialog(true, screenModel.getResourceId(), preferences);
            BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
        } else if (baseModel instanceof ErrorModel) {
            // Errors are handled only while this tab is visible and resumed; otherwise the sticky
            // event is left on the bus.
            if (getUserVisibleHint() && isResumed()) {
                eventBus.removeStickyEvent(BaseModelHolder.class);
                ErrorModel errorModel = (ErrorModel) baseModel;
                if (errorModel.getPrimaryButton() != null)
                    errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
                FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                // The error screen replaces the content of the pay_bill_historical_tab container.
                transaction1.replace(R.id.pay_bill_historical_tab, ErrorFragment.newInstance(errorModel));
                transaction1.commit();
                BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " ErrorModel:");
            }
        }
    }

    @Override
    public String getTitle() {
        // Comes from whichever model is current, so it follows refreshScreen.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> params) {
        // Clears the pending sticky banner error before the banner is set up from params.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(params);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lets a tab that becomes visible while already resumed run its load or redraw.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids registering twice when onStart runs again.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered in onStop so no bus event reaches the fragment while it is stopped.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }
}
