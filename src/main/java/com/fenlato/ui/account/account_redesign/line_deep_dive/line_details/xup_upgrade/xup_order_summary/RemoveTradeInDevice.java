/*
 * Callbacks for delete clicks, one given an order and child position, the other a single position.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

public interface RemoveTradeInDevice {
    void onMixedOrderDeleteItemClicked(int orderPosition, int childPosition);

    void onXupDeleteItemClicked(int position);
}
