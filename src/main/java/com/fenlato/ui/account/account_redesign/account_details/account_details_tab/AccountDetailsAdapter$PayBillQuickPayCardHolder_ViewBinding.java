/*
 * Extends the BaseViewHolder binding for the quick pay card. The base fields subHeader, subInfo
 * and imgArrowRight come from the super call, and the six quick pay fields are required lookups.
 * setupQuickPayCard writes to both sets. unbind clears the quick pay fields, then the base ones
 * through super.unbind.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$PayBillQuickPayCardHolder_ViewBinding extends AccountDetailsAdapter$BaseViewHolder_ViewBinding {
  private AccountDetailsAdapter.PayBillQuickPayCardHolder target;

  public AccountDetailsAdapter$PayBillQuickPayCardHolder_ViewBinding(
      AccountDetailsAdapter.PayBillQuickPayCardHolder target, View source) {
    super(target, source);

    this.target = target;

    target.quickPayDetailsLayout = Utils.findRequiredViewAsType(source, R.id.quickPayDetailsLayout, "field 'quickPayDetailsLayout'", RelativeLayout.class);
    // The separator is bound as a plain View with no type cast, since the adapter only sets its
    // background color.
    target.quickPaySeparator = Utils.findRequiredView(source, R.id.quickPaySeparator, "field 'quickPaySeparator'");
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.viewDetails, "field 'viewDetails'", MVBTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", MVBTextView.class);
    target.quickPay = Utils.findRequiredViewAsType(source, R.id.quickPay, "field 'quickPay'", MVBTextView.class);
    target.quickPayImg = Utils.findRequiredViewAsType(source, R.id.quickPayImg, "field 'quickPayImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.PayBillQuickPayCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickPayDetailsLayout = null;
    target.quickPaySeparator = null;
    target.viewDetails = null;
    target.desc = null;
    target.quickPay = null;
    target.quickPayImg = null;

    super.unbind();
  }
}
