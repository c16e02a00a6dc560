/*
 * Binds the add-bank-account fragment's view fields and button clicks from a root view, and later
 * undoes that binding. The constructor looks up each required view by resource ID, casts it to the
 * field's declared type, and writes it into the fragment. It also keeps its own references to the
 * two clickable views so their listeners can be removed later. A click on the right button goes to
 * onContinueClicked and a click on the left button goes to onClick, both through debouncing
 * listeners. unbind nulls every fragment field the constructor set and detaches both listeners.
 * Once this binding's reference to the fragment is cleared, a second unbind throws.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class PayBillAddBankAccountFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to mark the binding as
     * already cleared.
     */
    private PayBillAddBankAccountFragment target;

    /**
     * Kept apart from the fragment's rightButton field because unbind nulls that field before it
     * removes the listener.
     */
    private View rightButtonView;
    /**
     * The fragment has no field for the left button, so this is the only reference unbind can use
     * to detach its listener.
     */
    private View leftButtonView;

    /**
     * source is the root view that every ID is looked up in; with ButterKnife's findRequired
     * helpers, a missing ID throws instead of leaving a field null.
     */
    public PayBillAddBankAccountFragment_ViewBinding(final PayBillAddBankAccountFragment target, View source) {
        this.target = target;

        // Each lookup checks the found view against the given class, so if a layout widget type
        // changes, the field type here must change with it or binding fails.
        target.bankNameEditText = Utils.findRequiredViewAsType(source, R.id.bankNameEditText, "field 'bankNameEditText'", EditText.class);
        target.bankNameHintTextView = Utils.findRequiredViewAsType(source, R.id.bankNameHintTextView, "field 'bankNameHintTextView'", TextView.class);
        target.routingNumberEditText = Utils.findRequiredViewAsType(source, R.id.routingNumberEditText, "field 'routingNumberEditText'", EditText.class);
        target.routingNumberHintTextView = Utils.findRequiredViewAsType(source, R.id.routingNumberHintTextView, "field 'routingNumberHintTextView'", TextView.class);
        target.accountNumberEditText = Utils.findRequiredViewAsType(source, R.id.accountNumberEditText, "field 'accountNumberEditText'", EditText.class);
        target.accountNumberHintTextView = Utils.findRequiredViewAsType(source, R.id.accountNumberHintTextView, "field 'accountNumberHintTextView'", TextView.class);
        target.paymentMethodNickname = Utils.findRequiredViewAsType(source, R.id.paymentMethodNickname, "field 'paymentMethodNickname'", EditText.class);
        target.paymentMethodNicknameHintTextView = Utils.findRequiredViewAsType(source, R.id.paymentMethodNicknameHintTextView, "field 'paymentMethodNicknameHintTextView'", TextView.class);
        // The view is looked up once and then cast separately, because the same view both fills a
        // field and gets a listener; the description string names both uses for the error message.
        View rightButton = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(rightButton, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class );
        rightButtonView = rightButton;
        // Clicks arriving right after one already handled are dropped, so a double tap does not
        // call onContinueClicked twice.
        rightButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueClicked();
            }
        });
        target.routingNumberLable = Utils.findRequiredViewAsType(source, R.id.routingNumberLable, "field 'routingNumberLable'", TextView.class);
        target.bankNameLable = Utils.findRequiredViewAsType(source, R.id.bankNameLable, "field 'bankNameLable'", TextView.class);
        target.accountNumberLable = Utils.findRequiredViewAsType(source, R.id.accountNumberLable, "field 'accountNumberLable'", TextView.class);
        target.nickNameLable = Utils.findRequiredViewAsType(source, R.id.nickNameLable, "field 'nickNameLable'", TextView.class);
        target.consentLinearLayout = Utils.findRequiredViewAsType(source, R.id.consentLinearLayout, "field 'consentLinearLayout'", LinearLayout.class);
        target.consentCheckBox = Utils.findRequiredViewAsType(source, R.id.consentCheckBox, "field 'consentCheckBox'", CheckBox.class);
        target.savePaymentAgreeTerms = Utils.findRequiredViewAsType(source, R.id.savePaymentAgreeTerms, "field 'savePaymentAgreeTerms'", MVBTextView.class);
        // Bound as a plain View with no cast, so any widget type under this ID is accepted.
        target.consentDivider = Utils.findRequiredView(source, R.id.consentDivider, "field 'consentDivider'");
        target.defaultPaymentValueLinear = Utils.findRequiredViewAsType(source, R.id.defaultPaymentValueLinear, "field 'defaultPaymentValueLinear'", LinearLayout.class);
        target.defaultPaymentMethodLbl = Utils.findRequiredViewAsType(source, R.id.defaultPaymentMethodLbl, "field 'defaultPaymentMethodLbl'", MVBTextView.class);
        target.defaultPaymentCheckBox = Utils.findRequiredViewAsType(source, R.id.defaultPaymentCheckBox, "field 'defaultPaymentCheckBox'", CheckBox.class);
        target.setDefaultPaymentMethod = Utils.findRequiredViewAsType(source, R.id.setDefaultPaymentMethod, "field 'setDefaultPaymentMethod'", MVBTextView.class);
        // The description names only the method, since this view is not stored on the fragment.
        View leftButton = Utils.findRequiredView(source, R.id.leftButton, "method 'onClick'");
        leftButtonView = leftButton;
        leftButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the reference into a local, then clears the field before nulling anything. A
        // repeated call then finds null and throws instead of touching the fragment again.
        PayBillAddBankAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Listeners are removed through the binding's own references, because the fragment's
        // rightButton field is already null at this point.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
