/*
 * Binds the day, start time and end time text views of one preview schedule row to a
 * VelraTraPreviewScheduleAdapter.ListItemHolder by id, and nulls them again in unbind, which may
 * run only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class VelraTraPreviewScheduleAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private VelraTraPreviewScheduleAdapter.ListItemHolder target;

  public VelraTraPreviewScheduleAdapter$ListItemHolder_ViewBinding(
      VelraTraPreviewScheduleAdapter.ListItemHolder target, View source) {
    this.target = target;

    // Each view is required and must be an MVBTextView, or construction throws naming the field.
    target.day = Utils.findRequiredViewAsType(source, ViewIds.day, "field 'day'", MVBTextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, ViewIds.startTime, "field 'startTime'", MVBTextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, ViewIds.endTime, "field 'endTime'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    VelraTraPreviewScheduleAdapter.ListItemHolder target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.startTime = null;
    target.endTime = null;
  }
}
