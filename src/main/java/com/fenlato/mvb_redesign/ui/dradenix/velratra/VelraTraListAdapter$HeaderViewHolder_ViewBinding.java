package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class VelraTraListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private VelraTraListAdapter.HeaderViewHolder target;

  public VelraTraListAdapter$HeaderViewHolder_ViewBinding(
      VelraTraListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an MVBTextView, and the quoted
    // field name goes into the error message.
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    VelraTraListAdapter.HeaderViewHolder target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    // Nulling the fields lets the holder drop its references to the views.
    target.subHeader = null;
  }
}
