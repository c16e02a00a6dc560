/*
 * Connects a history row holder to its layout. The constructor looks up the icon and the three
 * text views in the row view by id and stores them on the holder. unbind later clears those
 * references.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LineUserHistoryDetailsRecyclerViewAdapter$LineUserHistoryItemViewHolder_ViewBinding implements Unbinder {
  private LineUserHistoryDetailsRecyclerViewAdapter.LineUserHistoryItemViewHolder target;

  public LineUserHistoryDetailsRecyclerViewAdapter$LineUserHistoryItemViewHolder_ViewBinding(
      LineUserHistoryDetailsRecyclerViewAdapter.LineUserHistoryItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so the row layout must contain all four views.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.subSubHeader = Utils.findRequiredViewAsType(source, R.id.sub_sub_header, "field 'subSubHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    LineUserHistoryDetailsRecyclerViewAdapter.LineUserHistoryItemViewHolder target = this.target;
    // The target reference is nulled before the fields are cleared, so a second unbind call throws
    // rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.header = null;
    target.subHeader = null;
    target.subSubHeader = null;
  }
}
