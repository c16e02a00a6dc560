/*
 * Binds the title and subTitle text views of one order info row to its holder and clears them on
 * unbind; a second unbind throws.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class UpgradeOrderInfoListAdapter$OrderInfoListViewHolder_ViewBinding implements Unbinder {
    private UpgradeOrderInfoListAdapter.OrderInfoListViewHolder target;

    public UpgradeOrderInfoListAdapter$OrderInfoListViewHolder_ViewBinding(UpgradeOrderInfoListAdapter.OrderInfoListViewHolder orderInfoListViewHolder, View view) {
        this.target = orderInfoListViewHolder;
        // Both ids must exist in the row layout the adapter inflates, or binding throws with the
        // field name in the message.
        orderInfoListViewHolder.title = (MVBTextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", MVBTextView.class);
        orderInfoListViewHolder.subTitle = (MVBTextView) Utils.findRequiredViewAsType(view, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        UpgradeOrderInfoListAdapter.OrderInfoListViewHolder orderInfoListViewHolder = this.target;
        if (orderInfoListViewHolder != null) {
            this.target = null;
            orderInfoListViewHolder.title = null;
            orderInfoListViewHolder.subTitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
