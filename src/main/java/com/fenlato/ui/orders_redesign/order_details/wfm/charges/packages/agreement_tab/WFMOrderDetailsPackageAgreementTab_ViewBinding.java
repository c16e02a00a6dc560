/*
 * Wires the agreement tab's list into its host and clears it again. The constructor finds
 * R.id.recyclerView in the given view and stores it in the tab's recyclerView field, and unbind
 * sets that field back to null.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * Binds the screen's list onto WFMOrderDetailsPackageAgreementTab.
 */
public class WFMOrderDetailsPackageAgreementTab_ViewBinding implements Unbinder {
  private WFMOrderDetailsPackageAgreementTab target;

  public WFMOrderDetailsPackageAgreementTab_ViewBinding(WFMOrderDetailsPackageAgreementTab target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WFMOrderDetailsPackageAgreementTab target = this.target;
    // unbind works only once, because the first call nulls target and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
