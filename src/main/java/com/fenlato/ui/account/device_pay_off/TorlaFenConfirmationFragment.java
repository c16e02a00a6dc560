/*
 * Shows a confirmation screen built from a TorlaFenConfirmationModel read under "extra_params". It
 * fills the info, number and email-notice texts. An underlined feedback link appears only when the
 * model has a feedback button with a non-empty title. The right button, wired by the view binding,
 * clears the whole activity back stack and then hands the primary button's action to the
 * presenter. Event bus registration follows onStart and onStop.
 */
package com.fenlato.ui.account.device_pay_off;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.device_pay_off.TorlaFenConfirmationModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import payoff.DevicePayOffPresenter;

import eventbus.EventBus;

import javax.inject.Inject;

public class TorlaFenConfirmationFragment extends AppHeaderFooterFragment {
    @Inject
    EventBus eventBus;

    @BindView
    MVBTextView torlaFenConfirmationInfo;
    @BindView
    MVBTextView torlaFenEmailNotice;
    @BindView
    MVBTextView torlaFenConfirmationNo;
    @BindView
    MVBTextView feedBackScreenLink;

    private TorlaFenConfirmationModel screenModel;

    @Inject
    DevicePayOffPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.torlafen_confirmation_screen;
    }

    /**
     * The argument must be a TorlaFenConfirmationModel, read back under "extra_params" in
     * loadFragmentArguments.
     */
    public static TorlaFenConfirmationFragment newInstance(BaseModel simDetailsbaseModel) {
        TorlaFenConfirmationFragment fragment = new TorlaFenConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params",simDetailsbaseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if(getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so repeated starts do not register twice; onStop makes the matching check before
        // unregistering.
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Sets the header and footer first, then the three texts, then the feedback link's visibility
     * and click handling.
     */
    private void setDataOnUi(){
        setHeaderFooter(screenModel);
        torlaFenConfirmationInfo.setText(screenModel.getConfirmationInfo());
        torlaFenConfirmationNo.setText(screenModel.getConfirmationNo());
        torlaFenEmailNotice.setText(screenModel.getEmailNotice());
        setFeedBackScreenLinkData();
    }

    @OnClick
    public void onRightButtonClick() {
        // A null name with the inclusive flag removes every back-stack entry, including this
        // screen. The pop is queued rather than run at once, so the action below is dispatched
        // before the stack empties.
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Without a primary button the click only clears the back stack.
        if (screenModel.getPrimaryButton() != null) {
            presenter.executeAction(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
        }
    }

    private void setFeedBackScreenLinkData(){
        // The link needs both a feedback button and a non-empty title; otherwise it is hidden.
        if(screenModel.getFeedBackButton() != null && !TextUtils.isEmpty(screenModel.getFeedBackButton().getTitle())){
            feedBackScreenLink.setText(screenModel.getFeedBackButton().getTitle());
            // The underline flag is OR-ed onto the existing paint flags, so flags already set stay
            // in place.
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(view -> {
                // A feedback button without request info makes the link inert: tapping it does
                // nothing.
                if (screenModel.getFeedBackButton().getRequestInfo() != null) {
                    presenter.executeAction(screenModel.getFeedBackButton(), screenModel.getFeedBackButton().getRequestInfo());
                }
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        }
        else{
            // GONE also removes the link's space from the layout, not just its text.
            feedBackScreenLink.setVisibility(View.GONE);
        }

    }
}
