/*
 * Connects the billing-summary landing fragment's fields to views in its layout: buttons, text
 * views, two lists, layouts and an icon. The constructor takes each view by resource id from the
 * given root. ButterKnife's `Utils` throws if any one is missing or has the wrong type, so the
 * layout must contain all of them. `unbind` drops every field to null and may be called once.
 * After that call the fragment must not touch these fields until it is bound again.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * Each field set in the constructor has a matching null assignment in `unbind`, and a new field
 * needs both lines.
 */
public class PayBillBillingSummaryLandingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until `unbind`; null afterwards marks the binding as cleared.
   */
  private PayBillBillingSummaryLandingFragment target;

  public PayBillBillingSummaryLandingFragment_ViewBinding(PayBillBillingSummaryLandingFragment target,
      View source) {
    this.target = target;

    // The two divider lines are bound as plain `View`s with `findRequiredView`, so no cast is
    // checked for them.
    target.headerDeviderLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDeviderLine'");
    target.balanceDueDivider = Utils.findRequiredView(source, R.id.balanceDueDivider, "field 'balanceDueDivider'");
    target.btnPayBill = Utils.findRequiredViewAsType(source, R.id.btnPayBill, "field 'btnPayBill'", CustomButtonNew.class);
    target.btnEnrollAutoPay = Utils.findRequiredViewAsType(source, R.id.btnEnrollAutoPay, "field 'btnEnrollAutoPay'", CustomButtonNew.class);
    target.futurePmtBillDueDesc = Utils.findRequiredViewAsType(source, R.id.futurePmtBillDueDesc, "field 'futurePmtBillDueDesc'", TextView.class);
    target.autoPayDetailDescription = Utils.findRequiredViewAsType(source, R.id.autoPayDetailDescription, "field 'autoPayDetailDescription'", TextView.class);
    target.viewMoreButton = Utils.findRequiredViewAsType(source, R.id.viewMoreButton, "field 'viewMoreButton'", TextView.class);
    target.viewBillButton = Utils.findRequiredViewAsType(source, R.id.viewBillButton, "field 'viewBillButton'", TextView.class);
    target.billingCycleTextView = Utils.findRequiredViewAsType(source, R.id.billingCycleTextView, "field 'billingCycleTextView'", TextView.class);
    target.paymentDueDateTextView = Utils.findRequiredViewAsType(source, R.id.paymentDueDateTextView, "field 'paymentDueDateTextView'", TextView.class);
    // The layout id `recyclerView_invSummery` differs in spelling from the field name; lookups go
    // by the id, so renaming the field alone keeps it working.
    target.recyclerViewInvSummery = Utils.findRequiredViewAsType(source, R.id.recyclerView_invSummery, "field 'recyclerViewInvSummery'", RecyclerView.class);
    target.balanceDueLabelTextView = Utils.findRequiredViewAsType(source, R.id.balanceDueLabelTextView, "field 'balanceDueLabelTextView'", TextView.class);
    // Several text fields are typed as `MVBTextView` here, so the layout must use that view class
    // at these ids or the cast check fails.
    target.additionalLinksTitle = Utils.findRequiredViewAsType(source, R.id.additionalLinksTitle, "field 'additionalLinksTitle'", MVBTextView.class);
    target.recyclerViewAdditionalLinks = Utils.findRequiredViewAsType(source, R.id.recyclerViewAdditionalLinks, "field 'recyclerViewAdditionalLinks'", RecyclerView.class);
    target.paperFreeLinear = Utils.findRequiredViewAsType(source, R.id.paperFreeLinear, "field 'paperFreeLinear'", LinearLayout.class);
    target.paperFreeMsg = Utils.findRequiredViewAsType(source, R.id.paperFreeMsg, "field 'paperFreeMsg'", MVBTextView.class);
    target.statusActive = Utils.findRequiredViewAsType(source, R.id.statusActive, "field 'statusActive'", ImageView.class);
    // Another case where the layout id (`footer_layout`) and the field name differ.
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", LinearLayout.class);
    target.balanceDueValueTextView = Utils.findRequiredViewAsType(source, R.id.balanceDueValueTextView, "field 'balanceDueValueTextView'", TextView.class);
    target.headerAmount = Utils.findRequiredViewAsType(source, R.id.headerAmount, "field 'headerAmount'", MVBTextView.class);
    target.quickBillSummaryButton = Utils.findRequiredViewAsType(source, R.id.quickBillSummaryButton, "field 'quickBillSummaryButton'", MVBTextView.class);
    target.nextBillSummaryButton = Utils.findRequiredViewAsType(source, R.id.nextBillSummaryButton, "field 'nextBillSummaryButton'", MVBTextView.class);
    target.billCompareButton = Utils.findRequiredViewAsType(source, R.id.billCompareButton, "field 'billCompareButton'", MVBTextView.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", TextView.class);
    target.lblTotalDifferedBalance = Utils.findRequiredViewAsType(source, R.id.lblTotalDifferedBalance, "field 'lblTotalDifferedBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    PayBillBillingSummaryLandingFragment target = this.target;
    // Guards against a second `unbind`: `this.target` is cleared just below, so any later call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to its views. From then on, any access
    // to these fields before a rebind hits null.
    target.headerDeviderLine = null;
    target.balanceDueDivider = null;
    target.btnPayBill = null;
    target.btnEnrollAutoPay = null;
    target.futurePmtBillDueDesc = null;
    target.autoPayDetailDescription = null;
    target.viewMoreButton = null;
    target.viewBillButton = null;
    target.billingCycleTextView = null;
    target.paymentDueDateTextView = null;
    target.recyclerViewInvSummery = null;
    target.balanceDueLabelTextView = null;
    target.additionalLinksTitle = null;
    target.recyclerViewAdditionalLinks = null;
    target.paperFreeLinear = null;
    target.paperFreeMsg = null;
    target.statusActive = null;
    target.footerLayout = null;
    target.balanceDueValueTextView = null;
    target.headerAmount = null;
    target.quickBillSummaryButton = null;
    target.nextBillSummaryButton = null;
    target.billCompareButton = null;
    target.linkText = null;
    target.lblTotalDifferedBalance = null;
  }
}
