/*
 * Binds a group header row's views to its HeaderViewHolder and releases them again. The
 * constructor looks up the title text, the collapse button and its outer layout inside the row
 * view, failing if any is missing or of the wrong type. unbind nulls those fields and drops the
 * holder, so a second unbind throws IllegalStateException.
 */
package com.fenlato.mvb_redesign.ui.dradenix.enrollment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class GroupInfoRowAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private GroupInfoRowAdapter.HeaderViewHolder target;

  public GroupInfoRowAdapter$HeaderViewHolder_ViewBinding(GroupInfoRowAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the failure message when the view cannot be found.
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header,
        "field \'header\'", MVBTextView.class);
    target.collapseButtonOuterLayout = Utils.findRequiredViewAsType(source, ViewIds.collapseButtonOuterLayout,
        "field \'collapseButtonOuterLayout\'", LinearLayout.class);
    target.collapseButton = Utils.findRequiredViewAsType(source, ViewIds.collapseButton,
        "field \'collapseButton\'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupInfoRowAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.collapseButtonOuterLayout = null;
    target.collapseButton = null;
  }
}
