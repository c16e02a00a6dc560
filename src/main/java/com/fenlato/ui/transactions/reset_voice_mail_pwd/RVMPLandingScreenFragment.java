/*
 * Shows the reset-voicemail-password screen: a radio list of reset options, a five-digit password
 * field and a "send text" checkbox. Picking a row in ResetVoiceMailPwdOptionAdapter calls back
 * into updateRvmpOptions, which sets the two reset flags and switches the field between a locked
 * prefilled value and an editable masked one. Each keystroke re-checks whether the primary button
 * may be enabled. The right button builds a PasswordResetRequest and hands it to the dispatcher.
 * The outcome comes back as a sticky success or error event on the EventBus, which this fragment
 * only receives between onStart and onStop.
 */
package com.fenlato.ui.transactions.reset_voice_mail_pwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import app.request4.PasswordResetRequest;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.reset_voice_mail_pwd.ResetVoiceMailPwdScreenModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class RVMPLandingScreenFragment extends AppHeaderFooterFragment implements ResetVoiceMailPwdOptionAdapter.EnableButtonUpdation, TextWatcher {

    /**
     * -1 means no option is chosen yet. It is copied from the adapter on each pick and on submit,
     * and it gates the submit button and the selection restored in setAdapter.
     */
    private int selectedPosition=-1;

    /**
     * Rvmp options view
     */
    @BindView
    RecyclerView rvmpOptionsRecyclerView;
    /**
     * Reset voice mail password input edit text
     */
    @BindView
    CustomEditText resetVoiceMailPasswordInputEditText;
    /**
     * Send message check box
     */
    @BindView
    CheckBox sendMessageCheckBox;

    /**
     * Presenter.
     */
    ActionDispatcher presenter;
    /**
     * Event bus.
     */
    EventBus eventBus;

    ResetVoiceMailPwdScreenModel screenModel;

    /**
     * Sent to the server as "Y" or "N". Both are "N" until an option is picked, and after any pick
     * exactly one of the two flags is "Y".
     */
    private String resetLstFive  = "N";

    private String resetCustmPswd  = "N";

    List<String> items;

    private ResetVoiceMailPwdOptionAdapter resetVoiceMailPwdOptionAdapter;


    public RVMPLandingScreenFragment() {
        // Required empty public constructor
    }

    /**
     * Create a new instance of RVMPLandingScreenFragment
     */
    public static RVMPLandingScreenFragment newInstance(ResetVoiceMailPwdScreenModel viewModel) {

        // The model travels in the arguments bundle under "extra_params", the same key
        // loadFragmentArguments reads. Because of this the fragment has to be created through
        // newInstance.
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", viewModel);
        final RVMPLandingScreenFragment viewFragment = new RVMPLandingScreenFragment();
        viewFragment.setArguments(args);
        return viewFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_reset_voice_mail_pwd;
    }


    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        final Bundle arguments = getArguments();
        // If the fragment was not built by newInstance, getArguments() returns null and this line
        // throws.
        screenModel = arguments.getParcelable("extra_params");
    }

    @Override
    public String getTitle() {
        // This relies on loadFragmentArguments having already filled screenModel.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void setListeners() {
        resetVoiceMailPasswordInputEditText.addTextChangedListener(this);
    }

    @Override
    protected void initialiseView(View v) {
        // The order matters: setPropertiesToCustomViews sets the field defaults before setAdapter,
        // so that setAdapter's input-type choices for a restored selection override them.
        setHeaderFooter(screenModel);
        if(subHeader != null) subHeader.setTypeface(Utility.getTypeFaceNHaasBd75(getContext()));
        items= screenModel.getRvmpOptionList();
        setPropertiesToCustomViews();
        setAdapter();
        setListeners();
        // The button starts disabled and is re-enabled only through onTextChanged once
        // submitButtonEnable holds.
        primaryButton.setEnabled(false);
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void updateRvmpOptions(boolean enable, String selectedValue) {
        // A call with enable false changes nothing.
        if(enable) {
            selectedPosition = resetVoiceMailPwdOptionAdapter.getSelectedPosition();
            // The option is recognised by a substring of its label. Any label without "last five
            // digits" takes the custom-password branch.
            if (selectedValue.contains("last five digits")) {
                resetLstFive = "Y";
                resetCustmPswd = "N";
                // The last-five option shows the model's password as a read-only numeric value,
                // with no show/hide toggle.
                String lastFivePwd = screenModel.getPwd();
                resetVoiceMailPasswordInputEditText.setEdiTTextValue(lastFivePwd);
                resetVoiceMailPasswordInputEditText.setInputTypetoEditText("number");
                resetVoiceMailPasswordInputEditText.setEditTextNonEditable(true);
                resetVoiceMailPasswordInputEditText.setCompoundRightDrawablesForPasswordShowHide(false);
            } else {
                // The custom option clears the field, makes it editable, limits it to 5 characters
                // and masks the input.
                resetCustmPswd = "Y";
                resetLstFive = "N";
                resetVoiceMailPasswordInputEditText.setEditTextNonEditable(false);
                resetVoiceMailPasswordInputEditText.setMaxLength(5);
                resetVoiceMailPasswordInputEditText.setInputTypetoEditText("numberPassword");
                resetVoiceMailPasswordInputEditText.setEdiTTextValue("");
                resetVoiceMailPasswordInputEditText.setCompoundRightDrawablesForPasswordShowHide(true);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every text change. Example: with an option chosen, "1234" keeps the button
        // disabled and "12345" enables it.
        primaryButton.setEnabled(submitButtonEnable());
    }

    /**
     * Set adapter
     */
    private void setAdapter() {
        resetVoiceMailPwdOptionAdapter = new ResetVoiceMailPwdOptionAdapter(screenModel.getRvmpOptionList(), this);
        rvmpOptionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvmpOptionsRecyclerView.setLayoutManager(linearLayoutManager);
        rvmpOptionsRecyclerView.setAdapter(resetVoiceMailPwdOptionAdapter);
        // A selection made earlier on this fragment instance is pushed back into the new adapter,
        // and the field's mode is reapplied without changing its text.
        if(selectedPosition != -1){
            resetVoiceMailPwdOptionAdapter.setSelectedPosition(selectedPosition);
            resetVoiceMailPwdOptionAdapter.notifyDataSetChanged();
            if(screenModel.getRvmpOptionList().get(selectedPosition).contains("last five digits")){
                resetVoiceMailPasswordInputEditText.setInputTypetoEditText("number");
                resetVoiceMailPasswordInputEditText.setEditTextNonEditable(true);
                resetVoiceMailPasswordInputEditText.setCompoundRightDrawablesForPasswordShowHide(false);
            }else {
                resetVoiceMailPasswordInputEditText.setEditTextNonEditable(false);
                resetVoiceMailPasswordInputEditText.setMaxLength(5);
                resetVoiceMailPasswordInputEditText.setInputTypetoEditText("numberPassword");
                resetVoiceMailPasswordInputEditText.setCompoundRightDrawablesForPasswordShowHide(true);
            }
        }else {
            // With nothing selected, the field stays locked until a row is picked.
            resetVoiceMailPasswordInputEditText.setEditTextNonEditable(true);
        }
    }

    /**
     * Set properties to custom views
     */
    private void setPropertiesToCustomViews() {
        resetVoiceMailPasswordInputEditText.setValuestoLayout("5 digits password", screenModel.getNewPwdLbl());

        resetVoiceMailPasswordInputEditText.setCompoundRightDrawablesForPasswordShowHide(false);
        resetVoiceMailPasswordInputEditText.setHintTextSize();
        sendMessageCheckBox.setText(screenModel.getSendTxtLbl());
    }

    private boolean submitButtonEnable() {
        String pwd = resetVoiceMailPasswordInputEditText.getEditTextValue();
        // Both conditions are required: some option must be chosen and the text must be exactly 5
        // characters long.
        if (selectedPosition != -1 && pwd.length() == 5) {
            return true;
        }
        return false;
    }

    @OnClick
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                getFragmentManager().popBackStack();
                break;

            case R.id.rightButton:
                // The selection is re-read from the adapter so the submitted state matches the
                // radio list.
                selectedPosition = resetVoiceMailPwdOptionAdapter.getSelectedPosition();
                PasswordResetRequest request = new PasswordResetRequest();
                request.setUserId(screenModel.getUserId());
                request.setAccountNo(screenModel.getAccountNo());
                request.setMobileNumber(screenModel.getMtn());
                request.setTransactionType(screenModel.getTransType());
                request.setPassword(resetVoiceMailPasswordInputEditText.getEditTextValue());
                request.setResetLastFive(resetLstFive);
                request.setResetCustomPassword(resetCustmPswd);
                // The checkbox state is sent as the string "Y" or "N".
                if(sendMessageCheckBox.isChecked()){
                    request.setSendText("Y");
                }else {
                    request.setSendText("N");
                }
                // The reply does not come back from this call. It arrives later as one of the
                // sticky events handled below.
                presenter.submitTcRequest(screenModel.getPrimaryButton(), request);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard skips a second registration, which EventBus would reject if onStart ran again
        // while still registered.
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
     * Because the event is sticky, a result posted while this fragment was stopped is delivered
     * when it registers in onStart. Removing it first keeps it from being delivered again on the
     * next registration.
     */
    @Subscribe(sticky = true)
    public void onTransactionFinalScreenSuccessResponse(SuccessScreenModel success) {
        eventBus.removeStickyEvent(SuccessScreenModel.class);
        eventBus.post(success.buildScreenSwitcherEvent());
        // This pops every entry back to and including the "resetVoiceMailPwdScreen" entry, and
        // executePendingTransactions applies the pop at once rather than later.
        getFragmentManager().popBackStack("resetVoiceMailPwdScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenErrorResponse(ErrorModel error) {
        // The error path mirrors the success path: it clears the sticky ErrorModel, switches
        // screens, then leaves the flow.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(error.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("resetVoiceMailPwdScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }


}
