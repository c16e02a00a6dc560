/*
 * Supplies the view binding for a row holder of the initial call-forwarding list. It finds the row
 * layout and title view by id with type checks, stores them in the holder, and clears them once on
 * unbind().
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class CallForwardingInitListAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private CallForwardingInitListAdapter.ListItemHolder target;

  public CallForwardingInitListAdapter$ListItemHolder_ViewBinding(
      CallForwardingInitListAdapter.ListItemHolder target, View source) {
    this.target = target;

    target.callForwardingListLayout = Utils.findRequiredViewAsType(source, ViewIds.call_forwarding_list_layout, "field 'callForwardingListLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    CallForwardingInitListAdapter.ListItemHolder target = this.target;
    // Guards against a second unbind(), which would otherwise null fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callForwardingListLayout = null;
    target.tvTitle = null;
  }
}
