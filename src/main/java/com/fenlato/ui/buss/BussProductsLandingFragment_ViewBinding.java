/*
 * Binds the single list view of BussProductsLandingFragment, found by the
 * screenOptionsRecyclerView ID, and clears it again on unbind. It wires no clicks, so it keeps no
 * views of its own besides the target.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class BussProductsLandingFragment_ViewBinding implements Unbinder {
  private BussProductsLandingFragment target;

  public BussProductsLandingFragment_ViewBinding(BussProductsLandingFragment target, View source) {
    this.target = target;

    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.screenOptionsRecyclerView, "field 'recyclerViewList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BussProductsLandingFragment target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
  }
}
