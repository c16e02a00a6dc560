/*
 * Binds the fragment's eight view fields to views found by ID in the inflated layout, and clears
 * them again on unbind. Each lookup is required, so a layout that lacks one of these IDs, or holds
 * a view of another type there, fails at bind time with a message naming the field.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillHistoricalViewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PayBillHistoricalViewFragment target;

  public PayBillHistoricalViewFragment_ViewBinding(PayBillHistoricalViewFragment target,
      View source) {
    this.target = target;

    target.recyclerHistoricalViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerHistoricalView_History, "field 'recyclerHistoricalViewHistory'", RecyclerView.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerView_History, "field 'recyclerViewHistory'", RecyclerView.class);
    target.linearHistoricalViewRecycler = Utils.findRequiredViewAsType(source, R.id.linearHistoricalViewRecycler, "field 'linearHistoricalViewRecycler'", LinearLayout.class);
    target.linearRecycler = Utils.findRequiredViewAsType(source, R.id.linearRecycler, "field 'linearRecycler'", LinearLayout.class);
    target.linearError = Utils.findRequiredViewAsType(source, R.id.linearError, "field 'linearError'", LinearLayout.class);
    target.paymentHistoryHeaderContainer = Utils.findRequiredViewAsType(source, R.id.paymentHistoryHeaderContainer, "field 'paymentHistoryHeaderContainer'", LinearLayout.class);
    target.paymentHistoryheader = Utils.findRequiredViewAsType(source, R.id.paymentHistoryheader, "field 'paymentHistoryheader'", MVBTextView.class);
    // headerDeviderLine is a plain View, so its lookup needs no type check.
    target.headerDeviderLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDeviderLine'");
  }

  @Override
  public void unbind() {
    PayBillHistoricalViewFragment target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view hierarchy.
    target.recyclerHistoricalViewHistory = null;
    target.recyclerViewHistory = null;
    target.linearHistoricalViewRecycler = null;
    target.linearRecycler = null;
    target.linearError = null;
    target.paymentHistoryHeaderContainer = null;
    target.paymentHistoryheader = null;
    target.headerDeviderLine = null;
  }
}
