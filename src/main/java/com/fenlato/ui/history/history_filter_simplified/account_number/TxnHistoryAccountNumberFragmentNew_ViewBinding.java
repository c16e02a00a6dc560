/*
 * Looks up the CustomEditText with id historyFilterAccountNumberInput in source and stores it in
 * the fragment's field, failing with IllegalStateException if the layout lacks it; unbind clears
 * the field and may run only once.
 */
package com.fenlato.ui.history.history_filter_simplified.account_number;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

public class TxnHistoryAccountNumberFragmentNew_ViewBinding implements Unbinder {
  private TxnHistoryAccountNumberFragmentNew target;

  public TxnHistoryAccountNumberFragmentNew_ViewBinding(
      TxnHistoryAccountNumberFragmentNew target, View source) {
    this.target = target;

    target.historyFilterAccountNumberInput = Utils.findRequiredViewAsType(source, R.id.historyFilterAccountNumberInput, "field 'historyFilterAccountNumberInput'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    TxnHistoryAccountNumberFragmentNew target = this.target;
    // Guards against a second unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyFilterAccountNumberInput = null;
  }
}
