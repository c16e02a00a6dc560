/*
 * Shows the outcome of turning a sign-in setting on or off, and routes the user onward when they
 * close the screen. The model arrives as a parcelable argument under "extra_params", and
 * loadFragmentArguments swaps it in for the empty default. initialiseView then syncs the stored
 * token in SharedPreferences, fills the labels and buttons, and makes releasing the back key act
 * like the close button. Closing sends a settings request through the injected presenter, and the
 * reply comes back as a sticky event bus post, received only between onStart and onStop. Each
 * handler removes its sticky event and forwards a screen switch event, and each success handler
 * also pops back to a named back stack entry.
 */
package com.fenlato.ui.menu_setting;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountListModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.feeds.FeedLandingModel;
import com.fenlato.data.menu_setting.MenuSettingModel;
import com.fenlato.data.menu_setting.MenuSettingOnOffConfirmationModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

public class FragmentMenuSettingOnOffConfirmationScreen extends AppHeaderFooterFragment {
    /**
     * Starts as an empty model so getters have an object before arguments load.
     * loadFragmentArguments replaces it, and getParcelable gives null if the bundle lacks
     * "extra_params".
     */
    private MenuSettingOnOffConfirmationModel screenModel = new MenuSettingOnOffConfirmationModel();

    @BindView(R.id.mvbTvAuthLbl)
    MVBTextView mvbTvAuthLbl;

    @BindView(R.id.mvbTvAuthLblStatus)
    MVBTextView mvbTvAuthLblStatus;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;

    /**
     * Sends the settings request built in onCloseClicked; the members injector assigns it, not
     * this fragment.
     */
    ResetSignInPresenter menuSettingPresenter;

    /**
     * Assigned by injection; used both to receive the sticky replies and to post screen switch
     * events.
     */
    EventBus eventBus;

    /**
     * Holds the per-user token that handlemToken writes or clears and onCloseClicked reads.
     */
    SharedPreferences sharedPreferences;

    private static final String TAG = FragmentMenuSettingOnOffConfirmationScreen.class.getSimpleName();

    /**
     * 1. If IconId is 'S' and deleteMToken is "true", delete mToken from local storage
     * 2. Else if IconId is 'S' and an mToken is present, store it in SharedPreferences for the upper-cased user id
     * 3. If Touch Id turn On or Off fails 'iconId' will be 'F' and the failure is only logged
     */
    private void handlemToken() {
        // Skips all token handling when the user id is null or empty, so no storage key is built
        // from it.
        if (!TextUtils.isEmpty(screenModel.getUserId())) {
            Logger.d(TAG, "getIconId :" + screenModel.getIconId());
            // Tokens are saved and cleared under the upper-cased id, for example "abc12" becomes
            // "ABC12".
            String userName = screenModel.getUserId().toUpperCase();
            // Deletion takes priority: with icon "S", deleteMToken "true" and a token present, the
            // token is cleared, not saved.
            if (("S").equalsIgnoreCase(screenModel.getIconId()) && !TextUtils.isEmpty(screenModel.getDeleteMToken())
                    && "true".equalsIgnoreCase(screenModel.getDeleteMToken())) {
                Logger.d(TAG, "Delete mToken from local storage.");
                Utility.clearTokenOnFingerPrintTurnedOff(sharedPreferences, userName);
            } else if (("S").equalsIgnoreCase(screenModel.getIconId()) && !TextUtils.isEmpty(screenModel.getmToken())) {
                Utility.saveBiometricTokenforUser(userName, sharedPreferences, screenModel.getmToken());
            } else if (("F").equalsIgnoreCase(screenModel.getIconId())) {
                Logger.d(TAG, "Touch id turn on failed.");
            }
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Packs the model under "extra_params", the key loadFragmentArguments reads back, so it
     * survives fragment re-creation through the arguments bundle.
     */
    public static FragmentMenuSettingOnOffConfirmationScreen newInstance(MenuSettingOnOffConfirmationModel menuSettingOnOffConfirmationModel) {
        FragmentMenuSettingOnOffConfirmationScreen fragment = new FragmentMenuSettingOnOffConfirmationScreen();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", menuSettingOnOffConfirmationModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_setting_on_off_confirmation_screen;
    }

    /**
     * Status text and colour are set only when the model supplies them; otherwise the layout's
     * values stay. Only the right button is left visible, as the primary action.
     */
    private void setDataOnUI() {
        setHeaderFooter(screenModel);
        subHeader.setVisibility(View.GONE);
        mvbTvAuthLbl.setText(screenModel.getAuthLbl());

        if (!TextUtils.isEmpty(screenModel.getAuthLblStatus())) {
            mvbTvAuthLblStatus.setText(screenModel.getAuthLblStatus());
        }

        if (!TextUtils.isEmpty(screenModel.getAuthLblColor())) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as "red1"; it accepts forms like "#RRGGBB" and "#AARRGGBB".
            mvbTvAuthLblStatus.setTextColor(Color.parseColor(screenModel.getAuthLblColor()));
        }

        // The null checks skip a button that is not bound. The left button is disabled and hidden,
        // leaving a single action.
        if (leftButton != null) {
            leftButton.setEnabled(false);
            leftButton.setSecondary(true);
            leftButton.setVisibility(View.GONE);
        }

        if (rightButton != null) {
            rightButton.setEnabled(true);
            rightButton.setSecondary(false);
        }
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, the empty default model stays in place.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        // Must run before onStart and onCloseClicked, which use eventBus and the presenter without
        // null checks.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        // The view must hold focus for its key listener to receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts only on the key release, so one press runs onCloseClicked once and
                    // returning true consumes it; the down event is left unconsumed.
                    if (KeyEvent.ACTION_UP == event.getAction()) {
                        onCloseClicked();
                        return true;
                    }
                }
                return false;
            }
        });

        // Token storage is synced before the UI is filled, each time the view is initialised.
        handlemToken();

        setDataOnUI();
        // Reports the fragment's simple class name as a metric.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @OnClick
    public void onCloseClicked() {

        // Does nothing unless the primary button has a non-empty resource URL; getPrimaryButton
        // must not return null here.
        if (screenModel != null && screenModel.getPrimaryButton().getResourceUrl() != null && !TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl())) {
            Action action = new Action();
            action.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());

            // A request map from the model is sent as is. Otherwise one is built from the user id,
            // the current time in milliseconds as a string, and the stored token flag.
            if (screenModel.getPrimaryButton().getRequestInfo() != null && !screenModel.getPrimaryButton().getRequestInfo().isEmpty()) {
                menuSettingPresenter.callSettingsInit(action, screenModel.getPrimaryButton().getRequestInfo());
            } else {
                Map<String, Object> requestInfoMap = new HashMap<>();
                requestInfoMap.put("userId", screenModel.getUserId());
                requestInfoMap
                        .put("timestamp", String.valueOf(System.currentTimeMillis()));

                // Looked up by the model's user id exactly as given.
                String mbToken = MVBUtil.getmTokenFlagFromSharedPreference(screenModel.getUserId(), sharedPreferences);
                requestInfoMap.put("mToken", mbToken);
                menuSettingPresenter.callSettingsInit(action, requestInfoMap);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers any sticky reply posted while the screen was stopped;
        // the guard stops it registering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // No replies are received while the screen is stopped; sticky ones wait for the next
        // onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void onSuccessResponseReceived(MenuSettingModel menuSettingModel) {
        // Removing the sticky event first stops it from being delivered again on re-registration.
        eventBus.removeStickyEvent(MenuSettingModel.class);
        eventBus.post(menuSettingModel.buildScreenSwitcherEvent());
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "settingsInitScreen" entry
        // itself is popped too, and executePendingTransactions applies the pop at once.
        getFragmentManager().popBackStack("settingsInitScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onSuccessAccountListResponseReceived(AccountListModel accountListModel) {
        eventBus.removeStickyEvent(AccountListModel.class);
        eventBus.post(accountListModel.buildScreenSwitcherEvent());
        // Shows the action bar again, which onResume hid, when the host is a ContainerActivity.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().show();
        }
        getFragmentManager().popBackStack("accountListScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onSuccessFeedLandingResponseRecevied(FeedLandingModel screenModel) {
        eventBus.removeStickyEvent(FeedLandingModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().show();
        }
        getFragmentManager().popBackStack("FEED", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onErrorResponse(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        // An error only forwards a screen switch event; unlike the success handlers, nothing is
        // popped from the back stack.
        eventBus.post(errorModel.buildScreenSwitcherEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is hidden while this screen shows; the account list and feed handlers
        // show it again.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().hide();
        }
    }
}
