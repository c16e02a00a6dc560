/*
 * Connects a pay-bill card-edit fragment to the views of its layout: the constructor looks up each
 * required view by id in the source view, stores it in a fragment field and attaches click
 * handlers to two buttons. unbind reverses this by clearing those fields and detaching both
 * listeners. A binding instance therefore goes through one constructor call and at most one
 * successful unbind; the object holds the fragment and the two clickable views between those
 * calls.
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

import com.fenlato.ViewIds;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class PayBillEditCardFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks a binding that has already
   * been released.
   */
  private PayBillEditCardFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View rightButtonView;

  /**
   * The left button has no matching field on the fragment, so this reference is the only handle
   * unbind has to detach its listener.
   */
  private View leftButtonView;

  /**
   * Every id looked up here must exist in source with a compatible type, because Butterknife's
   * findRequired and cast helpers throw IllegalStateException with the quoted description when a
   * view is missing or of the wrong class. One missing view fails the whole binding instead of
   * leaving a field null.
   */
  public PayBillEditCardFragment_ViewBinding(final PayBillEditCardFragment target, View source) {
    this.target = target;

    target.nameOnCard = Utils.findRequiredViewAsType(source, ViewIds.nameOnCard, "field 'nameOnCard'", EditText.class);
    target.nameOnCardHintTextView = Utils.findRequiredViewAsType(source, ViewIds.nameOnCardHintTextView, "field 'nameOnCardHintTextView'", TextView.class);
    target.cardNumberContainerLinearLayout = Utils.findRequiredViewAsType(source, ViewIds.cardNumberContainerLinearLayout, "field 'cardNumberContainerLinearLayout'", LinearLayout.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, ViewIds.cardNumber, "field 'cardNumber'", EditText.class);
    target.cardTypeImageView = Utils.findRequiredViewAsType(source, ViewIds.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
    target.cardNumberHintTextView = Utils.findRequiredViewAsType(source, ViewIds.cardNumberHintTextView, "field 'cardNumberHintTextView'", TextView.class);
    target.monthExpireFiled = Utils.findRequiredViewAsType(source, ViewIds.monthExpireFiled, "field 'monthExpireFiled'", Spinner.class);
    target.monthExpireFiledHintTextView = Utils.findRequiredViewAsType(source, ViewIds.monthExpireFiledHintTextView, "field 'monthExpireFiledHintTextView'", TextView.class);
    target.yearExpireFiled = Utils.findRequiredViewAsType(source, ViewIds.yearExpireFiled, "field 'yearExpireFiled'", Spinner.class);
    target.creditCardBillingAddress1 = Utils.findRequiredViewAsType(source, ViewIds.creditCardBillingAddress1, "field 'creditCardBillingAddress1'", EditText.class);
    target.creditCardBillingAddress1HintTextView1 = Utils.findRequiredViewAsType(source, ViewIds.creditCardBillingAddress1HintTextView1, "field 'creditCardBillingAddress1HintTextView1'", TextView.class);
    target.cardCity = Utils.findRequiredViewAsType(source, ViewIds.cardCity, "field 'cardCity'", EditText.class);
    target.cardCityHintTextView = Utils.findRequiredViewAsType(source, ViewIds.cardCityHintTextView, "field 'cardCityHintTextView'", TextView.class);
    target.stateCodeSpinner = Utils.findRequiredViewAsType(source, ViewIds.stateCodeSpinner, "field 'stateCodeSpinner'", Spinner.class);
    target.cardZIPCode = Utils.findRequiredViewAsType(source, ViewIds.cardZIPCode, "field 'cardZIPCode'", EditText.class);
    target.cardZIPCodeHintTextView = Utils.findRequiredViewAsType(source, ViewIds.cardZIPCodeHintTextView, "field 'cardZIPCodeHintTextView'", TextView.class);
    target.paymentMethodNickName = Utils.findRequiredViewAsType(source, ViewIds.paymentMethodNickName, "field 'paymentMethodNickName'", EditText.class);
    target.paymentMethodNickNameHintTextView = Utils.findRequiredViewAsType(source, ViewIds.paymentMethodNickNameHintTextView, "field 'paymentMethodNickNameHintTextView'", TextView.class);
    target.cvvEditText = Utils.findRequiredViewAsType(source, ViewIds.cvvEditText, "field 'cvvEditText'", EditText.class);
    target.cvvTextView = Utils.findRequiredViewAsType(source, ViewIds.cvvTextView, "field 'cvvTextView'", TextView.class);
    View view;
    // The right button is looked up once as a plain View and then cast, so the same instance
    // serves as the fragment field, as the listener owner and as the saved reference. The
    // description covers both uses, so an error names the field and the method.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its next
    // pass, so a quick double tap calls onContinueClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter rather than this.target, so the handler
        // does not depend on the binding's field. Once unbind has run, though, the listener is
        // gone and this line is no longer reached.
        target.onContinueClicked();
      }
    });
    target.nameOnCardLable = Utils.findRequiredViewAsType(source, ViewIds.nameOnCardLable, "field 'nameOnCardLable'", MVBTextView.class);
    target.cardNumberLable = Utils.findRequiredViewAsType(source, ViewIds.cardNumberLable, "field 'cardNumberLable'", MVBTextView.class);
    target.monthLable = Utils.findRequiredViewAsType(source, ViewIds.monthLable, "field 'monthLable'", MVBTextView.class);
    target.yearLable = Utils.findRequiredViewAsType(source, ViewIds.yearLable, "field 'yearLable'", MVBTextView.class);
    target.cvvLable = Utils.findRequiredViewAsType(source, ViewIds.cvvLable, "field 'cvvLable'", MVBTextView.class);
    target.billingAddressLable = Utils.findRequiredViewAsType(source, ViewIds.billingAddressLable, "field 'billingAddressLable'", MVBTextView.class);
    target.cardCityLable = Utils.findRequiredViewAsType(source, ViewIds.cardCityLable, "field 'cardCityLable'", MVBTextView.class);
    target.cardZIPCodeLable = Utils.findRequiredViewAsType(source, ViewIds.cardZIPCodeLable, "field 'cardZIPCodeLable'", MVBTextView.class);
    target.stateLable = Utils.findRequiredViewAsType(source, ViewIds.stateLable, "field 'stateLable'", MVBTextView.class);
    target.nickNameLable = Utils.findRequiredViewAsType(source, ViewIds.nickNameLable, "field 'nickNameLable'", MVBTextView.class);
    target.consentLinearLayout = Utils.findRequiredViewAsType(source, ViewIds.consentLinearLayout, "field 'consentLinearLayout'", LinearLayout.class);
    target.consentCheckBox = Utils.findRequiredViewAsType(source, ViewIds.consentCheckBox, "field 'consentCheckBox'", CheckBox.class);
    target.savePaymentAgreeTerms = Utils.findRequiredViewAsType(source, ViewIds.savePaymentAgreeTerms, "field 'savePaymentAgreeTerms'", MVBTextView.class);
    // Uses findRequiredView without a type argument, so any View subclass at this id satisfies the
    // binding.
    target.consentDivider = Utils.findRequiredView(source, ViewIds.consentDivider, "field 'consentDivider'");
    target.defaultPaymentValueLinear = Utils.findRequiredViewAsType(source, ViewIds.defaultPaymentValueLinear, "field 'defaultPaymentValueLinear'", LinearLayout.class);
    target.defaultPaymentMethodLbl = Utils.findRequiredViewAsType(source, ViewIds.defaultPaymentMethodLbl, "field 'defaultPaymentMethodLbl'", MVBTextView.class);
    target.defaultPaymentCheckBox = Utils.findRequiredViewAsType(source, ViewIds.defaultPaymentCheckBox, "field 'defaultPaymentCheckBox'", CheckBox.class);
    target.setDefaultPaymentMethod = Utils.findRequiredViewAsType(source, ViewIds.setDefaultPaymentMethod, "field 'setDefaultPaymentMethod'", MVBTextView.class);
    // The left button is found only for its click handler and is not stored on the fragment, which
    // is why the description names just the method.
    view = Utils.findRequiredView(source, ViewIds.leftButton, "method 'onClick'");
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
    // Reads the field into a local first so the nulling below can act on the fragment while the
    // binding's own reference is already cleared.
    PayBillEditCardFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing, which exposes a double
    // release in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field means that after unbind the fragment holds no references to the old
    // view tree. Fragment code that reads these fields later gets null, not a detached view.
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

    // Removing the listeners ensures the button views no longer hold the anonymous handlers, which
    // capture the fragment. These two references are cleared last because nothing above uses them.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
