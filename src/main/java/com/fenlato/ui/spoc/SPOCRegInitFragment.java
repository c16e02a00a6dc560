/*
 * Collects a wireless number and an email for primary-contact registration, keeps the Continue
 * button enabled only while both are filled, and on Continue checks both fields and hands the
 * trimmed values to the injected SpocVerificationHandler. initialiseView sets hints, input type
 * and length limits, then attaches this fragment as the TextWatcher of both fields, so
 * afterTextChanged re-evaluates the button after each edit in either one. The handler field is
 * filled by the injector that injectForDI requests, and buttonClick relies on it being set.
 */
package com.fenlato.ui.spoc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Validations;

import spoc.SpocVerificationHandler;

public class SPOCRegInitFragment extends AppHeaderFooterFragment implements TextWatcher {


    @BindView(R.id.label_RegisterAsPrimaryContract)
    MVBTextView labelRegisterAsPrimaryContract;

    @BindView(R.id.subHeader)
    MVBTextView subHeader;

    @BindView(R.id.textbox_WirelessNumber)
    CustomEditText textBoxWirelessNumber;

    @BindView(R.id.textbox_Email)
    CustomEditText textBoxEmail;

    @BindView(R.id.btn_Continue)
    CustomButtonNew btnContinue;

    /**
     * Set by SPOCRegInitFragment_MembersInjector; buttonClick calls it without a null check, so
     * injection must have happened before the first click.
     */
    SpocVerificationHandler spocVerificationLandingPresenter;

    /**
     * Cast from getActivity() in initialiseView, so a host that is not a LauncherActivity makes
     * that cast throw ClassCastException.
     */
    LauncherActivity activity;

    /**
     * Packs the model into the arguments Bundle under the key "extra_params", which survives
     * fragment re-creation.
     */
    public static SPOCRegInitFragment newInstance(BaseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        SPOCRegInitFragment fragment = new SPOCRegInitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // True when the number contains at most two hyphens.
    private boolean getCharacterCount(String Phonenumber) {
        // A split limit of -1 keeps trailing empty strings, so hyphens at the end still count:
        // "12-34-" gives three parts, so the count is 2.
        int count = Phonenumber.split("-", -1).length - 1;
        if (count <= 2) {
            return true;
        } else {
            return false;
        }
    }

    private void setLength() {
        // 12 fits the only form validations accepts, ten digits plus two hyphens such as
        // 555-123-4567.
        textBoxWirelessNumber.setMaxLength(12);
        textBoxEmail.setMaxLength(60);
    }

    private void setViewsProperties() {
        textBoxWirelessNumber.setValuestoLayout("Wireless Number", "Wireless Number");
        textBoxWirelessNumber.setInputTypetoEditText("numberhyphen");
        textBoxEmail.setValuestoLayout("Email", "Email");
        // Starts disabled; afterTextChanged enables it once both fields hold non-blank text.
        btnContinue.setEnabled(false);


    }

    /**
     * Whitespace-only input counts as empty because of the trim.
     */
    private boolean submitButtonEnable() {
        boolean editTextEnable;
        editTextEnable =
                textBoxWirelessNumber.getEditTextValue().trim().length() > 0
                        &&
                        textBoxEmail.getEditTextValue().trim().length() > 0;


        return editTextEnable;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so an edit in either one re-checks both.
        btnContinue.setEnabled(submitButtonEnable());

    }

    @OnClick(R.id.btn_Continue)
    public void buttonClick() {
        // Nothing is sent unless both fields pass; on failure validations has already put error
        // text on the failing fields.
        if (validations()) {
            spocVerificationLandingPresenter.validateSpoc(textBoxWirelessNumber.getEditTextValue().trim(),
                    textBoxEmail.getEditTextValue().trim());
            // The trimmed values were passed to the presenter above, so clearing the fields
            // afterwards does not change what was submitted.
            textBoxWirelessNumber.setEdiTTextValue("");
            textBoxEmail.setEdiTTextValue("");

        }
    }


    @Override
    protected void initialiseView(View view) {
        activity = (LauncherActivity) getActivity();

        setViewsProperties();
        setLength();
        setListeners();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectSpocRegInitFragment(this);
    }


    @Override
    protected void setListeners() {
        textBoxWirelessNumber.addTextChangedListener(this);
        textBoxEmail.addTextChangedListener(this);


    }

    /**
     * Checks the number and the email independently, so both errors can show in one pass; returns
     * false if either check fails.
     */
    public boolean validations() {
        boolean formValid = true;
        //WirelessNumber
        if (TextUtils.isEmpty(textBoxWirelessNumber.getEditTextValue().trim())) {
            textBoxWirelessNumber.setErrorInfo("Invalid wireless number");
            formValid = false;
        } else if (textBoxWirelessNumber.getEditTextValue().trim().length() > 0 &&
                textBoxWirelessNumber.getEditTextValue().trim().length() < 12) {
            // Any non-empty number shorter than 12 characters fails; with the 12-character
            // maximum, 12 is the only length that can pass.
            textBoxWirelessNumber.setErrorInfo("Invalid wireless number");
            formValid = false;
        } else if (textBoxWirelessNumber.getEditTextValue().trim().length() == 12) {
            String phonenumber = textBoxWirelessNumber.getEditTextValue().trim();
            if (!phonenumber.contains("-")) {
                // A 12-character entry with no hyphen, such as 555123456789, fails here.
                textBoxWirelessNumber.setErrorInfo("Invalid wireless number");
                formValid = false;
            } else if ((!getCharacterCount(phonenumber) || !phonenumber.substring(3, 4).contains("-") ||
                    !phonenumber.substring(7, 8).contains("-"))) {
                // Passes only with exactly two hyphens at indexes 3 and 7: 555-123-4567 passes,
                // while 555-1234-567 fails because index 7 holds a digit; the substrings are in
                // range because the length is known to be 12.
                textBoxWirelessNumber.setErrorInfo("Invalid wireless number");
                formValid = false;
            }
        }
        //EmailId
        if (TextUtils.isEmpty(textBoxEmail.getEditTextValue().trim())) {
            textBoxEmail.setErrorInfo("Invalid email");
            formValid = false;
        } else if (textBoxEmail.getEditTextValue().trim().length() > 0 &&
                !Validations.isValidEmailText(textBoxEmail.getEditTextValue().trim())) {
            textBoxEmail.setErrorInfo("Invalid email");
            formValid = false;
        }


        return formValid;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    protected int getLayout() {
        return R.layout.spocreginit_fragment;
    }
}
