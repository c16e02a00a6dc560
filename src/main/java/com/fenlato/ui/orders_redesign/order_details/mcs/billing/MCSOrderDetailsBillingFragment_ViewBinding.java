/*
 * Attaches the four billing views from the layout to the fragment's fields when constructed, and
 * clears them again on unbind. No listeners are set, so unbind only nulls fields. Each lookup
 * throws if its id is missing under source or has the wrong type. unbind may run only once per
 * instance.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.billing;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class MCSOrderDetailsBillingFragment_ViewBinding implements Unbinder {
  private MCSOrderDetailsBillingFragment target;

  public MCSOrderDetailsBillingFragment_ViewBinding(MCSOrderDetailsBillingFragment target,
      View source) {
    this.target = target;

    target.billingAddressLinearlayout = Utils.findRequiredViewAsType(source, R.id.billingAddressLinearlayout, "field 'billingAddressLinearlayout'", LinearLayout.class);
    // The top border is bound as a plain View, since the fragment only changes its visibility.
    target.mcsServiceAddressTopBorder = Utils.findRequiredView(source, R.id.mcsServiceAddressTopBorder, "field 'mcsServiceAddressTopBorder'");
    target.mcsOrderDetailsBillingAddressHeadingText = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsBillingAddressHeadingText, "field 'mcsOrderDetailsBillingAddressHeadingText'", MVBTextView.class);
    target.mcsOrderDetailsBillingAddress = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsBillingAddress, "field 'mcsOrderDetailsBillingAddress'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    MCSOrderDetailsBillingFragment target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billingAddressLinearlayout = null;
    target.mcsServiceAddressTopBorder = null;
    target.mcsOrderDetailsBillingAddressHeadingText = null;
    target.mcsOrderDetailsBillingAddress = null;
  }
}
