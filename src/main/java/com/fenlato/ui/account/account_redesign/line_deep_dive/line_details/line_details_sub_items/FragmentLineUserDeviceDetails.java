/*
 * Shows a line's device details: an optional device image, an optional header, a vertical list of
 * rows and up to three action buttons. setDataOnUi runs once from initialiseView and sets each
 * view's visibility from the model that newInstance stored under "extra_params". Along the way it
 * points the inherited primaryButton and secondaryButton fields at the chosen views. buttonClick
 * maps the pressed view's id to the model's secondary or primary button. It then submits a
 * TransactionStatusRequest built from the model's user id, account number and mtn.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserDeviceDetailsModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import app.request4.TransactionStatusRequest;

import eventbus.EventBus;

import util.StringUtils;

public class FragmentLineUserDeviceDetails extends AppHeaderFooterFragment {
    ActionDispatcher presenter;
    EventBus eventBus;

    @BindView(R.id.header)
    MVBTextView header;
    @BindView(R.id.deviceImageView)
    NetworkImageView deviceImageView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.changeVoicemailPasswordButton)
    CustomButtonNew changeVoicemailPasswordButton;
    @BindView(R.id.resumeServiceButton)
    CustomButtonNew resumeServiceButton;
    @BindView(R.id.suspendServiceButton)
    CustomButtonNew suspendServiceButton;

    LineUserDeviceDetailsRecyclerViewAdapter adapter;

    private LineUserDeviceDetailsModel screenModel;

    public static FragmentLineUserDeviceDetails newInstance(BaseModel model) {
        FragmentLineUserDeviceDetails fragment = new FragmentLineUserDeviceDetails();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectLineUserDeviceDetails(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // screenModel is set only here, and every later method reads it without a null check.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        // Reports a metric keyed by the runtime class's simple name, for example
        // "FragmentLineUserDeviceDetails".
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private void setDataOnUi() {
        // When StringUtils.isNotEmpty rejects the icon, the image view is hidden and the presenter
        // is not asked to load anything.
        if (StringUtils.isNotEmpty(screenModel.getDeviceDetailIcon())) {
            presenter.loadImage(deviceImageView, screenModel.getDeviceDetailIcon());
        } else {
            deviceImageView.setVisibility(View.GONE);
        }
        // The voicemail button is shown only when the model has a secondary button. It is then
        // recorded as the inherited secondaryButton.
        if (screenModel.getSecondaryButton() != null) {
            changeVoicemailPasswordButton.setVisibility(View.VISIBLE);
            changeVoicemailPasswordButton.setSecondary(true);
            secondaryButton = changeVoicemailPasswordButton;
        } else {
            changeVoicemailPasswordButton.setVisibility(View.GONE);
        }
        // With no primary button, neither suspend nor resume changes visibility here, and
        // setHeaderFooter is never called, unlike the other two line detail screens.
        if (screenModel.getPrimaryButton() != null) {
            // The primary action's title decides whether the suspend or the resume button is shown.
            if (screenModel.getPrimaryButton().getTitle().contains("Suspend")) {
                suspendServiceButton.setVisibility(View.VISIBLE);
                resumeServiceButton.setVisibility(View.GONE);
                // primaryButton is pointed at the visible view before setHeaderFooter runs, and
                // the resume branch keeps the same order.
                primaryButton = suspendServiceButton;
                setHeaderFooter(screenModel);
                suspendServiceButton.setSecondary(true);
            } else {
                suspendServiceButton.setVisibility(View.GONE);
                resumeServiceButton.setVisibility(View.VISIBLE);
                primaryButton = resumeServiceButton;
                setHeaderFooter(screenModel);
                resumeServiceButton.setSecondary(true);
            }
        }

        // header is null-checked even though the binding requires it. The only null state comes
        // from unbind clearing the field.
        if (StringUtils.isNotEmpty(screenModel.getHeader()) && header != null) {
            header.setText(screenModel.getHeader());
            header.setVisibility(View.VISIBLE);
        } else {
            if (header != null) {
                header.setVisibility(View.GONE);
            }
        }
        // The list adapter is rebuilt from the model's row list every time this method runs.
        adapter = new LineUserDeviceDetailsRecyclerViewAdapter(screenModel.getLineUserDetailsRowItemList());
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick
    public void buttonClick(View view) {
        TransactionStatusRequest request;
        // Any id not listed falls through the switch and sends nothing.
        switch (view.getId()) {
            // The voicemail button sends the secondary button model. Suspend and resume share the
            // primary one, and at most one of them is visible at a time.
            case R.id.changeVoicemailPasswordButton:
                request = new TransactionStatusRequest();
                request.setUserId(screenModel.getUserId());
                request.setAccountNo(screenModel.getAccountNo());
                request.setMobileNumber(screenModel.getMtn());
                presenter.submitTcARequest(screenModel.getSecondaryButton(), request);
                break;
            case R.id.suspendServiceButton:
            case R.id.resumeServiceButton:
                request = new TransactionStatusRequest();
                request.setUserId(screenModel.getUserId());
                request.setAccountNo(screenModel.getAccountNo());
                request.setMobileNumber(screenModel.getMtn());
                presenter.submitTcARequest(screenModel.getPrimaryButton(), request);
                break;
        }

    }

    @Override
    public String getTitle() {
        // Reads the title from screenModel, which is null if the fragment was created without
        // arguments.
        return screenModel.getScreenTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep register and unregister from running twice for the same
        // state.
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
        return R.layout.fragment_line_details_device_information_new;
    }
}
