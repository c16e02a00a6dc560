/*
 * Binds a ManagerApprovalScreenFragment to its inflated layout. Six views are found by id and
 * written into the fragment's fields. rightButton is stored both as a typed field and as the view
 * carrying the buttonClick listener, and leftButton gets an onClickCancel listener. unbind
 * reverses all of this once: it nulls every field it set on the fragment and removes both
 * listeners.
 */
package com.fenlato.ui.transactions.manager_approval;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class ManagerApprovalScreenFragment_ViewBinding implements Unbinder {
  private ManagerApprovalScreenFragment target;

  /**
   * Kept apart from target.rightButton so unbind can still remove the listener after that fragment
   * field has been nulled.
   */
  private View rightButtonView;

  private View leftButtonView;

  public ManagerApprovalScreenFragment_ViewBinding(final ManagerApprovalScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, leaving any earlier
    // fields already assigned.
    target.cwnApprovalEmailsTextView = Utils.findRequiredViewAsType(source, R.id.cwnApprovalEmailsTextView, "field 'cwnApprovalEmailsTextView'", MVBTextView.class);
    target.textBoxEmail = Utils.findRequiredViewAsType(source, R.id.textbox_Email, "field 'textBoxEmail'", CustomEditText.class);
    target.domainLayout = Utils.findRequiredViewAsType(source, R.id.domainLayout, "field 'domainLayout'", LinearLayout.class);
    target.textBoxDomainEmail = Utils.findRequiredViewAsType(source, R.id.textbox_domainEmail, "field 'textBoxDomainEmail'", CustomEditText.class);
    target.domainLabelSymbol = Utils.findRequiredViewAsType(source, R.id.domainLabelSymbol, "field 'domainLabelSymbol'", MVBTextView.class);
    target.domainEmailLbl = Utils.findRequiredViewAsType(source, R.id.domainEmailLbl, "field 'domainEmailLbl'", MVBTextView.class);
    // rightButton is found once as a plain View. castView then checks that it is a CustomButtonNew
    // for the field, and the same view receives the listener. A type mismatch throws before any
    // listener is set.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'buttonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying into a local lets the field be cleared first, so a repeat unbind throws while this
    // call still resets the fragment's fields below.
    ManagerApprovalScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cwnApprovalEmailsTextView = null;
    target.textBoxEmail = null;
    target.domainLayout = null;
    target.textBoxDomainEmail = null;
    target.domainLabelSymbol = null;
    target.domainEmailLbl = null;
    target.rightButton = null;

    // Both listeners capture the final target parameter, so removing them is what stops these
    // views from holding the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
