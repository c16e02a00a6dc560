/*
 * A tab fragment that loads and shows the list of actions for one phone line. newInstance stores
 * the caller's model under "extra_params", and loadFragmentArguments reads it back into
 * screenModel. On each resume it sets the action bar title from a cached cart flag. When the tab
 * is visible, it either redraws the list or, the first time, submits a status request built from
 * the line's identifiers. The results come back as sticky events, which are received only between
 * onStart and onStop. A LinesActionsModel replaces the model and fills the list, and an ErrorModel
 * swaps the tab container for an error screen.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;
import app.request4.MobileStatusRequest;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions.LineActionListRowItems;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions.LinesActionsModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab that lists the actions available for a line.
 */
public class FragmentLinesAction extends AppHeaderFooterFragment {


    /**
     * Holds the last value passed to setUserVisibleHint; the ErrorModel handler checks it so the
     * error screen only replaces a tab the user is looking at.
     */
    private boolean isVisibleToUser;
    /**
     * Starts as the argument model and is then replaced by the model received on the bus, after
     * the title, user, account, mtn, status, selected title and page link have been copied onto
     * it.
     */
    private LinesActionsModel screenModel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.headerDeviderLine)
    View headerDeviderLine;

    /**
     * Reassigned to the argument model's row list in loadFragmentArguments, then extended with the
     * received model's rows in onScreenModelReceived.
     */
    private List<LineActionListRowItems> lineListActionsList = new ArrayList<>();

    /**
     * Assigned by FragmentLinesAction_MembersInjector; it submits the status request here and is
     * passed to the adapter for row clicks.
     */
    ActionDispatcher presenter;
    EventBus eventBus;
    SharedPreferences sharedPreferences;


    public FragmentLinesAction() {
        // Required empty public constructor
    }


    /**
     * loadFragmentArguments assigns the stored value to a LinesActionsModel field, so the
     * BaseModel passed here must be a LinesActionsModel.
     */
    public static FragmentLinesAction newInstance(BaseModel baseModel) {
        FragmentLinesAction fragment = new FragmentLinesAction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Builds a new adapter over screenModel's rows on every call, so each redraw shows the current
     * model; it needs the fragment attached because it uses getActivity().
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        // Reveals the divider that initialiseView hid, so it appears only once rows are drawn.
        headerDeviderLine.setVisibility(View.VISIBLE);

        TordeTiaRecyclerViewAdapter mAdapter = new TordeTiaRecyclerViewAdapter(screenModel.getLineListActionsList(), presenter, screenModel, getActivity().getSupportFragmentManager());
        recyclerView.setHasFixedSize(false);
        // With nested scrolling off, the list scrolls with its parent container instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(mAdapter);
    }

    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }


    @Override
    public String getTitle() {
        // Needs screenModel to be set, so the arguments must already have been loaded.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        headerDeviderLine.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent()
                .inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_line_actions_tab_new;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // The key must match the one written in newInstance.
            this.screenModel = getArguments().getParcelable("extra_params");
            lineListActionsList = this.screenModel.getLineListActionsList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the transaction type that a row click stores in the adapter, so an earlier
        // selection does not carry over when the user returns to this tab.
        CallForwardingCache.getCallForwardingCacheInstance().setTransType("");

        // A cached value of "true" uses the global showCart flag, and "false" forces the cart off.
        // Any other non-empty value, such as "yes", leaves the title unchanged. An empty or null
        // value behaves like "true".
        if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails())) {
            if (AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails().equalsIgnoreCase("true")) {
                if (getActivity() instanceof ContainerActivity)
                    ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(), Constants.showCart, Constants.cartCount);
            } else if (AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails().equalsIgnoreCase("false")) {
                if (getActivity() instanceof ContainerActivity)
                    ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(), false, Constants.cartCount);
            }
        } else {
            if (getActivity() instanceof ContainerActivity)
                ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(), Constants.showCart, Constants.cartCount);
        }
        // The title is refreshed on every resume, but data is loaded or redrawn only when the tab
        // is visible.
        if (!getUserVisibleHint())
            return;
        // This flag is inherited from the base fragment. Once it is set, later resumes redraw from
        // the current screenModel instead of sending the request again.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            MobileStatusRequest mobileStatusRequest = new MobileStatusRequest();
            mobileStatusRequest.setUserId(screenModel.getUserId());
            mobileStatusRequest.setAccountNo(screenModel.getAccountNo());
            mobileStatusRequest.setMobileNumber(screenModel.getMtn());
            mobileStatusRequest.setStatusDescription(screenModel.getStatusDesc());
            // The sticky LinesActionsModel and ErrorModel subscribers below consume what the bus
            // delivers.
            presenter.submitTcBRequest(action, mobileStatusRequest);
            // The flag is set as soon as the request is submitted. A second onResume, for example
            // from setUserVisibleHint, then redraws instead of submitting a second request.
            networkCallMadeFlagForTabsFragment = true;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a double registration. Registering in onStart means sticky events posted
        // while the fragment was stopped are delivered when it starts again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop means events that arrive while the fragment is stopped stay
        // sticky until the next onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        setIsVisibleToUserAccountDetails(isVisibleToUser);
        // When a tab becomes visible after it has already resumed, this manual call runs the title
        // and load logic of onResume.
        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(LinesActionsModel linesActionsModel) {
        // Removing the sticky event first keeps it from being delivered again after the next
        // onStop/onStart cycle.
        eventBus.removeStickyEvent(LinesActionsModel.class);
        // The received model carries the rows, while the identifiers and titles come from the
        // current model. Without this copy, getTitle, the adapter's requests and later resumes
        // would lose them.
        linesActionsModel.setScreenTitle(this.screenModel.getScreenTitle());
        linesActionsModel.setUserId(this.screenModel.getUserId());
        linesActionsModel.setAccountNo(this.screenModel.getAccountNo());
        linesActionsModel.setMtn(this.screenModel.getMtn());
        linesActionsModel.setStatusDesc(this.screenModel.getStatusDesc());
        linesActionsModel.setSelectedTitle(this.screenModel.getSelectedTitle());
        linesActionsModel.setPageLink(this.screenModel.getPageLink());
        this.screenModel = linesActionsModel;

        // Appends to the list taken from the arguments.
        lineListActionsList.addAll(this.screenModel.getLineListActionsList());
        setDataOnUi();


        showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }


    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // If the tab is hidden or paused, the event is not removed, so it stays sticky and is
        // offered again the next time the fragment registers.
        if (isVisibleToUser && isResumed()) {
            if (errorModel.getPrimaryButton() != null) {
                // Marks the error screen's primary button with "Tab Navigate back".
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            eventBus.removeStickyEvent(ErrorModel.class);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // Replaces the content of the line_actions_tab container using the fragment's own host
            // manager.
            fragmentTransaction.replace(R.id.line_actions_tab, ErrorFragment.newInstance(errorModel));
            fragmentTransaction.commit();
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
        }
    }


}
