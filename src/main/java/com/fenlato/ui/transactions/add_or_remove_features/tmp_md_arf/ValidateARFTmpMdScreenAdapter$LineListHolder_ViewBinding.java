/*
 * Wires the three label views of one review row into a LineListHolder and later clears them. The
 * constructor looks up each view by id inside the row's root view and stores it in the matching
 * holder field. unbind nulls those fields and can succeed only once per binding.
 */
package com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ValidateARFTmpMdScreenAdapter$LineListHolder_ViewBinding implements Unbinder {
  private ValidateARFTmpMdScreenAdapter.LineListHolder target;

  public ValidateARFTmpMdScreenAdapter$LineListHolder_ViewBinding(
      ValidateARFTmpMdScreenAdapter.LineListHolder target, View source) {
    this.target = target;

    target.lineLbl = Utils.findRequiredViewAsType(source, R.id.lineLbl, "field 'lineLbl'", MVBTextView.class);
    target.protectionPlanLbl = Utils.findRequiredViewAsType(source, R.id.protectionPlanLbl, "field 'protectionPlanLbl'", MVBTextView.class);
    target.protectionTypeLbl = Utils.findRequiredViewAsType(source, R.id.protectionTypeLbl, "field 'protectionTypeLbl'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ValidateARFTmpMdScreenAdapter.LineListHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLbl = null;
    target.protectionPlanLbl = null;
    target.protectionTypeLbl = null;
  }
}
