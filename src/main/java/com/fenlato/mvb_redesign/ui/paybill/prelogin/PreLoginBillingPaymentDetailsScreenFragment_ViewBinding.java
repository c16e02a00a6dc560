/*
 * Attaches debounced click listeners to the calendar icon and to the date-picker text field of
 * PreLoginBillingPaymentDetailsScreenFragment. Both forward to onCalendarIconClicked. No fields
 * are assigned, and unbind only detaches the two listeners.
 */
package com.fenlato.mvb_redesign.ui.paybill.prelogin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class PreLoginBillingPaymentDetailsScreenFragment_ViewBinding implements Unbinder {
  private PreLoginBillingPaymentDetailsScreenFragment target;

  private View calendarIconView;

  private View datePickerView;

  public PreLoginBillingPaymentDetailsScreenFragment_ViewBinding(final PreLoginBillingPaymentDetailsScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if imgCalendar is missing from the layout.
    view = Utils.findRequiredView(source, R.id.imgCalendar, "method 'onCalendarIconClicked'");
    calendarIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onCalendarIconClicked();
      }
    });
    // The text field shares the icon's handler, so tapping either one opens the same calendar
    // flow.
    view = Utils.findRequiredView(source, R.id.datePickerEditText, "method 'onCalendarIconClicked'");
    datePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onCalendarIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreLoginBillingPaymentDetailsScreenFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    calendarIconView.setOnClickListener(null);
    calendarIconView = null;
    datePickerView.setOnClickListener(null);
    datePickerView = null;
  }
}
