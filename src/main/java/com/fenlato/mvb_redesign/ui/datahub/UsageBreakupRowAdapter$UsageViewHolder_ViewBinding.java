/*
 * Binds the description and value text views of a UsageBreakupRowAdapter row holder, and each one
 * must exist as an MVBTextView. unbind clears both fields and the target, and it throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class UsageBreakupRowAdapter$UsageViewHolder_ViewBinding implements Unbinder {
  private UsageBreakupRowAdapter.UsageViewHolder target;

  public UsageBreakupRowAdapter$UsageViewHolder_ViewBinding(UsageBreakupRowAdapter.UsageViewHolder target,
                                                            View source) {
    this.target = target;

    // desc comes from usedInfoDescText and value comes from usedInfoValueText.
    target.desc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.usedInfoDescText, "field 'desc'", MVBTextView.class);
    target.value = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.usedInfoValueText, "field 'value'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    UsageBreakupRowAdapter.UsageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.value = null;
  }
}
