/*
 * Binds each view field of ShopCostBreakDownFragment to its view by id in the inflated layout, and
 * each lookup fails if a required view is missing or has the wrong type. It also routes clicks on
 * emptyCartLbl to onEmptyCartClick. unbind reverses this: it nulls every field and detaches the
 * click listener, and it can succeed only once.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCostBreakDownFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a second unbind is detected.
   */
  private ShopCostBreakDownFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View emptyCartLblView;

  /**
   * source is the root view the fragment inflated; each field is looked up by its id under that
   * root.
   */
  public ShopCostBreakDownFragment_ViewBinding(final ShopCostBreakDownFragment target, View source) {
    this.target = target;

    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.accesory_list_recyclerview, "field 'listRecyclerView'", RecyclerView.class);
    target.totalLabel = Utils.findRequiredViewAsType(source, R.id.totalLabel, "field 'totalLabel'", MVBTextView.class);
    target.totalAmountDue = Utils.findRequiredViewAsType(source, R.id.totalAmountDue, "field 'totalAmountDue'", MVBTextView.class);
    target.accessoriesLabel = Utils.findRequiredViewAsType(source, R.id.accesorieslbl, "field 'accessoriesLabel'", MVBTextView.class);
    target.additionalChargesLabel = Utils.findRequiredViewAsType(source, R.id.additional_charges_lbl, "field 'additionalChargesLabel'", MVBTextView.class);
    target.salesTaxLabel = Utils.findRequiredViewAsType(source, R.id.salestaxlbl, "field 'salesTaxLabel'", MVBTextView.class);
    target.taxLocation = Utils.findRequiredViewAsType(source, R.id.taxlocation, "field 'taxLocation'", MVBTextView.class);
    target.salesTax = Utils.findRequiredViewAsType(source, R.id.salestax, "field 'salesTax'", MVBTextView.class);
    target.shippingCostLabel = Utils.findRequiredViewAsType(source, R.id.shippingcostlbl, "field 'shippingCostLabel'", MVBTextView.class);
    target.shippingCost = Utils.findRequiredViewAsType(source, R.id.shippingcost, "field 'shippingCost'", MVBTextView.class);
    target.disclaimerTxt = Utils.findRequiredViewAsType(source, R.id.disclaimerTxt, "field 'disclaimerTxt'", MVBTextView.class);
    target.startOverLbl = Utils.findRequiredViewAsType(source, R.id.startOverLbl, "field 'startOverLbl'", MVBTextView.class);
    // emptyCartLbl is both a field and a click target, so the view is found once and then cast
    // separately; both steps name the field and the method in their failure text.
    View view = Utils.findRequiredView(source, R.id.emptyCartLbl, "field 'emptyCartLbl' and method 'onEmptyCartClick'");
    target.emptyCartLbl = Utils.castView(view, R.id.emptyCartLbl, "field 'emptyCartLbl'", MVBTextView.class);
    emptyCartLblView = view;
    // DebouncingOnClickListener passes only the first of several rapid taps on to doClick, so the
    // empty-cart dialog is not opened twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmptyCartClick();
      }
    });
    // The divider and disclaimerView are plain Views, so they are found without a type check.
    target.accessoriesDivider = Utils.findRequiredView(source, R.id.accesories_seperator, "field 'accessoriesDivider'");
    target.feeList = Utils.findRequiredViewAsType(source, R.id.feeList, "field 'feeList'", RecyclerView.class);
    target.tradeInInfoLayout = Utils.findRequiredViewAsType(source, R.id.tradeininfolayout, "field 'tradeInInfoLayout'", RelativeLayout.class);
    target.tradeInLabel = Utils.findRequiredViewAsType(source, R.id.tradeinlabel, "field 'tradeInLabel'", MVBTextView.class);
    target.tradeInValue = Utils.findRequiredViewAsType(source, R.id.tradeinvalue, "field 'tradeInValue'", MVBTextView.class);
    target.promotionsRecyclerList = Utils.findRequiredViewAsType(source, R.id.promotionsRecyclerList, "field 'promotionsRecyclerList'", RecyclerView.class);
    target.disclaimerView = Utils.findRequiredView(source, R.id.disclaimerView, "field 'disclaimerView'");
  }

  @Override
  public void unbind() {
    ShopCostBreakDownFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the object no longer refers to the fragment once
    // unbind has begun.
    this.target = null;

    target.listRecyclerView = null;
    target.totalLabel = null;
    target.totalAmountDue = null;
    target.accessoriesLabel = null;
    target.additionalChargesLabel = null;
    target.salesTaxLabel = null;
    target.taxLocation = null;
    target.salesTax = null;
    target.shippingCostLabel = null;
    target.shippingCost = null;
    target.disclaimerTxt = null;
    target.startOverLbl = null;
    target.emptyCartLbl = null;
    target.accessoriesDivider = null;
    target.feeList = null;
    target.tradeInInfoLayout = null;
    target.tradeInLabel = null;
    target.tradeInValue = null;
    target.promotionsRecyclerList = null;
    target.disclaimerView = null;

    // The anonymous click listener captures the fragment, so removing it stops the view from
    // holding the fragment after unbind.
    emptyCartLblView.setOnClickListener(null);
    emptyCartLblView = null;
  }
}
