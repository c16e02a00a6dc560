/*
 * Binds the add-credit-card fragment to its layout. The constructor looks up each view by resource
 * id under the given root and assigns it to a matching package-visible field. It also hooks the
 * right and left buttons to onContinueClicked and onClick. The bound views are mostly EditText
 * inputs paired with hint TextViews, along with three Spinners, MVBTextView labels, two CheckBoxes
 * and two ImageViews. unbind clears every field the constructor set, detaches both button
 * listeners, and throws if called a second time.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredViewAsType;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopCheckoutAddCreditCardFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and the null check in unbind relies on
     * this.
     */
    private ShopCheckoutAddCreditCardFragment target;
    /**
     * The button views are held apart from the fragment's fields so their listeners can still be
     * removed after those fields are nulled.
     */
    private View leftButtonView;
    private View rightButtonView;

    public ShopCheckoutAddCreditCardFragment_ViewBinding(final ShopCheckoutAddCreditCardFragment target, View source) {
        this.target = target;

        // Scratch reference for the two buttons, each of which is needed both as a typed field and
        // as a listener host.
        View view;
        // Each lookup throws IllegalStateException naming the field when the id is absent from the
        // inflated layout or the found view has a different class. Binding stops at the first
        // failure, so fields after it stay unset.
        target.nameOnCard = findRequiredViewAsType(source, R.id.nameOnCard, "field 'nameOnCard'", EditText.class);
        target.nameOnCardHintTextView = findRequiredViewAsType(source, R.id.nameOnCardHintTextView, "field 'nameOnCardHintTextView'", TextView.class);
        target.cardNumberContainerLinearLayout = findRequiredViewAsType(source, R.id.cardNumberContainerLinearLayout, "field 'cardNumberContainerLinearLayout'", LinearLayout.class);
        target.cardNumber = findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", EditText.class);
        target.cardTypeImageView = findRequiredViewAsType(source, R.id.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
        target.cardNumberHintTextView = findRequiredViewAsType(source, R.id.cardNumberHintTextView, "field 'cardNumberHintTextView'", TextView.class);
        // A Spinner exposes a selected item rather than editable text, unlike the EditText fields
        // around it.
        target.monthExpireFiled = findRequiredViewAsType(source, R.id.monthExpireFiled, "field 'monthExpireFiled'", Spinner.class);
        target.monthExpireFiledHintTextView = findRequiredViewAsType(source, R.id.monthExpireFiledHintTextView, "field 'monthExpireFiledHintTextView'", TextView.class);
        target.yearExpireFiled = findRequiredViewAsType(source, R.id.yearExpireFiled, "field 'yearExpireFiled'", Spinner.class);
        target.creditCardBillingAddress1 = findRequiredViewAsType(source, R.id.creditCardBillingAddress1, "field 'creditCardBillingAddress1'", EditText.class);
        target.creditCardBillingAddress1HintTextView1 = findRequiredViewAsType(source, R.id.creditCardBillingAddress1HintTextView1, "field 'creditCardBillingAddress1HintTextView1'", TextView.class);
        target.cardCity = findRequiredViewAsType(source, R.id.cardCity, "field 'cardCity'", EditText.class);
        target.cardCityHintTextView = findRequiredViewAsType(source, R.id.cardCityHintTextView, "field 'cardCityHintTextView'", TextView.class);
        target.stateCodeSpinner = findRequiredViewAsType(source, R.id.stateCodeSpinner, "field 'stateCodeSpinner'", Spinner.class);
        target.cardZIPCode = findRequiredViewAsType(source, R.id.cardZIPCode, "field 'cardZIPCode'", EditText.class);
        target.cardZIPCodeHintTextView = findRequiredViewAsType(source, R.id.cardZIPCodeHintTextView, "field 'cardZIPCodeHintTextView'", TextView.class);
        target.paymentMethodNickName = findRequiredViewAsType(source, R.id.paymentMethodNickName, "field 'paymentMethodNickName'", EditText.class);
        target.paymentMethodNickNameHintTextView = findRequiredViewAsType(source, R.id.paymentMethodNickNameHintTextView, "field 'paymentMethodNickNameHintTextView'", TextView.class);
        target.cvvEditText = findRequiredViewAsType(source, R.id.cvvEditText, "field 'cvvEditText'", EditText.class);
        target.cvvTextView = findRequiredViewAsType(source, R.id.cvvTextView, "field 'cvvTextView'", TextView.class);
        // findRequiredView returns the untyped view, and castView then checks that it is a
        // CustomButtonNew. The same View object therefore serves as both the field and the
        // listener host.
        view = findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself after the
        // current one is handled, so one quick double tap does not run onContinueClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        // Unlike the bank-account binding, this binding also stores the left button in a fragment
        // field.
        view = findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
        target.leftButton = castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.nameOnCardLable = findRequiredViewAsType(source, R.id.nameOnCardLable, "field 'nameOnCardLable'", MVBTextView.class);
        target.cardNumberLable = findRequiredViewAsType(source, R.id.cardNumberLable, "field 'cardNumberLable'", MVBTextView.class);
        target.monthLable = findRequiredViewAsType(source, R.id.monthLable, "field 'monthLable'", MVBTextView.class);
        target.yearLable = findRequiredViewAsType(source, R.id.yearLable, "field 'yearLable'", MVBTextView.class);
        target.cvvLable = findRequiredViewAsType(source, R.id.cvvLable, "field 'cvvLable'", MVBTextView.class);
        target.billingAddressLable = findRequiredViewAsType(source, R.id.billingAddressLable, "field 'billingAddressLable'", MVBTextView.class);
        target.cardCityLable = findRequiredViewAsType(source, R.id.cardCityLable, "field 'cardCityLable'", MVBTextView.class);
        target.cardZIPCodeLable = findRequiredViewAsType(source, R.id.cardZIPCodeLable, "field 'cardZIPCodeLable'", MVBTextView.class);
        target.stateLable = findRequiredViewAsType(source, R.id.stateLable, "field 'stateLable'", MVBTextView.class);
        target.nickNameLable = findRequiredViewAsType(source, R.id.nickNameLable, "field 'nickNameLable'", MVBTextView.class);
        target.consentLinearLayout = findRequiredViewAsType(source, R.id.consentLinearLayout, "field 'consentLinearLayout'", LinearLayout.class);
        target.consentCheckBox = findRequiredViewAsType(source, R.id.consentCheckBox, "field 'consentCheckBox'", CheckBox.class);
        target.savePaymentAgreeTerms = findRequiredViewAsType(source, R.id.savePaymentAgreeTerms, "field 'savePaymentAgreeTerms'", MVBTextView.class);
        // Bound as a plain View with no type check.
        target.consentDivider = findRequiredView(source, R.id.consentDivider, "field 'consentDivider'");
        target.defaultPaymentValueLinear = findRequiredViewAsType(source, R.id.defaultPaymentValueLinear, "field 'defaultPaymentValueLinear'", LinearLayout.class);
        target.defaultPaymentMethodLbl = findRequiredViewAsType(source, R.id.defaultPaymentMethodLbl, "field 'defaultPaymentMethodLbl'", MVBTextView.class);
        target.defaultPaymentCheckBox = findRequiredViewAsType(source, R.id.defaultPaymentCheckBox, "field 'defaultPaymentCheckBox'", CheckBox.class);
        target.setDefaultPaymentMethod = findRequiredViewAsType(source, R.id.setDefaultPaymentMethod, "field 'setDefaultPaymentMethod'", MVBTextView.class);
        // imgScan only gets a field, and this binding attaches no click handler to it.
        target.imgScan = findRequiredViewAsType(source, R.id.imgScan, "field 'imgScan'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reading this.target into a local and nulling the field first makes a repeat call throw
        // IllegalStateException instead of clearing the fields again.
        ShopCheckoutAddCreditCardFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Clears each field the constructor assigned, so after unbind the fragment holds no
            // references to the old view tree.
            target.nameOnCard = null;
            target.nameOnCardHintTextView = null;
            target.cardNumberContainerLinearLayout = null;
            target.cardNumber = null;
            target.cardTypeImageView = null;
            target.cardNumberHintTextView = null;
            target.monthExpireFiled = null;
            target.monthExpireFiledHintTextView = null;
            target.yearExpireFiled = null;
            target.creditCardBillingAddress1 = null;
            target.creditCardBillingAddress1HintTextView1 = null;
            target.cardCity = null;
            target.cardCityHintTextView = null;
            target.stateCodeSpinner = null;
            target.cardZIPCode = null;
            target.cardZIPCodeHintTextView = null;
            target.paymentMethodNickName = null;
            target.paymentMethodNickNameHintTextView = null;
            target.cvvEditText = null;
            target.cvvTextView = null;
            target.rightButton = null;
            target.leftButton = null;
            target.nameOnCardLable = null;
            target.cardNumberLable = null;
            target.monthLable = null;
            target.yearLable = null;
            target.cvvLable = null;
            target.billingAddressLable = null;
            target.cardCityLable = null;
            target.cardZIPCodeLable = null;
            target.stateLable = null;
            target.nickNameLable = null;
            target.consentLinearLayout = null;
            target.consentCheckBox = null;
            target.savePaymentAgreeTerms = null;
            target.consentDivider = null;
            target.defaultPaymentValueLinear = null;
            target.defaultPaymentMethodLbl = null;
            target.defaultPaymentCheckBox = null;
            target.setDefaultPaymentMethod = null;
            target.imgScan = null;
            // The listeners captured the fragment as the final target parameter, so they are
            // removed here to cut the views' path back to the fragment. The view fields are then
            // nulled as well.
            rightButtonView.setOnClickListener(null);
            rightButtonView = null;
            leftButtonView.setOnClickListener(null);
            leftButtonView = null;
        }
    }
}
