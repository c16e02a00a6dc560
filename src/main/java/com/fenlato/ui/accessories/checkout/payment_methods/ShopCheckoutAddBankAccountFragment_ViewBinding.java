/*
 * Connects the add-bank-account fragment to the views of its inflated layout and routes its two
 * button taps to the fragment's handlers. The constructor looks up each view by resource id under
 * the given root and stores it directly in a package-visible field of the fragment. It keeps the
 * two button views so their listeners can be removed later. unbind reverses this by nulling every
 * assigned field and detaching both listeners, and it can succeed only once per binding.
 * Construction needs the inflated root, and until unbind runs the fragment's fields point at those
 * views.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredViewAsType;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopCheckoutAddBankAccountFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and used by unbind to detect a second call, because the first call
     * sets it to null.
     */
    private ShopCheckoutAddBankAccountFragment target;
    /**
     * Kept so unbind can detach the listener installed on the right button, which the fragment's
     * own field does not cover once it is nulled.
     */
    private View rightButtonView;
    private View leftButtonView;

    public ShopCheckoutAddBankAccountFragment_ViewBinding(final ShopCheckoutAddBankAccountFragment target, View source) {
        this.target = target;

        // Reused for the two button lookups, which need the raw View both to cast into a field and
        // to carry a listener.
        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing from the
        // layout or the view is not of the requested class. A layout edit therefore fails at bind
        // time rather than later with a null, and the first failure stops binding, leaving later
        // fields unset.
        target.bankNameEditText = findRequiredViewAsType(source, R.id.bankNameEditText, "field 'bankNameEditText'", EditText.class);
        target.bankNameHintTextView = findRequiredViewAsType(source, R.id.bankNameHintTextView, "field 'bankNameHintTextView'", TextView.class);
        target.routingNumberEditText = findRequiredViewAsType(source, R.id.routingNumberEditText, "field 'routingNumberEditText'", EditText.class);
        target.routingNumberHintTextView = findRequiredViewAsType(source, R.id.routingNumberHintTextView, "field 'routingNumberHintTextView'", TextView.class);
        target.accountNumberEditText = findRequiredViewAsType(source, R.id.accountNumberEditText, "field 'accountNumberEditText'", EditText.class);
        target.accountNumberHintTextView = findRequiredViewAsType(source, R.id.accountNumberHintTextView, "field 'accountNumberHintTextView'", TextView.class);
        target.paymentMethodNickname = findRequiredViewAsType(source, R.id.paymentMethodNickname, "field 'paymentMethodNickname'", EditText.class);
        target.paymentMethodNicknameHintTextView = findRequiredViewAsType(source, R.id.paymentMethodNicknameHintTextView, "field 'paymentMethodNicknameHintTextView'", TextView.class);
        view = findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // The debouncing listener drops repeat taps that arrive before it re-arms, so a quick
        // double tap triggers onContinueClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        target.routingNumberLable = findRequiredViewAsType(source, R.id.routingNumberLable, "field 'routingNumberLable'", TextView.class);
        target.bankNameLable = findRequiredViewAsType(source, R.id.bankNameLable, "field 'bankNameLable'", TextView.class);
        target.accountNumberLable = findRequiredViewAsType(source, R.id.accountNumberLable, "field 'accountNumberLable'", TextView.class);
        target.nickNameLable = findRequiredViewAsType(source, R.id.nickNameLable, "field 'nickNameLable'", TextView.class);
        target.consentLinearLayout = findRequiredViewAsType(source, R.id.consentLinearLayout, "field 'consentLinearLayout'", LinearLayout.class);
        target.consentCheckBox = findRequiredViewAsType(source, R.id.consentCheckBox, "field 'consentCheckBox'", CheckBox.class);
        target.savePaymentAgreeTerms = findRequiredViewAsType(source, R.id.savePaymentAgreeTerms, "field 'savePaymentAgreeTerms'", MVBTextView.class);
        // Bound as a plain View with no type check, so any widget with this id is accepted.
        target.consentDivider = findRequiredView(source, R.id.consentDivider, "field 'consentDivider'");
        target.defaultPaymentValueLinear = findRequiredViewAsType(source, R.id.defaultPaymentValueLinear, "field 'defaultPaymentValueLinear'", LinearLayout.class);
        target.defaultPaymentMethodLbl = findRequiredViewAsType(source, R.id.defaultPaymentMethodLbl, "field 'defaultPaymentMethodLbl'", MVBTextView.class);
        target.defaultPaymentCheckBox = findRequiredViewAsType(source, R.id.defaultPaymentCheckBox, "field 'defaultPaymentCheckBox'", CheckBox.class);
        target.setDefaultPaymentMethod = findRequiredViewAsType(source, R.id.setDefaultPaymentMethod, "field 'setDefaultPaymentMethod'", MVBTextView.class);
        // The left button has no field in the fragment and only its click handler is bound, so
        // leftButtonView is the only reference this binding keeps.
        view = findRequiredView(source, R.id.leftButton, "method 'onClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes a second call take the throwing
        // branch instead of clearing the fields again.
        ShopCheckoutAddBankAccountFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.bankNameEditText = null;
            target.bankNameHintTextView = null;
            target.routingNumberEditText = null;
            target.routingNumberHintTextView = null;
            target.accountNumberEditText = null;
            target.accountNumberHintTextView = null;
            target.paymentMethodNickname = null;
            target.paymentMethodNicknameHintTextView = null;
            target.rightButton = null;
            target.routingNumberLable = null;
            target.bankNameLable = null;
            target.accountNumberLable = null;
            target.nickNameLable = null;
            target.consentLinearLayout = null;
            target.consentCheckBox = null;
            target.savePaymentAgreeTerms = null;
            target.consentDivider = null;
            target.defaultPaymentValueLinear = null;
            target.defaultPaymentMethodLbl = null;
            target.defaultPaymentCheckBox = null;
            target.setDefaultPaymentMethod = null;
            // The anonymous listeners capture the fragment directly, so nulling this.target alone
            // would not release it. Removing the listeners breaks that link from the views.
            rightButtonView.setOnClickListener(null);
            rightButtonView = null;
            leftButtonView.setOnClickListener(null);
            leftButtonView = null;
        }
    }
}
