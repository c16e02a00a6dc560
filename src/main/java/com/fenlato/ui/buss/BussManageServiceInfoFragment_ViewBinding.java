/*
 * Looks up BussManageServiceInfoFragment's list, account number and service info labels, and right
 * button in a root view by ID, and stores them in the fragment's fields. Right button taps are
 * sent to onChangeserviceAddressButton. Construction binds everything at once; unbind clears the
 * five fields and the button's listener, and throws if it is called again.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public final class BussManageServiceInfoFragment_ViewBinding implements Unbinder {
  private BussManageServiceInfoFragment target;

  private View viewRightButton;

  public BussManageServiceInfoFragment_ViewBinding(final BussManageServiceInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup both finds and type-checks the view, and a missing ID or a view of another class
    // throws IllegalStateException with the quoted field name in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.accountNoLbl = Utils.findRequiredViewAsType(source, R.id.accountNoLbl, "field 'accountNoLbl'", MVBTextView.class);
    target.accountNo = Utils.findRequiredViewAsType(source, R.id.accountNo, "field 'accountNo'", MVBTextView.class);
    target.serviceInfoLbl = Utils.findRequiredViewAsType(source, R.id.serviceInfoLbl, "field 'serviceInfoLbl'", MVBTextView.class);
    // The button view is kept in viewRightButton as well as in the fragment field, so unbind can
    // still detach its listener after the fragment's reference has been cleared.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onChangeserviceAddressButton'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeserviceAddressButton();
      }
    });
  }

  @Override
  public void unbind() {
    BussManageServiceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.accountNoLbl = null;
    target.accountNo = null;
    target.serviceInfoLbl = null;
    target.rightButton = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
