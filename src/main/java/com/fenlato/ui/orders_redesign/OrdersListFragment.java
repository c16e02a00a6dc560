/*
 * Shows a paged list of orders with a text search and a product, status and date filter, starting
 * from a parcelled model passed in the arguments. Typing posts the search text on the event bus;
 * this fragment receives it back, debounces it through a main-thread handler and asks the
 * presenter for a search, sending a filtered request once any filter is counted. Scrolling to the
 * end requests the next page with the current step token, and isLoading blocks further page
 * requests until a response handler clears it. Search results, pages and errors return as
 * event-bus events; the fragment registers for them in onStart and unregisters in onStop.
 */
package com.fenlato.ui.orders_redesign;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.orders_redesign.OrderListPaginationModel;
import com.fenlato.data.orders_redesign.OrdersListModel;
import com.fenlato.data.orders_redesign.order_details.OrderListRowItem;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.orders_redesign.orders_filter.OrdersFilter;
import com.fenlato.ui.util.EmojiExcludeFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.event.LabelHolder;
import app.base3.ActionMapper;
import app.orders.presenter.OrdersPresenter;
import app.model.order.OrderSearchRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrdersListFragment extends AppHeaderFooterFragment {
    private static final String TAG = OrdersListFragment.class.getSimpleName();

    /**
     * Injected through OrdersListFragment_MembersInjector; eventBus, ordersPresenter and
     * sharedPreferences are package-visible so its static setters can assign them.
     */
    @Inject
    EventBus eventBus;
    @Inject
    OrdersPresenter ordersPresenter;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Created only when there are rows, either during setup or on the first search response, and
     * null until then.
     */
    OrdersListAdapter adapter;
    @BindView(R.id.header)
    MVBTextView header;
    @BindView(R.id.subHeader)
    MVBTextView subHeader;
    @BindView(R.id.filterSearchLinearLayout)
    LinearLayout filterSearchLinearLayout;
    @BindView(R.id.ordersSearchEditText)
    EditText ordersSearchEditText;
    @BindView(R.id.close_searchImageView)
    ImageView closeSearchImageView;
    @BindView(R.id.ordersFilterTextLayout)
    LinearLayout ordersFilterTextLayout;
    @BindView(R.id.mvbTvFiltersLabel)
    MVBTextView mvbTvFiltersLabel;
    @BindView(R.id.recyclerViewOrdersList)
    RecyclerView recyclerViewOrdersList;
    /**
     * Row list passed to the adapter's constructor: replaced by the model's list when arguments
     * load, cleared and refilled in place on each search, and appended to on each page.
     */
    List<OrderListRowItem> orderListData = new ArrayList<>();
    /**
     * Paging token sent with the next-page request; an empty value stops page requests, and each
     * response sets a new value.
     */
    String step;
    Action pagingAction;
    /**
     * Set when the end of the list is reached and cleared by the search and page response
     * handlers, so scrolling cannot fire a second page request while one is pending.
     */
    private boolean isLoading;
    private OrdersListModel screenModel;
    /**
     * Product flags that round-trip through the filter screen; allProductSolutions true means no
     * product restriction, and setOrderFilterString picks one product code from the rest.
     */
    private boolean allProductSolutions = true;
    private boolean wirelessProductSolutions = false;
    private boolean cELLCRYPTProductSolutions = false;
    private boolean cANVASProductSolutions = false;
    private boolean oNEMDMProductSolutions = false;
    private boolean mOBILEIRONProductSolutions = false;
    private boolean pTTPLUSProductSolutions = false;
    private boolean yahooProductSolutions = false;
    private boolean ibmMassProductSolutions = false;
    private boolean samsungKnoxProductSolutions = false;
    private boolean blueJeansProductSolutions = false;
    private boolean bmsProductSolutions = false;
    private boolean cylanceProductSolutions = false;
    private boolean bisProductSolutions = false;
    /**
     * Filter values last returned by the filter screen; they are sent only when filterCount is
     * above zero, otherwise a plain text search is made.
     */
    private String orderProductfilterString = "";
    private String orderStatusString = "";
    private String orderFilterFromDate = "";
    private String orderFilterToDate = "";
    private int filterCount = 0;
    /**
     * Text of the last search that ran, so a new text that differs only in case does not schedule
     * another search.
     */
    private String previousSearchedString = "";
    private String searchedString = "";
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {


        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            // Here firstVisibleItem holds the attached child count and visibleItemCount the first
            // visible position; their sum reaches the item count once the last row is on screen,
            // e.g. 20 items, first position 12 and 8 children gives 20 >= 20.
            int firstVisibleItem = layoutManager.getChildCount();
            int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
            int totalItemCount = layoutManager.getItemCount();
            if (!isLoading) {
                // The first visible position is -1 when no row is laid out, so an empty list never
                // triggers a page request.
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount && visibleItemCount >= 0) {
                    isLoading = true;
                    //Service call for pagination data
                    ImmutableMap<String, String> params = null;
                    // A request goes out only when a step token and paging action exist; the
                    // timestamp gives each request a fresh parameter value, and userId comes from
                    // the model, which responses may update.
                    if (!TextUtils.isEmpty(step) && pagingAction != null) {
                        params = ImmutableMap.of("userId", screenModel.getUserId(), "step", step,
                                "timestamp", String.valueOf(System.currentTimeMillis()));
                        ordersPresenter.fetchWithParams(pagingAction, params);
                    }

                }

            }
        }
    };

    /**
     * Stores the model under extra_params, the key loadFragmentArguments reads back.
     */
    public static OrdersListFragment newInstance(BaseModel params) {
        OrdersListFragment fragment = new OrdersListFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.order_list_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // screenModel must be non-null when arguments exist, since its row list replaces
        // orderListData at once.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            orderListData = screenModel.getOrdersList();
        }
    }

    @Override
    protected void setListeners() {
        // Every text change goes to SearchTextChangeListener, which posts it on the event bus for
        // the debounced search below; the emoji filter replaces any input filters the layout set.
        ordersSearchEditText.addTextChangedListener(new SearchTextChangeListener());
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new EmojiExcludeFilter();
        ordersSearchEditText.setFilters(filters);
        recyclerViewOrdersList.addOnScrollListener(onScrollListener);
    }

    /**
     * Debounces typing: each new text removes the pending message 1 and queues it again 1000 ms
     * later, so only the last text of a burst reaches the handler; text equal to the last searched
     * text, ignoring case, queues nothing.
     */
    @Subscribe
    public void onLocalSearchEventReceived(final LabelHolder labelHolder) {
        Logger.d(TAG, "Local txn history search event received - msg :" + labelHolder.getLabel());
        searchedString = labelHolder.getLabel();
        if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000L);
        }
    }

    // Runs the remote search once the search text has stopped changing for the delay above
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // searchedString is read when the message is delivered, so the search uses the latest
            // text, and only after the call is it recorded as the previous one.
            if (msg.what == 1) {
                setRemoteSearchAndFilter(searchedString);
                previousSearchedString = searchedString;
            }
        }
    };

    /**
     * Fills header, search hint and summary from screenModel, then sets up paging state,
     * listeners, rating and engagement dialogs, the filter label and the list.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        if (!TextUtils.isEmpty(screenModel.getHeader())) {
            header.setText(screenModel.getHeader());
        }
        if (null != screenModel.getSearchInfo()
                && !TextUtils.isEmpty(screenModel.getSearchInfo().getSrchByTextLabel())) {
            ordersSearchEditText.setHint(screenModel.getSearchInfo().getSrchByTextLabel());
        }
        if (!TextUtils.isEmpty(screenModel.getSummaryLbl())) {
            subHeader.setVisibility(View.VISIBLE);
            subHeader.setText(screenModel.getSummaryLbl());
        } else {
            subHeader.setVisibility(View.GONE);
        }
        // Paging state is read from the model only when orientationFlag is false; otherwise step
        // and pagingAction keep their current values.
        if (!orientationFlag) {
            if (screenModel.getPagination() != null) {
                setUpView();
            }
        }
        setListeners();

        // Both flags are compared to Y: with the readonly-rating flag set, the new-rating flag
        // chooses the Google Play rating dialog over the app's own dialog.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAppRatingReadonlyTxns())
                && VESMobile.getInstance().getAppRatingReadonlyTxns().equals("Y")) {
            if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating())
                    && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
                showGooglePlayRatingDialog();
            } else {
                showAppRatingDialog(true, sharedPreferences);
            }
        }
        showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
        setFilterCount();
        recyclerViewOrdersList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewOrdersList.setLayoutManager(layoutManager);
        recyclerViewOrdersList.addItemDecoration(new LineDividerItemDecorator());
        // With no rows no adapter is attached here; the first search response creates it.
        if (orderListData != null && !orderListData.isEmpty()) {
            adapter = new OrdersListAdapter(orderListData, screenModel, ordersPresenter);
        }
        if (adapter != null) {
            recyclerViewOrdersList.setAdapter(adapter);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);

    }

    /**
     * With filterCount 2 the label reads "2  Filter", built from HTML with the number and the word
     * in separate colours; zero or less shows plain Filter.
     */
    private void setFilterCount() {
        String htmlString;
        if (filterCount > 0) {
            htmlString = "<font color=#ED7000>" + String.valueOf(filterCount) + "</font> <font color=#747676>  Filter</font>";
            mvbTvFiltersLabel.setText(Html.fromHtml(htmlString));
        } else
            mvbTvFiltersLabel.setText("Filter");
    }

    /**
     * Maps the product flags to one product code: an empty string when allProductSolutions is
     * true, else the code of the first true flag in the order below, e.g. CELLCRYPT and YAHOO both
     * set gives CELLCRYPT. The local variable shadows the field, which the caller assigns.
     */
    private String setOrderFilterString() {
        String orderProductfilterString = "";
        if (!allProductSolutions) {
            if (wirelessProductSolutions) {
                orderProductfilterString = "Wireless";
            } else if (cELLCRYPTProductSolutions) {
                orderProductfilterString = "CELLCRYPT";
            } else if (cANVASProductSolutions) {
                orderProductfilterString = "CANVAS";
            } else if (oNEMDMProductSolutions) {
                orderProductfilterString = "ONEMDM";
            } else if (mOBILEIRONProductSolutions) {
                orderProductfilterString = "MOBILEIRON";
            } else if (pTTPLUSProductSolutions) {
                orderProductfilterString = "PTTPLUS";
            } else if (yahooProductSolutions) {
                orderProductfilterString = "YAHOO";
            } else if (samsungKnoxProductSolutions) {
                orderProductfilterString = "SAMSUNGKNOX";
            } else if (ibmMassProductSolutions) {
                orderProductfilterString = "IBM_MAAS";
            } else if (blueJeansProductSolutions) {
                orderProductfilterString = "BLUEJEANS";
            } else if (bmsProductSolutions) {
                orderProductfilterString = "BMSBUNDLE";
            } else if (cylanceProductSolutions) {
                orderProductfilterString = "CYLANCE";
            } else if (bisProductSolutions) {
                orderProductfilterString = "BISESS";
            }
        }
        return orderProductfilterString;
    }

    /**
     * Builds the search action from the search info's page link, so getSearchInfo must be non-null
     * here; with filterCount zero only user id and text are sent, otherwise one request carries
     * text, dates, product code and status.
     */
    private void setRemoteSearchAndFilter(String searchString) {
        PromoAction promoAction = new PromoAction();
        promoAction.setLinelink(screenModel.getSearchInfo().getPageLink());
        Action searchAction = ActionMapper.createAction(promoAction);
        if (filterCount == 0) {
            ordersPresenter.searchOrders(searchAction, screenModel.getUserId(), searchString);
        } else {
            OrderSearchRequest orderSearchRequest = new OrderSearchRequest();
            orderSearchRequest.setUserId(screenModel.getUserId());
            orderSearchRequest.setFromDate(orderFilterFromDate);
            orderSearchRequest.setToDate(orderFilterToDate);
            orderSearchRequest.setProduct(orderProductfilterString);
            orderSearchRequest.setOrderStatus(orderStatusString);
            orderSearchRequest.setSearchText(searchString);
            ordersPresenter.fetchWithRequest(searchAction, orderSearchRequest);
        }
    }

    /**
     * Copies the model's pagination action and its step token into the fields the scroll listener
     * checks before requesting a page.
     */
    private void setUpView() {
        pagingAction = screenModel.getPagination();
        if (pagingAction != null) {
            step = pagingAction.getStep();
        }
    }

    private void updateCountView(String summaryText) {
        subHeader.setText(summaryText);
    }


    @Override
    public String getTitle() {
        // Relies on screenModel, which loadFragmentArguments sets.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setDataOnUi();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent receivedIntent) {
        super.onActivityResult(requestCode, resultCode, receivedIntent);

        // 2 is the request code onClick passes with the filter screen intent; the keys mirror the
        // extras put there, and a missing boolean reads as false.
        if (requestCode == 2 && receivedIntent != null) {
            Bundle bundle = receivedIntent.getExtras();
            allProductSolutions = bundle.getBoolean("AllProducts");
            wirelessProductSolutions = bundle.getBoolean("WirelessProducts");
            cELLCRYPTProductSolutions = bundle.getBoolean("CELLCRYPTProductSolutions");
            cANVASProductSolutions = bundle.getBoolean("CANVASProductSolutions");
            oNEMDMProductSolutions = bundle.getBoolean("ONEMDMProductSolutions");
            mOBILEIRONProductSolutions = bundle.getBoolean("MOBILEIRONProductSolutions");
            pTTPLUSProductSolutions = bundle.getBoolean("PTTPLUSProductSolutions");
            yahooProductSolutions = bundle.getBoolean("YahooProductSolutions");
            samsungKnoxProductSolutions = bundle.getBoolean("SamsungKnoxProductSolutions");
            ibmMassProductSolutions = bundle.getBoolean("IBMMaasProductSolutions");
            blueJeansProductSolutions = bundle.getBoolean("BlueJeansProductSolutions");
            bmsProductSolutions = bundle.getBoolean("BMSProductSolutions");
            cylanceProductSolutions = bundle.getBoolean("CylanceProductSolutions");
            bisProductSolutions = bundle.getBoolean("BISESS");
            // The product code is derived only after every flag is read, since it depends on all
            // of them.
            orderProductfilterString = setOrderFilterString();
            orderStatusString = bundle.getString("FilterOrderStatus");
            orderFilterFromDate = bundle.getString("FilterOrderFromDate");
            orderFilterToDate = bundle.getString("FilterOrderToDate");
            filterCount = bundle.getInt("FilterCount");
            // Reruns the search at once with the current text, skipping the debounce delay.
            setRemoteSearchAndFilter(searchedString);
        }
    }

    /**
     * Search result: rows are cleared and refilled, the step token is reset from the response
     * (empty when there is no pagination, which stops paging), and isLoading is cleared so
     * scrolling can request pages again.
     */
    @Subscribe
    public void onSearchEventResponseReceived(OrdersListModel response) {
        // Clears any sticky copy of this event type so it is not delivered again on a later
        // registration.
        eventBus.removeStickyEvent(OrdersListModel.class);
        orderListData.clear();
        orderListData.addAll(response.getOrdersList());
        if (response.getPagination() != null) {
            step = response.getPagination().getStep();
        } else {
            step = "";
        }
        if (!TextUtils.isEmpty(response.getUserId())) {
            // A non-empty user id from the response replaces the model's, and later page requests
            // send it.
            screenModel.setUserId(response.getUserId());
        }
        // Creates the adapter here when setup found no rows to show.
        if (adapter == null) {
            adapter = new OrdersListAdapter(orderListData, screenModel, ordersPresenter);
            recyclerViewOrdersList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        updateCountView(response.getSummaryLbl());
        screenModel.setSummaryLbl(response.getSummaryLbl());
        isLoading = false;
        setFilterCount();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Partial Search:");
    }


    @OnClick(R.id.close_searchImageView)
    public void closeSearch(View view) {
        // Clearing the text goes through the text watcher, which hides the clear icon and posts an
        // empty search text for the debounced search.
        ordersSearchEditText.setText("");
    }

    /**
     * Sends the current filter state so the filter screen opens with it; the result returns in
     * onActivityResult under request code 2.
     */
    @OnClick({R.id.ordersFilterTextLayout, R.id.mvbTvFiltersLabel})
    public void onClick(View view) {
        Intent filterIntent = new Intent(getActivity(), OrdersFilter.class);
        filterIntent.putExtra("AllProducts", allProductSolutions);
        filterIntent.putExtra("WirelessProducts", wirelessProductSolutions);
        filterIntent.putExtra("CELLCRYPTProductSolutions", cELLCRYPTProductSolutions);
        filterIntent.putExtra("CANVASProductSolutions", cANVASProductSolutions);
        filterIntent.putExtra("ONEMDMProductSolutions", oNEMDMProductSolutions);
        filterIntent.putExtra("MOBILEIRONProductSolutions", mOBILEIRONProductSolutions);
        filterIntent.putExtra("PTTPLUSProductSolutions", pTTPLUSProductSolutions);
        filterIntent.putExtra("YahooProductSolutions", yahooProductSolutions);
        filterIntent.putExtra("SamsungKnoxProductSolutions", samsungKnoxProductSolutions);
        filterIntent.putExtra("IBMMaasProductSolutions", ibmMassProductSolutions);
        filterIntent.putExtra("BlueJeansProductSolutions", blueJeansProductSolutions);
        filterIntent.putExtra("BMSProductSolutions", bmsProductSolutions);
        filterIntent.putExtra("CylanceProductSolutions", cylanceProductSolutions);
        filterIntent.putExtra("BISESS", bisProductSolutions);
        filterIntent.putExtra("FilterOrderStatus", orderStatusString);
        filterIntent.putExtra("FilterOrderFromDate", orderFilterFromDate);
        filterIntent.putExtra("FilterOrderToDate", orderFilterToDate);
        startActivityForResult(filterIntent, 2);
    }

    /**
     * Next page: rows are appended rather than replaced, so the adapter must already exist; a
     * non-empty step is also written into the model's pagination action, which must then be
     * non-null, and an empty step stops further page requests.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(OrderListPaginationModel result) {
        eventBus.removeStickyEvent(OrderListPaginationModel.class);
        orderListData.addAll(result.getOrderListRowItem());
        if (!TextUtils.isEmpty(result.getStep())) {
            step = result.getStep();
            screenModel.getPagination().setStep(result.getStep());
        } else {
            step = "";
        }
        if (!TextUtils.isEmpty(result.getUserId())) {
            screenModel.setUserId(result.getUserId());
        }
        adapter.notifyDataSetChanged();
        updateCountView(result.getOrderSummaryLbl());
        screenModel.setSummaryLbl(result.getOrderSummaryLbl());
        isLoading = false;
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");

    }

    @Subscribe(sticky = true)
    public void errorModelReceived(ErrorModel result) {
        Logger.d(TAG, "error model received.");
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(result.buildScreenSwitcherEvent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, so a repeated onStart checks before
        // registering.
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
     * Shows the clear icon only while the field has text and posts each new text as a sticky
     * LabelHolder, which onLocalSearchEventReceived receives.
     */
    public class SearchTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1,
                                      int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
            if (arg0.toString().length() > 0) {
                closeSearchImageView.setVisibility(View.VISIBLE);
            } else
                closeSearchImageView.setVisibility(View.GONE);
            eventBus.postSticky(new LabelHolder(arg0.toString()));
        }

        @Override
        public void afterTextChanged(Editable arg0) { }
    }
}
