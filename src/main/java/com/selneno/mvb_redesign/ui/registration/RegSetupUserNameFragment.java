/*
 * Shows the registration step where the user picks a user name and submits it. The
 * SetUserNameModel arrives under "extra_params". initialiseView fills in the label, any preset
 * user name and the button title, attaches the text watcher, and then sets the header and footer.
 * The button stays disabled until an edit leaves non-blank text, and a click validates the name
 * locally before AccountService receives the request. Banner errors are shown with a timer, and
 * sticky ErrorModel events are consumed while the fragment is registered on the EventBus between
 * onStart and onStop.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.InputValidationUtility;
import com.fenlato.ui.util.Logger;

import app.registration.model.SetUserNameModel;
import app.service.AccountService;
import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.HashMap;

import javax.inject.Inject;

public class RegSetupUserNameFragment extends AppHeaderFooterFragment implements TextWatcher {
    private SetUserNameModel screenModel;
    private static final String TAG = RegSetupUserNameFragment.class.getSimpleName();
    /**
     * Set only when the host activity is a LauncherActivity; otherwise it stays null.
     */
    LauncherActivity launcherActivity;
    @BindView(R.id.textbox_setup_username)
    CustomEditText textBoxSetupUsername;

    @BindView(R.id.btn_set_username)
    CustomButtonNew btnSetUserName;

    @Inject
    AccountService registrationPresenter;

    @Inject
    EventBus eventBus;

    public RegSetupUserNameFragment() {
    }

    public static RegSetupUserNameFragment newInstance(SetUserNameModel mustHaveModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", mustHaveModel);
        RegSetupUserNameFragment fragment = new RegSetupUserNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before setListeners, so filling in a preset user name never reaches afterTextChanged,
     * and the button stays disabled until the user edits the field.
     */
    private void setDataOnUi(){
        textBoxSetupUsername.setValuestoLayout((screenModel.getUserNameLbl()), screenModel.getUserNameLbl());
        if (!TextUtils.isEmpty(screenModel.getUserName())) {
            textBoxSetupUsername.setEdiTTextValue(screenModel.getUserName());
        }
        btnSetUserName.setEnabled(false);
        // Without a primary button in the model, the button keeps whatever text it already had.
        if(screenModel.getPrimaryButton()!=null){
            btnSetUserName.setText(screenModel.getPrimaryButton().getTitle());
        }
    }
    @OnClick
    public void buttonClick() {
        InputValidationUtility inputValidator = new InputValidationUtility();
        // An empty result from validateUserName means the name is accepted; otherwise the message
        // is shown on the field and nothing is sent.
        String userNameError = inputValidator.validateUserName(textBoxSetupUsername.getEditTextValue(), getContext());
        if (TextUtils.isEmpty(userNameError)) {
            Logger.d(TAG, "set user name btn is clicked.");
            HashMap<String, String> queryParams = new HashMap<>();
            queryParams.put("timestamp",String.valueOf(System.currentTimeMillis()));
            // The chosen user ID goes with the timestamp.
            queryParams.put("userId", textBoxSetupUsername.getEditTextValue());
            registrationPresenter.requestWithSuccessListener(screenModel.getPrimaryButton(),queryParams);
        } else {
            textBoxSetupUsername.setErrorInfo(userNameError);
        }
    }
    @Override
    protected void initialiseView(View parent) {
        if (getActivity() instanceof LauncherActivity){
            launcherActivity = ((LauncherActivity) getActivity());
        }
        setDataOnUi();
        setListeners();
        setHeaderFooter(screenModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.reg_setup_username_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showRegSetupUserName(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments, screenModel stays null.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Subscribe(sticky = true)
    public void onInlineErrorMsgReceived(ErrorModel errors) {
        // Removing the sticky event keeps the bus from handing the same ErrorModel to this
        // fragment again when it re-registers in onStart.
        eventBus.removeStickyEvent(errors);
        Logger.d(TAG, "Error msg received.");
    }
    @Override
    protected void setBannerMessage(HashMap<String,String> errors){
        // Clears the sticky BannerLevelError before drawing the banner, then starts the banner
        // timer with 15*1000 = 15000 and with successBannerHandler and run.
        eventBus.removeStickyEventOfType(BannerLevelError.class);
        setupErrorBanner(errors);
        setBannerTimer(true,15*1000,successBannerHandler,run);
    }
    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice; onStop mirrors
        // it.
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
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    protected void setListeners() {
        textBoxSetupUsername.addTextChangedListener(this);
    }
    @Override
    public void afterTextChanged(Editable editable) {
        // Because the value is trimmed, input of only spaces such as "   " keeps the button
        // disabled, while one visible character enables it.
        btnSetUserName.setEnabled(textBoxSetupUsername!=null && textBoxSetupUsername.getEditTextValue().trim().length()>0);
    }
}
