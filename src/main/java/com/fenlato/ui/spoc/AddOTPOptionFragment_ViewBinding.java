/*
 * Connects an AddOTPOptionFragment to its inflated layout: the constructor looks up each required
 * view by id, stores it in the fragment's matching field, and attaches click and item-selected
 * listeners that call the fragment's handlers. Views that carry listeners are also kept here so
 * unbind can detach them. unbind clears every bound field and listener, and it may run only once.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class AddOTPOptionFragment_ViewBinding implements Unbinder {
  private AddOTPOptionFragment target;

  private View knowMoreView;

  private View optionPickerView;

  private View verifyView;

  private View cancelView;

  /**
   * Each findRequired lookup fails when the id is missing from source or the view has the wrong
   * type, and its description string names the field or method in that failure.
   */
  public AddOTPOptionFragment_ViewBinding(final AddOTPOptionFragment target, View source) {
    this.target = target;

    target.emailOptionValue = Utils.findRequiredViewAsType(source, R.id.optionValue, "field 'emailOptionValue'", CustomEditText.class);
    target.phoneOptionValue = Utils.findRequiredViewAsType(source, R.id.phoneOptionValue, "field 'phoneOptionValue'", CustomEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linkText, "field 'knowMore' and method 'onKnowMoreClicked'");
    target.knowMore = Utils.castView(view, R.id.linkText, "field 'knowMore'", MVBTextView.class);
    knowMoreView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onKnowMoreClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnowMoreClicked();
      }
    });
    target.lblDelOption = Utils.findRequiredViewAsType(source, R.id.deliveryOptionLbl, "field 'lblDelOption'", MVBTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.optionPicker, "field 'optionPicker' and method 'onOptionPicked'");
    target.optionPicker = Utils.castView(view, R.id.optionPicker, "field 'optionPicker'", Spinner.class);
    optionPickerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The selected spinner position is passed on as is; onNothingSelected does nothing.
        target.onOptionPicked(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.messageSummary = Utils.findRequiredViewAsType(source, R.id.messageSummary, "field 'messageSummary'", MVBTextView.class);
    target.summaryList = Utils.findRequiredViewAsType(source, R.id.summaryList, "field 'summaryList'", RecyclerView.class);
    target.summaryContainer = Utils.findRequiredViewAsType(source, R.id.summaryContainer, "field 'summaryContainer'", LinearLayout.class);
    target.newOptContainer = Utils.findRequiredViewAsType(source, R.id.newOptContainer, "field 'newOptContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onVerifyClicked'");
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddOTPOptionFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of working on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailOptionValue = null;
    target.phoneOptionValue = null;
    target.knowMore = null;
    target.lblDelOption = null;
    target.message = null;
    target.optionPicker = null;
    target.messageSummary = null;
    target.summaryList = null;
    target.summaryContainer = null;
    target.newOptContainer = null;

    // Listeners are removed so the views stop holding references back to the fragment.
    knowMoreView.setOnClickListener(null);
    knowMoreView = null;
    ((AdapterView<?>) optionPickerView).setOnItemSelectedListener(null);
    optionPickerView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
