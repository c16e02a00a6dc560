/*
 * Shows a searchable, paged list of lines for one user. The screen model read from the arguments
 * fills a RecyclerView. Typing in the search box is debounced through a main-thread Handler and
 * sent as a search request, and scrolling to the end sends a page request with the stored step.
 * Results arrive as event-bus events: a search result replaces the rows and rebuilds the adapter,
 * a page result appends rows and notifies the adapter, and error and navigation models are passed
 * on as screen-switch events. The fragment receives events only while registered, between onStart
 * and onStop, and screenModel must be set by loadFragmentArguments before initialiseView runs.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListPaginationScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListScreenRowItem;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopMtnSearchScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.EmojiExcludeFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import util.ListUtils;

import strings.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import eventbus.EventBus;
import eventbus.Subscribe;

public class FragmentShopLineListScreen extends AppHeaderFooterFragment implements ShopLineListScreenAdapter.ClickEvent {

    /**
     * searchedString is the normalised text in the box; previousSearchedString is the text the
     * handler last took, so typing the same text again (ignoring case) does not start a new
     * delayed search.
     */
    private String searchedString = "";
    private String previousSearchedString = "";

    /**
     * Set by the members injector; it sends both the search request and the page request built in
     * this class.
     */
    ActionDispatcher presenter;

    EventBus eventBus;

    @BindView(R.id.mtnListSearchEditText)
    EditText mtnListSearchEditText;

    @BindView(R.id.noResultsLblTxt)
    MVBTextView noResultsLblTxt;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in setAdapter only when the row list has entries, and built again on each search
     * result that has rows.
     */
    ShopLineListScreenAdapter adapter;

    private ShopLineListScreenModel screenModel;

    /**
     * Set true when a page request is sent and cleared only when a page result with rows arrives,
     * so scrolling sends at most one page request at a time.
     */
    private boolean isLoading;

    // Runs the search once the typed text has settled
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is posted, by afterTextChanged, with a 1000 ms delay that each edit
            // restarts, so the search runs one second after the last change.
            if (msg.what == 1) {
                // Sends only for three or more characters, or for an empty box when a search link
                // exists: "55" sends nothing, "555" sends, and clearing the box sends an empty
                // value.
                if (searchedString.length() > 2 ||
                        (searchedString.isEmpty() && screenModel.getSearchLink() != null)) {
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.clear();
                    dataMap.put("userId", screenModel.getUserId());
                    dataMap.put("searchFieldValue", searchedString);
                    dataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    presenter.submitMapRequestDefault(screenModel.getSearchLink(), dataMap);

                }
                // Recorded even when nothing was sent, so typing the same short text again
                // schedules no new message.
                previousSearchedString = searchedString;

            }
        }
    };
    /**
     * pagingAction is the request used for the next page and step is the value sent with it; a
     * null or empty step stops the scroll listener from asking for more.
     */
    private Action pagingAction;
    private String step;


    /**
     * The model is stored under "extra_params", the key loadFragmentArguments reads back.
     */
    public static FragmentShopLineListScreen newInstance(BaseModel baseModel) {
        FragmentShopLineListScreen fragment = new FragmentShopLineListScreen();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.shop_line_list_layout;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering the fragment twice.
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

    @Override
    protected void initialiseView(View v) {
        // Fills the UI first, then sends the page-load analytics event only when analytics is
        // enabled, then reports the screen metric.
        setDataOnUi();
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    private void setDataOnUi() {

        setHeaderFooter(screenModel);

        if (!TextUtils.isEmpty(screenModel.getSearchHint())) {
            mtnListSearchEditText.setHint(screenModel.getSearchHint());
        }

        // Emoji are filtered out of the box before the watcher is attached, so filtered characters
        // never reach the search text.
        mtnListSearchEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mtnListSearchEditText.addTextChangedListener(new FilterLineTextWatcher());
        setAdapter();

        // Paging info is read after the adapter is set; with no paging info step stays null, which
        // the scroll listener treats as no more pages.
        pagingAction = screenModel.getPaginationInfo();
        if (pagingAction != null) {
            step = pagingAction.getStep();
        }
    }

    private void setAdapter() {
        // With no rows the list is hidden and the no-results label shown; an empty label from the
        // model clears any earlier text.
        if (ListUtils.isEmpty(screenModel.getLineUserDetailsRowItemList())) {
            noResultsLblTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(screenModel.getNoResultsLbl())) {
                noResultsLblTxt.setText(screenModel.getNoResultsLbl());
            } else {
                noResultsLblTxt.setText("");
            }
        } else {
            noResultsLblTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new ShopLineListScreenAdapter(presenter, screenModel.getLineUserDetailsRowItemList(), screenModel.getUserId(), screenModel.getExistingUpgradeScreenModel(), Objects.requireNonNull(getActivity()).getSupportFragmentManager(), this);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    /**
     * Removes the sticky copy of the details model, then posts its screen-switch event to move to
     * the line details screen.
     */
    @Subscribe(sticky = false)
    public void navigateToLineDetails(LineDetailsLandingModel screenModel) {
        eventBus.removeStickyEvent(LineDetailsLandingModel.class);
        eventBus.postEvent(screenModel.buildScreenSwitcherEvent());
    }

    /**
     * The position is not used; every item click sends the same analytics event.
     */
    @Override
    public void callAdobeActionItemClick(int position) {
        logDataToAdobeOnItemClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title is set only when the title is non-empty and the host is a
        // ContainerActivity.
        if (StringUtils.isNotEmpty(getTitle()) && (getActivity() instanceof ContainerActivity)) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
        }

    }

    private class FilterLineTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            searchedString = mtnListSearchEditText.getText().toString();
            // Text with no letter keeps only its digits, so formatted numbers compare equal:
            // "(555) 123-4567" becomes "5551234567", while "Ann 5" stays as typed.
            if(!searchedString.matches(".*[a-zA-Z]+.*")){
                searchedString = searchedString.replaceAll("[^0-9]", "");
            }
            // Removing the pending message before posting a new one restarts the delay: typing
            // "5", "55", "555" within a second gives a single search for "555". Adding only a dash
            // to a number changes nothing after normalising, so no message is posted.
            if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * Removes the sticky error, forwards its screen-switch event and reports the error metric.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.postEvent(errorModel.buildScreenSwitcherEvent());

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " ErrorModel:");

    }

    /**
     * A search result replaces the rows in place in the model's list, keeps the old no-results
     * label when the new one is empty, then rebuilds the adapter.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopMtnSearchScreenModel screenModel) {
        eventBus.removeStickyEvent(ShopMtnSearchScreenModel.class);
        this.screenModel.getLineUserDetailsRowItemList().clear();
        this.screenModel.getLineUserDetailsRowItemList().addAll(screenModel.getRowItem());
        if (StringUtils.isNotEmpty(screenModel.getNoResultsLbl())) {
            this.screenModel.setNoResultsLbl(screenModel.getNoResultsLbl());
        }

        // A result without paging info sets step to empty and clears pagingAction, so scrolling
        // sends no page request for this search.
        if (screenModel.getPaginationInfo() != null) {
            pagingAction = screenModel.getPaginationInfo();
            if (pagingAction != null) {
                this.screenModel.setPaginationInfo(pagingAction);
                step = pagingAction.getStep();
            }
        } else {
            step = "";
            pagingAction = null;
            this.screenModel.setPaginationInfo(screenModel.getPaginationInfo());
        }

        setAdapter();

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Partial Search:");
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopLineListPaginationScreenModel screenModel) {
        // When the fragment is not user-visible it returns before removing the sticky event, so
        // the event is left on the bus.
        if (!getUserVisibleHint()) {
            return;
        }
        eventBus.removeStickyEvent(ShopLineListPaginationScreenModel.class);
        if (!ListUtils.isEmpty(screenModel.getRowItem())) {
            // When the first existing row has an action, that action is copied onto every new row
            // before they are appended.
            if (ListUtils.isNotEmpty(this.screenModel.getLineUserDetailsRowItemList()) && this.screenModel.getLineUserDetailsRowItemList().get(0).getAction() != null) {
                for (ShopLineListScreenRowItem item : screenModel.getRowItem()) {
                    item.setAction(this.screenModel.getLineUserDetailsRowItemList().get(0).getAction());
                }
            }
            this.screenModel.getLineUserDetailsRowItemList().addAll(screenModel.getRowItem());
            // The step is updated only when the model already has paging info; an empty step from
            // the result stops further paging.
            if (this.screenModel.getPaginationInfo() != null) {
                this.screenModel.getPaginationInfo().setStep(screenModel.getStep());
                this.step =screenModel.getStep();
            }

            // isLoading is reset only when rows came back; a result with no rows leaves it true,
            // so the scroll listener sends no further page request.
            adapter.notifyDataSetChanged();
            isLoading = false;
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Pagination:");

    }


    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // Asks for the next page when the last item is on screen: with 10 rows, first visible
            // 4 and 6 visible, 4 + 6 >= 10 fires. firstVisibleItemPosition is -1 when nothing is
            // laid out, which the >= 0 check rules out.
            if (!isLoading && ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                    && firstVisibleItemPosition >= 0 && !TextUtils.isEmpty(step)) {
                isLoading = true;
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.clear();
                dataMap.put("userId", screenModel.getUserId());
                dataMap.put("step", step);
                dataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                presenter.submitMapRequestDefault(pagingAction, dataMap);
            }
        }
    };

    @Override
    public void itemClick() {
        // Clears the stored upgrade model once the adapter reports an item click.
        screenModel.setExistingUpgradeScreenModel(null);
    }

    /**
     * Sends the page load analytics event for this screen.
     */

    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.clear();
        String pageName = "";
        String comm_pagenamePage = "";
        // The "xup" prefix is joined with the lowercased title: a title of "My Lines" gives
        // pagename "my lines" and comm_pagename "xup:my lines"; with no title both keep their
        // defaults.
        comm_pagenamePage = "XUP".toLowerCase();

        if (!TextUtils.isEmpty(getTitle())) {
            pageName = getTitle().toLowerCase();
            comm_pagenamePage = comm_pagenamePage + ":" + getTitle().toLowerCase();
        }
        if (getActivity() != null) {
            // The environment value comes from preferences and defaults to "Prod"; it is added
            // only when the fragment has an activity.
            dataMap.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        dataMap.put("action", "pageload");
        dataMap.put("pagename", pageName);
        dataMap.put("comm_pagename", comm_pagenamePage);

        dataMap.put("auth_state", "logged in");

        // "NA" is sent when the model has no session id.
        if (StringUtils.isNotEmpty(screenModel.getJsessionidMobileapp())) {
            dataMap.put("sessionid", screenModel.getJsessionidMobileapp());
        } else {
            dataMap.put("sessionid", "NA");
        }
        dataMap.put("comm_flow", "XUP");
        dataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

        // The session id is kept out of the log
        HashMap<String, String> logMap = new HashMap<>(dataMap);
        logMap.remove("sessionid");
        Logger.e("AdobeAnalyticsUtility", logMap.toString());

        AdobeAnalyticsUtility.adobeMobileTrackState(pageName, dataMap);
        // A second page event is sent only when the flag equals "Y", ignoring case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send(pageName);
        }
    }

    /**
     * Sends the item click analytics event for this screen.
     */

    private void logDataToAdobeOnItemClick() {
        // Builds the same map as the page-load event, but with action "navclick", click type
        // "link" and a fixed click detail, and sends it as an action, not a state.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.clear();
        String pageName = "";
        String comm_pagenamePage = "";
        String click_detail = "";
        comm_pagenamePage = "XUP".toLowerCase();

        if (!TextUtils.isEmpty(getTitle())) {
            pageName = getTitle().toLowerCase();
            comm_pagenamePage = comm_pagenamePage + ":" + getTitle().toLowerCase();
        }
        if (getActivity() != null) {
            dataMap.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        dataMap.put("action", "navclick");

        dataMap.put("click_type", "link");
        click_detail = "XUP:phone link:upgrade eligible".toLowerCase();

        dataMap.put("click_details", click_detail);
        dataMap.put("pagename", pageName);
        dataMap.put("comm_pagename", comm_pagenamePage);

        dataMap.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getJsessionidMobileapp())) {
            dataMap.put("sessionid", screenModel.getJsessionidMobileapp());
        } else {
            dataMap.put("sessionid", "NA");
        }
        dataMap.put("comm_flow", "XUP");
        dataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        // The session id is kept out of the log
        HashMap<String, String> logMap = new HashMap<>(dataMap);
        logMap.remove("sessionid");
        Logger.e("AdobeAnalyticsUtility", logMap.toString());

        AdobeAnalyticsUtility.adobeMobileTrackAction(pageName, dataMap);
    }

    @Override
    public String getTitle() {
        // The title comes from the screen model; onResume and both analytics methods use it.
        return screenModel.getScreenTitle();
    }

}
