/*
 * Wires the package tab's list into its host and clears it again. Unlike the agreement and lines
 * tabs, the list is looked up under R.id.package_tab_recyclerview, so the layout must use that id.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * Binds the screen's list onto WFMOrderDetailsPackagePackageTab.
 */
public class WFMOrderDetailsPackagePackageTab_ViewBinding implements Unbinder {
  private WFMOrderDetailsPackagePackageTab target;

  public WFMOrderDetailsPackagePackageTab_ViewBinding(WFMOrderDetailsPackagePackageTab target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.package_tab_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WFMOrderDetailsPackagePackageTab target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
