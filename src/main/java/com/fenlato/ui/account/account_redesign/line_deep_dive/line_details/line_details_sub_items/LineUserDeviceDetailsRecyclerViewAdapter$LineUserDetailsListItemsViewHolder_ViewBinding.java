/*
 * Fills the title and subTitle fields of a LineUserDeviceDetailsRecyclerViewAdapter row holder
 * from its item view, so the device row layout must contain both ids. unbind clears both fields
 * and the holder reference, and a second call throws IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LineUserDeviceDetailsRecyclerViewAdapter$LineUserDetailsListItemsViewHolder_ViewBinding implements Unbinder {
  private LineUserDeviceDetailsRecyclerViewAdapter.LineUserDetailsListItemsViewHolder target;

  public LineUserDeviceDetailsRecyclerViewAdapter$LineUserDetailsListItemsViewHolder_ViewBinding(
      LineUserDeviceDetailsRecyclerViewAdapter.LineUserDetailsListItemsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row view or the view found is not an
    // MVBTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    LineUserDeviceDetailsRecyclerViewAdapter.LineUserDetailsListItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
