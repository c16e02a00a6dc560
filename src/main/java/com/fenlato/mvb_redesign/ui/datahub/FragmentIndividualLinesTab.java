/*
 * Shows one account's lines as a scrolling list that loads more pages on scroll, and switches to
 * an error panel when loading fails. The arguments from newInstance supply the screen model, the
 * request ids and the list, and onResume asks the presenter to load lines while the tab is
 * visible. Results arrive as sticky event-bus events: an AccountsListScreenModel replaces the list
 * and stores the paging step, a StepItemsModel appends a page, and an ErrorModel shows the error
 * panel. The scroll listener and the StepItemsModel handler share loadingMore, so no new page is
 * requested until the previous one arrives. The bus is registered in onStart and unregistered in
 * onStop, so events are handled only between those calls.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.List;

import javax.inject.Inject;

import app.model.alert.AccountRequest;
import analytics.BaseLibUtil;
import app.boost.AlertsTracker;
import eventbus.EventBus;
import eventbus.Subscribe;
import app.datahub.model.AccountSummaryItem;
import app.datahub.model.AccountsListScreenModel;
import app.datahub.model.StepItemsModel;
import text.TextChecks;
import util.ListUtils;

public class FragmentIndividualLinesTab extends AppHeaderFooterFragment {

    @BindView
    public RecyclerView recyclerView;
    @BindView
    View errorMessageIndividualLayout;
    @BindView
    LinearLayout individualLineSuccessLayout;
    @BindView
    MVBTextView errorHeader;
    @BindView
    MVBTextView errorSubHeader;
    @BindView
    CustomButtonNew errorOkButton;
    @BindView
    View headerDeviderLine;
    @Inject
    EventBus eventBus;
    @Inject
    SharedPreferences preferences;
    @Inject
    AlertsTracker dataHubPresenter;
    View bannerContainer;
    private DhLinesRowAdapter adapter;
    /**
     * This is the same list object handed to the adapter in initialiseView, so the event handlers
     * clear and fill it in place and then call notifyDataSetChanged. Replacing the reference would
     * detach it from the adapter. It starts as the accounts list of the argument model.
     */
    private List<AccountSummaryItem> individualLines;
    private AccountsListScreenModel screenModel;
    private String accountNo;
    private String userId;
    private Action action;
    /**
     * Set from the latest AccountsListScreenModel. A null or empty paginationStep means there is
     * no further page to request.
     */
    private Action paginationAction;
    private String paginationStep;
    /**
     * Set by the scroll listener when it sends a page request, and cleared only when a non-empty
     * page arrives in the StepItemsModel handler.
     */
    private boolean loadingMore;

    // Requests the next page once the list is scrolled to its end.
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast relies on initialiseView installing a LinearLayoutManager on this
            // RecyclerView.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            if (!loadingMore) {
                // This is true once the last adapter item is on screen. For example, with 5
                // visible children, the first visible at position 15 and 20 items in total, 5 + 15
                // >= 20 and a request is sent.
                if ((visibleItemCount + firstVisible) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns -1 when no item is laid out, and then
                    // no request is sent.
                    if (firstVisible >= 0) {
                        if (!TextUtils.isEmpty(paginationStep)) {
                            // The flag is set before the call, so further scroll callbacks do not
                            // send a duplicate request for the same step.
                            loadingMore = true;
                            dataHubPresenter.loadNextPage(paginationAction, paginationStep, screenModel.getUserId());
                        }
                    }
                }
            }
        }
    };

    /**
     * Applies the model's header and footer, then sets the action bar title only when the title
     * has text and the host is a ContainerActivity.
     */
    private void setUpView() {

        setHeaderFooter(screenModel);
        if (TextChecks.hasText(getTitle())) {
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            }
        }
    }

    private void hideBannerContainer() {
        // The banner is looked up in the activity's view hierarchy, not in this fragment's layout,
        // and is hidden only if the activity has one.
        bannerContainer = getActivity().findViewById(R.id.bannerContainer);
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }


    /**
     * The model is stored under "extra_params", the key that loadFragmentArguments reads back.
     */
    public static FragmentIndividualLinesTab newInstance(AccountsListScreenModel screenModel) {
        FragmentIndividualLinesTab fragment = new FragmentIndividualLinesTab();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used as the error button's click action. It hands back navigation to the host activity.
     */
    private void goBack(View view) {
        if ((ContainerActivity) getActivity() != null) {
            ((ContainerActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Hides the list layout and shows the error panel. A header or subheader without text is
     * replaced by a default message.
     */
    private void showError(ErrorModel errorModel) {
        try {
            individualLineSuccessLayout.setVisibility(View.GONE);
            errorMessageIndividualLayout.setVisibility(View.VISIBLE);

            errorHeader.setText(TextChecks.hasText(errorModel.getHeader()) ? errorModel.getHeader() : "Error");
            errorSubHeader.setText(TextChecks.hasText(errorModel.getSubHeader()) ? errorModel.getSubHeader() : "Unable to process your request right now. Please try again later.");

            // This clears the inherited flag after an error. This class's own onResume does not
            // read it.
            networkCallMadeFlagForTabsFragment = false;
            // The OK button appears only when the error carries a primary button, and it takes
            // that button's title.
            if (errorModel.getPrimaryButton() != null) {
                errorOkButton.setVisibility(View.VISIBLE);
                errorOkButton.setText(errorModel.getPrimaryButton().getTitle());
                errorOkButton.setEnabled(true);
                errorOkButton.setOnClickListener(view -> goBack(view));

            } else {
                errorOkButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger.e(this.getClass().getSimpleName(), e.toString());
            Utility.prepareExtCrashModel(e, eventBus);
        }
    }


    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dh_individual_lines;
    }

    /**
     * The divider stays invisible until the first AccountsListScreenModel arrives and makes it
     * visible. The adapter is built on individualLines from the arguments, which must be non-null
     * because the event handlers call clear and addAll on it.
     */
    @Override
    protected void initialiseView(View view) {
        headerDeviderLine.setVisibility(View.INVISIBLE);
        hideBannerContainer();
        adapter = new DhLinesRowAdapter(individualLines, dataHubPresenter, screenModel.getUserId(), screenModel.getAccountNo());
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Adding the listener here enables scroll paging. It sends nothing until paginationStep
        // has been set by a loaded model.
        recyclerView.addOnScrollListener(scrollListener);
        setUpView();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showIndividualLinesTab(this);
    }

    /**
     * Copies the action, ids and accounts list out of the argument model. Without arguments, all
     * of these fields stay null.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            action = screenModel.getAction();
            userId = screenModel.getUserId();
            accountNo = screenModel.getAccountNo();
            individualLines = screenModel.getAccounts();
        }
    }

    /**
     * Returns early for a tab the user cannot see. Otherwise a fresh load is requested on every
     * resume while the tab is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
        AccountRequest accountRequest = new AccountRequest();
        accountRequest.setUserId(userId);
        accountRequest.setAccountNo(accountNo);
        dataHubPresenter.loadIndividualLines(action, accountRequest);
    }

    /**
     * The sticky event is removed first so it is not delivered again the next time onStart
     * registers this fragment. The list panel is then shown and the error panel and button hidden.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(AccountsListScreenModel screenModel) {
        eventBus.removeStickyEvent(AccountsListScreenModel.class);
        recyclerView.setVisibility(View.VISIBLE);
        individualLineSuccessLayout.setVisibility(View.VISIBLE);
        errorMessageIndividualLayout.setVisibility(View.GONE);
        errorOkButton.setVisibility(View.GONE);
        individualLines.clear();
        this.screenModel = screenModel;
        // The paging state is rebuilt from the new model. If the model has no pagination action,
        // the step is null, which turns off scroll paging.
        paginationAction = screenModel.getPagination();
        if (paginationAction != null) {
            paginationStep = paginationAction.getStep();
        } else {
            paginationStep = null;
        }
        individualLines.addAll(screenModel.getAccounts());
        adapter.notifyDataSetChanged();
        headerDeviderLine.setVisibility(View.VISIBLE);
        setUpView();
        // Passes the new model's resource id and the injected preferences to the inherited
        // customer engagement dialog helper.
        showCustomerEngagementDialog(true, this.screenModel.getResourceId(), preferences);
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
     * When the tab becomes visible after the fragment has already resumed, this calls onResume so
     * the load starts. The visibility check in onResume keeps hidden tabs from loading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * An error is handled only while the tab is visible and resumed. Otherwise the sticky event is
     * left on the bus rather than removed.
     */
    @Subscribe(
            sticky = true
    )
    public void onScreenModelReceived(ErrorModel model) {
        if (getUserVisibleHint() && isResumed()) {
            if (model.getPrimaryButton() != null) {
                // Sets the primary button's resource id before the error panel is built from it.
                model.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            eventBus.removeStickyEvent(ErrorModel.class);
            showError(model);
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
        }
    }

    /**
     * An empty or null item list leaves loadingMore set and paginationStep unchanged. In that case
     * no further page request is sent from scrolling.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(StepItemsModel model) {
        eventBus.removeStickyEvent(StepItemsModel.class);
        if (!ListUtils.isEmpty(model.getItems())) {
            individualLines.addAll(model.getItems());
            // The step from the new page replaces the previous one. A null or empty step ends
            // paging.
            paginationStep = model.getStep();
            adapter.notifyDataSetChanged();
            loadingMore = false;
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
    }
}
