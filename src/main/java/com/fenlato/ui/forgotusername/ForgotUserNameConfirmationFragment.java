/*
 * Shows the result screen of the forgot-username flow from a BaseModel passed in the fragment
 * arguments. loadFragmentArguments restores the model, initialiseView fills the header and the two
 * text views from it, and a confirmation popup is shown at once when the model carries one. The
 * right button and the popup's primary button return to LauncherActivity after the stored login
 * flags are cleared, unless the popup button names another resource, which goes to
 * ForgotUserNamePresenter. While the fragment is started it listens on the EventBus for a sticky
 * LoginResponseEvent and then pops the back stack.
 */
package com.fenlato.ui.forgotusername;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.forgotusername.ForgotUserNameConfirmationModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import forgotusername.ForgotUserNamePresenter;

import screen.prelogin.LoginResponseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForgotUserNameConfirmationFragment extends AppHeaderFooterFragment {

    private static final String TAG = ForgotUserNameConfirmationFragment.class.getSimpleName();
    EventBus eventBus;
    /**
     * Set only in loadFragmentArguments. getTitle, initialiseView and the dialog callbacks all
     * read it, so that call must already have run with non-null arguments.
     */
    private ForgotUserNameConfirmationModel screenModel;
    ForgotUserNamePresenter forgotUserNamePresenter;
    @BindView(R.id.label_userName)
    MVBTextView labelUserName;
    @BindView(R.id.text_populationId)
    MVBTextView textPopulationId;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;


    public static ForgotUserNameConfirmationFragment newInstance(BaseModel baseModel) {
        ForgotUserNameConfirmationFragment fragment = new ForgotUserNameConfirmationFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each text view is hidden when its model value is null or empty, so an absent value leaves no
     * blank row. For example, an empty user-name label hides labelUserName while a non-empty first
     * name is still shown in textPopulationId.
     */
    private void setDataOnUi() {
        if (TextUtils.isEmpty(screenModel.getUserNameLbl())) {
            labelUserName.setVisibility(View.GONE);
        } else {
            labelUserName.setVisibility(View.VISIBLE);
            labelUserName.setText(screenModel.getUserNameLbl());
        }
        if (TextUtils.isEmpty(screenModel.getFirstName())) {
            textPopulationId.setVisibility(View.GONE);
        } else {
            textPopulationId.setVisibility(View.VISIBLE);
            textPopulationId.setText(screenModel.getFirstName());
        }
        rightButton.setEnabled(true);
        if(screenModel.getConfirmPopup()!=null){
            showConfirmationDialog();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.idm_success_layout;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        if (!TextUtils.isEmpty(screenModel.getTitle())) {
            header.setText(screenModel.getTitle());
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }
        // The sub-header is hidden unconditionally on this screen.
        subHeader.setVisibility(View.GONE);
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectForgotUserNameConfirmationFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    /**
     * Bound without ids; the view binder attaches it to the right button.
     */
    @OnClick
    public void onReturnToLogin() {
        Intent intent = new Intent(getActivity(), LauncherActivity.class);
        // NEW_TASK with CLEAR_TASK starts LauncherActivity as the root of a fresh task and drops
        // every activity in the current one, so back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SharedPreferences.Editor editor = getActivity().getApplicationContext().getSharedPreferences("LoginPref", Context.MODE_PRIVATE).edit();
        editor.putString("UserID", "");
        editor.putBoolean("logged_in", false);
        // commit writes synchronously, so the cleared login state is saved before the launcher
        // starts.
        editor.commit();
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber is registered twice, hence the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);

    }

    @Subscribe(sticky = true)
    public void onSuccessResponse(LoginResponseEvent loginResponseEvent) {
        // Removing the sticky event stops it from being delivered again on the next register in
        // onStart.
        eventBus.removeStickyEvent(LoginResponseEvent.class);
        eventBus.post(loginResponseEvent.buildScreenSwitcherEvent());
        if (getFragmentManager() != null) {
            // pops back to the login screen entry, including it
            getFragmentManager().popBackStack("regSimpLoginScreen", 1);
            // Runs the pop at once instead of leaving it queued for later.
            getFragmentManager().executePendingTransactions();
        }
    }


    public void showConfirmationDialog() {

        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), screenModel.getConfirmPopup(),
                new CustomDialogInterface() {

                    @Override
                    public void primaryButtonClick() {
                        Logger.d(TAG, "Confirmation dialog button clicked.");

                        // The presenter handles the button only when the button exists and has a
                        // non-empty resource URL that differs from the init URL from VESMobile. A
                        // missing button, an empty URL or that init URL all fall back to returning
                        // to login.
                        if (screenModel.getConfirmPopup().getPrimaryButton() != null && !TextUtils.isEmpty(screenModel.getConfirmPopup().getPrimaryButton().getResourceUrl()) && !(screenModel.getConfirmPopup().getPrimaryButton().getResourceUrl()).equals(VESMobile.getInstance().getMVBInitUrl()))
                            forgotUserNamePresenter.handleButtonAction(screenModel.getConfirmPopup().getPrimaryButton());
                        else {
                            onReturnToLogin();
                        }
                    }

                    // Secondary and close clicks are ignored.
                    @Override
                    public void secondaryButtonClick() {

                    }

                    @Override
                    public void closeButtonClick() {

                    }

                });
    }

}
