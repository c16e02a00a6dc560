/*
 * Binds the header holder's header and subHeader fields to the row views with ids header and
 * sub_header, failing on a missing or wrongly typed view. unbind nulls both fields and throws on a
 * second call.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class GaldeRiaDetailsScreenAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private GaldeRiaDetailsScreenAdapter.HeaderViewHolder target;

  public GaldeRiaDetailsScreenAdapter$HeaderViewHolder_ViewBinding(
      GaldeRiaDetailsScreenAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.sub_header, "field 'subHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GaldeRiaDetailsScreenAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
  }
}
