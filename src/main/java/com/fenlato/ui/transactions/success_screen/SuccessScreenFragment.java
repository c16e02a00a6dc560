/*
 * Shows the result of a finished transaction from the SuccessScreenModel in its arguments: header,
 * subtitle, confirmation number and email, optional eSIM activation HTML and an optional feedback
 * link, plus a rating dialog when the view is set up. The back key and the right button both
 * submit the primary button's request through accountsPresenter. While started, it listens on the
 * event bus for the models that may follow. Each handler pops the back stack inclusively up to a
 * named entry, then posts that model's screen switch event. Texts are reapplied on every onResume.
 */
package com.fenlato.ui.transactions.success_screen;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;

import events.AppEventBus;
import events.Subscribe;

import app.forwarding.model.GroupForwardingInfoModel;

import app.miberel.GaldeRiaDetailsModel;

import screen.RouteScreen;

import text.TextChecks;

public class SuccessScreenFragment extends AppHeaderFooterFragment {

    @BindView(R.id.thankYou_success)
    MVBTextView thankYouSuccess;

    @BindView(R.id.msgTxt_success)
    MVBTextView mvbTvUpdateStatus;

    @BindView(R.id.lbltxt_confno)
    MVBTextView mvbTvConfirmationLabel;

    @BindView(R.id.disptxt_confno)
    MVBTextView mvbTvConfirmationValue;

    @BindView(R.id.lbltxt_confEmail)
    MVBTextView labelTextConfEmail;

    @BindView(R.id.disptxt_confEmail)
    MVBTextView displayTextConfEmail;

    @BindView(R.id.disptxt_esimAct)
    MVBTextView displayTextEsimAct;

    @BindView(R.id.separator_esimAct)
    View viewEsimAct;


    @BindView(R.id.feedBackScreenLink)
    MVBTextView feedBackScreenLink;

    AppEventBus eventBus;

    ActionDispatcher accountsPresenter;

    SharedPreferences sharedPreferences;

    private SuccessScreenModel screenModel;

    /**
     * Log tag shared by the key listener, the feedback link and the lines list handler.
     */
    private static final String TAG = SuccessScreenFragment.class.getSimpleName();

    /**
     * Stores the model under "extra_params", which loadFragmentArguments reads back.
     */
    public static SuccessScreenFragment newInstance(BaseModel baseModel) {
        SuccessScreenFragment successFragment = new SuccessScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        successFragment.setArguments(bundle);
        return successFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.success_screen;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenBaseModel().getScreenTitle();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }


    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel stays null, and initialiseView, getTitle and setDataOnUi
        // would then fail on their first dereference.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }


    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel.getScreenBaseModel());
        Utility.hideSoftKeyboard(getActivity());
        // A flag of "Y" in any case picks showGooglePlayRatingDialog; null, empty or any other
        // value, such as "N", falls back to showAppRatingDialog with the injected preferences.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating()) && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
            showGooglePlayRatingDialog();
        } else {
            showAppRatingDialog(true, sharedPreferences);
        }
        // The root view must be focusable and focused to receive key events; otherwise the
        // OnKeyListener below never sees the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            Logger.i(TAG, "keyCode: " + keyCode);
            // Only the release of the back key is handled and consumed, while the press returns
            // false, so handleBackKeyPress runs once per back press.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Logger.i(TAG, "onKey Back listener is working!!!");
                handleBackKeyPress();
                return true;
            }
            return false;
        });
        setFeedBackScreenLinkData();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Does nothing when the screen has no primary button; otherwise it submits that button with
     * its own request info.
     */
    private void handleBackKeyPress() {
        if (screenModel.getScreenBaseModel().getPrimaryButton() != null) {
            accountsPresenter.submitMapWithDefaultHandler(screenModel.getScreenBaseModel().getPrimaryButton(), screenModel.getScreenBaseModel().getPrimaryButton().getRequestInfo());
        }
    }

    /**
     * Bound to rightButton by the view binding class, so the button and the back key take the same
     * path.
     */
    @OnClick
    public void navigateToActionList() {
        handleBackKeyPress();
    }

    @Subscribe(sticky = false)
    public void navigateBackToLineDetails(LineDetailsLandingModel lineDetailsContainerModel) {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry and everything
        // above it are removed, and popBackStackImmediate finishes before the switch event is
        // posted.
        getFragmentManager().popBackStackImmediate("lineDetailLanding", 1);
        eventBus.post(lineDetailsContainerModel.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = false)
    public void navigateBackToGaldeRiaDetails(GaldeRiaDetailsModel galdeRiaDetailsModel) {
        getFragmentManager().popBackStackImmediate("galdeRiaOverviewScreen", 1);
        eventBus.post(galdeRiaDetailsModel.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = false)
    public void navigateBackToGroupForwardingInfo(GroupForwardingInfoModel groupForwardingInfoModel) {
        // getFragmentManager() returns null once the fragment is detached; the event is then
        // dropped entirely, post included.
        if (getFragmentManager() != null) {
            // Pops back to, and including, the entry named after this class's simple name.
            getFragmentManager().popBackStackImmediate(SuccessScreenFragment.class.getSimpleName(), 1);
            eventBus.post(groupForwardingInfoModel.buildScreenSwitcherEvent());
        }
    }

    @Subscribe(sticky = false)
    public void navigateBackToAccountDetails(AccountDetailsContainerModel accountDetailsContainerModel) {
        getFragmentManager().popBackStackImmediate("accountDetailLanding", 1);
        eventBus.post(accountDetailsContainerModel.buildScreenSwitcherEvent());
    }

    @Override
    public void onStart() {
        // Registration is guarded both ways, so handlers run only between onStart and onStop and a
        // repeated start does not register twice.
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


    @Subscribe(sticky = true)
    public void navigateBackToLinesList(LineListModel lineListModel) {
        Logger.d(TAG, "feed card flag :" + lineListModel.getCuiFeedCard());
        // A feed card flag of "Y" in any case returns to "lineListScreen"; null, empty or any
        // other value returns to "changePlanFeatureScreen". Either pop is inclusive and completes
        // before the switch event is posted.
        if (!TextUtils.isEmpty(lineListModel.getCuiFeedCard()) && "Y".equalsIgnoreCase(lineListModel.getCuiFeedCard())
        ) {
            getFragmentManager().popBackStackImmediate("lineListScreen", 1);
            Logger.d(TAG, "popped FragmentLineList fragment");
        } else {
            getFragmentManager().popBackStackImmediate("changePlanFeatureScreen", 1);
            Logger.d(TAG, "popped ChangePlanScreenFragment fragment");
        }
        eventBus.post(lineListModel.buildScreenSwitcherEvent());
    }

    /**
     * Called from onResume, so every return to this screen reapplies all texts from the model and
     * re-enables the primary button.
     */
    private void setDataOnUi() {
        thankYouSuccess.setText(screenModel.getScreenBaseModel().getHeader());
        mvbTvUpdateStatus.setText(screenModel.getScreenBaseModel().getUiSubTitle());
        mvbTvConfirmationLabel.setText(screenModel.getScreenBaseModel().getConfirmationNumberLbl());
        mvbTvConfirmationValue.setText(screenModel.getScreenBaseModel().getConfirmationNumber());
        labelTextConfEmail.setText(screenModel.getScreenBaseModel().getConfirmationEmailLbl());
        displayTextConfEmail.setText(screenModel.getScreenBaseModel().getConfirmationEmail());

        // With activation text, the separator and the text are shown, and the text is rendered as
        // HTML with LinkMovementMethod so its links can be tapped; without it, both views are GONE
        // and take no space.
        if (TextChecks.hasText(screenModel.getScreenBaseModel().geteSimActivationText())) {
            viewEsimAct.setVisibility(View.VISIBLE);
            displayTextEsimAct.setVisibility(View.VISIBLE);
            setHtmlText(displayTextEsimAct, screenModel.getScreenBaseModel().geteSimActivationText());
            displayTextEsimAct.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            viewEsimAct.setVisibility(View.GONE);
            displayTextEsimAct.setVisibility(View.GONE);
        }

        setupFooter(screenModel.getScreenBaseModel());
        primaryButton.setEnabled(true);
    }

    /**
     * Same guarded inclusive pop and post as the group forwarding handler, here for RouteScreen
     * events.
     */
    @Subscribe(sticky = false)
    public void navigateBackToSimultRing(RouteScreen simultRingModel) {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate(SuccessScreenFragment.class.getSimpleName(), 1);
            eventBus.post(simultRingModel.buildScreenSwitcherEvent());
        }
    }

    @Subscribe(sticky = false)
    public void handleErrorScenarioOnDoneApi(ErrorModel errorModel) {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate(SuccessScreenFragment.class.getSimpleName(), 1);
            eventBus.post(errorModel.buildScreenSwitcherEvent());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
    }

    private void setFeedBackScreenLinkData() {
        // The link appears only when the feedback button exists and has a non-empty title; the OR
        // keeps the existing paint flags while adding the underline.
        if (screenModel.getScreenBaseModel().getFeedBackButton() != null && !TextUtils.isEmpty(screenModel.getScreenBaseModel().getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(screenModel.getScreenBaseModel().getFeedBackButton().getTitle());
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(view -> {
                Logger.d(TAG, "Feed back link clicked...");
                // The model is read at click time, and a button without request info makes the tap
                // only log.
                if (screenModel.getScreenBaseModel().getFeedBackButton().getRequestInfo() != null) {
                    accountsPresenter.submitMapRequestDefault(screenModel.getScreenBaseModel().getFeedBackButton(), screenModel.getScreenBaseModel().getFeedBackButton().getRequestInfo());
                }
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }

    public void setHtmlText(MVBTextView textView, String htmlString) {
        htmlString = Utility.getValue(htmlString);
        // From API 24, the overload taking flags is used with FROM_HTML_MODE_LEGACY; older
        // versions use the single-argument form, which has the same legacy behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(htmlString));
        }
    }
}
