/*
 * initialiseView finds the views, hides the eSIM rows, applies header and footer, wires the
 * primary button, offers the rating dialog and sets up the feedback link. onResume copies the
 * model's texts into the views. Button taps go to accountsPresenter. Replies return as non-sticky
 * events while the fragment is registered between onStart and onStop. A LineDetailsLandingModel
 * pops back and switches to line details, and an ErrorModel only switches screens.
 */
package com.fenlato.ui.transactions.change_cost_center;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.CCCResponseScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;
import app.transactions.routing.TransactionResultPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

import javax.inject.Inject;

/**
 * Result of the cost center change: the message, the confirmation number and email, and a
 * feedback link when the model carries a feedback button. The primary button goes back to the
 * line details.
 */
public class CCCResponseScreenFragment extends AppHeaderFooterFragment {

    /**
     * Read from "extra_params" by loadFragmentArguments. It stays null when there are no
     * arguments, and getTitle, onResume and the listeners would then throw.
     */
    private CCCResponseScreenModel screenModel;
    @Inject
    EventBus eventBus;
    @Inject
    TransactionResultPresenter transactionsPresenter;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Sends both the primary-button request and the feedback-link request, using different submit
     * methods.
     */
    @Inject
    ActionDispatcher accountsPresenter;

    private MVBTextView thankYouSuccess;
    private MVBTextView messageText;
    private MVBTextView confirmationNumberLabel;
    private MVBTextView confirmationNumberValue;
    private MVBTextView confirmationEmailLabel;
    private MVBTextView confirmationEmailValue;
    private MVBTextView feedBackScreenLink;

    /**
     * The model is stored under "extra_params", the key loadFragmentArguments reads.
     */
    public static CCCResponseScreenFragment newInstance(BaseModel params) {
        CCCResponseScreenFragment fragment = new CCCResponseScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.success_screen;
    }

    @Override
    public String getTitle() {
        return screenModel.getPageTitle();
    }

    @Override
    protected void initialiseView(View rootView) {
        Utility.hideSoftKeyboard(getActivity());
        thankYouSuccess = rootView.findViewById(R.id.thankYou_success);
        messageText = rootView.findViewById(R.id.msgTxt_success);
        confirmationNumberLabel = rootView.findViewById(R.id.lbltxt_confno);
        confirmationNumberValue = rootView.findViewById(R.id.disptxt_confno);
        confirmationEmailLabel = rootView.findViewById(R.id.lbltxt_confEmail);
        confirmationEmailValue = rootView.findViewById(R.id.disptxt_confEmail);
        feedBackScreenLink = rootView.findViewById(R.id.feedBackScreenLink);
        // The shared success layout has an eSIM activation row. This screen hides it and its
        // separator.
        rootView.findViewById(R.id.disptxt_esimAct).setVisibility(View.GONE);
        rootView.findViewById(R.id.separator_esimAct).setVisibility(View.GONE);
        setHeaderFooter(screenModel);
        setListeners();
        // Gets true and the injected preferences; the dialog logic lives in the base class.
        showAppRatingDialog(true, sharedPreferences);
        setFeedBackScreenLinkData();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showCCCResponseScreen(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    protected void setListeners() {
        // If the model has no primary button, a tap does nothing.
        primaryButton.setOnClickListener(view -> {
            if (screenModel.getPrimaryButton() != null) {
                accountsPresenter.submitMapWithDefaultHandler(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the texts are applied again each time the fragment comes back.
        // The page title also fills the thank-you line.
        thankYouSuccess.setText(screenModel.getPageTitle());
        messageText.setText(screenModel.getMessage());
        confirmationNumberLabel.setText(screenModel.getConfirmationNumberLbl());
        confirmationNumberValue.setText(screenModel.getConfirmationNumber());
        confirmationEmailLabel.setText(screenModel.getConfirmationEmailLbl());
        confirmationEmailValue.setText(screenModel.getConfirmationEmail());
        primaryButton.setEnabled(true);
    }

    /**
     * The link is shown only for a feedback button with a title; a tap sends its request info.
     */
    private void setFeedBackScreenLinkData() {
        // If there is no feedback button, or its title is null or empty, the link is hidden.
        if (screenModel.getFeedBackButton() != null && !TextUtils.isEmpty(screenModel.getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(screenModel.getFeedBackButton().getTitle());
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(view -> {
                // If the button has no request info, a tap does nothing while the link stays
                // visible.
                if (screenModel.getFeedBackButton().getRequestInfo() != null) {
                    accountsPresenter.submitMapRequest(screenModel.getFeedBackButton(), screenModel.getFeedBackButton().getRequestInfo());
                }
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    /**
     * Not sticky, so the event is delivered only while the fragment is registered. A reply posted
     * after onStop is not delivered here.
     */
    @Subscribe(sticky = false)
    public void navigateBackToLineDetails(LineDetailsLandingModel lineDetailsLandingModel) {
        // The pop back to "lineDetailLanding" is requested before the line-details switch event is
        // posted.
        getFragmentManager().popBackStack("lineDetailLanding", 1);
        eventBus.post(lineDetailsLandingModel.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = false)
    public void handleErrorScenarioOnDoneApi(ErrorModel errorModel) {
        // Only forwards the error screen. Unlike the manager approval step, it pops nothing from
        // the back stack.
        eventBus.post(errorModel.buildScreenSwitcherEvent());
    }
}
