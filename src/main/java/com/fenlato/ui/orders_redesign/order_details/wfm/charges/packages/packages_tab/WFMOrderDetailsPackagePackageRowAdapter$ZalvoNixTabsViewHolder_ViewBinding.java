/*
 * Wires the row holder's view fields to the children of an inflated row, and later clears them.
 * The constructor looks up twelve views by resource id and stores them on the holder. unbind
 * releases them again, and it may run only once per binding.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class WFMOrderDetailsPackagePackageRowAdapter$ZalvoNixTabsViewHolder_ViewBinding implements Unbinder {
  private WFMOrderDetailsPackagePackageRowAdapter.ZalvoNixTabsViewHolder target;

  public WFMOrderDetailsPackagePackageRowAdapter$ZalvoNixTabsViewHolder_ViewBinding(
      WFMOrderDetailsPackagePackageRowAdapter.ZalvoNixTabsViewHolder target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type. The quoted string names the failing field, so the row layout must contain every id
    // below.
    target.titleContainerLinearLayout = Utils.findRequiredViewAsType(view, R.id.titleContainerLinearLayout, "field 'titleContainerLinearLayout'", LinearLayout.class);
    target.orderPackageTitleLabel = Utils.findRequiredViewAsType(view, R.id.orderPackageTitleLabel, "field 'orderPackageTitleLabel'", MVBTextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(view, R.id.itemDescription, "field 'itemDescription'", MVBTextView.class);
    target.itemMoreDescription = Utils.findRequiredViewAsType(view, R.id.itemMoreDescription, "field 'itemMoreDescription'", MVBTextView.class);
    target.oneTimeLayout = Utils.findRequiredViewAsType(view, R.id.oneTimeLayout, "field 'oneTimeLayout'", RelativeLayout.class);
    target.itemOnetimeLabel = Utils.findRequiredViewAsType(view, R.id.itemOnetimeLabel, "field 'itemOnetimeLabel'", MVBTextView.class);
    target.itemOnetimeAmount = Utils.findRequiredViewAsType(view, R.id.itemOnetimeAmount, "field 'itemOnetimeAmount'", MVBTextView.class);
    // The two border views are stored as plain View, so they need no type cast.
    target.oneTimeBottomBorder = Utils.findRequiredView(view, R.id.oneTimeBottomBorder, "field 'oneTimeBottomBorder'");
    target.monthlyLayout = Utils.findRequiredViewAsType(view, R.id.monthlyLayout, "field 'monthlyLayout'", RelativeLayout.class);
    target.itemMonthlyLabel = Utils.findRequiredViewAsType(view, R.id.itemMonthlyLabel, "field 'itemMonthlyLabel'", MVBTextView.class);
    target.itemMonthlyAmount = Utils.findRequiredViewAsType(view, R.id.itemMonthlyAmount, "field 'itemMonthlyAmount'", MVBTextView.class);
    target.monthlyBottomBorder = Utils.findRequiredView(view, R.id.monthlyBottomBorder, "field 'monthlyBottomBorder'");
  }

  @Override
  public void unbind() {
    WFMOrderDetailsPackagePackageRowAdapter.ZalvoNixTabsViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so this binding stops holding the holder.
    this.target = null;

    target.titleContainerLinearLayout = null;
    target.orderPackageTitleLabel = null;
    target.itemDescription = null;
    target.itemMoreDescription = null;
    target.oneTimeLayout = null;
    target.itemOnetimeLabel = null;
    target.itemOnetimeAmount = null;
    target.oneTimeBottomBorder = null;
    target.monthlyLayout = null;
    target.itemMonthlyLabel = null;
    target.itemMonthlyAmount = null;
    target.monthlyBottomBorder = null;
  }
}
