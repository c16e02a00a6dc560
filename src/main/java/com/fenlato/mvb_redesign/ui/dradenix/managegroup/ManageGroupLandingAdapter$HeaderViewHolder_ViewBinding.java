/*
 * Binds the four text views of a manage-group list row to a HeaderViewHolder's fields by view id
 * and clears them again on unbind. ButterKnife.bind(this, itemView) in the holder's constructor
 * creates this class, and each lookup throws if the layout lacks the id or the view is not an
 * MVBTextView.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.mvb_redesign.ui.dradenix.managegroup.ManageGroupLandingAdapter.HeaderViewHolder;
import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class ManageGroupLandingAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  @UiThread
  public ManageGroupLandingAdapter$HeaderViewHolder_ViewBinding(HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_header, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_sub_header, "field 'tvSubHeader'", MVBTextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, ViewIds.tv_edit, "field 'tvEdit'", MVBTextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, ViewIds.tv_delete, "field 'tvDelete'", MVBTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvSubHeader = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
