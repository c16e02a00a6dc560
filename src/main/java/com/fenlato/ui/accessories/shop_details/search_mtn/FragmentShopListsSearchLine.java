/*
 * Shows a searchable list of lines, each with a number and an equipment model, seeded from the
 * screen model passed in the arguments. Typing restarts a one-second timer on a main-thread
 * handler, whose message sends a filter request through the presenter. Results come back as sticky
 * bus events that replace the rows, append to them, or navigate away. Rows change in place on the
 * model's list, which the adapter shares. Scrolling requests the next page while step is
 * non-empty, and isLoading blocks new requests until that page arrives.
 */
package com.fenlato.ui.accessories.shop_details.search_mtn;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.accessories.shop_details.product_list_by_device_type.ShopListProductsByDeviceTypeScreenModel;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductSearchScreenRowItem;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductsSearchScreenModel;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductsSearchScreenPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.EmojiExcludeFilter;

import java.util.ArrayList;
import java.util.List;

import util.StringHelper;

import app.shop2.SearchRequest;

import eventbus.Subscribe;

import app.accessories.presenter.CommerceActionPresenter;

import analytics.BaseLibUtil;

import eventbus.EventBus;

public class FragmentShopListsSearchLine extends AppHeaderFooterFragment{

    /**
     * Cursor for the next page; when it is null or empty, the scroll listener sends no page
     * request.
     */
    private String step;
    EventBus eventBus;
    CommerceActionPresenter accessoriesPresenter;

    @BindView(R.id.shopSearchEdt)
    public EditText shopSearchEdt;

    @BindView(R.id.noResultsLblTxt)
    public MVBTextView noResultsLblTxt;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private ShopListProductsSearchScreenModel screenModel;
    private List<ShopListProductSearchScreenRowItem> originalList = new ArrayList<>();
    private ShopListProductLineSearchAdapter adapter;
    /**
     * Last query sent by the delayed search, compared ignoring case so that an unchanged query is
     * not sent again.
     */
    private String previousSearchedString = "";
    /**
     * Current query after the text watcher's filtering; it is read when the delayed search fires,
     * so the latest text is what gets sent.
     */
    private String searchedString = "";
    private boolean isVisibleToUser;

    /**
     * Stores the model under extra_params, the key that loadFragmentArguments reads it back from.
     */
    public static FragmentShopListsSearchLine newInstance(ShopListProductsSearchScreenModel screenModel) {
        FragmentShopListsSearchLine subMonitoringRequestTabFragment = new FragmentShopListsSearchLine();
        Bundle extra = new Bundle();
        extra.putParcelable("extra_params",screenModel);
        subMonitoringRequestTabFragment.setArguments(extra);
        return subMonitoringRequestTabFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_list_products_line_search_fragment;
    }


    @Override
    public String getTitle() {
        // Reads the title from screenModel, so loadFragmentArguments must have run first.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {

        setHeaderFooter(screenModel);
        //setting adapter
        if (!screenModel.getRowItems().isEmpty()) {
            // With no initial rows the adapter is not built here; the first search result builds
            // it instead.
            setAdapter();
        }
        // The saved query is restored before the text watcher is added, so restoring it does not
        // start a search.
        if(!TextUtils.isEmpty(screenModel.getSearchFieldValue())){
            shopSearchEdt.setText(screenModel.getSearchFieldValue());
        }
        if(!TextUtils.isEmpty(screenModel.getSrchByTextLbl())){
            shopSearchEdt.setHint(screenModel.getSrchByTextLbl());
        }
        //No emojis handler
        InputFilter EMOJI_FILTER = new EmojiExcludeFilter();
        // setFilters replaces the field's whole filter array, so only the emoji filter applies
        // afterwards.
        shopSearchEdt.setFilters(new InputFilter[] { EMOJI_FILTER });
        shopSearchEdt.addTextChangedListener(new FilterLineTextWatcher());

        if(!TextUtils.isEmpty(screenModel.getNoResultsLbl())){
            noResultsLblTxt.setVisibility(View.VISIBLE);
            noResultsLblTxt.setText(screenModel.getNoResultsLbl());
        }else{
            noResultsLblTxt.setVisibility(View.GONE);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            originalList.addAll(screenModel.getRowItems());
        }
    }

    /**
     * used to manage Toolbar from to manipulate various parameters
     */
    @Override
    public void onResume() {
        super.onResume();
        // The shared show-cart flag and count in Constants are used only when the model asks for
        // the icon; otherwise the icon is hidden, but the count is still passed.
        if(screenModel.isShowCartIcon()){
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }else{
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
        }
    }

    /**
     * A result that arrives while the fragment is not visible is left on the bus, because the
     * sticky event is removed only after this check.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopListProductsSearchScreenModel screenModel) {
        //Receive Screen Model Callback from Presenter
        if (!getUserVisibleHint()) {
            return;
        }

        eventBus.removeStickyEvent(ShopListProductsSearchScreenModel.class);
        // The list is refilled in place rather than replaced, because the adapter holds this same
        // list object; a new list would leave the adapter showing old rows.
        this.screenModel.getRowItems().clear();
        this.screenModel.getRowItems().addAll(screenModel.getRowItems());

        // Unlike in initialiseView, the label here also needs an empty result, so a label that
        // comes with 3 rows stays hidden.
        if(!TextUtils.isEmpty(screenModel.getNoResultsLbl()) && this.screenModel.getRowItems().size()==0){
            noResultsLblTxt.setVisibility(View.VISIBLE);
            noResultsLblTxt.setText(screenModel.getNoResultsLbl());
        }else{
            noResultsLblTxt.setVisibility(View.GONE);
        }

        // A fresh result resets the paging cursor. Without pagination info, step is emptied, which
        // stops scroll paging for this result.
        if (screenModel.getPaginationInfo() != null) {
            this.pagingAction = screenModel.getPaginationInfo();
            if (pagingAction != null) {
                step = this.pagingAction.getStep();
            }
        } else {
            step = "";
            pagingAction = null;
        }

        // adapter is still null when the screen opened with no rows, so the first result builds
        // it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            setAdapter();
        }

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName()+ " Partial Search:");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering this fragment with the bus twice.
        if ((!eventBus.isRegistered(this))) {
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        // When the fragment becomes visible after it is already resumed, onResume runs again so
        // the action bar shows this screen's title and cart state.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }


    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }


    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // An error is consumed only while this fragment is visible and resumed; otherwise it stays
        // on the bus.
        if (getUserVisibleHint() && isResumed()) {
            eventBus.removeStickyEvent(ErrorModel.class);
        }
    }

    /**
     * Skipped while not visible, leaving the sticky page event on the bus for a later delivery.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopListProductsSearchScreenPaginationModel screenModel) {
        //Receive Screen Model Callback from Presenter
        if (!getUserVisibleHint()) {
            return;
        }

        eventBus.removeStickyEvent(ShopListProductsSearchScreenPaginationModel.class);
        // Pages are appended to the shared row list. adapter is set here in the normal flow,
        // because the scroll listener that sends page requests is installed by setAdapter together
        // with it.
        this.screenModel.getRowItems().addAll(screenModel.getRowItems());
        step = screenModel.getStep();
        adapter.notifyDataSetChanged();
        // Clearing isLoading lets the scroll listener ask for the next page; until this event
        // arrives, no further page request is sent.
        isLoading = false;
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName()+ " Pagination:");
    }

    /**
     * Handled whether or not the fragment is visible, unlike the other result handlers.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopListProductsByDeviceTypeScreenModel screenModel) {
        eventBus.removeStickyEvent(ShopListProductsByDeviceTypeScreenModel.class);
        // Pops back to and including the listProductsByDeviceTypeScreen entry;
        // executePendingTransactions makes the pop finish before the switch event is posted.
        getFragmentManager().popBackStack("listProductsByDeviceTypeScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
        eventBus.post(screenModel.buildScreenSwitcherEvent());
    }

    private boolean isLoading;
    private Action pagingAction;

    private void setAdapter() {

        // The adapter gets the model's own row list, not a copy, which is what lets the result
        // handlers update it in place.
        adapter = new ShopListProductLineSearchAdapter(
            screenModel.getRowItems(), accessoriesPresenter, screenModel.getUserId(), screenModel
        );
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
            false);

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onScrollListener);

        pagingAction = screenModel.getPaginationInfo();
        // step is refreshed from the pagination info only when orientationFlag is false and the
        // info exists; otherwise the current step is kept.
        if (!orientationFlag && pagingAction != null) {
            step = pagingAction.getStep();
        }
    }

    /**
     * Runs on the main thread. Message 1 is the debounced search, and it reads searchedString when
     * it fires, not when it was queued.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){//fires the search api once the user has paused typing
                SearchRequest request = new SearchRequest();
                request.setUserId(screenModel.getUserId());

                // An empty query sends the request without a search value; both branches use the
                // same filter action.
                if(TextUtils.isEmpty(searchedString)){
                    accessoriesPresenter.submitOcDataConditional(
                            AccountsMaintCache.getAccountsMaintCacheInstance().getShopSearchLineFilterAction(),
                            request, true);
                }else{
                    request.setSearchFieldValue(searchedString);
                    accessoriesPresenter.submitOcDataConditional(
                            AccountsMaintCache.getAccountsMaintCacheInstance().getShopSearchLineFilterAction(),
                            request, true);
                }

                // Recorded after sending, so the watcher skips the next change if it yields the
                // same query.
                previousSearchedString = searchedString;
            }
        }
    };

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (!isLoading) {
                // Near-end test. For example, with 10 items, 4 visible and the first visible at 6:
                // 6 + 4 = 10 >= 10, so a page is requested. A negative first position means
                // nothing is laid out, so no request is sent.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0 && !TextUtils.isEmpty(step)) {

                    // Set before the request, so later scroll callbacks do not send the same page
                    // again.
                    isLoading = true;
                    String userId = screenModel.getUserId();
                    // The current query goes with the page request, so the next page stays
                    // filtered the same way.
                    if(StringHelper.isEmpty(searchedString)){
                        accessoriesPresenter.submitSearchFieldValue(pagingAction,step,userId,"");
                    }else{
                        accessoriesPresenter.submitSearchFieldValue(
                                pagingAction,step,userId,searchedString);
                    }
                }
            }
        }
    };

    private class FilterLineTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Only a query of three or more characters, or an empty field, schedules a search; one
            // or two characters cancel any pending search.
            searchedString = shopSearchEdt.getText().toString();
            if(searchedString.length()>2) {
                // A query with no letter is reduced to its digits, so 555-12 becomes 55512. The
                // length test runs first, so 1-2 becomes 12 and still searches. The field text
                // itself is left unchanged.
                if(!searchedString.matches(".*[a-zA-Z]+.*")){
                    searchedString =  searchedString.replaceAll("[^0-9]", "");
                }
                if(!previousSearchedString.equalsIgnoreCase(searchedString)){
                    // Removing the queued message restarts the one-second wait, so typing abc then
                    // abcd within a second sends one search, not two.
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000L);//wait for 1 seconds to let user finish typing before launching search api
                }
            } else if(searchedString.length()==0){
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1,1000L);//wait for 1 seconds to let user finish typing before launching search api
            } else {
                handler.removeMessages(1);
            }
        }
    }
}
