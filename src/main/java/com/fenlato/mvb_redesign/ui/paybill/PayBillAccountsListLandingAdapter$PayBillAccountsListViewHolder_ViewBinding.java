/*
 * Connects an account row holder to the eleven views of its inflated row layout. The constructor
 * resolves each view by resource id, casts it to the field's type and assigns it, and unbind nulls
 * the same fields so the holder stops referencing those views. ButterKnife.bind in the holder's
 * constructor runs this, so the fields are filled before the holder sets its input filter and
 * listeners.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillAccountsListLandingAdapter$PayBillAccountsListViewHolder_ViewBinding
    implements Unbinder {
  /**
   * Non-null only between construction and unbind, and the null check in unbind relies on this.
   */
  private PayBillAccountsListLandingAdapter.PayBillAccountsListViewHolder target;

  public PayBillAccountsListLandingAdapter$PayBillAccountsListViewHolder_ViewBinding(
      PayBillAccountsListLandingAdapter.PayBillAccountsListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, and the
    // quoted field name appears in that error. A row layout missing any of these ids therefore
    // fails as soon as the holder is built.
    target.linearImageArrow = Utils.findRequiredViewAsType(source, R.id.linear_ImageArrow, "field 'linearImageArrow'", LinearLayout.class);
    target.chkSelection = Utils.findRequiredViewAsType(source, R.id.chkSelection, "field 'chkSelection'", CheckBox.class);
    target.mvbTvBalanceDueAmt = Utils.findRequiredViewAsType(source, R.id.mvbTv_BalanceDueAmt, "field 'mvbTvBalanceDueAmt'", MVBTextView.class);
    target.mvbTvBalanceDueAmtLabel = Utils.findRequiredViewAsType(source, R.id.mvbTv_BalanceDueAmtLabel, "field 'mvbTvBalanceDueAmtLabel'", MVBTextView.class);
    target.mvbTvAccountNumber = Utils.findRequiredViewAsType(source, R.id.mvbTv_AccountNumber, "field 'mvbTvAccountNumber'", MVBTextView.class);
    target.mvbTvSubTitle = Utils.findRequiredViewAsType(source, R.id.mvbTv_SubTitle, "field 'mvbTvSubTitle'", MVBTextView.class);
    target.linearEditTextMain = Utils.findRequiredViewAsType(source, R.id.linear_EditTextMain, "field 'linearEditTextMain'", LinearLayout.class);
    target.linearTextBox = Utils.findRequiredViewAsType(source, R.id.linear_TextBox, "field 'linearTextBox'", LinearLayout.class);
    target.textBoxPayBillAmount = Utils.findRequiredViewAsType(source, R.id.textbox_PayBillAmount, "field 'textBoxPayBillAmount'", EditText.class);
    target.editTextErrorTextView = Utils.findRequiredViewAsType(source, R.id.editTextErrorTextView, "field 'editTextErrorTextView'", TextView.class);
    target.linearLayoutAdapter = Utils.findRequiredViewAsType(source, R.id.linearLayout_Adapter, "field 'linearLayoutAdapter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayBillAccountsListLandingAdapter.PayBillAccountsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above instead of
    // running again.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added there needs a
    // matching line here.
    target.linearImageArrow = null;
    target.chkSelection = null;
    target.mvbTvBalanceDueAmt = null;
    target.mvbTvBalanceDueAmtLabel = null;
    target.mvbTvAccountNumber = null;
    target.mvbTvSubTitle = null;
    target.linearEditTextMain = null;
    target.linearTextBox = null;
    target.textBoxPayBillAmount = null;
    target.editTextErrorTextView = null;
    target.linearLayoutAdapter = null;
  }
}
