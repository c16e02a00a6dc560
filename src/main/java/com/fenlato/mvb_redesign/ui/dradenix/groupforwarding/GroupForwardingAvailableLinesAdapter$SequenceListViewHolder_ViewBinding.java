/*
 * Assigns the four views of one row layout to the fields of a SequenceListViewHolder, failing if
 * an id is missing or the type does not match. unbind clears those fields and may be called only
 * once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class GroupForwardingAvailableLinesAdapter$SequenceListViewHolder_ViewBinding implements Unbinder {
  private GroupForwardingAvailableLinesAdapter.SequenceListViewHolder target;

  public GroupForwardingAvailableLinesAdapter$SequenceListViewHolder_ViewBinding(GroupForwardingAvailableLinesAdapter.SequenceListViewHolder target,
      View source) {
    this.target = target;

    // Runs when the holder binds itself to its row view, before any field below is read.
    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tvHeader, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvSubHeader, "field 'tvSubHeader'", MVBTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, ViewIds.imgDelete, "field 'imgDelete'", NetworkImageView.class);
    target.relativeAdapter = Utils.findRequiredViewAsType(source, ViewIds.relativeAdapter, "field 'relativeAdapter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupForwardingAvailableLinesAdapter.SequenceListViewHolder target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvSubHeader = null;
    target.imgDelete = null;
    target.relativeAdapter = null;
  }
}
