/*
 * Wires the title text view of a TorneRio line row into its holder when constructed, and clears
 * that reference again on unbind.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class TorneRioLinesAdapter$TorneRioLinesItemsViewHolder_ViewBinding implements Unbinder {
  private TorneRioLinesAdapter.TorneRioLinesItemsViewHolder target;

  public TorneRioLinesAdapter$TorneRioLinesItemsViewHolder_ViewBinding(TorneRioLinesAdapter.TorneRioLinesItemsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no titleLbl view or that view is not an
    // MVBTextView.
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.titleLbl, "field 'titleLbl'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    TorneRioLinesAdapter.TorneRioLinesItemsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
  }
}
