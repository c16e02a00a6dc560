/*
 * Error screen shown after a failed answer check during registration. It displays the
 * LoginNoticeView model's header and footer, hiding the sub-header when it is empty. Its one
 * action sends the model's primary-button request through the launcher presenter. When a sticky
 * LoginResponseEvent arrives, it returns the back stack to the login entry and passes the switch
 * event on, so the user goes back to the login screen.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;
import screen.prelogin.LoginNoticeView;
import screen.prelogin.LoginResponseEvent;
import app.launcher.presenter.LauncherPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

public class LoginRegValidateAnswerErrorFragment extends AppHeaderFooterFragment {

    @Inject
    EventBus eventBus;
    @Inject
    LauncherPresenter navigator;
    /**
     * Set in initialiseView by casting the hosting activity, which therefore has to be a
     * LauncherActivity.
     */
    LauncherActivity launcherActivity;


    private LoginNoticeView model;

    public static LoginRegValidateAnswerErrorFragment newInstance(BaseModel baseModel) {
        LoginRegValidateAnswerErrorFragment fragment = new LoginRegValidateAnswerErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        // Reads the model, so it relies on loadFragmentArguments having run first.
        return model.getPageName();
    }

    @Override
    protected void initialiseView(View view) {
        launcherActivity = (LauncherActivity) getActivity();
        Utility.hideSoftKeyboard(launcherActivity);
        setHeaderFooter(model);
        // An empty or null sub-header hides its view instead of leaving a blank line.
        if (TextUtils.isEmpty(model.getSubHeader())) {
            subHeader.setVisibility(View.GONE);
        }
        // The login action is enabled at once; there is no input to validate on this screen.
        primaryButton.setEnabled(true);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showLoginRegValidateAnswerError(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments the model stays null.
        if (getArguments() != null)
            model = getArguments().getParcelable("extra_params");
    }


    @OnClick
    public void onLoginClicked() {

        // The request is sent only when the primary button exists and has a non-empty resource
        // URL; otherwise the tap does nothing.
        if (model.getPrimaryButton() != null && !TextUtils.isEmpty(model.getPrimaryButton().getResourceUrl()))
            navigator.sendDefaultScreenRequest(model.getPrimaryButton());

    }

    @Subscribe(sticky = true)
    public void onLoginScreen(LoginResponseEvent model) {
        // The sticky event is removed before handling, so registering again in onStart does not
        // redeliver it. popBackStack with flag 0 pops every entry above the one named
        // "regSimpLoginScreen" but keeps that entry. executePendingTransactions then applies the
        // pop right away.
        eventBus.removeStickyEvent(LoginResponseEvent.class);//Clear sticky events
        if (model != null) {
            getFragmentManager().popBackStack("regSimpLoginScreen", 0);
            eventBus.post(model.buildScreenSwitcherEvent());
            getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, hence the check; the
        // onStart and onStop pairing limits delivery to while the screen is started.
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
    protected int getLayout() {
        return R.layout.login_reg_validate_answer_error_fragment;
    }

}
