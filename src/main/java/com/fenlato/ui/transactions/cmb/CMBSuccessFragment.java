/*
 * Shows the confirmation of a completed request from a success model: header texts, confirmation
 * number, expiry date, confirmation email and an optional underlined feedback link. On opening it
 * also shows one of two rating prompts, chosen by a flag read from VESMobile. The right button and
 * the feedback link each pass a button and its request info to the action dispatcher. While
 * started, the fragment listens for a LineDetailsLandingModel event, which unwinds the back stack
 * to the line-details entry and forwards that model's screen-switch event.
 */
package com.fenlato.ui.transactions.cmb;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dispatch.actions.ActionDispatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.callandmessageblock.CallAndMessageBlockSuccessModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.VESMobile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CMBSuccessFragment extends AppHeaderFooterFragment {


    /**
     * Injected, and used for both the primary button and the feedback link requests.
     */
    ActionDispatcher accountsPresenter;

    @BindView(R.id.msgTxt_success)
    MVBTextView msgTextSuccessHeader;

    @BindView(R.id.msgTxtSuccsess)
    MVBTextView msgTextSuccsess;

    @BindView(R.id.lbltxt_confno)
    MVBTextView labelTextConfNo;

    @BindView(R.id.disptxt_confno)
    MVBTextView displayTextConfNo;

    @BindView(R.id.lbltxt_expdt)
    MVBTextView labelTextExpDt;

    @BindView(R.id.disptxt_expdt)
    MVBTextView displayTextExpDt;

    @BindView(R.id.lbltxt_confEmail)
    MVBTextView labelTextConfEmail;

    @BindView(R.id.disptxt_confEmail)
    MVBTextView displayTextConfEmail;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @BindView(R.id.feedBackScreenLink)
    MVBTextView feedBackScreenLink;

    EventBus eventBus;

    /**
     * Injected and handed to showAppRatingDialog when the Play rating flag is off.
     */
    SharedPreferences sharedPreferences;

    /**
     * Uses the same 'extra_params' contract as the approval screen: it must be a
     * CallAndMessageBlockSuccessModel, and setDataOnUi dereferences it without a null check.
     */
    private CallAndMessageBlockSuccessModel screenModel;

    public static CMBSuccessFragment newInstance(BaseModel routingModel) {

        CMBSuccessFragment cmbSuccessFragment = new CMBSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", routingModel);
        cmbSuccessFragment.setArguments(bundle);
        return cmbSuccessFragment;
    }

    @Override
    public String getTitle() {
        return screenModel != null ? screenModel.getScreenTitle() : null;
    }

    @Override
    protected int getLayout() {
        return R.layout.cmb_confirmation_success_layout;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        setDataOnUi();
        // Only a non-empty flag equal to 'Y', compared ignoring case, selects the Google Play
        // dialog; a null, empty or other value falls back to the in-app rating dialog.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating())
                && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
            showGooglePlayRatingDialog();
        } else {
            showAppRatingDialog(true, sharedPreferences);
        }
        setFeedBackScreenLinkData();
    }

    private void setDataOnUi() {

        // Each label and value is copied from the model as given, with no formatting of the number
        // or the date.
        msgTextSuccessHeader.setText(screenModel.getHeader());

        msgTextSuccsess.setText(screenModel.getSubHeader());

        labelTextConfNo.setText(screenModel.getConfirmationLbl());

        displayTextConfNo.setText(screenModel.getConfirmationNumber());

        labelTextExpDt.setText(screenModel.getExpireDateLbl());

        displayTextExpDt.setText(screenModel.getExpireDate());

        labelTextConfEmail.setText(screenModel.getConfirmationEmailLbl());

        displayTextConfEmail.setText(screenModel.getConfirmationEmail());

        rightButton.setEnabled(true);
    }

    private void setFeedBackScreenLinkData() {

        // The link is shown only for a non-null feedback button with a non-empty title; otherwise
        // GONE removes it from the layout.
        if (screenModel.getFeedBackButton() != null &&
                !TextUtils.isEmpty(screenModel.getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(screenModel.getFeedBackButton().getTitle());
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(view -> {
                // A click on a button without request info does nothing, even though the link
                // stays visible.
                if (screenModel.getFeedBackButton().getRequestInfo() != null)
                    accountsPresenter.submitMapRequestDefault(screenModel.getFeedBackButton(), screenModel.getFeedBackButton().getRequestInfo());
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rightButton)
    public void buttonClick() {
        // Assumes the model has a primary button; its request info is sent with it to the
        // dispatcher's default handler.
        accountsPresenter.submitMapWithDefaultHandler(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration mirrors the approval screen: it is guarded against double registration and
        // dropped on stop, so the line-details event is handled only while started.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Subscribe(sticky = false)
    public void navigateBackToLineDetails(LineDetailsLandingModel lineDetailsLandingModel) {
        // The immediate inclusive pop removes 'lineDetailLanding' and everything above it before
        // the event is posted.
        getFragmentManager().popBackStackImmediate("lineDetailLanding", 1);
        // Clears any sticky copy of the model, even though this subscriber is not sticky, so it is
        // not replayed to sticky subscribers.
        eventBus.removeStickyEvent(LineDetailsLandingModel.class);
        eventBus.post(lineDetailsLandingModel.buildScreenSwitcherEvent());
    }


}
