/*
 * Attaches TxnHistoryDateRangeFragmentNew to its layout by filling its two label fields and its
 * from and to date edit texts. A tap on either date field calls fromDatePickerClick or
 * toDatePickerClick on the fragment. unbind is allowed once; it nulls those four fields and
 * removes both listeners.
 */
package com.fenlato.ui.history.history_filter_simplified.date_range;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class TxnHistoryDateRangeFragmentNew_ViewBinding implements Unbinder {
  private TxnHistoryDateRangeFragmentNew target;

  /**
   * Held separately so unbind can remove the listener after the fragment's date field has been
   * nulled.
   */
  private View fromDateView;

  private View toDateView;

  public TxnHistoryDateRangeFragmentNew_ViewBinding(TxnHistoryDateRangeFragmentNew target,
                                                    View source) {
    this.target = target;

    target.historyFromDateLabel = Utils.findRequiredViewAsType(source, R.id.historyFromDateLabel, "field 'historyFromDateLabel'", TextView.class);
    target.historyToDateLabel = Utils.findRequiredViewAsType(source, R.id.historyToDateLabel, "field 'historyToDateLabel'", TextView.class);
    View view;
    // The same view becomes both the historyFromDateEdt field and the click target, so a tap on
    // the edit text is routed to fromDatePickerClick.
    view = Utils.findRequiredView(source, R.id.historyFromDate, "field 'historyFromDateEdt' and method 'fromDatePickerClick'");
    target.historyFromDateEdt = Utils.castView(view, R.id.historyFromDate, "field 'historyFromDateEdt'", EditText.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the fragment's method takes no argument.
        target.fromDatePickerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.historyToDate, "field 'historyToDateEdt' and method 'toDatePickerClick'");
    target.historyToDateEdt = Utils.castView(view, R.id.historyToDate, "field 'historyToDateEdt'", EditText.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDatePickerClick();
      }
    });
  }

  @Override
  public void unbind() {
    TxnHistoryDateRangeFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyFromDateLabel = null;
    target.historyToDateLabel = null;
    target.historyFromDateEdt = null;
    target.historyToDateEdt = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the fragment.
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
  }
}
