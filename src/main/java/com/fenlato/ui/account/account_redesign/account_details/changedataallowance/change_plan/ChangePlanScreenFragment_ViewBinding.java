/*
 * Binds ChangePlanScreenFragment's views from its root layout and wires the terms, continue and
 * cancel buttons to their handlers, then undoes all of it in unbind. The terms and right button
 * views serve as both a field and a click target, while the left button gets only a listener.
 * Clicks go through debouncing listeners, so a quick second tap is dropped.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ChangePlanScreenFragment_ViewBinding implements Unbinder {
  private ChangePlanScreenFragment target;

  private View termsView;
  private View rightButtonView;
  private View leftButtonView;

  public ChangePlanScreenFragment_ViewBinding(final ChangePlanScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every id bound here;
    // the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'termsAndConditionClick'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", MVBTextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.termsAndConditionClick();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", MVBTextView.class);
    // The layout id list_plans fills the field named listRecyclerView.
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_plans, "field 'listRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'continueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.continueClick();
      }
    });
    // No field is kept for the cancel button; the view reference exists only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'cancelClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePlanScreenFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.terms = null;
    target.tvPrice = null;
    target.listRecyclerView = null;
    target.rightButton = null;

    // Clearing the listeners drops the views' references back to the fragment.
    termsView.setOnClickListener(null);
    termsView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
