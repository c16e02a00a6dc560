/*
 * Shows the result of a completed DradeNix transaction. The wrapped success model from the
 * arguments fills the header, the confirmation number, the optional email rows and a feedback
 * link, and a rating prompt is shown. handleBackKeyPress submits the primary button's request and
 * leaves the screen. While started, the fragment also listens on the event bus for an ErrorModel.
 * That pops back past the "txnSuccessScreen" entry and posts the error's screen-switch event. The
 * views are refilled on every onResume.
 */
package com.fenlato.ui.transactions;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import analytics.BaseLibUtil;

import app.selravan.DradeNixActionDispatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.data.transactions.SuccessScreenBaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import eventbus.EventBus;
import eventbus.Subscribe;

import resources.LayoutAndIdIds;

/**
 * Success screen shown after a DradeNix transaction. The back key and the action-list button both
 * end in handleBackKeyPress.
 */
public class DradeNixSuccessScreenFragment extends DradeNixAppHeaderFooterFragment {
    private final static String TAG = DradeNixSuccessScreenFragment.class.getSimpleName();
    @BindView
    MVBTextView thankYouSuccess;
    @BindView
    MVBTextView mvbTvUpdateStatus;
    @BindView
    MVBTextView mvbTvConfirmationLabel;
    @BindView
    MVBTextView mvbTvConfirmationValue;
    @BindView
    MVBTextView labelTextConfEmail;
    @BindView
    MVBTextView displayTextConfEmail;
    @BindView
    View separatorEsimAct;
    @BindView
    MVBTextView dispTxtEsimAct;
    @BindView
    MVBTextView feedBackScreenLink;
    DradeNixActionDispatcher dradeNixPresenter;
    EventBus eventBus;
    SharedPreferences sharedPreferences;
    /**
     * Holds the inner base model unwrapped in loadFragmentArguments. It is null when no arguments
     * were set; then setDataOnUi and handleBackKeyPress do nothing and getTitle returns null.
     */
    private SuccessScreenBaseModel screenModel;
    public DradeNixSuccessScreenFragment(){
    }

    /**
     * It handles the back key press event on success screen
     */
    private void handleBackKeyPress(){
        // If the model or its primary button is null, nothing is submitted and the screen stays.
        // The key listener still reports the back key as handled.
        if(screenModel != null && screenModel.getPrimaryButton() != null) {
            dradeNixPresenter.submitWithParams(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
            getActivity().onBackPressed();
        }
    }

    /**
     * Callers must pass a DradeNixSuccessScreenModel despite the BaseModel parameter, because
     * loadFragmentArguments reads the "extra_params" value back as that type.
     */
    public static DradeNixSuccessScreenFragment newInstance(BaseModel screenModel) {
        DradeNixSuccessScreenFragment fragment = new DradeNixSuccessScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onResume, so the views are refilled each time the fragment resumes. The email
     * label and the email value are shown or hidden independently of each other.
     */
    private void setDataOnUi() {
        if (screenModel != null) {
            thankYouSuccess.setText(screenModel.getHeader());
            mvbTvUpdateStatus.setText(screenModel.getUiSubTitle());
            mvbTvConfirmationLabel.setText(screenModel.getConfirmationNumberLbl());
            mvbTvConfirmationValue.setText(screenModel.getConfirmationNumber());
            // Bind the confirmation email label and its value
            if (!TextUtils.isEmpty(screenModel.getConfirmationEmailLbl())) {
                labelTextConfEmail.setVisibility(View.VISIBLE);
                labelTextConfEmail.setText(screenModel.getConfirmationEmailLbl());
            } else {
                labelTextConfEmail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(screenModel.getConfirmationEmail())) {
                displayTextConfEmail.setVisibility(View.VISIBLE);
                displayTextConfEmail.setText(screenModel.getConfirmationEmail());
            } else {
                displayTextConfEmail.setVisibility(View.GONE);
            }
            // The eSIM activation row is not shown on this screen
            dispTxtEsimAct.setVisibility(View.GONE);
            separatorEsimAct.setVisibility(View.GONE);
            // Setup the primary button
            setupFooter(screenModel);
            primaryButton.setEnabled(true);
        }
    }

    /**
     * set the feed back screen link on the success screen
     */
    private void setFeedBackScreenLinkData() {
        // The link appears only when the feedback button exists and has a non-empty title. OR-ing
        // UNDERLINE_TEXT_FLAG into the current paint flags keeps the existing flags. A tap submits
        // only when the button's request info is non-null; otherwise it just logs.
        if (screenModel.getFeedBackButton() != null && !TextUtils.isEmpty(screenModel.getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(screenModel.getFeedBackButton().getTitle());
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(view -> {
                Logger.d(TAG, "Feed back link clicked...");
                if (screenModel.getFeedBackButton().getRequestInfo() != null) {
                    dradeNixPresenter.submitWithOptions(screenModel.getFeedBackButton(), screenModel.getFeedBackButton().getRequestInfo());
                }
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.dradenix_fragment_success_screen;
    }

    @Override
    public String getTitle() {
        if (screenModel != null) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    @Subscribe(sticky = false)
    public void handleErrorScenarioOnDoneApi(ErrorModel errorModel) {
        if (getFragmentManager() != null) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. The "txnSuccessScreen" entry
            // itself is popped along with everything above it, and this happens immediately,
            // before the error's screen-switch event is posted. Nothing happens when the fragment
            // has no fragment manager.
            getFragmentManager().popBackStackImmediate("txnSuccessScreen", 1);
            eventBus.post(errorModel.buildScreenSwitcherEvent());
        }
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        // The in-app review prompt is used only when the flag equals "Y", ignoring case. An empty
        // or any other value falls back to the app's own rating dialog, which uses the injected
        // preferences.
        if(!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating())
                && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")){
            // Show GooglePlayStore Rating (In App Review)
            showGooglePlayRatingDialog();
        } else {
            // Otherwise show the app rating dialog
            showAppRatingDialog(true, sharedPreferences);
        }
        // The root view has to be focusable in touch mode and hold focus so its key listener
        // receives the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((view1, keyCode, keyEvent) -> {
            Logger.i(TAG, "keyCode: " + keyCode);
            // Only the key-up of back is consumed. Its key-down and every other key return false
            // and pass on.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                Logger.i(TAG, "onKey Back listener is working!!!");
                handleBackKeyPress();
                return true;
            }
            return false;
        });
        setHeaderFooter(screenModel);
        setFeedBackScreenLinkData();
        // report this screen for analytics
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * The arguments hold a DradeNixSuccessScreenModel wrapper, and only its inner base model is
     * kept.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            DradeNixSuccessScreenModel successScreenModel = getArguments()
                    .getParcelable("extra_params");
            screenModel = successScreenModel.getScreenBaseModel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is paired with onStop, so the error subscriber gets events only while the fragment
        // is started.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @OnClick
    public void navigateToActionList() {
        handleBackKeyPress();
    }
}
