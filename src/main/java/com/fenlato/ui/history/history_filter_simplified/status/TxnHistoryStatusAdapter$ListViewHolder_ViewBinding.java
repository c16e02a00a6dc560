/*
 * Fills the status row holder's text and tick icon fields from the row view when it is
 * constructed, and sets both to null on unbind. The lookup throws with the field name if a view is
 * missing or has the wrong type. The target is nulled first, so unbinding a second time throws
 * IllegalStateException.
 */
package com.fenlato.ui.history.history_filter_simplified.status;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class TxnHistoryStatusAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private TxnHistoryStatusAdapter.ListViewHolder target;

    public TxnHistoryStatusAdapter$ListViewHolder_ViewBinding(TxnHistoryStatusAdapter.ListViewHolder target,
                                                              View source) {
        this.target = target;

        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.statusTxt, "field 'statusTxt'", TextView.class);
        target.selectStatusIcon = Utils.findRequiredViewAsType(source, R.id.selectStatusIcon, "field 'selectStatusIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        TxnHistoryStatusAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusTxt = null;
        target.selectStatusIcon = null;
    }
}
