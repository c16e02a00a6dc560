/*
 * Wires up FragmentReview's six text views and its three click targets. Taps on the right button,
 * left button and terms link all go to onClicked, which branches on the view id. The clickable
 * views are kept so that unbind can detach their listeners after nulling the fragment's fields.
 * unbind may run only once per binding.
 */
package com.fenlato.ui.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentReview_ViewBinding implements Unbinder {
  private FragmentReview target;

  private View viewRightButton;

  private View viewLeftButton;

  private View viewTnc;

  public FragmentReview_ViewBinding(final FragmentReview target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or has the
    // wrong type.
    target.acValue = Utils.findRequiredViewAsType(source, R.id.acValue, "field 'acValue'", MVBTextView.class);
    target.lineValue = Utils.findRequiredViewAsType(source, R.id.lineValue, "field 'lineValue'", MVBTextView.class);
    target.monthlyValue = Utils.findRequiredViewAsType(source, R.id.monthlyValue, "field 'monthlyValue'", MVBTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MVBTextView.class);
    // None of the three click targets has a field on the fragment. Each view is kept here only so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClicked'");
    viewRightButton = view;
    // The debouncing listener drops repeat taps made before the current click is handled, so
    // submit is not sent twice.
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
    view = Utils.findRequiredView(source, R.id.tnc, "method 'onClicked'");
    viewTnc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentReview target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acValue = null;
    target.lineValue = null;
    target.monthlyValue = null;
    target.header = null;
    target.subHeader = null;
    target.description = null;

    // Detaching the listeners keeps the released views from calling back into the fragment.
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewTnc.setOnClickListener(null);
    viewTnc = null;
  }
}
