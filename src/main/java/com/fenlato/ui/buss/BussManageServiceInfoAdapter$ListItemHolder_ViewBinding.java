/*
 * Wires a service info row holder to its admin key and value text views by ID, throwing if either
 * is missing or of the wrong type. unbind clears both fields and may run only once.
 */
package com.fenlato.ui.buss;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class BussManageServiceInfoAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private BussManageServiceInfoAdapter.ListItemHolder target;

  public BussManageServiceInfoAdapter$ListItemHolder_ViewBinding(BussManageServiceInfoAdapter.ListItemHolder target, View source) {
    this.target = target;

    target.adminInfoKey = Utils.findRequiredViewAsType(source, R.id.adminInfoKey, "field 'adminInfoKey'", MVBTextView.class);
    target.adminInfoValue = Utils.findRequiredViewAsType(source, R.id.adminInfoValue, "field 'adminInfoValue'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    BussManageServiceInfoAdapter.ListItemHolder target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adminInfoKey = null;
    target.adminInfoValue = null;


  }
}
