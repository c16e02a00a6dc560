/*
 * Fills a DetailsListHolder's four fields from views found by id under the row view; unbind sets
 * them back to null and can run only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class HolidayScheduleDetailsListAdapter$DetailsListHolder_ViewBinding implements Unbinder {
  private HolidayScheduleDetailsListAdapter.DetailsListHolder target;

  public HolidayScheduleDetailsListAdapter$DetailsListHolder_ViewBinding(
      HolidayScheduleDetailsListAdapter.DetailsListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type.
    target.relativeAdapter = Utils.findRequiredViewAsType(source, ViewIds.relativeAdapter, "field 'relativeAdapter'", RelativeLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tvHeader, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvSubHeader, "field 'tvSubHeader'", MVBTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, ViewIds.imgDelete, "field 'imgDelete'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    HolidayScheduleDetailsListAdapter.DetailsListHolder target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeAdapter = null;
    target.tvHeader = null;
    target.tvSubHeader = null;
    target.imgDelete = null;
  }
}
