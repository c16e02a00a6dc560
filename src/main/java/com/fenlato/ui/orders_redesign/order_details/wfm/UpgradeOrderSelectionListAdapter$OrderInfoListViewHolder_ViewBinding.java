/*
 * Binds the click container, bottom border and title of one section row to its holder, and clears
 * all three on unbind. The holder's fields stay null until this constructor runs, and each lookup
 * throws if its id is absent from the row layout. A second unbind throws.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class UpgradeOrderSelectionListAdapter$OrderInfoListViewHolder_ViewBinding implements Unbinder {
    private UpgradeOrderSelectionListAdapter.OrderInfoListViewHolder target;

    public UpgradeOrderSelectionListAdapter$OrderInfoListViewHolder_ViewBinding(UpgradeOrderSelectionListAdapter.OrderInfoListViewHolder orderInfoListViewHolder, View view) {
        this.target = orderInfoListViewHolder;
        // The relative layout is the row's click target, and the bottom border is the divider the
        // adapter hides on the last row.
        orderInfoListViewHolder.upgradeOrderSelectionRelativeLayout = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.upgradeOrderSelectionRelativeLayout, "field 'upgradeOrderSelectionRelativeLayout'", RelativeLayout.class);
        orderInfoListViewHolder.shippingDetailsBottomBorder = Utils.findRequiredView(view, R.id.shippingDetailsBottomBorder, "field 'shippingDetailsBottomBorder'");
        orderInfoListViewHolder.title = (MVBTextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        UpgradeOrderSelectionListAdapter.OrderInfoListViewHolder orderInfoListViewHolder = this.target;
        if (orderInfoListViewHolder != null) {
            this.target = null;
            orderInfoListViewHolder.upgradeOrderSelectionRelativeLayout = null;
            orderInfoListViewHolder.shippingDetailsBottomBorder = null;
            orderInfoListViewHolder.title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
