/*
 * Binds the views of BussManageIndividualLicenseFragment: a RecyclerView, the account,
 * subscription, license and auto-renewal text views, a divider, a container, a left button and a
 * toggle. Left button clicks go to onCancelLicenseButtonClick, and each checked-state change of
 * the toggle goes to toggleChange. These two wired views are also kept in fields of this binding
 * so that unbind can remove their listeners. unbind nulls all fourteen target fields and throws if
 * it is called a second time.
 */
package com.fenlato.ui.buss;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public final class BussManageIndividualLicenseFragment_ViewBinding implements Unbinder {
  private BussManageIndividualLicenseFragment target;

  private View leftButtonView;

  private View toggleBtnView;

  public BussManageIndividualLicenseFragment_ViewBinding(
      final BussManageIndividualLicenseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.accountNo = Utils.findRequiredViewAsType(source, R.id.accountNo, "field 'accountNo'", MVBTextView.class);
    target.subscriptionLbl = Utils.findRequiredViewAsType(source, R.id.subscriptionLbl, "field 'subscriptionLbl'", MVBTextView.class);
    target.accountNoLbl = Utils.findRequiredViewAsType(source, R.id.accountNoLbl, "field 'accountNoLbl'", MVBTextView.class);
    target.subLicenseLbl = Utils.findRequiredViewAsType(source, R.id.subLicenseLbl, "field 'subLicenseLbl'", MVBTextView.class);
    target.subLicenseLblValue = Utils.findRequiredViewAsType(source, R.id.subLicenseLblValue, "field 'subLicenseLblValue'", MVBTextView.class);
    target.licenseLbl = Utils.findRequiredViewAsType(source, R.id.licenseLbl, "field 'licenseLbl'", MVBTextView.class);
    target.licenseLblValue = Utils.findRequiredViewAsType(source, R.id.licenseLblValue, "field 'licenseLblValue'", MVBTextView.class);
    target.autoRenewalLbl = Utils.findRequiredViewAsType(source, R.id.autoRenewalLbl, "field 'autoRenewalLbl'", MVBTextView.class);
    target.autoRenewalSubLbl = Utils.findRequiredViewAsType(source, R.id.autoRenewalSubLbl, "field 'autoRenewalSubLbl'", MVBTextView.class);
    // The divider is taken as a plain View, so no type check is made for it.
    target.autoRenewableDivide = Utils.findRequiredView(source, R.id.autoRenewableDivide, "field 'autoRenewableDivide'");
    View view;
    // This view is both a field and a click source. It is found once, cast to CustomButtonNew for
    // the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onCancelLicenseButtonClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelLicenseButtonClick();
      }
    });
    // The toggle uses a checked-change listener, not a click listener. It fires on every change of
    // checked state, including a setChecked call made in code, and it is not debounced.
    // toggleChange receives neither the button nor the new state.
    view = Utils.findRequiredView(source, R.id.toggleBtn, "field 'toggleBtn' and method 'toggleChange'");
    target.toggleBtn = Utils.castView(view, R.id.toggleBtn, "field 'toggleBtn'", ToggleButton.class);
    toggleBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.toggleChange();
      }
    });
    // Bound last, so if this lookup throws, the listeners above are already attached.
    target.autoRenewableContainer = Utils.findRequiredViewAsType(source, R.id.autoRenewableContainer, "field 'autoRenewableContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BussManageIndividualLicenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.accountNo = null;
    target.subscriptionLbl = null;
    target.accountNoLbl = null;
    target.subLicenseLbl = null;
    target.subLicenseLblValue = null;
    target.licenseLbl = null;
    target.licenseLblValue = null;
    target.autoRenewalLbl = null;
    target.autoRenewalSubLbl = null;
    target.autoRenewableDivide = null;
    target.leftButton = null;
    target.toggleBtn = null;
    target.autoRenewableContainer = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    ((CompoundButton) toggleBtnView).setOnCheckedChangeListener(null);
    toggleBtnView = null;
  }
}
