/*
 * Binds FilterCostCenterFragment's cost-center input from the view and clears it on unbind.
 * Binding fails if the id is absent, and a second unbind throws IllegalStateException.
 */
package com.fenlato.ui.account.account_filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

public class FilterCostCenterFragment_ViewBinding implements Unbinder {
  private FilterCostCenterFragment target;

  public FilterCostCenterFragment_ViewBinding(FilterCostCenterFragment target, View source) {
    this.target = target;

    target.filterCostCenterInput = Utils.findRequiredViewAsType(source, R.id.filterCostCenterInput, "field 'filterCostCenterInput'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    FilterCostCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterCostCenterInput = null;
  }
}
