/*
 * Connects a BlfAvailableLineViewHolder to its row views, finding the line label, subtitle label,
 * selection image and row container by id and storing them in the holder; unbind sets those four
 * fields back to null.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class BlfAvailableLinesAdapter$BlfAvailableLineViewHolder_ViewBinding implements Unbinder {
  private BlfAvailableLinesAdapter.BlfAvailableLineViewHolder target;

  public BlfAvailableLinesAdapter$BlfAvailableLineViewHolder_ViewBinding(
      BlfAvailableLinesAdapter.BlfAvailableLineViewHolder target, View source) {
    this.target = target;

    target.lineLbl = Utils.findRequiredViewAsType(source, ViewIds.lineLbl, "field 'lineLbl'", MVBTextView.class);
    target.subTitleLbl = Utils.findRequiredViewAsType(source, ViewIds.subTitleLbl, "field 'subTitleLbl'", MVBTextView.class);
    target.selectAvailableLine = Utils.findRequiredViewAsType(source, ViewIds.selectAvailableLine, "field 'selectAvailableLine'", ImageView.class);
    // The container is looked up as a LinearLayout; the holder attaches its click listener to this
    // view, so changing its type in the layout fails here.
    target.relativeAdapter = Utils.findRequiredViewAsType(source, ViewIds.relativeAdapter, "field 'relativeAdapter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BlfAvailableLinesAdapter.BlfAvailableLineViewHolder target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLbl = null;
    target.subTitleLbl = null;
    target.selectAvailableLine = null;
    target.relativeAdapter = null;
  }
}
