/*
 * Shows a paged list of business accounts and loads further pages as the user scrolls. The first
 * page comes from the BaseModel passed to newInstance, and initialiseView builds the adapter from
 * the screenModel and accountRowItems that loadFragmentArguments set, so that step must run first.
 * When a scroll reaches the end of the list, the presenter is asked for the next step. The reply
 * arrives as a sticky BussAccountListPaginationModel on the event bus; its handler appends the
 * items, updates the stored step and clears isLoading. Tapping a row submits an account request,
 * and the bus subscription is active only between onStart and onStop.
 */
package com.fenlato.ui.buss;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.buss.BussAccountListPaginationModel;
import com.fenlato.data.buss.BussAccountRowItem;
import com.fenlato.data.buss.BussManageAccountListModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Logger;

import app.action.handlers.AccountActionHandler;

import java.util.HashMap;
import java.util.List;

import text.StringUtils;

import util.ListUtils;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

public class BussManageAccountListFragment extends AppHeaderFooterFragment
        implements BussAccountsListAdapter.ListItemClickedListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public static final String TAG = BussManageAccountListFragment.class.getSimpleName();
    private BussAccountsListAdapter adapter;

    AccountActionHandler presenter;

    public EventBus eventBus;
    private BussManageAccountListModel screenModel;
    private List<BussAccountRowItem> accountRowItems;
    /**
     * Set when a page request is sent and cleared when a pagination model arrives. While it is
     * true, the scroll listener sends no further request, so only one page request is sent at a
     * time.
     */
    private boolean isLoading;

    public static BussManageAccountListFragment newInstance(BaseModel screenModel) {
        Bundle args = new Bundle();
        BussManageAccountListFragment fragment = new BussManageAccountListFragment();
        // Stored as a Parcelable under "extra_params", the same key loadFragmentArguments reads it
        // back from.
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.buss_manage_account_list_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because EventBus.register throws when the subscriber is already
        // registered. Registering also delivers any pending sticky ErrorModel or pagination model
        // to the handlers below.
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
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
        // The adapter is built on this same list in initialiseView, and
        // onPaginationScreenModelReceived appends to it in place before calling
        // notifyDataSetChanged.
        accountRowItems = screenModel.getAccountItems();
    }

    @Override
    protected void initialiseView(View baseView) {
        setHeaderFooter(screenModel);
        adapter = new BussAccountsListAdapter(accountRowItems, presenter, this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onScrollListener);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Subscribe(sticky = true)
    public void errorModelReceived(ErrorModel errorModel) {
        Logger.d(TAG, "error model received.");
        // Removing the sticky event first means it is handled once and not delivered again at the
        // next onStart.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = true)
    public void onPaginationScreenModelReceived(BussAccountListPaginationModel paginationModel) {
        eventBus.removeStickyEvent(BussAccountListPaginationModel.class);
        Logger.d(TAG, "Pagination model received.");
        // Items are appended only when the page is non-empty and the current list exists. A
        // non-empty new step replaces the stored one; otherwise the step becomes null, which stops
        // further requests. Example: the stored step is "p2", and a reply with items and step "p3"
        // stores "p3"; a reply with items and no step stores null. An empty page leaves the step
        // unchanged, so the next scroll at the end asks for the same step again.
        if (ListUtils.isNotEmpty(paginationModel.getAccountItems()) && accountRowItems != null) {
            accountRowItems.addAll(paginationModel.getAccountItems());
            if (screenModel.getPagination() != null && !TextUtils.isEmpty(paginationModel.getStep())) {
                screenModel.getPagination().setStep(paginationModel.getStep());
            } else if (screenModel.getPagination() != null) {
                screenModel.getPagination().setStep(null);
            }
            adapter.notifyDataSetChanged();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");

        // Cleared even when nothing was appended, so a later scroll can send another request.
        isLoading = false;

    }

    @Override
    public void onAccountListItemClicked(int position, BussAccountRowItem accountRowItem) {
        // A tap with a null row is ignored. Otherwise the request goes to the model's list-item
        // link, with the tapped account number and the screen's user id.
        if (accountRowItem != null) {
            HashMap<String, String> queryParamMap = new HashMap<>();
            queryParamMap.clear();
            queryParamMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            queryParamMap.put("accountNo", accountRowItem.getAccountNumber());
            queryParamMap.put("userId", screenModel.getUserId());
            presenter.submitAccountRequest(screenModel.getListItemLink(), queryParamMap);
        }
    }

    /**
     * Created with the fragment and attached to the RecyclerView in initialiseView.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // childCount counts the rows currently laid out, so childCount plus the first visible
            // position reaches itemCount once the last row is on screen. Example: with 20 items, 8
            // rows laid out and the first visible at 12, 8 + 12 = 20 triggers a load; with the
            // first visible at 11, the sum is 19 and no load starts.
            int listSize = layoutManager.getChildCount();
            int listTotalCount = layoutManager.getItemCount();
            // Holds findFirstVisibleItemPosition, which is -1 when no item is visible; the ">= 0"
            // test below excludes that case.
            int lastVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // Request the next page once the end of the list is reached and a next step is known.
            if (!isLoading && listSize + lastVisiblePosition >= listTotalCount && lastVisiblePosition >= 0) {
                // A missing or empty step means there is no further page, so nothing is requested
                // and isLoading stays false.
                if (screenModel.getPagination() != null && !TextUtils.isEmpty(screenModel.getPagination().getStep())) {
                    String paginationUrlStep = screenModel.getPagination().getStep();
                    isLoading = true;
                    if (StringUtils.isValid(paginationUrlStep)) {
                        HashMap<String, String> paramsMap = new HashMap<>();
                        paramsMap.clear();
                        paramsMap.put("step", paginationUrlStep);
                        paramsMap.put("userId", screenModel.getUserId());
                        paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        Logger.d(TAG, "making pagination call");
                        // Passes the pagination object along with the step, userId and timestamp.
                        // isLoading is reset only in onPaginationScreenModelReceived.
                        presenter.submitAccountSettings(screenModel.getPagination(), paramsMap);
                    }
                }

            }
        }
    };
}
