/*
 * Fills the seven view fields of a history row's view holder from the row's root view, failing if
 * any id is missing from the layout; unbind clears those fields and throws if it is called a
 * second time.
 */
package com.fenlato.ui.history.txnhistory_redesign;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Binds the views of a user history row item.
 */
public class TxnHistoryListRecyclerViewAdapter$LineUserHistoryItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which marks the bindings as already
   * cleared.
   */
  private TxnHistoryListRecyclerViewAdapter.LineUserHistoryItemViewHolder target;

  public TxnHistoryListRecyclerViewAdapter$LineUserHistoryItemViewHolder_ViewBinding(TxnHistoryListRecyclerViewAdapter.LineUserHistoryItemViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout and have the stated type, or the lookup fails while the
    // holder is being constructed.
    target.historyArrowImage = Utils.findRequiredViewAsType(source, R.id.historyArrowImage, "field 'historyArrowImage'", ImageView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.txnDate = Utils.findRequiredViewAsType(source, R.id.txnDate, "field 'txnDate'", MVBTextView.class);
    target.mtnTextView = Utils.findRequiredViewAsType(source, R.id.mtn_textview, "field 'mtnTextView'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.subSubHeader = Utils.findRequiredViewAsType(source, R.id.sub_sub_header, "field 'subSubHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    TxnHistoryListRecyclerViewAdapter.LineUserHistoryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.historyArrowImage = null;
    target.leftIcon = null;
    target.header = null;
    target.txnDate = null;
    target.mtnTextView = null;
    target.subHeader = null;
    target.subSubHeader = null;
  }
}
