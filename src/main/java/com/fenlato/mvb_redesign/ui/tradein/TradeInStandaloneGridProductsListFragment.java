/*
 * Shows one tab of paged trade-in products in a RecyclerView, inside a
 * TradeInStandaloneGridLandingFragment that holds the ViewPager and the search state. The screen
 * model comes from the arguments. On each resume of the visible tab, the fragment either asks the
 * dispatcher for the first page or rebinds the rows it already has, based on flags in the parent
 * and the base class. Results come back as sticky event bus events: a list model replaces the
 * rows, a pagination model appends rows and moves the step forward, an error model shows the error
 * overlay, and a quick-view model gets the clicked SKU and device and is posted again as a screen
 * switch. The scroll listener asks for the next page at the bottom of the list, and
 * paginationLoading stops a second request until a page with rows comes in.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridProductsListModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridProductsListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ListUtils;
import util.StringUtils;

import org.greenrobot.eventbus.Subscribe;

public class TradeInStandaloneGridProductsListFragment extends AppHeaderFooterFragment {
    public static final String TAG = TradeInStandaloneGridProductsListFragment.class.getSimpleName();


    @BindView(R.id.listLayout)
    LinearLayout listLayout;

    @BindView(R.id.noResultsLblTxt)
    public MVBTextView noResultsLblTxt;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.errorMessageOverViewLayout)
    View errorMessageOverViewLayout;

    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;

    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;

    @BindView(R.id.errorOkButton)
    CustomButtonNew errorOkButton;

    /**
     * Cursor that is sent as "step" for the next page; an empty value means there are no more
     * pages, so the scroll listener sends nothing.
     */
    private String paginationStep;
    private Action paginationAction;
    /**
     * Set to true when a next-page request goes out, and set back to false only when a pagination
     * event with rows arrives.
     */
    private boolean paginationLoading;
    private boolean isVisibleToUser;

    /**
     * Scroll position taken in onPause and restored by setRecyclerAdapter; it is set to null
     * before a fresh load or a search so the new list starts at the top.
     */
    Parcelable savedLayoutState;
    private TradeInStandaloneGridProductsListAdapter adapter;

    /**
     * Sends the first-page and next-page requests; this class gets list data only through the
     * sticky bus handlers below.
     */
    ActionDispatcher dataManager;
    /**
     * Registered from onStart to onStop, so sticky events posted while the fragment is stopped are
     * delivered when it registers again.
     */
    org.greenrobot.eventbus.EventBus eventBus;
    /**
     * Read from the arguments and changed in place by the handlers: rows, pagination info, search
     * text and flags; setRecyclerAdapter and the handlers expect it to be non-null.
     */
    private TradeInStandaloneGridProductsListModel screenModel;


    /**
     * On each scroll callback with no request pending, checks whether the list can still scroll
     * down. At the bottom with a step such as "2", it sends paginationAction with userId, step
     * "2", the brand filter, the search text and a timestamp.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!paginationLoading) {
                // Request the next page once the list cannot scroll further down
                if (!recyclerView.canScrollVertically(+1)) {
                    Logger.e(TAG, "Last position");
                    // An empty step means the last page has already loaded, so reaching the bottom
                    // does nothing.
                    if (!TextUtils.isEmpty(paginationStep)) {
                        // Set before submitting so the scroll callbacks that follow do not send
                        // the same step again.
                        paginationLoading = true;
                        Map<String, Object> params = new HashMap<>();
                        params.clear();
                        params.put("userId", screenModel.getUserId());
                        params.put("step", paginationStep);
                        params.put("brand", screenModel.getFilter());
                        params.put("searchFieldValue", screenModel.getSearchFieldValue());
                        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        dataManager.submitMapRequestDefault(paginationAction, params);
                    }

                } else {
                    Logger.e(TAG, "Last position Not Reached");
                }
            }

        }
    };


    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel stays null; newInstance always puts the model in under
        // "extra_params".
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        // Fills dataManager and eventBus through the application component.
        getApplicationComponent().showTradeInStandaloneGridProductsList(this);
    }

    @Override
    public void onPause() {
        // Saves the scroll position so that a later rebind in setRecyclerAdapter can restore it.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            savedLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is updated before the visibility check, so even a hidden tab sets the
        // title.
        updateActionBar();
        // Hidden ViewPager tabs load nothing here; setUserVisibleHint calls onResume again when
        // the tab becomes visible.
        if (!getUserVisibleHint()) return;
        if (screenModel != null) {
            // After a rotation, rebinds the rows the model already holds instead of fetching them
            // again, then clears the flag so the next resume takes the normal path.
            if (screenModel.isOrientationFlag()) {
                setRecyclerAdapter();
                screenModel.setOrientationFlag(false);
                return;
            }
        }

        if (Constants.menuItemClicked) return;
        Logger.d(TAG, "On Resume ....");
        refreshContent();
    }

    @Override
    protected void initialiseView(View view) {
        // When the inherited orientationFlag is set on the visible tab, marks the model so that
        // onResume rebinds instead of reloading.
        if (orientationFlag && getUserVisibleHint()) {
            screenModel.setOrientationFlag(true);
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.xup_list_products_fragment;
    }

    /**
     * Checks in this order: a running search drops the saved position and waits for its result
     * event; a return from the record-audio permission prompt clears that flag and does nothing;
     * no earlier call for this tab, or the first tab with a reload request, fetches again;
     * otherwise the cached rows are rebound.
     */
    private void refreshContent() {
        TradeInStandaloneGridLandingFragment fragment = (TradeInStandaloneGridLandingFragment) getParentFragment();
        if (fragment != null && fragment.isSearchedTriggered()) {
            savedLayoutState = null;
            return;
        }
        if (fragment != null && fragment.getIsRecordAudioPermissionRequest()) {
            fragment.setIsRecordAudioPermissionRequest(false);
            return;
        }
        if (!networkCallMadeFlagForTabsFragment || (fragment != null && (fragment.viewPager.getCurrentItem() == 0 && fragment.isReloadAllTab()))) {
            savedLayoutState = null;
            makeApiCall();
        } else {
            // When the cached rows are shown on any tab but the first, the parent's search text is
            // cleared.
            if (fragment != null && fragment.viewPager.getCurrentItem() != 0) {
                fragment.setSearchedText("");
            }
            setRecyclerAdapter();
        }

    }

    /**
     * Sends the first-page request only if the model has an action with a resource URL. It uses a
     * new Action that carries only that URL, with userId, brand, an empty category and a timestamp
     * but no step. It then sets the inherited flag so later resumes rebind instead of fetching.
     */
    private void makeApiCall() {
        if ((screenModel != null) && (screenModel.getAction() != null)
                && !TextUtils.isEmpty(screenModel.getAction().getResourceUrl())) {
            Action action = new Action();
            action.setResourceUrl(screenModel.getAction().getResourceUrl());
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("userId", screenModel.getUserId());
            params.put("brand", screenModel.getFilter());
            params.put("category", "");
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));

            dataManager.submitMapRequestDefault(action, params);
            networkCallMadeFlagForTabsFragment = true;
        }
    }


    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads.
     */
    public static TradeInStandaloneGridProductsListFragment newInstance(TradeInStandaloneGridProductsListModel listModel) {
        TradeInStandaloneGridProductsListFragment frg = new TradeInStandaloneGridProductsListFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", listModel);
        frg.setArguments(args);
        return frg;
    }

    /**
     * The cart icon shows only when the model asks for it and Constants.showCart is true; the cast
     * expects the host activity to be a ContainerActivity.
     */
    private void updateActionBar() {
        if ((screenModel != null) && screenModel.isShowCartIcon()) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        } else {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
        }
    }

    @Override
    public String getTitle() {
        if (screenModel != null) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    /**
     * Builds a new adapter each time, using the tablet flag and the model's rows, and a new
     * vertical LinearLayoutManager, then restores savedLayoutState once the manager is attached.
     */
    private void setRecyclerAdapter() {
        if (UIUtils.isTablet(getActivity())) {
            adapter = new TradeInStandaloneGridProductsListAdapter(screenModel.getRowItem(), dataManager, screenModel.getUserId(), true);
        } else {
            adapter = new TradeInStandaloneGridProductsListAdapter(screenModel.getRowItem(), dataManager, screenModel.getUserId(), false);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        if (savedLayoutState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(savedLayoutState);
        }
        // Reloads the pagination state unless a rotation rebind is in progress, so the step from
        // before the rotation is kept. For example, pagination info with step "3" sets
        // paginationStep to "3", and null info sets it to "", which turns paging off.
        if (!screenModel.isOrientationFlag()) {
            paginationAction = screenModel.getPaginationInfo();
            if (paginationAction != null) {
                paginationStep = paginationAction.getStep();
            } else {
                paginationStep = "";
            }
        }

    }

    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Handles a full list result for the visible tab: updates the parent's search state, resets
     * the visible layouts, copies the fields of the incoming model into screenModel and rebinds.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(TradeInStandaloneGridProductsListModel listModel) {
        if (!getUserVisibleHint()) return; // no need to handle event ; this tab is not visible to the user.
        TradeInStandaloneGridLandingFragment fragment = (TradeInStandaloneGridLandingFragment) getParentFragment();
        // Results from a search clear the parent's search flag; other results clear the search
        // text when the tab is not the first one.
        if (fragment.isSearchedTriggered()) {
            fragment.setSearchedTriggered(false);
            Logger.d(TAG, "set search triggered is true." + listModel.getSearchFieldValue());
        } else {
            if (fragment.viewPager.getCurrentItem() != 0) {
                fragment.setSearchedText("");
            }
            Logger.d(TAG, "set search triggered is false." + listModel.getSearchFieldValue());
        }
        listLayout.setVisibility(View.VISIBLE);
        errorMessageOverViewLayout.setVisibility(View.GONE);
        errorOkButton.setVisibility(View.GONE);

        // The "no results" label shows only when the model supplies its text and the row list is
        // empty.
        if (StringUtils.hasText(listModel.getNoResultsLbl()) && ListUtils.isEmpty(listModel.getRowItem())) {
            noResultsLblTxt.setVisibility(View.VISIBLE);
            noResultsLblTxt.setText(listModel.getNoResultsLbl());
        } else {
            noResultsLblTxt.setVisibility(View.GONE);
        }

        if (StringUtils.hasText(listModel.getCurUnabLbl())) {
            screenModel.setCurUnabLbl(listModel.getCurUnabLbl());
        } else {
            screenModel.setCurUnabLbl("");
        }
        // Removing the sticky event stops the same list from being delivered again when onStart
        // registers next time.
        eventBus.removeStickyEvent(TradeInStandaloneGridProductsListModel.class);
        screenModel.setPreLogin(listModel.isPreLogin());
        screenModel.setPaginationInfo(listModel.getPaginationInfo());
        screenModel.setSearchFieldValue(listModel.getSearchFieldValue());
        // Replaces the rows in the existing list object instead of setting a new list.
        screenModel.getRowItem().clear();
        screenModel.getRowItem().addAll(listModel.getRowItem());

        // An incoming value with text always replaces the current one; otherwise the current value
        // is overwritten only if it is empty, so a blank incoming value never clears existing
        // text.
        if (StringUtils.hasText(listModel.getTorneRio())) {
            screenModel.setTorneRio(listModel.getTorneRio());
        } else if (StringUtils.isEmpty(screenModel.getTorneRio())) {
            screenModel.setTorneRio(listModel.getTorneRio());
        }

        screenModel.setBusinessMarketCustomer(listModel.getIsBusinessMarketCustomer());
        screenModel.setDpContractSupressed(listModel.isDpContractSupressed());
        setRecyclerAdapter();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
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
     * Runs when the ViewPager switches tabs; if the tab becomes visible while resumed, onResume
     * runs again and fetches the first page if none has been fetched yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            //this method gets called to make an rest call, when user first time views this tab.
            onResume();
        }
    }

    /**
     * Appends a page of rows, saves the new step both here and in the model's pagination info, and
     * refreshes the adapter. A page with no rows only removes the sticky event. This handler
     * expects the adapter and the pagination info to exist already.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(TradeInStandaloneGridProductsListPaginationModel listModel) {
        if (!getUserVisibleHint()) return;
        eventBus.removeStickyEvent(TradeInStandaloneGridProductsListPaginationModel.class);
        if (!ListUtils.isEmpty(listModel.getRowItem())) {
            screenModel.addPaginatedList(listModel.getRowItem());
            screenModel.setBusinessMarketCustomer(listModel.getIsBusinessMarketCustomer());
            screenModel.setDpContractSupressed(listModel.isDpContractSupressed());
            paginationStep = listModel.getStep();
            screenModel.getPaginationInfo().setStep(paginationStep);
            adapter.notifyDataSetChanged();
            paginationLoading = false;
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
    }


    /**
     * Swaps the list for the error overlay on the visible tab; the layout is only filled in when a
     * model is present.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        if (!getUserVisibleHint()) return;
        listLayout.setVisibility(View.GONE);
        errorMessageOverViewLayout.setVisibility(View.VISIBLE);
        errorOkButton.setVisibility(View.VISIBLE);
        if (errorModel != null) {
            setUpErrorLayout(errorModel);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
    }

    /**
     * The header falls back to "Error". A primary button type of INACTIVE enables the OK button,
     * DISABLED disables it, and any other type leaves it as it was. A click takes the last
     * fragment in this fragment manager and pops the back stack of that fragment's parent.
     */
    private void setUpErrorLayout(ErrorModel errorModel) {
        errorHeader.setText(StringUtils.hasText(errorModel.getHeader()) ? errorModel.getHeader() : "Error");
        setSubHeader(errorModel);
        if (errorModel.getPrimaryButton() != null) {
            if (StringUtils.hasText(errorModel.getPrimaryButton().getTitle())) {
                errorOkButton.setText(errorModel.getPrimaryButton().getTitle());
            }
            if (errorModel.getPrimaryButton().getButtonType() == Action.ButtonType.INACTIVE) {
                errorOkButton.setEnabled(true);
            } else if (errorModel.getPrimaryButton().getButtonType() == Action.ButtonType.DISABLED) {
                errorOkButton.setEnabled(false);
            }
        }
        errorOkButton.setOnClickListener(v -> {
            List<Fragment> fragments = getFragmentManager().getFragments();
            Fragment parentactFragment = getFragmentManager().getFragments().get(fragments.size() - 1);
            parentactFragment.getParentFragment().getFragmentManager().popBackStack();
        });
    }

    /**
     * With a header, a non-empty subheader is shown (or the default message if it has no text) and
     * an empty one leaves the line blank. Without a header, the subheader or the default message
     * is shown. For example, header "A" with subheader "" gives a blank line, and header "" with
     * subheader "" gives the default message.
     */
    private void setSubHeader(ErrorModel errorModel) {
        if (StringUtils.hasText(errorModel.getHeader())) {
            if (!StringUtils.isEmpty(errorModel.getSubHeader())) {
                errorSubHeader.setText(StringUtils.hasText(errorModel.getSubHeader()) ? errorModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
            } else {
                errorSubHeader.setText("");
            }
        } else {
            errorSubHeader.setText(StringUtils.hasText(errorModel.getSubHeader()) ? errorModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
        }
    }

    /**
     * Runs only when the tab is visible and resumed. It adds the SKU and device id from the
     * adapter's last click to the quick-view model, then posts the screen-switch event that the
     * model builds.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(XupQuickViewLandingScreenModel screenModel) {
        if (!getUserVisibleHint()) return;
        if (!isResumed()) return;
        eventBus.removeStickyEvent(XupQuickViewLandingScreenModel.class);
        if (adapter != null) {
            if (!TextUtils.isEmpty(adapter.getSkuClicked())) {
                screenModel.setSkuId(adapter.getSkuClicked());
            }
            if (!TextUtils.isEmpty(adapter.getDeviceIdClicked())) {
                screenModel.setDeviceId(adapter.getDeviceIdClicked());
            }
        }
        eventBus.post(screenModel.buildScreenSwitcherEvent());
    }
}
