/*
 * Copies the five row views of an available-line item into the holder's fields by id, and clears
 * them again on unbind. Each lookup throws at once, with a message naming the field, when the id
 * is missing or the view has another type. A layout change therefore fails here instead of leaving
 * a null field to break later.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class GaldeRiaAvailableLinesAdapter$AvailableLinesListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call; that null is what makes a second call throw.
   */
  private GaldeRiaAvailableLinesAdapter.AvailableLinesListViewHolder target;

  public GaldeRiaAvailableLinesAdapter$AvailableLinesListViewHolder_ViewBinding(GaldeRiaAvailableLinesAdapter.AvailableLinesListViewHolder target,
      View source) {
    this.target = target;

    target.imgType = Utils.findRequiredViewAsType(source, ViewIds.imgType, "field 'imgType'", NetworkImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tvHeader, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvSubHeader, "field 'tvSubHeader'", MVBTextView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, ViewIds.imgSelected, "field 'imgSelected'", NetworkImageView.class);
    target.relativeAdapter = Utils.findRequiredViewAsType(source, ViewIds.relativeAdapter, "field 'relativeAdapter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaldeRiaAvailableLinesAdapter.AvailableLinesListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvHeader = null;
    target.tvSubHeader = null;
    target.imgSelected = null;
    target.relativeAdapter = null;
  }
}
