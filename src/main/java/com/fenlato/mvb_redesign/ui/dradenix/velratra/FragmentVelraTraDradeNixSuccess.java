/*
 * Shows a success screen filled from a VelraTraSuccess model passed in the fragment arguments.
 * initialiseView hides the keyboard, takes over the back key, opens one of two rating dialogs and
 * sets up the feedback link. setDataOnUi fills the header, status, confirmation number and email
 * on every onResume. Pressing back or the OK button goes through handleBackKeyPress, which asks
 * the presenter for the primary button's overview before popping the screen, and the fragment
 * listens on the event bus only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import analytics.BaseLibUtil;
import app.velratra.VelraTraSuccess;
import eventbus.AppEventBus;
import receptionist.VelraTraPresenter;
import resources.LayoutIds;
import resources.ViewIds;

public class FragmentVelraTraDradeNixSuccess extends DradeNixAppHeaderFooterFragment {

    private static final String TAG = FragmentVelraTraDradeNixSuccess.class.getSimpleName();

    /**
     * Read from the arguments in loadFragmentArguments and stays null when there are none; nearly
     * every other method reads it.
     */
    private VelraTraSuccess model;
    @BindView(ViewIds.mvb_tv_update_status)
    MVBTextView mvbTvUpdateStatus;
    @BindView(ViewIds.mvb_tv_confirmation_label)
    MVBTextView mvbTvConfirmationLabel;
    @BindView(ViewIds.mvb_tv_confirmation_value)
    MVBTextView mvbTvConfirmationValue;

    @BindView(ViewIds.thankYouSuccess)
    MVBTextView thankYouSuccess;

    @BindView(ViewIds.txtConfEmail)
    MVBTextView lbltxtConfEmail;

    @BindView(ViewIds.disptxtConfEmail)
    MVBTextView disptxtConfEmail;

    @BindView(ViewIds.dispTxtEsimAct)
    MVBTextView dispTxtEsimAct;

    @BindView(ViewIds.separatorEsimAct)
    View separatorEsimAct;

    @BindView(ViewIds.feedBackScreenLink)
    MVBTextView feedBackScreenLink;
    /*****
     * Dependency Injection
     ********/
    AppEventBus eventBus;
    VelraTraPresenter presenter;
    SharedPreferences preferences;

    public FragmentVelraTraDradeNixSuccess() {
    }

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static FragmentVelraTraDradeNixSuccess newInstance(BaseModel uiModel) {
        FragmentVelraTraDradeNixSuccess instance = new FragmentVelraTraDradeNixSuccess();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", uiModel);
        instance.setArguments(args);
        return instance;
    }

    private void setViewsProperties() {
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragment_auto_receptionist_success;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setViewsProperties();
        // The root view must be focusable and hold focus, or the key listener below receives no
        // back-key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            Logger.i(TAG, "keyCode: " + keyCode);
            // Acting only on ACTION_UP runs the handler once per press instead of on both down and
            // up; returning true consumes the event so default back handling does not run on top
            // of handleBackKeyPress.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Logger.i(TAG, "onKey Back listener is working!!!");
                handleBackKeyPress();
                return true;
            }
            return false;
        });

        // The flag counts as on only when non-empty and equal to "Y" ignoring case, so "y" takes
        // the showGooglePlayRatingDialog path while null, "" or "N" fall through to
        // showAppRatingDialog with the stored preferences.
        if(!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating())
                && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
            showGooglePlayRatingDialog();
        } else {
            showAppRatingDialog(true,preferences);
        }
        setFeedBackScreenLinkData();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentVelraTraDradeNixSuccess(this);
    }

    @OnClick(ViewIds.btn_action)
    public void onOkClicked() {

        handleBackKeyPress();
    }

    private void handleBackKeyPress() {
        // The overview request is sent first, with the primary button and its own request info,
        // and only then is the activity told to go back.
        presenter.loadOverview(model.getPrimaryButton(), model.getPrimaryButton().getRequestInfo());
        getActivity().onBackPressed();
    }

    private void setDataOnUi() {

        thankYouSuccess.setText(model.getHeader());

        mvbTvUpdateStatus.setText(model.getUiSubTitle());
        mvbTvConfirmationLabel.setText(model.getConfirmationNumberLbl());
        mvbTvConfirmationValue.setText(model.getConfirmationNumber());
        // Label and email value are shown or hidden independently, so an email can appear without
        // its label and the reverse.
        if (!TextUtils.isEmpty(model.getConfirmationEmailLbl())) {
            lbltxtConfEmail.setVisibility(View.VISIBLE);
            lbltxtConfEmail.setText(model.getConfirmationEmailLbl());
        } else {
            lbltxtConfEmail.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getConfirmationEmail())) {
            disptxtConfEmail.setVisibility(View.VISIBLE);
            disptxtConfEmail.setText(model.getConfirmationEmail());

        } else {
            disptxtConfEmail.setVisibility(View.GONE);
        }

        // The footer is set up from the model before the primary button is enabled; the EsimAct
        // text and its separator are hidden on every call.
        setupFooter(model);
        primaryButton.setEnabled(true);
        dispTxtEsimAct.setVisibility(View.GONE);
        separatorEsimAct.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the text is rebound whenever the fragment comes back to the
        // foreground.
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice; onStop undoes it
        // with the matching check.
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

    private void setFeedBackScreenLinkData() {
        // The link shows only when there is a feedback button with a non-empty title; the OR keeps
        // the view's existing paint flags and adds underlining.
        if (model.getFeedBackButton() != null && !TextUtils.isEmpty(model.getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(model.getFeedBackButton().getTitle());
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(view -> {
                Logger.d(TAG, "Feed back link clicked...");
                // A click without request info is logged and otherwise ignored.
                if (model.getFeedBackButton().getRequestInfo() != null) {
                    presenter.submitRequest(model.getFeedBackButton(), model.getFeedBackButton().getRequestInfo());
                }
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }
}
