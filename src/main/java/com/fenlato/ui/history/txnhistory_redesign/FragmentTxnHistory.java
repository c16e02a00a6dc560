/*
 * Shows a transaction history list that the user can page through, search, sort and filter, and
 * keeps it in step with server responses. A TxnHistoryModel comes from the fragment arguments or
 * from refreshScreen and is drawn by setDataOnUi into a RecyclerView adapter. Scrolling near the
 * end asks the presenter for the next page, and each search keystroke is debounced before a remote
 * search is sent. Sort and filter take one of two routes: bottom sheets that fill sortList and
 * searchFilter for a parameter-map request, or an older filter activity whose result fills a
 * SearchRequest. Presenter responses come back as event-bus events: a pagination event appends
 * items, and a search/filter event replaces them in the same screenModel.
 */
package com.fenlato.ui.history.txnhistory_redesign;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.base3.ActionMapper;
import app.event.TitleHolder;
import app.filters.model.FilterInfo;
import app.filters.model.SortList;
import app.history.txn.TxnHistoryPresenter;
import app.transaction.SearchRequest;
import app.transaction.TransactionStepDetails;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListPaginationModel;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListSearchFilterModel;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemVO;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.ShopSortBottomSheetFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.common.filter.CommonFilterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.history.history_filter_simplified.TransactionHistoryFilterActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import eventbus.Subscribe;

import strings.StringUtils;

import keyvalue.PropertyValue;

import request.FilterProperty;

import util.ListUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements ScreenRefresher so that a new TxnHistoryModel can be pushed into the screen while it
 * is showing; refreshScreen redraws everything from it.
 */
public class FragmentTxnHistory extends AppHeaderFooterFragment implements ScreenRefresher {

    private static final String TAG = FragmentTxnHistory.class.getSimpleName();

    @BindView
    MVBTextView availableHistoryTransactionsCountTextView;

    @BindView
    LinearLayout historyFilterTextLayout;

    @BindView
    MVBTextView historyFilterText;

    @BindView
    LinearLayout historySortTextLayout;

    @BindView
    MVBTextView tvHistorySortText;

    @BindView
    RecyclerView historyListRecyclerView;

    @BindView
    LinearLayout filterSearchLinearLayout;

    /**
     * Each change to this field's text is posted on the event bus as a TitleHolder, and this
     * fragment receives it again in onLocalSearchEventReceived.
     */
    @BindView
    EditText historySearchEditText;

    @BindView
    ImageView closeSearchImageView;

    @BindView
    LinearLayout historyListLinearLayout;

    @BindView
    ImageView imgSortIcon;

    /**
     * Carries presenter responses and this fragment's own search events; it is registered only
     * between onStart and onStop, so events posted outside that window do not reach the handlers
     * here.
     */
    @Inject
    EventBus eventBus;

    @Inject
    TxnHistoryPresenter txnHistoryPresenter;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Replaced by a new adapter each time setAdapter runs; pagination responses only notify
     * whichever adapter is current.
     */
    private TxnHistoryListRecyclerViewAdapter lineHistoryRecyclerAdapter;

    /**
     * Starts as an empty model and is replaced by the arguments or by refreshScreen. Responses
     * change its item list, step and labels in place through getCurrentListModel.
     */
    private TxnHistoryModel screenModel = new TxnHistoryModel();

    /**
     * Set to true when a page request is triggered, and set back to false only by a pagination or
     * search/filter response, so no second page request starts while one is pending.
     */
    private boolean isLoading;

    /**
     * State for the old filter flow. It is sent to TransactionHistoryFilterActivity and read back
     * from its result, and getSortCriteriaList turns the sort label into a sort key.
     */
    private String historySortTypeValue = "Submitted On";
    private String historySortOrderValue = "desc";
    private String accountNumber = "";
    private String userName = "";
    private String submittedBy = "";
    private String filterFromDate = "";
    private String filterToDate = "";
    /**
     * Set from the old filter activity's result. A value above zero makes setAdapter show the
     * count in place of the filter label, and it also switches on the "No results found" text.
     */
    private int filterCount = 0;
    private int eligibility = 0;
    /**
     * Passed to getFilterStatus as a status index: zero means no status filter, and 1 to 10 select
     * a status. eligibility is only sent to and read back from the filter activity.
     */
    private int eligibilityDays = 0;
    /**
     * searchedString is the latest text from the search field. previousSearchedString is the text
     * of the last search that actually ran, and it is used to skip repeated searches.
     */
    private String previousSearchedString = "";
    private String searchedString = "";
    /**
     * Either "ASC" or "DESC" once setSortInfoData has run; the sort icon flips it and then sends a
     * date sort request.
     */
    private String sortingOrder = "";
    private boolean filterFlag = false;
    /**
     * Map key for the search text, shared by sortApiCall and filterApiRequestConstruction.
     */
    private String searchFieldValueKey = "searchFieldValue";
    /**
     * Makes sure the default sort order from the sort info is applied only once, so later
     * refreshes do not undo a direction the user chose with the sort icon.
     */
    private boolean isFirstTimeLoaded = false;

    /**
     * Null until the first result comes back from the new filter sheet; after that,
     * requestFilterCallBackReceived rebuilds it. It is sent as "searchFilter" in both
     * parameter-map requests.
     */
    private List<PropertyValue> searchFilter;

    /**
     * Taken from the model in setUpView; when it is null, scrolling never sends a page request.
     */
    private Action pagingAction;

    /**
     * Fetches the next page when scrolling brings the list close to its end. The trigger adds the
     * visible child count to the last visible position. For example, with 20 items and 6 children
     * on screen, a last visible position of 13 gives 19, so nothing is sent; a position of 14
     * gives 20, so a request is sent while items 15 to 19 are still off screen.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = lm.getChildCount();
            int totalItemCount = lm.getItemCount();
            int lastVisibleItem = lm.findLastVisibleItemPosition();

            if (!isLoading) {
                // A last visible position of -1, which means no item is visible, never triggers a
                // request.
                if ((visibleItemCount + lastVisibleItem) >= totalItemCount && lastVisibleItem >= 0) {
                    // Set before the request is made, so further scroll callbacks are blocked. If
                    // step or pagingAction is missing, nothing is sent and the flag stays true
                    // until a search/filter response resets it.
                    isLoading = true;
                    //request for next set of data
                    if (!TextUtils.isEmpty(screenModel.getStep()) && pagingAction != null) {
                        // The step from the last response tells the server where to continue, and
                        // each pagination response replaces it.
                        TransactionStepDetails details = new TransactionStepDetails();
                        details.setUserId(screenModel.getUserId());
                        details.setStep(screenModel.getStep());
                        txnHistoryPresenter.fetchSearchFilterList(pagingAction, details);
                    } else
                        Logger.d(TAG, " step =" + screenModel.getStep() + "  Pagination is :" + pagingAction);

                }
            }
        }
    };

    /**
     * The model travels in the arguments under "extra_params", and loadFragmentArguments reads it
     * back with the same key.
     */
    public static FragmentTxnHistory newInstance(TxnHistoryModel model) {
        FragmentTxnHistory fragmentTxnHistory = new FragmentTxnHistory();

        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragmentTxnHistory.setArguments(bundle);

        return fragmentTxnHistory;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_txn_history_new;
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

    /**
     * setDataOnUi runs before setListeners, so the first list is built before the search watcher
     * is attached.
     */
    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Called on first view setup and on every refreshScreen. Each call makes a new layout manager
     * and, through showHistoryList, a new adapter from the current screenModel.
     */
    private void setDataOnUi() {
        if (screenModel != null) {
            Logger.d(TAG, "set data on ui.");
            if (!TextUtils.isEmpty(screenModel.getFilterLbl()) && screenModel.getFilterLbl().length() > 0) {
                historyFilterText.setVisibility(View.VISIBLE);
                historyFilterText.setText(screenModel.getFilterLbl());
            } else {
                // With no filter label, the whole filter row is hidden; setSortInfoData, which
                // runs at the end of this method, shows it again when the model has filter info.
                historyFilterTextLayout.setVisibility(View.GONE);
            }
            availableHistoryTransactionsCountTextView.setText(screenModel.getShowLbl());

            if (getActivity() instanceof ContainerActivity) {
                if (StringUtils.isNotEmpty(getTitle()))
                    ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
                else
                    ((ContainerActivity) getActivity()).setActionBarTitle("", "", Constants.showCart, Constants.cartCount);
            }

            historyListRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            historyListRecyclerView.setLayoutManager(layoutManager);
            // Errors while building the list are logged and swallowed, so the engagement dialog
            // and the sort setup below still run.
            try {
                Logger.d(TAG, "set data on ui. screenModel=" + screenModel);
                setUpView();
                Logger.d(TAG, "search string =" + searchedString);
                showHistoryList(screenModel);
            } catch (Exception e) {
                Logger.e(TAG, "" + e);
            }
            showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
        } else {
            Logger.e(TAG, "Screen Model is null");
        }

        setSortInfoData();
    }

    /**
     * Each new model brings its own pagination action, so a refresh replaces the one used for
     * paging.
     */
    private void setUpView() {
        pagingAction = screenModel.getPagination();
    }

    @Override
    protected void setListeners() {
        historySearchEditText.addTextChangedListener(new SearchTextChangeListener());
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Clearing the text goes through the search watcher: the close icon is hidden and an empty
     * search event is posted, which starts a debounced search if the previous search text was not
     * empty.
     */
    @OnClick
    public void closeSearch() {
        historySearchEditText.setText("");
    }

    @OnClick
    public void buttonClick(View view) {
        Logger.d(TAG, "on filter text clicked.");
        switch (view.getId()) {
            case R.id.historySortText:
            case R.id.historySortTextLayout:
                if (screenModel.getSortInfo() != null) {
                    setSortClickListeners();
                }
                break;
            case R.id.historyFilterText:
            case R.id.historyFilterTextLayout:
                filterFlag = true;
                Logger.d(TAG, "history filter frame layout is clicked.");
                if (screenModel.getFilterInfo() != null) {
                    filterClickNewFlow();
                } else {
                    callFilterClickOldFlow();
                }
                break;
            // Any value other than "ASC", including the initial empty string, becomes "ASC". The
            // new direction is then sent with a sort on "date".
            case R.id.imgSortIcon:
                if (screenModel.getSortInfo() != null) {
                    if (sortingOrder.equals("ASC")) {
                        sortingOrder = "DESC";
                        imgSortIcon.setImageResource(R.drawable.icon_descending);
                    } else {
                        sortingOrder = "ASC";
                        imgSortIcon.setImageResource(R.drawable.icon_ascending);
                    }

                    ascendingDescendingApiCall();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Request code 101 comes back through onActivityResult because this fragment is set as the
     * target fragment.
     */
    private void setSortClickListeners() {
        ShopSortBottomSheetFragment bottomSheetDialog = ShopSortBottomSheetFragment.Companion.newInstance(screenModel.getSortInfo());
        bottomSheetDialog.setTargetFragment(this, 101);
        bottomSheetDialog.show(getFragmentManager(), "bottomSheetDialog");
    }

    /**
     * Replaces sortList with a single "date" entry in the current direction, which removes any key
     * chosen earlier in the sort sheet. It then sends the request.
     */
    private void ascendingDescendingApiCall() {
        if (ListUtils.isNotEmpty(sortList))
            sortList.clear();
        else sortList = new ArrayList<>();
        FilterProperty filterProperty = new FilterProperty();
        filterProperty.setProperty("date");
        filterProperty.setValue(sortingOrder);
        sortList.add(filterProperty);

        sortApiCall();

    }

    /**
     * The filter sheet's result comes back under request code 102 and is handled by
     * requestFilterCallBackReceived.
     */
    private void filterClickNewFlow() {
        CommonFilterFragment bottomSheetDialog = CommonFilterFragment.Companion.newInstance(screenModel.getFilterInfo());
        bottomSheetDialog.setTargetFragment(this, 102);
        bottomSheetDialog.show(getFragmentManager(), "filterFragment");
    }

    private void callFilterClickOldFlow() {
        final Intent filterActivity = new Intent(getActivity(), TransactionHistoryFilterActivity.class);

        // A value made only of spaces becomes the empty string; any other value is sent as it is.
        if (accountNumber.trim().length() == 0) {
            accountNumber = accountNumber.trim();
        }

        if (userName.trim().length() == 0) {
            userName = userName.trim();
        }

        if (submittedBy.trim().length() == 0) {
            submittedBy = submittedBy.trim();
        }

        // These extra keys are the same ones that setFilterCallBackOldFlow reads back from the
        // result under request code 2.
        filterActivity.putExtra("HistorySortType", historySortTypeValue);
        filterActivity.putExtra("HistorySortOrder", historySortOrderValue);
        filterActivity.putExtra("AccountNumber", accountNumber);
        filterActivity.putExtra("UserName", userName);
        filterActivity.putExtra("SubmittedBy", submittedBy);
        filterActivity.putExtra("Eligibility", eligibility);
        filterActivity.putExtra("EligibilityDays", eligibilityDays);
        filterActivity.putExtra("FromDate", filterFromDate);
        filterActivity.putExtra("ToDate", filterToDate);

        startActivityForResult(filterActivity, 2);
    }

    /**
     * isRegistered is checked first, so starting the fragment again does not register it a second
     * time.
     */
    @Override
    public void onStart() {
        super.onStart();
        // register EventBus
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        //unregister EventBus
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    /**
     * Only a TxnHistoryModel replaces the screen; any other model only reports the screen metric.
     */
    @Override
    public void refreshScreen(BaseModel baseModel) {
        if (baseModel instanceof TxnHistoryModel) {
            this.screenModel = (TxnHistoryModel) baseModel;
            setDataOnUi();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Adds the new page's items to the end of the current model's list, and stores the response's
     * step for the next request. Clearing isLoading last allows the next scroll-triggered fetch.
     */
    @Subscribe
    public void onScreenPaginationModelReceived(TxnHistoryListPaginationModel txnHistoryListPaginationModel) {
        Logger.d(TAG, "pagination response received.");
        getCurrentListModel().getTxnHistoryListItemVOS().addAll(txnHistoryListPaginationModel.getTxnHistoryListItemVOS());
        getCurrentListModel().setStep(txnHistoryListPaginationModel.getStep());
        getCurrentListModel().setUserId(txnHistoryListPaginationModel.getUserId());
        getCurrentListModel().setShowLbl(txnHistoryListPaginationModel.getShowLbl());
        //Show Updated List Here.
        lineHistoryRecyclerAdapter.notifyDataSetChanged();
        updateCountView(getCurrentListModel());

        isLoading = false;
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
    }

    /**
     * Replaces the list contents by clearing and refilling the same list object. The userId is
     * kept unless the response has one, and the step is reset from the response so that paging
     * continues within the filtered results. refreshTxnHistoryList then builds a new adapter.
     */
    @Subscribe
    public void onScreenFilterModelReceived(TxnHistoryListSearchFilterModel txnHistoryListSearchFilterModel) {
        Logger.d(TAG, "search filter response received.");
        filterFlag = false;
        getCurrentListModel().getTxnHistoryListItemVOS().clear();
        getCurrentListModel().getTxnHistoryListItemVOS().addAll(txnHistoryListSearchFilterModel.getTxnHistoryListItemVOS());
        if (!TextUtils.isEmpty(txnHistoryListSearchFilterModel.getUserId()))
            getCurrentListModel().setUserId(txnHistoryListSearchFilterModel.getUserId());
        getCurrentListModel().setShowLbl(txnHistoryListSearchFilterModel.getShowLbl());
        getCurrentListModel().setStep(txnHistoryListSearchFilterModel.getStep());
        isLoading = false;

        Logger.d(TAG, "Step after search filter :" + getCurrentListModel().getStep());

        refreshTxnHistoryList(getCurrentListModel());
        setSortInfoData();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Partial Search:");
    }

    /**
     * Turns the old flow's sort label into a server key and direction. For example, "Account
     * Number" with "asc" gives accountNumber / ASC. An unknown label leaves the key empty, and any
     * direction other than "ASC" (case ignored) becomes "DESC".
     */
    private ArrayList<FilterProperty> getSortCriteriaList() {
        ArrayList<FilterProperty> sortList = new ArrayList<>();

        String _sortType = "";
        if ("Wireless Number".equalsIgnoreCase(historySortTypeValue))
            _sortType = "serviceNumber";
        else if ("Account Number".equalsIgnoreCase(historySortTypeValue))
            _sortType = "accountNumber";
        else if ("Transaction Type".equalsIgnoreCase(historySortTypeValue))
            _sortType = "transactionType";
        else if ("Transaction ID".equalsIgnoreCase(historySortTypeValue))
            _sortType = "confirmNumber";
        else if ("Submitted On".equalsIgnoreCase(historySortTypeValue))
            _sortType = "date";
        else if ("Submitted By".equalsIgnoreCase(historySortTypeValue))
            _sortType = "userId";
        else if ("User Name".equalsIgnoreCase(historySortTypeValue))
            _sortType = "userName";
        else if ("Status".equalsIgnoreCase(historySortTypeValue))
            _sortType = "status";

        String _filterType = "ASC".equalsIgnoreCase(historySortOrderValue) ? "ASC" : "DESC";

        FilterProperty filterProperty = new FilterProperty();
        filterProperty.setProperty(_sortType);
        filterProperty.setValue(_filterType);

        sortList.add(filterProperty);

        return sortList;
    }

    /**
     * Builds the old flow's filter list. A status entry is added only when eligibilityDays maps to
     * a known status. Dates are sent only when both ends are set, and each end is dropped if its
     * conversion is empty. Both userName and submittedBy are sent under "userId".
     */
    private ArrayList<FilterProperty> getFilterCriteriaList() {
        ArrayList<FilterProperty> filterList = new ArrayList<>();

        String _eligibilityStatus = getFilterStatus(eligibilityDays);
        if (!TextUtils.isEmpty(_eligibilityStatus)) {
            FilterProperty filterPropertyEligibility = getFilterStatusJsonObject(_eligibilityStatus);
            if (!TextUtils.isEmpty(filterPropertyEligibility.getValue()))
                filterList.add(filterPropertyEligibility);
        }

        if (!TextUtils.isEmpty(filterFromDate) && !TextUtils.isEmpty(filterToDate)) {
            FilterProperty filterPropertyFromDate = getFilterDateRange(filterFromDate, "fromDate");
            if (!TextUtils.isEmpty(filterPropertyFromDate.getValue()))
                filterList.add(filterPropertyFromDate);

            FilterProperty filterPropertyToDate = getFilterDateRange(filterToDate, "toDate");
            if (!TextUtils.isEmpty(filterPropertyToDate.getValue()))
                filterList.add(filterPropertyToDate);
        }

        if (!TextUtils.isEmpty(userName))
            filterList.add(getFilterObject(userName, "userId"));

        if (!TextUtils.isEmpty(submittedBy))
            filterList.add(getFilterObject(submittedBy, "userId"));

        if (!TextUtils.isEmpty(accountNumber))
            filterList.add(getFilterObject(accountNumber, "accountNumber"));

        return filterList;
    }

    /**
     * Sort entries for the new flow. It is null until a sort action or the default fallback in
     * filterApiRequestConstruction first fills it.
     */
    private ArrayList<FilterProperty> sortList;

    /**
     * Reads the search text straight from the field, not the debounced searchedString, so text
     * typed less than a second ago is included. Callers check that getSortInfo is not null,
     * because its page link is the request URL.
     */
    private void sortApiCall() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId());
        if (!TextUtils.isEmpty(historySearchEditText.getText().toString()))
            params.put(searchFieldValueKey, historySearchEditText.getText().toString());
        else
            params.put(searchFieldValueKey, "");
        params.put("sortResults", sortList);
        params.put("searchFilter", searchFilter);
        params.put("mtn", screenModel.getMtn());
        params.put("accountNo", screenModel.getAccountNo());

        Action sortAction = new Action();
        sortAction.setResourceUrl(screenModel.getSortInfo().getPageLink());
        txnHistoryPresenter.fetchWithParams(sortAction, params);

    }

    /**
     * When sortList is empty, the default sort comes from getSortInfo() if it exists.
     * Nothing is sent unless the filter info holds an "applyButton" action with a
     * non-empty page link. Unlike sortApiCall, accountNo is not sent.
     */
    private void filterApiRequestConstruction() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId());
        if (!TextUtils.isEmpty(historySearchEditText.getText().toString()))
            params.put(searchFieldValueKey, historySearchEditText.getText().toString());
        else
            params.put(searchFieldValueKey, "");

        // Without a chosen sort, fall back to the first checked sort option
        if (ListUtils.isEmpty(sortList) && screenModel.getSortInfo() != null && ListUtils.isNotEmpty(screenModel.getSortInfo().getSortList())) {
            for (SortList item : screenModel.getSortInfo().getSortList()) {
                if (item.isChecked()) {
                    // Only the first checked option is used. If no option is checked, sortList
                    // keeps its empty or null value.
                    sortList = new ArrayList<>();
                    FilterProperty filterProperty = new FilterProperty();
                    filterProperty.setProperty(item.getKey());
                    filterProperty.setValue(screenModel.getSortInfo().getDefaultSortOrder());
                    sortList.add(filterProperty);
                    break;
                }
            }
        }

        params.put("sortResults", sortList);
        params.put("searchFilter", searchFilter);
        params.put("mtn", screenModel.getMtn());

        // The value stored under "applyButton" is cast to PromoAction, and its page link becomes
        // the request URL.
        if (screenModel.getFilterInfo().getActionMap() != null && screenModel.getFilterInfo().getActionMap().get("applyButton") != null && !TextUtils.isEmpty(((PromoAction) screenModel.getFilterInfo().getActionMap().get("applyButton")).getPageLink())) {
            Action setFilterAction = new Action();
            PromoAction action = (PromoAction) Objects.requireNonNull(screenModel.getFilterInfo().getActionMap().get("applyButton"));
            setFilterAction.setResourceUrl(action.getPageLink());
            txnHistoryPresenter.fetchWithParams(setFilterAction, params);
        }

    }

    /**
     * Returns screenModel itself, so changes made through it change the screen's model.
     */
    private TxnHistoryModel getCurrentListModel() {
        return screenModel;
    }

    /**
     * When filterCount is above zero, the filter text shows the count as two coloured HTML spans,
     * for example "2  Filter"; otherwise it shows the model's filter label. With a filter or
     * search active, an empty result shows "No results found" in place of the count label.
     */
    private void setAdapter(TxnHistoryModel screenModel) {
        List<TxnHistoryListItemVO> txnHistoryListItemVOS = screenModel.getTxnHistoryListItemVOS();
        Logger.d(TAG, "set adapter.");

        if (filterCount > 0) {
            String filterStr = "<font color=#ED7000>" + String.valueOf(filterCount) + "</font> <font color=#747676>  Filter</font>";
            historyFilterText.setText(Html.fromHtml(filterStr));
        } else {
            historyFilterText.setText(screenModel.getFilterLbl());
        }

        if (filterCount > 0 || !TextUtils.isEmpty(searchedString)) {
            if (!ListUtils.isEmpty(txnHistoryListItemVOS)) {
                historyFilterText.setVisibility(View.VISIBLE);
                availableHistoryTransactionsCountTextView.setText(screenModel.getShowLbl());
            } else {
                availableHistoryTransactionsCountTextView.setText("No results found");
            }
        } else {
            historyListLinearLayout.setVisibility(View.VISIBLE);
            availableHistoryTransactionsCountTextView.setText(screenModel.getShowLbl());
        }


        // With a null item list, no new adapter is set and the previous one stays attached.
        if (txnHistoryListItemVOS != null) {
            lineHistoryRecyclerAdapter = new TxnHistoryListRecyclerViewAdapter(txnHistoryListItemVOS, txnHistoryPresenter, screenModel);
            historyListRecyclerView.setAdapter(lineHistoryRecyclerAdapter);
            historyListRecyclerView.addOnScrollListener(onScrollListener);
        }
    }

    /**
     * Forwards every text change as a TitleHolder event; this fragment's own subscriber debounces
     * it.
     */
    public class SearchTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().length() > 0) {
                closeSearchImageView.setVisibility(View.VISIBLE);
            } else {
                closeSearchImageView.setVisibility(View.GONE);
            }
            eventBus.post(new TitleHolder(s.toString()));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Debounces search by one second. Typing "a" and then "b" within a second removes the first
     * pending message and schedules a new one, so only one search runs, for "ab". Text equal to
     * the last search (case ignored) schedules nothing.
     */
    @Subscribe
    public void onLocalSearchEventReceived(TitleHolder titleHolder) {
        Logger.d(TAG, "Local txn history search event received - msg :" + titleHolder.getTitle());

        searchedString = titleHolder.getTitle();
        if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
            filterFlag = true;
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Runs on the main thread, so the search request and the view checks happen on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                // A null bound layout ends the message without searching and without updating
                // previousSearchedString.
                if (historyListLinearLayout == null) {
                    return;
                }
                setRemoteSearchAndFilter(getCurrentListModel());
                previousSearchedString = searchedString;
            }
        }
    };

    /**
     * Builds the request from the old flow's state (sort label, status index, dates, names and
     * account), not from sortList or searchFilter. The URL comes from the model's search link
     * through ActionMapper, and an empty URL only logs.
     */
    private void setRemoteSearchAndFilter(TxnHistoryModel txnHistoryListModel) {
        Logger.d(TAG, "Make network call to refresh filtered list.");

        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setUserId(txnHistoryListModel.getUserId());

        searchRequest.setSearchFieldValue(searchedString);
        searchRequest.setSortResults(getSortCriteriaList());
        searchRequest.setSearchFilter(getFilterCriteriaList());
        if (!TextUtils.isEmpty(txnHistoryListModel.getMtn()))
            searchRequest.setMtn(txnHistoryListModel.getMtn());

        PromoAction promoAction = new PromoAction();
        promoAction.setLinelink(txnHistoryListModel.getSearchLink());
        Action action = ActionMapper.createAction(promoAction);
        if (!TextUtils.isEmpty(action.getResourceUrl())) {
            txnHistoryPresenter.fetchListPage(action, searchRequest);
        } else {
            Logger.d(TAG, "Action URI is null.");
        }
    }

    public void showHistoryList(TxnHistoryModel screenModel) {
        Logger.d(TAG, "show history list.");
        historyListLinearLayout.setVisibility(View.VISIBLE);
        applySearchFilter(screenModel);
    }

    /**
     * showHistoryList makes a new adapter, so the notify call at the end goes to that new adapter.
     */
    private void refreshTxnHistoryList(TxnHistoryModel txnHistoryListModel) {
        showHistoryList(txnHistoryListModel);
        updateCountView(txnHistoryListModel);
        lineHistoryRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * The sort icon is shown only while the list has items.
     */
    private void updateCountView(TxnHistoryModel txnHistoryListModel) {
        availableHistoryTransactionsCountTextView.setText(txnHistoryListModel.getShowLbl());
        if (ListUtils.isNotEmpty(txnHistoryListModel.getTxnHistoryListItemVOS()))
            imgSortIcon.setVisibility(View.VISIBLE);
        else imgSortIcon.setVisibility(View.GONE);
    }

    /**
     * Maps a status index to an upper-case status and returns it in lower case. For example, 3
     * gives "PENDING", which is returned as "pending". Zero and out-of-range indexes give "".
     */
    private String getFilterStatus(int filterCategoryIndex) {
        Logger.d(TAG, "get filter status.");
        String filterStatus = "";
        switch (filterCategoryIndex) {
            case 0: {
                filterStatus = "";
                break;
            }
            case 1: {
                filterStatus = "COMPLETED";
                break;
            }
            case 2: {
                filterStatus = "SUBMITTED";
                break;
            }
            case 3: {
                filterStatus = "PENDING";
                break;
            }
            case 4: {
                filterStatus = "FAILED";
                break;
            }
            case 5: {
                filterStatus = "PENDINGAPPROVAL";
                break;
            }
            case 6: {
                filterStatus = "APPROVED";
                break;
            }
            case 7: {
                filterStatus = "REJECTED";
                break;
            }
            case 8: {
                filterStatus = "LEVEL2APPROVALPENDING";
                break;
            }
            case 9: {
                filterStatus = "APPROVALREQUESTEXPIRED";
                break;
            }
            case 10: {
                filterStatus = "PARTIALLYCOMPLETED";
                break;
            }
            default: {
                Logger.i(TAG, "default switch case");
            }
        }
        return filterStatus.toLowerCase();
    }

    /**
     * When the date conversion gives an empty value, the property and value are left unset, and
     * getFilterCriteriaList drops the entry.
     */
    public FilterProperty getFilterDateRange(String date, String property) {

        String dateFormat = Utility.convertDBFormatDate(date);
        FilterProperty filterPropertyObj = new FilterProperty();
        if (!TextUtils.isEmpty(dateFormat)) {
            filterPropertyObj.setProperty(property);
            filterPropertyObj.setValue(dateFormat);
        }
        return filterPropertyObj;
    }

    public FilterProperty getFilterObject(String value, String property) {
        FilterProperty filterPropertyObj = new FilterProperty();
        if (!TextUtils.isEmpty(value)) {
            filterPropertyObj.setProperty(property);
            filterPropertyObj.setValue(value);
        }
        return filterPropertyObj;
    }

    /**
     * Turns a lower-case status into the label the server filters on. For example, "pending"
     * becomes "Pending". An unknown input leaves the value unset, which makes
     * getFilterCriteriaList skip it. A null input makes the string switch throw, and that is
     * caught and logged.
     */
    public FilterProperty getFilterStatusJsonObject(String statusInput) {

        FilterProperty filterPropertyObj = new FilterProperty();
        filterPropertyObj.setProperty("status");

        try {
            switch (statusInput) {
                case "completed":
                    filterPropertyObj.setValue("Completed");
                    break;
                case "submitted":
                    filterPropertyObj.setValue("Submitted");
                    break;
                case "pending":
                    filterPropertyObj.setValue("Pending");
                    break;
                case "failed":
                    filterPropertyObj.setValue("Failed");
                    break;
                case "pendingapproval":
                    filterPropertyObj.setValue("Pending Approval");
                    break;
                case "approved":
                    filterPropertyObj.setValue("Approved");
                    break;
                case "rejected":
                    filterPropertyObj.setValue("Rejected");
                    break;
                case "level2approvalpending":
                    filterPropertyObj.setValue("Level 2 Approval Pending");
                    break;
                case "approvalrequestexpired":
                    filterPropertyObj.setValue("Approval_request_expired");
                    break;
                case "partiallycompleted":
                    filterPropertyObj.setValue("Partially Completed");
                    break;
                default: {
                    Logger.i(TAG, "default switch case");
                }


            }
        } catch (Exception ex) {
            Logger.e(TAG, "" + ex);
        }
        return filterPropertyObj;
    }

    /**
     * Code 101 passes the result code on unchecked, code 102 acts only on RESULT_OK, and code 2
     * acts on any result that carries data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(TAG, "on activity result - request code =" + requestCode);
        switch (requestCode) {
            case 101: {
                requestSortCallBackReceived(resultCode, data);
            }
            break;
            case 102: {
                if (resultCode == Activity.RESULT_OK) {
                    requestFilterCallBackReceived(data);
                }
            }
            break;
            case 2:
                if (data != null) {
                    //Save changed filter and call local refresh method()
                    setFilterCallBackOldFlow(data);
                }
                break;
            default:
                break;
        }


    }

    /**
     * Keys missing from the result give null strings and zero ints. The search is sent at once,
     * without the debounce used for typed text.
     */
    private void setFilterCallBackOldFlow(Intent data) {
        Bundle b = data.getExtras();
        if (b != null) {
            historySortTypeValue = b.getString("HistorySortType");
            historySortOrderValue = b.getString("HistorySortOrder");
            accountNumber = b.getString("AccountNumber");
            userName = b.getString("UserName");
            submittedBy = b.getString("SubmittedBy");
            eligibility = b.getInt("Eligibility");
            eligibilityDays = b.getInt("EligibilityDays");
            filterFromDate = b.getString("FromDate");
            filterToDate = b.getString("ToDate");
            filterCount = b.getInt("FilterCount");

            setRemoteSearchAndFilter(getCurrentListModel());
            // OldFlow - Call existing filter api implementation. from local txn history filter activity
        }
    }

    /**
     * The parameter named requestCode receives the result code from onActivityResult. The chosen
     * position becomes the only checked option, and its key is sent with the default sort order,
     * not the order set by the sort icon.
     */
    private void requestSortCallBackReceived(int requestCode, Intent data) {
        int position = data.getExtras().getInt("sort_key_index");
        if (requestCode == Activity.RESULT_OK) {
            if (ListUtils.isNotEmpty(screenModel.getSortInfo().getSortList())) {
                for (int index = 0; index < screenModel.getSortInfo().getSortList().size(); index++)
                    screenModel.getSortInfo().getSortList().get(index).setChecked(false);
                screenModel.getSortInfo().getSortList().get(position).setChecked(true);

                if (ListUtils.isNotEmpty(sortList))
                    sortList.clear();
                else sortList = new ArrayList<>();
                FilterProperty filterProperty = new FilterProperty();
                filterProperty.setProperty(screenModel.getSortInfo().getSortList().get(position).getKey());
                filterProperty.setValue(screenModel.getSortInfo().getDefaultSortOrder());
                sortList.add(filterProperty);

                sortApiCall();
            }
        }
    }

    /**
     * Rebuilds searchFilter from scratch. "list" filters add their checked keys. Other filter
     * types are added only when they have subcategories. The request is sent only when the model
     * still has filter info.
     */
    private void requestFilterCallBackReceived(Intent data) {
        FilterInfo filterInfo = data.getExtras().getParcelable("deviceFilter");
        clearSearchFilter();
        for (int index = 0; index < filterInfo.getDeviceFilters().size(); index++) {
            if (filterInfo.getDeviceFilters().get(index).getType().equals("list")) {
                addListDataToSearchFilterObject(filterInfo, index);
            } else {
                if (ListUtils.isNotEmpty(filterInfo.getDeviceFilters().get(index).getSubCategoryList())) {
                    addInputTypeAndDateTypeDataToSearchFilterObject(filterInfo, index);
                }
            }
        }
        if (screenModel != null && screenModel.getFilterInfo() != null) {
            filterApiRequestConstruction();
        }
    }

    /**
     * Empties the existing list in place, or creates it when it is null or empty.
     */
    private void clearSearchFilter() {
        if (ListUtils.isNotEmpty(searchFilter)) searchFilter.clear();
        else searchFilter = new ArrayList<>();
    }

    /**
     * For a "date" filter, each subcategory index adds one entry through addDataToSearchFilter.
     * Other types add the filter's value1 under its category type. Filters with an empty value1
     * add nothing.
     */
    private void addInputTypeAndDateTypeDataToSearchFilterObject(FilterInfo filterInfo, int index) {
        for (int filterStart = 0; filterStart < filterInfo.getDeviceFilters().get(index).getSubCategoryList().size(); filterStart++) {
            if (!TextUtils.isEmpty(filterInfo.getDeviceFilters().get(index).getValue1())) {
                PropertyValue property = new PropertyValue();
                List<String> arrayList = new ArrayList<>();
                arrayList.clear();

                if (filterInfo.getDeviceFilters().get(index).getType().equals("date")) {
                    addDataToSearchFilter(filterInfo, index, filterStart, property, arrayList);
                } else {
                    property.setProperty(filterInfo.getDeviceFilters().get(index).getCategoryType());
                    arrayList.add(filterInfo.getDeviceFilters().get(index).getValue1());
                    property.setValue(arrayList);
                    searchFilter.add(property);
                }
            }
        }
    }

    /**
     * Needs both value1 and value2. Subcategory 0 takes value1 and every later one takes value2,
     * each changed from month/day/year to year-month-day. If parsing fails, the entry is still
     * added, with an empty value list.
     */
    private void addDataToSearchFilter(FilterInfo filterInfo, int index, int filterStart, PropertyValue property, List<String> arrayList) {
        if (!TextUtils.isEmpty(filterInfo.getDeviceFilters().get(index).getValue1()) && !TextUtils.isEmpty(filterInfo.getDeviceFilters().get(index).getValue2())) {
            property.setProperty(filterInfo.getDeviceFilters().get(index).getSubCategoryList().get(filterStart).getKey());
            DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                if (filterStart == 0) {
                    arrayList.add(targetFormat.format(originalFormat.parse(filterInfo.getDeviceFilters().get(index).getValue1())));
                } else {
                    arrayList.add(targetFormat.format(originalFormat.parse(filterInfo.getDeviceFilters().get(index).getValue2())));
                }

            } catch (Exception e) {
                Logger.d("TxHistory", e.toString());
            }
            property.setValue(arrayList);
            searchFilter.add(property);
        }
    }

    /**
     * Puts all checked subcategory keys into one entry under the category type; nothing is added
     * when none are checked.
     */
    private void addListDataToSearchFilterObject(FilterInfo filterInfo, int index) {
        PropertyValue property = new PropertyValue();
        property.setProperty(filterInfo.getDeviceFilters().get(index).getCategoryType());
        List<String> arrayList = new ArrayList<>();
        arrayList.clear();
        for (int filterStart = 0; filterStart < filterInfo.getDeviceFilters().get(index).getSubCategoryList().size(); filterStart++) {
            if (filterInfo.getDeviceFilters().get(index).getSubCategoryList().get(filterStart).isChecked()) {
                arrayList.add(filterInfo.getDeviceFilters().get(index).getSubCategoryList().get(filterStart).getKey());
            }
        }
        if (ListUtils.isNotEmpty(arrayList)) {
            property.setValue(arrayList);
            searchFilter.add(property);
        }
    }

    private void applySearchFilter(TxnHistoryModel lineDeviceFilterModel) {
        Logger.d(TAG, "apply search filter.");
        setAdapter(lineDeviceFilterModel);
    }

    /**
     * Runs after each full redraw and after each search/filter response. The filter info's button
     * label replaces any filter text that setAdapter set. A default order other than "ASC" starts
     * the direction as "DESC".
     */
    private void setSortInfoData() {
        if (screenModel.getSortInfo() != null) {
            historySortTextLayout.setVisibility(View.VISIBLE);
            tvHistorySortText.setText(screenModel.getSortInfo().getSortByLbl());
            imgSortIcon.setVisibility(View.VISIBLE);
            if (!isFirstTimeLoaded) {
                isFirstTimeLoaded = true;
                if (!TextUtils.isEmpty(screenModel.getSortInfo().getDefaultSortOrder()) && screenModel.getSortInfo().getDefaultSortOrder().equals("ASC")) {
                    sortingOrder = "ASC";
                    imgSortIcon.setImageResource(R.drawable.icon_ascending);
                } else {
                    sortingOrder = "DESC";
                    imgSortIcon.setImageResource(R.drawable.icon_descending);
                }
            }
        } else {
            historySortTextLayout.setVisibility(View.GONE);
            imgSortIcon.setVisibility(View.GONE);
        }

        if (screenModel.getFilterInfo() != null) {
            historyFilterText.setVisibility(View.VISIBLE);
            historyFilterTextLayout.setVisibility(View.VISIBLE);
            historyFilterText.setText(screenModel.getFilterInfo().getFilterButtonLbl());
        }
    }
}
