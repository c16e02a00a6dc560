/*
 * Binds the summary fragment's seven @BindView fields to views found by id in its inflated layout,
 * and clears them again on unbind. Each lookup throws if the id is missing or the view has the
 * wrong type, naming the field in the message. unbind nulls the same seven fields and drops the
 * target, so the fragment must not touch these views after it. Calling unbind a second time
 * throws.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class UpgradeOrderDetailSummaryScreenFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; null marks the bindings as already
     * cleared.
     */
    private UpgradeOrderDetailSummaryScreenFragment target;

    public UpgradeOrderDetailSummaryScreenFragment_ViewBinding(UpgradeOrderDetailSummaryScreenFragment upgradeOrderDetailSummaryScreenFragment, View view) {
        this.target = upgradeOrderDetailSummaryScreenFragment;
        upgradeOrderDetailSummaryScreenFragment.layoutHeader = Utils.findRequiredViewAsType(view, R.id.layoutHeader, "field 'layoutHeader'", LinearLayout.class);
        // Looked up as a plain View, matching the field's declared type; the fragment only changes
        // its visibility.
        upgradeOrderDetailSummaryScreenFragment.selectionDetailsDividerLine = Utils.findRequiredView(view, R.id.selectionDetailsDeviderLine, "field 'selectionDetailsDividerLine'");
        upgradeOrderDetailSummaryScreenFragment.listRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView_orderInfoList, "field 'listRecyclerView'", RecyclerView.class);
        upgradeOrderDetailSummaryScreenFragment.recyclerViewSectionDetails = Utils.findRequiredViewAsType(view, R.id.recyclerView_sectionDetails, "field 'recyclerViewSectionDetails'", RecyclerView.class);
        upgradeOrderDetailSummaryScreenFragment.errorMessageLayout = Utils.findRequiredView(view, R.id.errorMessageLayout, "field 'errorMessageLayout'");
        upgradeOrderDetailSummaryScreenFragment.errorHeader = Utils.findRequiredViewAsType(view, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
        upgradeOrderDetailSummaryScreenFragment.errorSubHeader = Utils.findRequiredViewAsType(view, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        UpgradeOrderDetailSummaryScreenFragment upgradeOrderDetailSummaryScreenFragment = this.target;
        // Clearing target here means a second unbind reaches the exception below.
        if (upgradeOrderDetailSummaryScreenFragment != null) {
            this.target = null;
            upgradeOrderDetailSummaryScreenFragment.layoutHeader = null;
            upgradeOrderDetailSummaryScreenFragment.selectionDetailsDividerLine = null;
            upgradeOrderDetailSummaryScreenFragment.listRecyclerView = null;
            upgradeOrderDetailSummaryScreenFragment.recyclerViewSectionDetails = null;
            upgradeOrderDetailSummaryScreenFragment.errorMessageLayout = null;
            upgradeOrderDetailSummaryScreenFragment.errorHeader = null;
            upgradeOrderDetailSummaryScreenFragment.errorSubHeader = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
