/*
 * Connects the sort fragment's RecyclerView field to the view with id txnSortRecycler when it is
 * constructed, and sets that field back to null on unbind. findRequiredViewAsType throws, naming
 * the field, if the view is missing or has another type. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.fenlato.ui.history.history_filter_simplified.sort;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class TransactionHistorySortFragmentNew_ViewBinding implements Unbinder {
    private TransactionHistorySortFragmentNew target;

    public TransactionHistorySortFragmentNew_ViewBinding(TransactionHistorySortFragmentNew target,
                                                         View source) {
        this.target = target;

        target.txnSortRecycler = Utils.findRequiredViewAsType(source, R.id.txnSortRecycler, "field 'txnSortRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransactionHistorySortFragmentNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txnSortRecycler = null;
    }
}
