/*
 * Connects the fragment's fields to views in its layout and routes taps on the two buttons to
 * onCancelClick and onContinueClick. The constructor must run on the inflated view before those
 * fields or handlers are used. unbind nulls the fields, detaches both listeners and can run only
 * once.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

// Binding class used to bind individual views for data access.
public class CDAExploreSizesScreenRebrandingFragment_ViewBinding implements Unbinder {
  private CDAExploreSizesScreenRebrandingFragment target;

  /**
   * Kept so unbind can remove the click listeners from the same views after the fragment's fields
   * are cleared.
   */
  private View leftButtonView;
  private View rightButtonView;

  public CDAExploreSizesScreenRebrandingFragment_ViewBinding(CDAExploreSizesScreenRebrandingFragment target,
      View source) {
    this.target = target;

    target.selectAllowanceInfoText = Utils.findRequiredViewAsType(source, R.id.select_Allowance_Info_Txt, "field 'selectAllowanceInfoText'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onCancelClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    // The debouncing listener drops taps that arrive in quick succession after one is handled, so
    // one press does not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The lookup text names both the field and the handler, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    CDAExploreSizesScreenRebrandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAllowanceInfoText = null;
    target.recyclerView = null;
    target.leftButton = null;
    target.rightButton = null;

    // Detaching the listeners stops a later tap from calling into the fragment after its views are
    // released.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
