/*
 * Looks up the four views a ListItemHolder needs in its row view and assigns them to its fields.
 * These are the clickable row layout plus the number, status and sub-header text views. The
 * holder's constructor calls this binding before it touches any field. unbind clears the fields
 * and the target so that a repeated call fails.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class VelraTraListAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private VelraTraListAdapter.ListItemHolder target;

  public VelraTraListAdapter$ListItemHolder_ViewBinding(
      VelraTraListAdapter.ListItemHolder target, View source) {
    this.target = target;

    // The row layout has to be bound before the holder's constructor continues, because that
    // constructor attaches the item click listener to this layout right after binding.
    target.autoReciptionistListLayout = Utils.findRequiredViewAsType(source, ViewIds.autoReciptionistListLayout, "field 'autoReciptionistListLayout'", LinearLayout.class);
    target.tvMtnNumber = Utils.findRequiredViewAsType(source, ViewIds.tvMtnNumber, "field 'tvMtnNumber'", MVBTextView.class);
    target.tvMtnStatus = Utils.findRequiredViewAsType(source, ViewIds.tvMtnStatus, "field 'tvMtnStatus'", MVBTextView.class);
    target.tvMtnSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvMtnSubHeader, "field 'tvMtnSubHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    VelraTraListAdapter.ListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind throws instead of acting on
    // a released holder.
    this.target = null;

    target.autoReciptionistListLayout = null;
    target.tvMtnNumber = null;
    target.tvMtnStatus = null;
    target.tvMtnSubHeader = null;
  }
}
