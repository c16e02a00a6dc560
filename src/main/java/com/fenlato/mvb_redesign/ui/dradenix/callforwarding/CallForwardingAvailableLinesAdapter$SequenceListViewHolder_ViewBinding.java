/*
 * Supplies the view binding for a row holder of the available-lines list. The constructor finds
 * the header, sub-header and delete icon by id, checks their types and stores them in the holder.
 * unbind() nulls them and throws if called twice.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class CallForwardingAvailableLinesAdapter$SequenceListViewHolder_ViewBinding implements Unbinder {
  private CallForwardingAvailableLinesAdapter.SequenceListViewHolder target;

  public CallForwardingAvailableLinesAdapter$SequenceListViewHolder_ViewBinding(
      CallForwardingAvailableLinesAdapter.SequenceListViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_header, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_sub_header, "field 'tvSubHeader'", MVBTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, ViewIds.img_seq_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CallForwardingAvailableLinesAdapter.SequenceListViewHolder target = this.target;
    // target is cleared on the first unbind, so a repeat call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvSubHeader = null;
    target.imgDelete = null;
  }
}
