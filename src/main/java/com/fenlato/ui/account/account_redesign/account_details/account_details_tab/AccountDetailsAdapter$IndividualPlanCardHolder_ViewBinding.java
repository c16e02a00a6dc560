/*
 * Binds the label and lines text views of an individual plan card holder with required lookups,
 * and clears them on unbind. A layout missing either id makes the constructor throw. Calling
 * unbind twice throws IllegalStateException, because the target is nulled on the first call.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountDetailsAdapter$IndividualPlanCardHolder_ViewBinding implements Unbinder {
  private AccountDetailsAdapter.IndividualPlanCardHolder target;

  public AccountDetailsAdapter$IndividualPlanCardHolder_ViewBinding(
      AccountDetailsAdapter.IndividualPlanCardHolder target, View source) {
    this.target = target;

    target.individualPlanLabelText = Utils.findRequiredViewAsType(source, R.id.individualPlanLabelText, "field 'individualPlanLabelText'", MVBTextView.class);
    target.individualPlanLinesText = Utils.findRequiredViewAsType(source, R.id.individualPlanLinesText, "field 'individualPlanLinesText'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.IndividualPlanCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.individualPlanLabelText = null;
    target.individualPlanLinesText = null;
  }
}
