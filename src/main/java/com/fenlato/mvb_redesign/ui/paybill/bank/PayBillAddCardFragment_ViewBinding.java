/*
 * Binds the add-card fragment's input fields, spinners, labels, images and two buttons from a root
 * view, and releases them on unbind. The constructor finds each required view by resource ID,
 * casts it to the field's type, and assigns it to the fragment. Both buttons are stored on the
 * fragment and also kept in this binding so their click listeners can be detached. Right-button
 * clicks call onContinueClicked and left-button clicks call onClick, each through a debouncing
 * listener. unbind nulls every fragment field set here, in the same order, then removes both
 * listeners. A second call throws because the fragment reference is already cleared.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class PayBillAddCardFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; a null value makes later unbind calls
     * throw.
     */
    private PayBillAddCardFragment target;

    /**
     * The binding's own handle on the right button, still usable after unbind has nulled the
     * fragment's rightButton field.
     */
    private View rightButtonView;
    /**
     * The binding's own handle on the left button, needed for the same reason since unbind nulls
     * target.leftButton before detaching listeners.
     */
    private View leftButtonView;

    /**
     * source must contain every ID looked up below; with ButterKnife's required lookups, a missing
     * ID or a widget of another class throws rather than leaving a field null.
     */
    public PayBillAddCardFragment_ViewBinding(final PayBillAddCardFragment target, View source) {
        this.target = target;

        target.nameOnCard = Utils.findRequiredViewAsType(source, R.id.nameOnCard, "field 'nameOnCard'", EditText.class);
        target.nameOnCardHintTextView = Utils.findRequiredViewAsType(source, R.id.nameOnCardHintTextView, "field 'nameOnCardHintTextView'", TextView.class);
        target.cardNumberContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cardNumberContainerLinearLayout, "field 'cardNumberContainerLinearLayout'", LinearLayout.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", EditText.class);
        target.cardTypeImageView = Utils.findRequiredViewAsType(source, R.id.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
        target.cardNumberHintTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberHintTextView, "field 'cardNumberHintTextView'", TextView.class);
        // The expiry month and year fields are bound as Spinner, so the layout must use spinner
        // widgets under these IDs or the typed lookup fails.
        target.monthExpireFiled = Utils.findRequiredViewAsType(source, R.id.monthExpireFiled, "field 'monthExpireFiled'", Spinner.class);
        target.monthExpireFiledHintTextView = Utils.findRequiredViewAsType(source, R.id.monthExpireFiledHintTextView, "field 'monthExpireFiledHintTextView'", TextView.class);
        target.yearExpireFiled = Utils.findRequiredViewAsType(source, R.id.yearExpireFiled, "field 'yearExpireFiled'", Spinner.class);
        target.creditCardBillingAddress1 = Utils.findRequiredViewAsType(source, R.id.creditCardBillingAddress1, "field 'creditCardBillingAddress1'", EditText.class);
        target.creditCardBillingAddress1HintTextView1 = Utils.findRequiredViewAsType(source, R.id.creditCardBillingAddress1HintTextView1, "field 'creditCardBillingAddress1HintTextView1'", TextView.class);
        target.cardCity = Utils.findRequiredViewAsType(source, R.id.cardCity, "field 'cardCity'", EditText.class);
        target.cardCityHintTextView = Utils.findRequiredViewAsType(source, R.id.cardCityHintTextView, "field 'cardCityHintTextView'", TextView.class);
        // The state picker is also a Spinner, unlike the city and ZIP fields on either side of it,
        // which are EditText.
        target.stateCodeSpinner = Utils.findRequiredViewAsType(source, R.id.stateCodeSpinner, "field 'stateCodeSpinner'", Spinner.class);
        target.cardZIPCode = Utils.findRequiredViewAsType(source, R.id.cardZIPCode, "field 'cardZIPCode'", EditText.class);
        target.cardZIPCodeHintTextView = Utils.findRequiredViewAsType(source, R.id.cardZIPCodeHintTextView, "field 'cardZIPCodeHintTextView'", TextView.class);
        target.paymentMethodNickName = Utils.findRequiredViewAsType(source, R.id.paymentMethodNickName, "field 'paymentMethodNickName'", EditText.class);
        target.paymentMethodNickNameHintTextView = Utils.findRequiredViewAsType(source, R.id.paymentMethodNickNameHintTextView, "field 'paymentMethodNickNameHintTextView'", TextView.class);
        target.cvvEditText = Utils.findRequiredViewAsType(source, R.id.cvvEditText, "field 'cvvEditText'", EditText.class);
        target.cvvTextView = Utils.findRequiredViewAsType(source, R.id.cvvTextView, "field 'cvvTextView'", TextView.class);
        target.consentLinearLayout = Utils.findRequiredViewAsType(source, R.id.consentLinearLayout, "field 'consentLinearLayout'", LinearLayout.class);
        target.consentCheckBox = Utils.findRequiredViewAsType(source, R.id.consentCheckBox, "field 'consentCheckBox'", CheckBox.class);
        target.savePaymentAgreeTerms = Utils.findRequiredViewAsType(source, R.id.savePaymentAgreeTerms, "field 'savePaymentAgreeTerms'", MVBTextView.class);
        // The divider is taken as a plain View with no type check, so any widget under this ID
        // binds.
        target.consentDivider = Utils.findRequiredView(source, R.id.consentDivider, "field 'consentDivider'");
        target.defaultPaymentValueLinear = Utils.findRequiredViewAsType(source, R.id.defaultPaymentValueLinear, "field 'defaultPaymentValueLinear'", LinearLayout.class);
        target.defaultPaymentMethodLbl = Utils.findRequiredViewAsType(source, R.id.defaultPaymentMethodLbl, "field 'defaultPaymentMethodLbl'", MVBTextView.class);
        target.defaultPaymentCheckBox = Utils.findRequiredViewAsType(source, R.id.defaultPaymentCheckBox, "field 'defaultPaymentCheckBox'", CheckBox.class);
        target.setDefaultPaymentMethod = Utils.findRequiredViewAsType(source, R.id.setDefaultPaymentMethod, "field 'setDefaultPaymentMethod'", MVBTextView.class);
        // Fetched untyped first so the same view can fill the field after a CustomButtonNew cast
        // and also receive the listener.
        View rightButton = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(rightButton, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = rightButton;
        // Debouncing drops a click that follows too soon after one already handled, so a fast
        // double tap runs onContinueClicked once.
        rightButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueClicked();
            }
        });
        // Unlike in the bank-account binding, the left button is also stored on the fragment, so
        // it too is cast to CustomButtonNew.
        View leftButton = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
        target.leftButton = Utils.castView(leftButton, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView = leftButton;
        leftButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        // These labels are bound as MVBTextView, not TextView, so the layout must declare that
        // custom class under each label ID.
        target.nameOnCardLable = Utils.findRequiredViewAsType(source, R.id.nameOnCardLable, "field 'nameOnCardLable'", MVBTextView.class);
        target.cardNumberLable = Utils.findRequiredViewAsType(source, R.id.cardNumberLable, "field 'cardNumberLable'", MVBTextView.class);
        target.monthLable = Utils.findRequiredViewAsType(source, R.id.monthLable, "field 'monthLable'", MVBTextView.class);
        target.yearLable = Utils.findRequiredViewAsType(source, R.id.yearLable, "field 'yearLable'", MVBTextView.class);
        target.cvvLable = Utils.findRequiredViewAsType(source, R.id.cvvLable, "field 'cvvLable'", MVBTextView.class);
        target.billingAddressLable = Utils.findRequiredViewAsType(source, R.id.billingAddressLable, "field 'billingAddressLable'", MVBTextView.class);
        target.cardCityLable = Utils.findRequiredViewAsType(source, R.id.cardCityLable, "field 'cardCityLable'", MVBTextView.class);
        target.cardZIPCodeLable = Utils.findRequiredViewAsType(source, R.id.cardZIPCodeLable, "field 'cardZIPCodeLable'", MVBTextView.class);
        target.stateLable = Utils.findRequiredViewAsType(source, R.id.stateLable, "field 'stateLable'", MVBTextView.class);
        target.nickNameLable = Utils.findRequiredViewAsType(source, R.id.nickNameLable, "field 'nickNameLable'", MVBTextView.class);
        // The scan image only gets a field here; no click listener is attached to it in this
        // binding.
        target.imgScan = Utils.findRequiredViewAsType(source, R.id.imgScan, "field 'imgScan'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy and clears the field first, so any later call sees null and throws
        // before touching the fragment.
        PayBillAddCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.consentLinearLayout = null;
        target.consentCheckBox = null;
        target.savePaymentAgreeTerms = null;
        target.consentDivider = null;
        target.defaultPaymentValueLinear = null;
        target.defaultPaymentMethodLbl = null;
        target.defaultPaymentCheckBox = null;
        target.setDefaultPaymentMethod = null;
        // Both button fields are cleared here, which is why the listener removal below goes
        // through rightButtonView and leftButtonView.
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
        target.imgScan = null;

        // Detaching the listeners releases the captured fragment reference held by each debouncing
        // listener, and nulling the views drops the binding's last references to them.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
