/*
 * Connects a VelraTraOverviewAdapter.ListItemHolder to the views of one schedule row: six text
 * views, the expand icon, and the linear layout that holds the per-key sub-rows. The constructor
 * resolves each view by id inside the row and stores it in the holder field of the same name.
 * unbind nulls them all and is allowed only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class VelraTraOverviewAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private VelraTraOverviewAdapter.ListItemHolder target;

  public VelraTraOverviewAdapter$ListItemHolder_ViewBinding(
      VelraTraOverviewAdapter.ListItemHolder target, View source) {
    this.target = target;

    // Lookups are required and typed, so the row layout must provide this LinearLayout, the six
    // MVBTextViews and an ImageView under these ids, or construction throws naming the field.
    target.autoReciptionistScheduleListItemLayout = Utils.findRequiredViewAsType(source, ViewIds.autoReciptionistScheduleListItemLayout, "field 'autoReciptionistScheduleListItemLayout'", LinearLayout.class);
    target.scheduleHeader = Utils.findRequiredViewAsType(source, ViewIds.scheduleHeader, "field 'scheduleHeader'", MVBTextView.class);
    target.automatedReceptionistScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.automatedReceptionistScheduleLbl, "field 'automatedReceptionistScheduleLbl'", MVBTextView.class);
    target.automatedReceptionistSchedule = Utils.findRequiredViewAsType(source, ViewIds.automatedReceptionistSchedule, "field 'automatedReceptionistSchedule'", MVBTextView.class);
    target.callerIdGreetingLbl = Utils.findRequiredViewAsType(source, ViewIds.callerIdGreetingLbl, "field 'callerIdGreetingLbl'", MVBTextView.class);
    target.callerIdGreeting = Utils.findRequiredViewAsType(source, ViewIds.callerIdGreeting, "field 'callerIdGreeting'", MVBTextView.class);
    target.callRouteOptListHeader = Utils.findRequiredViewAsType(source, ViewIds.callRouteOptListHeader, "field 'callRouteOptListHeader'", MVBTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, ViewIds.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VelraTraOverviewAdapter.ListItemHolder target = this.target;
    // target is cleared before the fields, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder no longer references the row's views, including the layout whose
    // children the adapter rebuilds on each bind.
    target.autoReciptionistScheduleListItemLayout = null;
    target.scheduleHeader = null;
    target.automatedReceptionistScheduleLbl = null;
    target.automatedReceptionistSchedule = null;
    target.callerIdGreetingLbl = null;
    target.callerIdGreeting = null;
    target.callRouteOptListHeader = null;
    target.icon = null;
  }
}
