/*
 * Takes a screen model passed to newInstance, stores it in the arguments under "extra_params" and
 * reads it back in loadFragmentArguments. initialiseView then fills the header and footer from it
 * and makes the primary button run the model's primary action through the presenter, together with
 * that action's request info. The fragment listens on the event bus only between onStart and
 * onStop. With no model, initialiseView leaves the view unfilled and getTitle returns an empty
 * string.
 */
package com.fenlato.ui.account.device_pay_off;

import android.os.Bundle;
import android.view.View;

import com.fenlato.R;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import payoff.DevicePayOffPresenter;

import eventbus.EventBus;

import javax.inject.Inject;

/**
 * Device pay-off summary screen: shows the pay-off summary's header and footer; the primary button runs its action through the pay-off presenter.
 */
public class TorlaFenSummaryFragment extends AppHeaderFooterFragment {
    @Inject
    EventBus eventBus;

    @Inject
    DevicePayOffPresenter presenter;

    /**
     * Set only in loadFragmentArguments, and only when arguments exist; otherwise it stays null.
     */
    private ScreenBaseModel screenModel;

    /**
     * The model is read back under "extra_params" in loadFragmentArguments.
     */
    public static TorlaFenSummaryFragment newInstance(ScreenBaseModel screenModel) {
        TorlaFenSummaryFragment fragment = new TorlaFenSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.torlafen_summary_screen;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showTorlaFenSummary(this);
    }

    @Override
    protected void initialiseView(View view) {
        if (screenModel == null) {
            return;
        }
        setHeaderFooter(screenModel);
        // primaryButton is inherited; when it is null the screen gets no click handling at all.
        if (primaryButton != null) {
            primaryButton.setOnClickListener(v -> {
                // Checked on each tap, so a model without a primary button makes the tap a no-op.
                if (screenModel.getPrimaryButton() != null) {
                    presenter.executeAction(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
                }
            });
        }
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
    public String getTitle() {
        return screenModel != null ? screenModel.getScreenTitle() : "";
    }
}
