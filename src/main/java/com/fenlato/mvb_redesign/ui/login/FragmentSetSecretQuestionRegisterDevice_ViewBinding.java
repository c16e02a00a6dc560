/*
 * Wires the security-question screen's views and handlers. It binds the label, spinner, answer
 * field and switch-to-OTP link into fields. Spinner selections go to onQuestionSelected, and taps
 * go to onSwitchToOTPway, to onVerifyClicked on the right button and to onCancelClicked on the
 * left button. The right and left buttons get handlers but no fields. unbind clears the four
 * fields and all four listeners and may run only once.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class FragmentSetSecretQuestionRegisterDevice_ViewBinding implements Unbinder {

    private FragmentSetSecretQuestionRegisterDevice target;

    /**
     * Kept so unbind can remove the item-selected listener after the spinner field has been
     * cleared.
     */
    private View questionSpinnerListenerView;

    private View switchToOTPView;

    private View verifyButtonView;

    private View cancelButtonView;

    public FragmentSetSecretQuestionRegisterDevice_ViewBinding(final FragmentSetSecretQuestionRegisterDevice target, View source) {
        this.target = target;

        target.qtnLbl = Utils.findRequiredViewAsType(source, R.id.qtnLbl, "field 'qtnLbl'", MVBTextView.class);
        View view = Utils.findRequiredView(source, R.id.quesOneSpinner, "field 'quesOneSpinner' and method 'onQuestionSelected'");
        target.quesOneSpinner = Utils.castView(view, R.id.quesOneSpinner, "field 'quesOneSpinner'", Spinner.class);
        questionSpinnerListenerView = view;

        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onQuestionSelected(p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.etAnswerOne = Utils.findRequiredViewAsType(source, R.id.et_answerOne, "field 'etAnswerOne'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.switchToOTPButton, "field 'switchToOTPButton' and method 'onSwitchToOTPway'");
        target.switchToOTPButton = Utils.castView(view, R.id.switchToOTPButton, "field 'switchToOTPButton'", MVBTextView.class);
        switchToOTPView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchToOTPway();
            }
        });
        // The right button is looked up only for its click handler, so a missing view fails here
        // with an exception naming onVerifyClicked.
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onVerifyClicked'");
        verifyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyClicked();
            }
        });
        // The left button is likewise bound only to route taps to onCancelClicked.
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field first makes a second unbind throw at
        // the null check.
        FragmentSetSecretQuestionRegisterDevice target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qtnLbl = null;
        target.quesOneSpinner = null;
        target.etAnswerOne = null;
        target.switchToOTPButton = null;

        ((AdapterView<?>) questionSpinnerListenerView).setOnItemSelectedListener(null);
        questionSpinnerListenerView = null;
        switchToOTPView.setOnClickListener(null);
        switchToOTPView = null;
        verifyButtonView.setOnClickListener(null);
        verifyButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
