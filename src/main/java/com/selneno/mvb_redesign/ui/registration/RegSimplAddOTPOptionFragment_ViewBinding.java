/*
 * Connects RegSimplAddOTPOptionFragment to its layout. The constructor finds each required view by
 * id and assigns it to the fragment's fields. It also attaches listeners that forward spinner
 * selection to onOptionPicked and clicks on the right and left buttons to onVerifyClicked and
 * onCancelClicked. The findRequired helpers fail with the given description when a view is missing
 * or has the wrong type. unbind reverses all of this, and because it nulls target first, a second
 * call throws IllegalStateException.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class RegSimplAddOTPOptionFragment_ViewBinding implements Unbinder {
  private RegSimplAddOTPOptionFragment target;

  /**
   * These views are kept only so unbind can detach their listeners; the buttons have no matching
   * field on the fragment.
   */
  private View optionPickerView;

  private View rightButtonView;

  private View leftButtonView;

  public RegSimplAddOTPOptionFragment_ViewBinding(RegSimplAddOTPOptionFragment target,
      View source) {
    this.target = target;

    View view;
    target.lblDelOption = Utils.findRequiredViewAsType(source, R.id.deliveryOptionLbl, "field 'lblDelOption'", MVBTextView.class);
    // The description names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.optionPicker, "field 'optionPicker' and method 'onOptionPicked'");
    target.optionPicker = Utils.castView(view, R.id.optionPicker, "field 'optionPicker'", Spinner.class);
    optionPickerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards only the position; the nothing-selected callback does nothing.
        target.onOptionPicked(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.emailOptionValue = Utils.findRequiredViewAsType(source, R.id.emailOptionValue, "field 'emailOptionValue'", CustomEditText.class);
    target.phoneOptionValue = Utils.findRequiredViewAsType(source, R.id.phoneOptionValue, "field 'phoneOptionValue'", CustomEditText.class);
    target.knowMore = Utils.findRequiredViewAsType(source, R.id.tv_knowMore, "field 'knowMore'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onVerifyClicked'");
    rightButtonView = view;
    // Debouncing collapses rapid repeated taps, so one press triggers one verification.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegSimplAddOTPOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any later unbind call hit the check above.
    this.target = null;

    target.lblDelOption = null;
    target.optionPicker = null;
    target.emailOptionValue = null;
    target.phoneOptionValue = null;
    target.knowMore = null;

    ((AdapterView<?>) optionPickerView).setOnItemSelectedListener(null);
    optionPickerView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
