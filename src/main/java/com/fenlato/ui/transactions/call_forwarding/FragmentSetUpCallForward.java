/*
 * Collects a phone number to forward calls to and submits it together with account details from a
 * parcelled screen model. newInstance stores the model in the arguments, and loadFragmentArguments
 * reads it back and keeps the account's number in serviceNumber. initialiseView fills the labels,
 * caps the field at 12 characters and registers this fragment as the field's text watcher. As the
 * user types, onTextChanged reformats bare ten-digit input and afterTextChanged toggles the
 * primary button. A right-button click runs validate and, if it passes, sends a string map through
 * the dispatcher, while a left-button click pops entries off the back stack.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.transactions.call_forwarding.SetUpCallForwardModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import java.util.HashMap;

import eventbus.EventBus;

import util.StringUtils;

public class FragmentSetUpCallForward extends AppHeaderFooterFragment implements TextWatcher {

    @BindView
    CustomEditText textBoxPhoneNumber;
    @BindView
    MVBTextView mvbTextViewPhoneNumberHint;
    @BindView
    MVBTextView mvbTextViewMessageLabel;
    @BindView
    CustomButtonNew rightButton;

    /**
     * The dispatcher and event bus are assigned from outside by
     * FragmentSetUpCallForward_MembersInjector, so they stay package-private.
     */
    ActionDispatcher presenter;
    EventBus eventBus;
    private SetUpCallForwardModel screenModel;
    /**
     * The account's own number, compared in validate so that the entered forwarding number cannot
     * equal it.
     */
    String serviceNumber;

    // true when the text holds at most two hyphens
    private boolean getCharacterCount(String text) {
        // The -1 limit keeps trailing empty pieces, so a trailing hyphen still counts:
        // "555-123-456-" splits into four pieces, meaning three hyphens, and fails.
        String[] count = text.split("-", -1);
        return count.length - 1 <= 2;
    }

    private void leftButtonClicked() {
        FragmentManager fragmentManager = getFragmentManager();
        // Walks the entries from the newest down to index 1 and requests a pop for each until one
        // whose name contains the marker is reached; the entry at index 0 is never checked by this
        // loop.
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i > 0; i--) {
            String fragName = fragmentManager.getBackStackEntryAt(i).getName();
            if (fragName.contains("editWifiDetailsScreen"))
                break;
            else
                fragmentManager.popBackStack();
        }
    }

    public static FragmentSetUpCallForward newInstance(SetUpCallForwardModel screenModel) {
        Bundle bundle = new Bundle();
        // The key must match the one loadFragmentArguments reads.
        bundle.putParcelable("extra_params", screenModel);
        FragmentSetUpCallForward fragment = new FragmentSetUpCallForward();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void rightButtonClicked() {
        if (validate()) {
            final String mtn;
            // Hyphens are stripped so that enteredMtn carries digits only, e.g. "555-123-4567"
            // becomes "5551234567".
            if (textBoxPhoneNumber.getEditTextValue().trim().contains("-"))
                mtn = textBoxPhoneNumber.getEditTextValue().trim().replace("-", "");
            else
                mtn = textBoxPhoneNumber.getEditTextValue().trim();
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", screenModel.getUserId());
            map.put("accountNo", screenModel.getAccountNo());
            // mtn is the account's own number from the model, while enteredMtn is the number typed
            // as the forwarding target.
            map.put("mtn", screenModel.getMtn());
            map.put("enteredMtn", mtn);
            // Empty forwarding flags are sent as empty strings, so the autoFwd and fwdBusy keys
            // are present in every submitted map.
            if (!StringUtils.isEmpty(screenModel.getAutoFwd()))
                map.put("autoFwd", screenModel.getAutoFwd());
            else
                map.put("autoFwd", "");
            if (!StringUtils.isEmpty(screenModel.getFwdBusy()))
                map.put("fwdBusy", screenModel.getFwdBusy());
            else
                map.put("fwdBusy", "");
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            presenter.submitStringMapOnly(screenModel.getPrimaryButton(), map);
        }
    }

    private void setData() {
        setHeaderFooter(screenModel);
        textBoxPhoneNumber.setValuestoLayout(screenModel.getPhNoLbl(), screenModel.getPhNoLbl());
        textBoxPhoneNumber.setInputTypetoEditText("number");
        mvbTextViewMessageLabel.setText(screenModel.getArLbl());
        mvbTextViewPhoneNumberHint.setText(screenModel.getExLbL());
    }

    private void setLength() {
        // Twelve is ten digits plus the two hyphens that validate requires.
        textBoxPhoneNumber.setMaxLength(12);
    }

    private boolean submitButtonEnable() {
        // Only checks for any non-blank text; the format rules are applied in validate when the
        // right button is clicked.
        return textBoxPhoneNumber.getEditTextValue().trim().length() > 0;
    }

    // expects the number formatted as xxx-xxx-xxxx
    private boolean validate() {
        String errorMsg = "Please enter valid Phone Number";
        final String mtn = textBoxPhoneNumber.getEditTextValue().trim();
        // Accepts only a 12-character value with exactly two hyphens, at indexes 3 and 7.
        // "555-123-4567" passes, "555-1234-567" fails because index 7 holds a digit, and
        // "5551234567" fails on length.
        if (mtn.length() != 12) {
            textBoxPhoneNumber.setErrorInfo(errorMsg);
            return false;
        } else if (mtn.length() == 12) {
            if (!mtn.contains("-")) {
                textBoxPhoneNumber.setErrorInfo(errorMsg);
                return false;
            } else if (!getCharacterCount(mtn)) {
                textBoxPhoneNumber.setErrorInfo(errorMsg);
                return false;
            } else if (!mtn.substring(3, 4).contains("-")) {
                textBoxPhoneNumber.setErrorInfo(errorMsg);
                return false;
            } else if (!mtn.substring(7, 8).contains("-")) {
                textBoxPhoneNumber.setErrorInfo(errorMsg);
                return false;
            }
        }
        // A digits-only comparison against the account's number stops a line from being forwarded
        // to itself.
        if (mtn.replace("-", "").equalsIgnoreCase(serviceNumber)) {
            textBoxPhoneNumber.setErrorInfo("Selected MTN and Call forwarding MTN can't be same");
            return false;
        }
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        primaryButton.setEnabled(submitButtonEnable());
    }

    @Override
    public String getTitle() {
        return screenModel.getActionBarTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        setData();
        setLength();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Reads the model stored by newInstance under the same key and caches its number for
        // validate.
        screenModel = getArguments().getParcelable("extra_params");
        serviceNumber = screenModel.getMtn();
    }

    @OnClick
    public void onClick(View view) {
        // Both buttons reach this method through the view binding, and the view id decides which
        // handler runs.
        if (view.getId() == R.id.leftButton)
            leftButtonClicked();
        else if (view.getId() == R.id.rightButton)
            rightButtonClicked();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reformats only two cases: ten characters with no hyphen, e.g. "5551234567", and eleven
        // characters whose hyphens strip to ten digits, e.g. "555-1234567". Any other length is
        // left as typed.
        if (charSequence.length() == 10) {
            if (!charSequence.toString().contains("-")) {
                String formattedPhoneNumber = Utility.formatMDN(charSequence.toString());
                textBoxPhoneNumber.setEdiTTextValue(formattedPhoneNumber);
            }
        } else if (charSequence.length() == 11) {
            if (charSequence.toString().contains("-")) {
                final String phoneNumberWithHyphens = charSequence.toString().replaceAll("-", "");
                if (phoneNumberWithHyphens.length() == 10) {
                    String formattedPhoneNumber = Utility.formatMDN(phoneNumberWithHyphens);
                    textBoxPhoneNumber.setEdiTTextValue(formattedPhoneNumber);
                }
            }
        }
    }

    @Override
    protected void setListeners() {
        // Registering this fragment connects onTextChanged and afterTextChanged to the phone
        // field.
        textBoxPhoneNumber.addTextChangedListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_setup_callforwarding;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
