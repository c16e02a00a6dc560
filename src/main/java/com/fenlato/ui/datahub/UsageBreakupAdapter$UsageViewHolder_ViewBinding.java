/*
 * Attaches a row's description and value text views to a UsageViewHolder by id. unbind later sets
 * both fields, and its own target reference, to null.
 */
package com.fenlato.ui.datahub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class UsageBreakupAdapter$UsageViewHolder_ViewBinding implements Unbinder {
  private UsageBreakupAdapter.UsageViewHolder target;

  public UsageBreakupAdapter$UsageViewHolder_ViewBinding(UsageBreakupAdapter.UsageViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or of another type, and names the field
    // in its message.
    target.desc = Utils.findRequiredViewAsType(source, R.id.usedInfoDescText, "field 'desc'", MVBTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.usedInfoValueText, "field 'value'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    UsageBreakupAdapter.UsageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.value = null;
  }
}
