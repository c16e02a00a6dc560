/*
 * Connects the status fragment's RecyclerView field to the view with id txnStatusRecycler when it
 * is constructed, and sets that field back to null on unbind. A missing view or one of the wrong
 * type makes the lookup throw with the field name. A second unbind throws IllegalStateException
 * because the target is already cleared.
 */
package com.fenlato.ui.history.history_filter_simplified.status;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class TxnHistoryStatusFragmentNew_ViewBinding implements Unbinder {
    private TxnHistoryStatusFragmentNew target;

    public TxnHistoryStatusFragmentNew_ViewBinding(TxnHistoryStatusFragmentNew target,
                                                   View source) {
        this.target = target;

        target.txnStatusRecycler = Utils.findRequiredViewAsType(source, R.id.txnStatusRecycler, "field 'txnStatusRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TxnHistoryStatusFragmentNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txnStatusRecycler = null;
    }
}
