/*
 * A view holder that keeps only its item view; it is declared as a click listener, but its onClick
 * does nothing.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class XUPOrderSummaryFragmentISPUAdapter$OrderDetailsHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected XUPOrderSummaryFragmentISPUAdapter$OrderDetailsHeader(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
    }
}
