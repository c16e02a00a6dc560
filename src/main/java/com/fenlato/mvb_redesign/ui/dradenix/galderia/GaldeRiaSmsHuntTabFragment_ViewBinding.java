/*
 * Assigns recyclerViewList of GaldeRiaSmsHuntTabFragment from the root view; Utils throws if that
 * view is missing or of the wrong type. unbind nulls the field, and a second unbind throws
 * IllegalStateException.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import resources.ViewIds;

public class GaldeRiaSmsHuntTabFragment_ViewBinding implements Unbinder {
  private GaldeRiaSmsHuntTabFragment target;

  public GaldeRiaSmsHuntTabFragment_ViewBinding(GaldeRiaSmsHuntTabFragment target,
      View source) {
    this.target = target;

    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GaldeRiaSmsHuntTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
  }
}
