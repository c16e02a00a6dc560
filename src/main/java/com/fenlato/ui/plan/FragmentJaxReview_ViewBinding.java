/*
 * Wires up FragmentJaxReview's views and clicks. The constructor finds every bound view in the
 * inflated source and assigns it to the fragment. Taps on the terms link and the left and right
 * buttons all go to onClicked, which tells them apart by view id. The three clickable views are
 * kept so that unbind can detach their listeners. unbind also nulls the fragment's fields and may
 * run only once per binding.
 */
package com.fenlato.ui.plan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentJaxReview_ViewBinding implements Unbinder {
  private FragmentJaxReview target;

  private View viewTnc;

  private View viewRightButton;

  private View viewLeftButton;

  public FragmentJaxReview_ViewBinding(final FragmentJaxReview target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // a different type.
    target.monthlyValue = Utils.findRequiredViewAsType(source, R.id.monthlyValue, "field 'monthlyValue'", MVBTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.effectiveDate = Utils.findRequiredViewAsType(source, R.id.effectiveDate, "field 'effectiveDate'", MVBTextView.class);
    // tnc is both a field and a click target, so the view is found once, cast to the field's type,
    // and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tnc, "field 'tnc' and method 'onClicked'");
    target.tnc = Utils.castView(view, R.id.tnc, "field 'tnc'", MVBTextView.class);
    viewTnc = view;
    // The debouncing listener ignores repeat taps made before the current click is handled, so
    // submit is not sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.newPlanDesc = Utils.findRequiredViewAsType(source, R.id.newPlanDesc, "field 'newPlanDesc'", MVBTextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", MVBTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The right and left buttons have no fields on the fragment. Their views are kept here only so
    // that unbind can clear the listeners.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClicked'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClicked'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentJaxReview target = this.target;
    // Calling unbind a second time throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthlyValue = null;
    target.header = null;
    target.subHeader = null;
    target.effectiveDate = null;
    target.tnc = null;
    target.newPlanDesc = null;
    target.disclaimer = null;
    target.icon = null;

    // Removing the listeners stops the released views from reaching the fragment after unbinding.
    viewTnc.setOnClickListener(null);
    viewTnc = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
