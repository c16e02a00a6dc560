/*
 * Butter Knife binding that fills an OrdersFilter's title, its close text and two CustomButtonNew
 * buttons from a view hierarchy, then clears them again on unbind.
 */
package com.fenlato.ui.orders_redesign.orders_filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class OrdersFilter_ViewBinding implements Unbinder {
  private OrdersFilter target;

  public OrdersFilter_ViewBinding(OrdersFilter target, View source) {
    this.target = target;

    target.ordersFilterTitle = Utils.findRequiredViewAsType(source, R.id.ordersFilterTitle, "field 'ordersFilterTitle'", TextView.class);
    target.orderFilterCloseBtn = Utils.findRequiredViewAsType(source, R.id.orderFilterCloseBtn, "field 'orderFilterCloseBtn'", TextView.class);
    // The apply and clear-all buttons are found under the ids rightButton and leftButton;
    // findRequiredViewAsType throws if a view is missing or has the wrong type.
    target.ordersFilterApplyButton = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'ordersFilterApplyButton'", CustomButtonNew.class);
    target.ordersFilterClearAllButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'ordersFilterClearAllButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    OrdersFilter target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersFilterTitle = null;
    target.orderFilterCloseBtn = null;
    target.ordersFilterApplyButton = null;
    target.ordersFilterClearAllButton = null;
  }
}
