/*
 * Wires the lines tab's list into its host and clears it again. The constructor finds
 * R.id.recyclerView in the given view and stores it in recyclerView, and unbind sets that field
 * back to null.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * Binds the screen's list onto WFMOrderDetailsPackageLinesTab.
 */
public class WFMOrderDetailsPackageLinesTab_ViewBinding implements Unbinder {
  private WFMOrderDetailsPackageLinesTab target;

  public WFMOrderDetailsPackageLinesTab_ViewBinding(WFMOrderDetailsPackageLinesTab target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WFMOrderDetailsPackageLinesTab target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
