/*
 * Connects TransactionHistoryFilterActivity to its layout. The constructor finds the title, close,
 * clear-all and apply views in source and stores them in the activity's fields. It also routes
 * clicks on the three buttons to closeBtnClick, clearAll and filterValues. unbind may be called
 * once; it nulls the activity's view fields and removes the three click listeners.
 */
package com.fenlato.ui.history.history_filter_simplified;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class TransactionHistoryFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private TransactionHistoryFilterActivity target;

  /**
   * Kept so unbind can still remove the listener, since it nulls the activity's matching field
   * first.
   */
  private View closeBtnView;

  private View clearAllView;

  private View applyView;

  public TransactionHistoryFilterActivity_ViewBinding(TransactionHistoryFilterActivity target,
                                                      View source) {
    this.target = target;

    target.filterPopupTitle = Utils.findRequiredViewAsType(source, R.id.filterPopupTitle, "field 'filterPopupTitle'", TextView.class);
    View view;
    // Throws IllegalStateException naming this description if the id is missing, so a layout
    // without the button fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.historyFilterPopupCloseBtn, "field 'historyFilterPopupCloseBtn' and method 'closeBtnClick'");
    target.historyFilterPopupCloseBtn = Utils.castView(view, R.id.historyFilterPopupCloseBtn, "field 'historyFilterPopupCloseBtn'", TextView.class);
    closeBtnView = view;
    // The debouncing listener drops further clicks on debounced views while a click is still being
    // handled, so a quick double tap on a button calls its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.historyFilterClearAllButton, "field 'historyFilterClearAllButton' and method 'clearAll'");
    target.historyFilterClearAllButton = Utils.castView(view, R.id.historyFilterClearAllButton, "field 'historyFilterClearAllButton'", CustomButtonNew.class);
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearAll(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.historyFilterApplyButton, "field 'historyFilterApplyButton' and method 'filterValues'");
    target.historyFilterApplyButton = Utils.castView(view, R.id.historyFilterApplyButton, "field 'historyFilterApplyButton'", CustomButtonNew.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterValues(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransactionHistoryFilterActivity target = this.target;
    // A second unbind fails fast instead of working on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterPopupTitle = null;
    target.historyFilterPopupCloseBtn = null;
    target.historyFilterClearAllButton = null;
    target.historyFilterApplyButton = null;

    // Listeners are removed so these views no longer hold the anonymous classes that reference the
    // activity.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
