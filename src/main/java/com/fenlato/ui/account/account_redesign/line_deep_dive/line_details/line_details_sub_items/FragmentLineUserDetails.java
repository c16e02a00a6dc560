/*
 * Shows a line user's details as a vertical list with one action button. The model that
 * newInstance stores under "extra_params" is read in loadFragmentArguments and rendered once in
 * initialiseView. buttonClick reuses the same model to build a TransactionStatusRequest from its
 * user id, account number and mtn. The presenter submits that request together with the model's
 * primary button. The EventBus registration lasts from onStart to onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserDetailsModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import app.request4.TransactionStatusRequest;

import eventbus.EventBus;

public class FragmentLineUserDetails extends AppHeaderFooterFragment {
    ActionDispatcher presenter;
    EventBus eventBus;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LineUserDetailsRecyclerViewAdapter adapter;

    private LineUserDetailsModel screenModel;

    public static FragmentLineUserDetails newInstance(BaseModel model) {
        FragmentLineUserDetails fragment = new FragmentLineUserDetails();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectLineUserDetails(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // This is screenModel's only assignment, so setDataOnUi, buttonClick and getTitle rely
            // on newInstance having supplied the arguments.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // Unlike the history screen, this screen binds its data once at view setup, not on each
        // resume.
        setDataOnUi();
        // Reports a metric keyed by the runtime class's simple name, for example
        // "FragmentLineUserDetails".
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        adapter = new LineUserDetailsRecyclerViewAdapter(screenModel.getLineUserDetailsList());
        // Tells RecyclerView that adapter changes won't resize the list view itself, so it can
        // skip extra layout passes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * No ids are listed here. The view binding attaches this method to R.id.rightButton, and the
     * clicked view argument is never inspected.
     */
    @OnClick
    public void buttonClick(View view) {
        TransactionStatusRequest request = new TransactionStatusRequest();
        // All three request fields come from the screen model, so each tap sends the same
        // identifiers.
        request.setUserId(screenModel.getUserId());
        request.setAccountNo(screenModel.getAccountNo());
        request.setMobileNumber(screenModel.getMtn());
        presenter.submitTcARequest(screenModel.getPrimaryButton(), request);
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

    @Override
    protected int getLayout() {
        return R.layout.fragment_line_details_user_information_new;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }
}
