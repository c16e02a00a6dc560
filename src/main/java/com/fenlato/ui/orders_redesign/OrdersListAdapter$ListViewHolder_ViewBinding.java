/*
 * Fills the row holder's seven view fields from the inflated row layout and clears them again on
 * unbind. Each lookup checks that the id exists under the source view and that the view has the
 * stated class. If either check fails, the error names the field. No listeners are attached here,
 * because row clicks are handled by the holder itself.
 */
package com.fenlato.ui.orders_redesign;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class OrdersListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private OrdersListAdapter.ListViewHolder target;

  public OrdersListAdapter$ListViewHolder_ViewBinding(OrdersListAdapter.ListViewHolder target,
      View source) {
    this.target = target;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", ImageView.class);
    target.mvbTvMTN = Utils.findRequiredViewAsType(source, R.id.mvbTv_MTN, "field 'mvbTvMTN'", MVBTextView.class);
    target.mvbTvOrderType = Utils.findRequiredViewAsType(source, R.id.mvbTv_OrderType, "field 'mvbTvOrderType'", MVBTextView.class);
    target.mvbTvOrderId = Utils.findRequiredViewAsType(source, R.id.mvbTv_OrderId, "field 'mvbTvOrderId'", MVBTextView.class);
    target.mvbTvOrderSubmitDate = Utils.findRequiredViewAsType(source, R.id.mvbTv_OrderSubmitDate, "field 'mvbTvOrderSubmitDate'", MVBTextView.class);
    target.mvbTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.mvbTv_OrderStatus, "field 'mvbTvOrderStatus'", MVBTextView.class);
    target.orderArrowImage = Utils.findRequiredViewAsType(source, R.id.orderArrowImage, "field 'orderArrowImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the holder's fields can still be cleared after this.target is
    // nulled. A second unbind finds null and throws.
    OrdersListAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.leftIcon = null;
    target.mvbTvMTN = null;
    target.mvbTvOrderType = null;
    target.mvbTvOrderId = null;
    target.mvbTvOrderSubmitDate = null;
    target.mvbTvOrderStatus = null;
    target.orderArrowImage = null;
  }
}
