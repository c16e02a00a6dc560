/*
 * Connects a VelraTraOverviewAdapter.HeaderViewHolder to the ten text views of the overview header
 * row. The constructor finds each view by id inside the inflated row and assigns it to the holder
 * field of the same name. unbind nulls all ten fields and can run only once, because it clears its
 * target reference first.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class VelraTraOverviewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private VelraTraOverviewAdapter.HeaderViewHolder target;

  public VelraTraOverviewAdapter$HeaderViewHolder_ViewBinding(
      VelraTraOverviewAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: an id missing from source, or a view that is not an MVBTextView,
    // throws with the quoted field name, so the header layout must contain all ten views.
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
    target.automatedReceptionistNameLbl = Utils.findRequiredViewAsType(source, ViewIds.automatedReceptionistNameLbl, "field 'automatedReceptionistNameLbl'", MVBTextView.class);
    target.automatedReceptionistName = Utils.findRequiredViewAsType(source, ViewIds.automatedReceptionistName, "field 'automatedReceptionistName'", MVBTextView.class);
    target.callerIdNameLbl = Utils.findRequiredViewAsType(source, ViewIds.callerIdNameLbl, "field 'callerIdNameLbl'", MVBTextView.class);
    target.callerIdName = Utils.findRequiredViewAsType(source, ViewIds.callerIdName, "field 'callerIdName'", MVBTextView.class);
    target.automatedStatusLbl = Utils.findRequiredViewAsType(source, ViewIds.automatedStatusLbl, "field 'automatedStatusLbl'", MVBTextView.class);
    target.automatedStatus = Utils.findRequiredViewAsType(source, ViewIds.automatedStatus, "field 'automatedStatus'", MVBTextView.class);
    target.automatedTimeZoneLbl = Utils.findRequiredViewAsType(source, ViewIds.automatedTimeZoneLbl, "field 'automatedTimeZoneLbl'", MVBTextView.class);
    target.automatedTimeZone = Utils.findRequiredViewAsType(source, ViewIds.automatedTimeZone, "field 'automatedTimeZone'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    VelraTraOverviewAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references the row's views after unbind.
    target.header = null;
    target.subHeader = null;
    target.automatedReceptionistNameLbl = null;
    target.automatedReceptionistName = null;
    target.callerIdNameLbl = null;
    target.callerIdName = null;
    target.automatedStatusLbl = null;
    target.automatedStatus = null;
    target.automatedTimeZoneLbl = null;
    target.automatedTimeZone = null;
  }
}
