/*
 * Success screen that shows a title, a subtitle, and a confirmation label and number taken from
 * the CallForwardingSuccessModel passed in through newInstance. It hides the eSIM row and shows an
 * underlined feedback link only when the model provides one. The primary button and the feedback
 * link both send a request through accountsPresenter. initialiseView also opens one of two rating
 * dialogs, chosen by a flag from VESMobile. While started, the fragment listens on eventBus for a
 * LineDetailsLandingModel, which pops back to the "lineDetailLanding" entry and reposts the
 * model's screen switcher event.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.call_forwarding.CallForwardingSuccessModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;
import eventbus.Subscribe;

public class CallForwardingSuccessFragment extends AppHeaderFooterFragment {

    @BindView
    MVBTextView thankYouSuccess;

    @BindView
    MVBTextView mvbTvUpdateStatus;

    @BindView
    MVBTextView mvbTvConfirmationLabel;

    @BindView
    MVBTextView mvbTvConfirmationValue;

    @BindView
    MVBTextView dispTxtEsimAct;

    @BindView
    View separatorEsimAct;

    @BindView
    MVBTextView feedBackScreenLink;

    /**
     * accountsPresenter, eventBus and sharedPreferences are not set here;
     * CallForwardingSuccessFragment_MembersInjector assigns them.
     */
    ActionDispatcher accountsPresenter;

    EventBus eventBus;

    SharedPreferences sharedPreferences;

    private CallForwardingSuccessModel screenModel;

    public static CallForwardingSuccessFragment newInstance(BaseModel screenModel) {
        CallForwardingSuccessFragment instance = new CallForwardingSuccessFragment();
        Bundle argsBundle = new Bundle();
        argsBundle.putParcelable("extra_params", screenModel);
        instance.setArguments(argsBundle);
        return instance;
    }

    private void setDataOnUi() {
        thankYouSuccess.setText(screenModel.getUiTitle());
        mvbTvUpdateStatus.setText(screenModel.getUiSubTitle());
        mvbTvConfirmationLabel.setText(screenModel.getConfmLbl());
        mvbTvConfirmationValue.setText(screenModel.getConfirmationNumber());
        setHeaderFooter(screenModel);
        // primaryButton is not declared in this class, so it comes from the parent; this screen
        // always enables it.
        primaryButton.setEnabled(true);
        // The eSIM text and its separator are in the shared success_screen layout, but this screen
        // always hides them.
        dispTxtEsimAct.setVisibility(View.GONE);
        separatorEsimAct.setVisibility(View.GONE);
        setFeedBackScreenLinkData();
    }

    private void setFeedBackScreenLinkData() {
        // The link is shown only when the model has a feedback button with a non-empty title;
        // otherwise it is hidden and no click listener is set.
        if (screenModel.getFeedBackButton() != null && !TextUtils.isEmpty(screenModel.getFeedBackButton().getTitle())) {
            this.feedBackScreenLink.setText(screenModel.getFeedBackButton().getTitle());
            // OR-ing the flags keeps the existing paint flags and adds the underline.
            this.feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            this.feedBackScreenLink.setOnClickListener(
                    view -> {
                        // The request info is checked at tap time, so a feedback button without
                        // one makes the tap do nothing.
                        if(screenModel.getFeedBackButton().getRequestInfo() != null)
                            accountsPresenter.submitMapRequestDefault(screenModel.getFeedBackButton(),
                                    screenModel.getFeedBackButton().getRequestInfo());
                    });
            this.feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            this.feedBackScreenLink.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getActionBarTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.success_screen;
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setDataOnUi();

        // TextUtils.isEmpty covers null, and the comparison ignores case, so "Y" or "y" opens the
        // store rating dialog. "N", an empty value or null falls through to the app's own dialog,
        // which uses sharedPreferences.
        if(!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating()) &&
                VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
            showGooglePlayRatingDialog();
        } else {
            showAppRatingDialog(true, sharedPreferences);
        }

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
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

    /**
     * Receives a LineDetailsLandingModel posted on eventBus while the fragment is registered
     * between onStart and onStop, and does not receive sticky events. Flag 1 is
     * POP_BACK_STACK_INCLUSIVE, so the "lineDetailLanding" entry itself is popped too, and then
     * the model's screen switcher event is posted to open the next screen.
     */
    @Subscribe(sticky = false)
    public void navigateBackToLineDetails(LineDetailsLandingModel lineDetailsLandingModel) {
        getFragmentManager().popBackStackImmediate("lineDetailLanding", 1);
        eventBus.post(lineDetailsLandingModel.buildScreenSwitcherEvent());
    }

    @OnClick
    public void navigateToActionList() {
        // Requires the model to have a primary button; its request info is passed on as it is,
        // even when null.
        accountsPresenter.submitMapWithDefaultHandler(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a repeated onStart from registering twice, and onStop uses the matching
        // check before unregistering.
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
}
