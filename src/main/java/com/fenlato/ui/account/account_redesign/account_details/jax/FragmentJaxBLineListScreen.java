/*
 * Shows a paged, searchable list of lines for the user to pick from, with a banner for the
 * selected line and its total charge. loadFragmentArguments reads the parcelled screen model and
 * keeps its row list. initialiseView builds the adapter and records the pagination action and
 * step. Scrolling to the end submits a step request, and replies arrive as EventBus events: a page
 * is appended to the kept list, search results replace the adapter data, a charges model goes to
 * the adapter, and an error hides the banner and switches screen. Search text is debounced through
 * a main-looper Handler message with what 1. The bus is registered only between onStart and
 * onStop.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineSearchModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLinesChargesModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.dispatch.actions.ActionDispatcher;
import app.base3.ActionMapper;
import app.subscriber.SearchRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentJaxBLineListScreen extends AppHeaderFooterFragment implements JaxBSelectLineListAdapter.UpdateLineList, View.OnTouchListener {

    public static final String TAG = FragmentJaxBLineListScreen.class.getSimpleName();

    @BindView(R.id.jaxB_pricing_banner_RelativeLayout)
    RelativeLayout jaxBPricingBannerRelativeLayout;

    @BindView(R.id.selectedLineTextView)
    MVBTextView selectedLineTextView;

    @BindView(R.id.totalLabelTextView)
    MVBTextView totalLabelTextView;

    @BindView(R.id.totalAmountCurrencyTextView)
    MVBTextView totalAmountCurrencyTextView;

    @BindView(R.id.totalAmountTextView)
    MVBTextView totalAmountTextView;

    @BindView(R.id.mtnJaxLineListSearchEditText)
    EditText mtnJaxLineListSearchEditText;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Public so the members injector can assign it; the fragment subscribes to it between onStart
     * and onStop, and on registering it receives any pending sticky events.
     */
    public EventBus eventBus;

    /**
     * Right-hand drawable last set by the search text watcher; onTouch uses its intrinsic width as
     * the width of the tap area that clears the text.
     */
    private Drawable imgClearButton;
    /**
     * Blocks repeated page requests: it is set when the end of the list is reached and cleared
     * only when a non-empty page arrives, so an empty page leaves it set and stops further
     * requests.
     */
    private boolean isLoading;
    /**
     * Row list taken from the screen model; each received page is appended to it, and it is handed
     * back to the adapter when the search text is cleared.
     */
    private List<JaxSelectLineRowItem> jaxSelectLineRowItemsOriginalList;
    /**
     * Pagination action from the screen model, reused as the action of every page request.
     */
    private Action pagingAction;
    /**
     * Step of the next page to request; it is replaced by the step of each received page, and
     * while it is empty no page request is sent.
     */
    private String originalStep;
    private JaxBSelectLineListAdapter adapter;
    private JaxSelectLineScreenModel screenModel;
    /**
     * Text most recently sent as a search; it is compared ignoring case, so changing only the case
     * of the text, e.g. "ab" to "AB", sends no new request.
     */
    private String previousSearchedString = "";
    /**
     * Current search text, read by the handler when the delayed message fires.
     */
    private String searchedString = "";

    ActionDispatcher presenter;

    /**
     * The model is stored under "extra_params", the same key that loadFragmentArguments reads
     * back.
     */
    public static FragmentJaxBLineListScreen newInstance(BaseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        FragmentJaxBLineListScreen fragment = new FragmentJaxBLineListScreen();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * End-of-list test, e.g. 10 visible children starting at position 40 of 50 items gives 50 >=
     * 50 and requests a page; the check on firstVisibleItem skips the -1 that is returned when
     * there is no visible item.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Request the next page once the end of the list comes into view
            if (!isLoading && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                isLoading = true;
                if (!TextUtils.isEmpty(originalStep)) {
                    // The request carries the stored step and the user id from the screen model;
                    // the reply comes back as a LineListPaginationModel event.
                    presenter.submitStepRequest(pagingAction, originalStep, screenModel.getUserId());
                }
            }
        }
    };

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jaxb_select_line_list;
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        // The existing adapter is kept when the view is rebuilt, so rows already loaded and the
        // banner callback, which is this fragment, carry over.
        if (adapter == null) {
            adapter = new JaxBSelectLineListAdapter(screenModel, presenter, this);
        }
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onScrollListener);

        // Reading the pagination only while pagingAction is null stops a rebuilt view from
        // resetting the step to the first page after later pages have loaded.
        if (screenModel.getPagination() != null && pagingAction == null) {
            pagingAction = screenModel.getPagination();
            originalStep = pagingAction.getStep();
        }

        mtnJaxLineListSearchEditText.addTextChangedListener(new SearchTextWatcher());
        mtnJaxLineListSearchEditText.setOnTouchListener(this);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        //noinspection ConstantConditions
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        //noinspection ConstantConditions
        screenModel = getArguments().getParcelable("extra_params");
        // Requires a non-null model under "extra_params", otherwise this line throws; pages are
        // later appended to this list and it is used to restore the rows after a search.
        jaxSelectLineRowItemsOriginalList = screenModel.getJaxSelectLineRowItemsList();
    }

    /**
     * Takes the formatted total and the selected line (plan) name from the price plan details, and
     * the action from the "continueButton" entry of the action map, and passes all three to the
     * adapter, in its order (total charge, selected plan id, action).
     */
    @Subscribe
    public void onLineChargesInfoReceived(JaxSelectLinesChargesModel jaxSelectLinesChargesModel) {
        // Removes any sticky copy of the event; the cast below throws if the "continueButton"
        // entry is not a PromoAction.
        eventBus.removeStickyEvent(JaxSelectLinesChargesModel.class);
        String selectedLineName = jaxSelectLinesChargesModel.getPricePlanDetailVO().getSelectedLineName();
        String formattedTotalCharges = jaxSelectLinesChargesModel.getPricePlanDetailVO().getFormattedTotalCharges();
        Action action = ActionMapper.createAction((PromoAction) jaxSelectLinesChargesModel.getActionMap().get("continueButton"));
        adapter.updateData(formattedTotalCharges, selectedLineName, action);
    }


    /**
     * Removing the sticky error stops it from being delivered again on the next registration; the
     * banner is hidden before the error's screen switch is posted.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        jaxBPricingBannerRelativeLayout.setVisibility(View.GONE);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onStart calls safe.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A search still waiting for its debounce when the screen stopped is posted again.
        if (!TextUtils.isEmpty(searchedString) && !previousSearchedString.equalsIgnoreCase(searchedString)) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops a pending search so no request is sent while stopped; onStart posts it again if
        // the text still differs from the last search.
        handler.removeMessages(1);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Clears the text when a finger lifts inside the right icon's width, measured from the right
     * padding, and only while that icon is the close icon. For example, width 600, right padding
     * 20 and a 48 px icon clear the text for x > 532. Returning false lets the EditText still
     * handle the touch.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right-hand
        // drawable.
        final int DRAWABLE_RIGHT = 2;

        EditText editText = (EditText) view;
        Drawable[] drawables = editText.getCompoundDrawables();
        if (drawables[DRAWABLE_RIGHT] != null) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // The bitmaps are compared by reference to tell the close icon from the search
                // icon, which is set when the field is empty.
                if (((BitmapDrawable) drawables[DRAWABLE_RIGHT]).getBitmap() == (((BitmapDrawable) (getResources().getDrawable(R.drawable.icon_close_black))).getBitmap())) {
                    if (motionEvent.getX() > editText.getWidth() - editText.getPaddingRight() - imgClearButton.getIntrinsicWidth()) {
                        editText.setText("");
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void updateBanner(boolean showBanner, String selectedLine, String totalCharges) {
        if (showBanner) {
            jaxBPricingBannerRelativeLayout.setVisibility(View.VISIBLE);
            selectedLineTextView.setText(selectedLine);
            totalAmountTextView.setText(totalCharges);
        } else {
            jaxBPricingBannerRelativeLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(LineListPaginationModel lineListPaginationModel) {
        eventBus.removeStickyEvent(LineListPaginationModel.class);
        JaxSelectLineRowItem jaxSelectLineRowItem;
        List<JaxSelectLineRowItem> jaxSelectLineRowItemsList = new ArrayList<>();

        // Each server row is copied field by field into a selectable row, and every row gets the
        // same action from AccountsMaintCache.
        if (!ListUtils.isEmpty(lineListPaginationModel.getLineListRowItem())) {
            for (LineListRowItem lineListRowItem : lineListPaginationModel.getLineListRowItem()) {
                jaxSelectLineRowItem = new JaxSelectLineRowItem();
                jaxSelectLineRowItem.setMtn(lineListRowItem.getMtnNumber());
                jaxSelectLineRowItem.setEcpdId(lineListRowItem.getEcpdID());
                jaxSelectLineRowItem.setAccountNumber(lineListRowItem.getAccountNo());
                jaxSelectLineRowItem.setFirstName(lineListRowItem.getFirstName());
                jaxSelectLineRowItem.setLastName(lineListRowItem.getLastName());
                jaxSelectLineRowItem.setStatusCode(lineListRowItem.getStatusCode());
                jaxSelectLineRowItem.setStatusDesc(lineListRowItem.getStatus());
                jaxSelectLineRowItem.setUpgEligDate(lineListRowItem.getEeuDate());
                jaxSelectLineRowItem.setUpgEligIndicator(lineListRowItem.getEeueligible());
                jaxSelectLineRowItem.setCostCenter(lineListRowItem.getCostCenter());
                jaxSelectLineRowItem.setDeviceUrlMicroImage(lineListRowItem.getDeviceUrlMicroImage());
                jaxSelectLineRowItem.setAction(AccountsMaintCache.getAccountsMaintCacheInstance().getJaxBLineListItemAction());
                jaxSelectLineRowItemsList.add(jaxSelectLineRowItem);
            }
        }

        // Only a non-empty page is appended, moves the step forward, refreshes the adapter and
        // allows the next request.
        if (!ListUtils.isEmpty(jaxSelectLineRowItemsList)) {
            jaxSelectLineRowItemsOriginalList.addAll(jaxSelectLineRowItemsList);
            originalStep = lineListPaginationModel.getStep();
            adapter.notifyDataSetChanged();
            isLoading = false;
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(JaxSelectLineSearchModel jaxSelectLineSearchModel) {
        eventBus.removeStickyEvent(JaxSelectLineSearchModel.class);
        // Search results replace the adapter data without touching the kept list, so clearing the
        // text can restore every loaded row.
        List<JaxSelectLineRowItem> jaxSelectLineRowItemList = jaxSelectLineSearchModel.getJaxSelectLineSearchedRowItemsList();
        adapter.updateDataAfterSearch(jaxSelectLineRowItemList);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Runs on the main thread; message 1 sends the current text to the screen's search link with
     * the user id, then records it as the last searched text.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                SearchRequest searchRequest = new SearchRequest();
                searchRequest.setUserId(screenModel.getUserId());
                searchRequest.setSearchFieldValue(searchedString);
                String link = screenModel.getSearchLink();
                Action action = new Action();
                action.setResourceUrl(link);
                presenter.submitScCRequest(action, searchRequest);
                previousSearchedString = searchedString;
            }
        }
    };

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The close icon is shown while there is text and the search icon when the field is
            // empty; onTouch relies on this to decide whether a tap clears the text.
            if (charSequence.length() > 0) {
                imgClearButton = FragmentJaxBLineListScreen.this.getResources().getDrawable(R.drawable.icon_close_black);
            } else {
                imgClearButton = FragmentJaxBLineListScreen.this.getResources().getDrawable(R.drawable.icon_search_black);
            }
            mtnJaxLineListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, imgClearButton, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            searchedString = mtnJaxLineListSearchEditText.getText().toString();
            // Clearing the text cancels any pending search and restores the full list with no
            // request.
            if (TextUtils.isEmpty(searchedString) && ListUtils.isNotEmpty(jaxSelectLineRowItemsOriginalList)) {
                handler.removeMessages(1);
                adapter.updateDataAfterSearch(jaxSelectLineRowItemsOriginalList);
            } else if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                // Debounce: search only after the text has been stable for a second
                handler.removeMessages(1);
                // Each edit restarts the one-second delay, so typing "55" and then "555" within a
                // second sends a single search for "555".
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
}
