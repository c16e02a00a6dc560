/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes the left and
 * right buttons to its click methods. The constructor looks up each id under source, casts it to
 * the field's type, and keeps the two button views so that unbind can detach their listeners.
 * unbind nulls the fragment's fields and this object's references, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Returned as the Unbinder that the fragment stores and calls in onDestroyView.
 */
public class PayBillEditBankAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses its null state to detect a repeat call.
   */
  private PayBillEditBankAccountFragment target;

  /**
   * Kept only so unbind can clear the click listener; the fragment's rightButton field is nulled
   * separately.
   */
  private View rightButtonView;

  /**
   * The left button has no fragment field, so this is the only reference to it.
   */
  private View leftButtonView;

  public PayBillEditBankAccountFragment_ViewBinding(final PayBillEditBankAccountFragment fragment,
      View source) {
    this.target = fragment;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that message.
    fragment.bankNameEditText = Utils.findRequiredViewAsType(source, R.id.bankNameEditText, "field 'bankNameEditText'", EditText.class);
    fragment.bankNameHintTextView = Utils.findRequiredViewAsType(source, R.id.bankNameHintTextView, "field 'bankNameHintTextView'", TextView.class);
    fragment.routingNumberEditText = Utils.findRequiredViewAsType(source, R.id.routingNumberEditText, "field 'routingNumberEditText'", EditText.class);
    fragment.accountNumberEditText = Utils.findRequiredViewAsType(source, R.id.accountNumberEditText, "field 'accountNumberEditText'", EditText.class);
    fragment.paymentMethodNickname = Utils.findRequiredViewAsType(source, R.id.paymentMethodNickname, "field 'paymentMethodNickname'", EditText.class);
    fragment.paymentMethodNicknameHintTextView = Utils.findRequiredViewAsType(source, R.id.paymentMethodNicknameHintTextView, "field 'paymentMethodNicknameHintTextView'", TextView.class);
    View view;
    // One lookup serves both the rightButton field and the onContinueClicked listener.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    fragment.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onContinueClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onContinueClicked();
      }
    });
    fragment.routingNumberLable = Utils.findRequiredViewAsType(source, R.id.routingNumberLable, "field 'routingNumberLable'", TextView.class);
    fragment.bankNameLable = Utils.findRequiredViewAsType(source, R.id.bankNameLable, "field 'bankNameLable'", TextView.class);
    fragment.accountNumberLable = Utils.findRequiredViewAsType(source, R.id.accountNumberLable, "field 'accountNumberLable'", TextView.class);
    fragment.nickNameLable = Utils.findRequiredViewAsType(source, R.id.nickNameLable, "field 'nickNameLable'", TextView.class);
    fragment.consentLinearLayout = Utils.findRequiredViewAsType(source, R.id.consentLinearLayout, "field 'consentLinearLayout'", LinearLayout.class);
    fragment.consentCheckBox = Utils.findRequiredViewAsType(source, R.id.consentCheckBox, "field 'consentCheckBox'", CheckBox.class);
    fragment.savePaymentAgreeTerms = Utils.findRequiredViewAsType(source, R.id.savePaymentAgreeTerms, "field 'savePaymentAgreeTerms'", MVBTextView.class);
    // consentDivider is a plain View, so no cast is needed.
    fragment.consentDivider = Utils.findRequiredView(source, R.id.consentDivider, "field 'consentDivider'");
    fragment.defaultPaymentValueLinear = Utils.findRequiredViewAsType(source, R.id.defaultPaymentValueLinear, "field 'defaultPaymentValueLinear'", LinearLayout.class);
    fragment.defaultPaymentMethodLbl = Utils.findRequiredViewAsType(source, R.id.defaultPaymentMethodLbl, "field 'defaultPaymentMethodLbl'", MVBTextView.class);
    fragment.defaultPaymentCheckBox = Utils.findRequiredViewAsType(source, R.id.defaultPaymentCheckBox, "field 'defaultPaymentCheckBox'", CheckBox.class);
    fragment.setDefaultPaymentMethod = Utils.findRequiredViewAsType(source, R.id.setDefaultPaymentMethod, "field 'setDefaultPaymentMethod'", MVBTextView.class);
    // leftButton is looked up only for the onClick method and is not assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayBillEditBankAccountFragment target = this.target;
    // A second unbind ends here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.bankNameEditText = null;
    target.bankNameHintTextView = null;
    target.routingNumberEditText = null;
    target.accountNumberEditText = null;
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

    // Removing the listeners drops the references they hold to the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
