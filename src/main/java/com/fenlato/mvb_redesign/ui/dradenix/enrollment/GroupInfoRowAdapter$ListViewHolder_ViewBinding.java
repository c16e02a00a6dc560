/*
 * Binds a group list row's five views to its ListViewHolder and releases them again. Each lookup
 * is required and type-checked, so a row layout lacking any of these ids fails while the holder is
 * built, not later on first use. unbind clears every bound field and the holder reference; because
 * that reference is then null, a second unbind throws IllegalStateException.
 */
package com.fenlato.mvb_redesign.ui.dradenix.enrollment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class GroupInfoRowAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private GroupInfoRowAdapter.ListViewHolder target;

  public GroupInfoRowAdapter$ListViewHolder_ViewBinding(GroupInfoRowAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.groupInfoMainLayout = Utils.findRequiredViewAsType(source, ViewIds.groupInfoMainLayout,
        "field \'groupInfoMainLayout\'", RelativeLayout.class);
    target.groupName = Utils.findRequiredViewAsType(source, ViewIds.groupName,
        "field \'groupName\'", MVBTextView.class);
    target.groupCount = Utils.findRequiredViewAsType(source, ViewIds.groupCount,
        "field \'groupCount\'", MVBTextView.class);
    target.msgText = Utils.findRequiredViewAsType(source, ViewIds.msgText,
        "field \'msgText\'", MVBTextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, ViewIds.rightIcon,
        "field \'rightIcon\'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets the null check and the clearing work on one
    // reference after this.target has been nulled.
    GroupInfoRowAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupInfoMainLayout = null;
    target.groupName = null;
    target.groupCount = null;
    target.msgText = null;
    target.rightIcon = null;
  }
}
