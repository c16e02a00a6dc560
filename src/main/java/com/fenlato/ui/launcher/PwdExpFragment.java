/*
 * Shows the password-expired screen in the shared error layout, titled from the model. The primary
 * button is always enabled. It hands the button to the forgot-password presenter when the button
 * has a resource URL, and otherwise starts a pre-login request. Cancel pops the top back-stack
 * entry.
 */
package com.fenlato.ui.launcher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.BaseLibUtil;

import app.password.ForgotPasswordPresenter;

import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.launcher.PwdExpScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;

public class PwdExpFragment extends AppHeaderFooterFragment {
    /**
     * Loaded from "extra_params"; getTitle and the click handlers read it, so it must be set
     * before either is used.
     */
    private PwdExpScreenModel screenModel;
    ForgotPasswordPresenter forgotPasswordPresenter;

    public static PwdExpFragment newInstance(PwdExpScreenModel model) {
        PwdExpFragment fragment = new PwdExpFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.error_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectPwdExpFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        // enabling right button
        primaryButton.setEnabled(true);
        String newRelicMetricsVariable = PwdExpFragment.this.getClass().getSimpleName();
        BaseLibUtil.reportNewRelicMetrics(newRelicMetricsVariable);
    }

    @OnClick
    void onCancelClicked() {
        // Pops only the top entry, returning to whatever screen added this one.
        getFragmentManager().popBackStack();
    }

    @OnClick
    void onPrimaryButtonClicked() {
        // A null button or an empty resource URL both fall through to the pre-login request.
        if (screenModel.getPrimaryButton() != null && ! TextUtils.isEmpty(
                screenModel.getPrimaryButton().getResourceUrl())) {
            forgotPasswordPresenter.handleAppProperties(screenModel.getPrimaryButton());
        } else {
            forgotPasswordPresenter.sendPreLoginRequest();
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }
}
