/*
 * Shows the success screen after a future-dated bill payment, filled from the screen model handed
 * to newInstance. On creation it hides the keyboard, opens one of two rating dialogs and makes the
 * root view catch the back key. The back key and the right button both send the model's primary
 * button as a billing action. While started, a PayBillAccountsScreen event pops back to the
 * billing account list and posts that model's screen-switch event. The views are refilled on every
 * resume.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import analytics.BaseLibUtil;
import app.action.ActionDispatcher;
import app.paybill.model.FuturePayBillConfirmationScreen;
import app.paybill.model.PayBillAccountsScreen;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import java.util.HashMap;
import java.util.Map;

public class FragmentFutureDatePayBillConfirmationScreen extends AppHeaderFooterFragment {
    private static final String TAG = FragmentFutureDatePayBillConfirmationScreen.class.getSimpleName();

    ActionDispatcher actionDispatcher;
    org.greenrobot.eventbus.EventBus eventBus;
    SharedPreferences sharedPreferences;

    @BindView(R.id.lbltxt_confno)
    MVBTextView mvbTvConfirmationLabel;

    @BindView(R.id.disptxt_confno)
    MVBTextView mvbTvConfirmationValue;

    @BindView(R.id.msgTxt_success)
    MVBTextView mvbTvUpdateStatus;

    @BindView(R.id.thankYou_success)
    MVBTextView thankYouSuccess;

    private FuturePayBillConfirmationScreen screenModel;


    public static FragmentFutureDatePayBillConfirmationScreen newInstance(BaseModel baseModel) {
        FragmentFutureDatePayBillConfirmationScreen fragment = new FragmentFutureDatePayBillConfirmationScreen();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.future_date_success_screen;
    }

    @Override
    protected void initialiseView(View view) {

        // The rating flag is compared case-insensitively with "Y". A null, empty or other value
        // falls back to the in-app rating dialog, which gets the shared preferences.
        Utility.hideSoftKeyboard(getActivity());
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating())
                && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
            showGooglePlayRatingDialog();
        } else {
            showAppRatingDialog(true,sharedPreferences);
        }

        /*On back press*/
        view.setFocusableInTouchMode(true);
        // The root view must be focusable in touch mode and hold focus, or its OnKeyListener
        // receives no key events.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Logger.i(TAG, "keyCode: " + keyCode);
                // Only the back key's UP event is consumed, so one press sends one billing action.
                // The DOWN event and every other key return false and pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        Logger.i(TAG, "onKey Back listener is working!!!");
                        handleBackKeyPress();
                        return true;
                    }
                }
                return false;
            }
        });
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showFutureDatePayBillConfirmationScreen(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick(R.id.rightButton)
    public void navigateToActionList() {
        handleBackKeyPress();

    }

    /**
     * Non-sticky, so the fragment receives only events posted between onStart and onStop. Flag 1
     * is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "billingAccountListScreen" entry is
     * popped together with everything above it.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = false)
    public void navigateBackToPayBillAccountsListLandingFragment(PayBillAccountsScreen accountsScreen) {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate("billingAccountListScreen", 1);
            eventBus.post(accountsScreen.buildScreenSwitcherEvent());
        }
    }

    /**
     * Binding in onResume means texts and footer are applied again each time the screen returns to
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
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

    /**
     * The label view shows the payment date and the value view the transaction id. Both hide
     * together when the id is empty. The payment amount is parsed as HTML.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        thankYouSuccess.setText(screenModel.getHeader());
        mvbTvUpdateStatus.setText(Html.fromHtml(screenModel.getPaymentAmount()));

        if (!TextUtils.isEmpty(screenModel.getTransactionId())) {
            mvbTvConfirmationLabel.setText(screenModel.getPaymentDate());
            mvbTvConfirmationValue.setText(screenModel.getTransactionId());
            mvbTvConfirmationLabel.setVisibility(View.VISIBLE);
            mvbTvConfirmationValue.setVisibility(View.VISIBLE);
        } else {
            mvbTvConfirmationLabel.setVisibility(View.GONE);
            mvbTvConfirmationValue.setVisibility(View.GONE);
        }

        setupFooter(screenModel);
        // primaryButton is inherited, and it is enabled explicitly after setupFooter applies the
        // model's footer.
        primaryButton.setEnabled(true);
    }

    /**
     * Only timestamp and userId go with the primary button; no account number is sent.
     */
    private void handleBackKeyPress() {
        Map<String, Object> values = new HashMap<>();
        values.put("timestamp", String.valueOf(System.currentTimeMillis()));
        values.put("userId", screenModel.getUserId());
        actionDispatcher.sendBillingAction(screenModel.getPrimaryButton(), values);
    }
}
