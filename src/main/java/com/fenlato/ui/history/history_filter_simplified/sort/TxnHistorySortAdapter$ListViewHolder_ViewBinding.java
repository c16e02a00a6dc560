/*
 * Fills the sort row holder's label and icon fields from the row view when it is constructed, and
 * sets both to null on unbind. A missing view or one of the wrong type makes the lookup throw with
 * the field name in the message. The target is cleared first, so a repeated unbind throws
 * IllegalStateException.
 */
package com.fenlato.ui.history.history_filter_simplified.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class TxnHistorySortAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private TxnHistorySortAdapter.ListViewHolder target;

    public TxnHistorySortAdapter$ListViewHolder_ViewBinding(TxnHistorySortAdapter.ListViewHolder target,
                                                            View source) {
        this.target = target;

        target.sortByTxt = Utils.findRequiredViewAsType(source, R.id.sortByTxt, "field 'sortByTxt'", TextView.class);
        target.sortIcon = Utils.findRequiredViewAsType(source, R.id.sortIcon, "field 'sortIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        TxnHistorySortAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sortByTxt = null;
        target.sortIcon = null;
    }
}
