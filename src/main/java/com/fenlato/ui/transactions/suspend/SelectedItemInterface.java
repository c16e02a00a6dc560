/*
 * Callback the two option lists use to report a tapped row's adapter position to their host.
 */
package com.fenlato.ui.transactions.suspend;

public interface SelectedItemInterface {

    void onBillOptCLicked(int position);
    void onReasonListClicked(int position);
}
