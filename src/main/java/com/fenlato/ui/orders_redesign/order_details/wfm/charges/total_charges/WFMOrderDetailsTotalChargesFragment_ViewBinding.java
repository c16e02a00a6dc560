/*
 * Connects the total charges fragment's fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each of the ten views by id under the source view and
 * assigns it to the matching fragment field, so setDataOnUi can use the views only after this
 * runs. unbind nulls all ten fields and throws if it is called a second time.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class WFMOrderDetailsTotalChargesFragment_ViewBinding implements Unbinder {
  private WFMOrderDetailsTotalChargesFragment target;

  /**
   * Each lookup throws if its id is missing from the layout or the view has another type. A layout
   * edit that drops or retypes one of these views therefore fails here, when the fragment binds,
   * rather than later in setDataOnUi.
   */
  public WFMOrderDetailsTotalChargesFragment_ViewBinding(WFMOrderDetailsTotalChargesFragment target, View source) {
    this.target = target;

    target.wfmChargeableTotalTaxHeading = Utils.findRequiredViewAsType(source, R.id.wfmChargeableTotalTaxHeading, "field 'wfmChargeableTotalTaxHeading'", MVBTextView.class);
    target.wfmChargeableTotalOneTimeHeading = Utils.findRequiredViewAsType(source, R.id.wfmChargeableTotalOneTimeHeading, "field 'wfmChargeableTotalOneTimeHeading'", MVBTextView.class);
    target.wfmChargeableTotalChargesMonthlyHeading = Utils.findRequiredViewAsType(source, R.id.wfmChargeableTotalChargesMonthlyHeading, "field 'wfmChargeableTotalChargesMonthlyHeading'", MVBTextView.class);
    target.chargesDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.chargesDetailsRecyclerView, "field 'chargesDetailsRecyclerView'", RecyclerView.class);
    target.subTotalLabel = Utils.findRequiredViewAsType(source, R.id.subTotalLabel, "field 'subTotalLabel'", MVBTextView.class);
    target.subTotalOneTimeValue = Utils.findRequiredViewAsType(source, R.id.subTotalOneTimeValue, "field 'subTotalOneTimeValue'", MVBTextView.class);
    target.subTotalMonthlyValue = Utils.findRequiredViewAsType(source, R.id.subTotalMonthlyValue, "field 'subTotalMonthlyValue'", MVBTextView.class);
    target.totalLabel = Utils.findRequiredViewAsType(source, R.id.totalLabel, "field 'totalLabel'", MVBTextView.class);
    target.totalOneTimeValue = Utils.findRequiredViewAsType(source, R.id.totalOneTimeValue, "field 'totalOneTimeValue'", MVBTextView.class);
    target.totalMonthlyValue = Utils.findRequiredViewAsType(source, R.id.totalMonthlyValue, "field 'totalMonthlyValue'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    WFMOrderDetailsTotalChargesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above. Nulling the fields
    // then drops the fragment's references to the old views.
    this.target = null;

    target.wfmChargeableTotalTaxHeading = null;
    target.wfmChargeableTotalOneTimeHeading = null;
    target.wfmChargeableTotalChargesMonthlyHeading = null;
    target.chargesDetailsRecyclerView = null;
    target.subTotalLabel = null;
    target.subTotalOneTimeValue = null;
    target.subTotalMonthlyValue = null;
    target.totalLabel = null;
    target.totalOneTimeValue = null;
    target.totalMonthlyValue = null;
  }
}
