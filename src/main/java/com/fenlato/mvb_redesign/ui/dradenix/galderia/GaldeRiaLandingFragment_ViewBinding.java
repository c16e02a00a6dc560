/*
 * Binds the fragment's RecyclerView from its inflated layout and clears the field on unbind, which
 * may happen only once. Binding fails if the id is missing or holds another view type.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import resources.ViewIds;

public class GaldeRiaLandingFragment_ViewBinding implements Unbinder {
  private GaldeRiaLandingFragment target;

  public GaldeRiaLandingFragment_ViewBinding(GaldeRiaLandingFragment target, View source) {
    this.target = target;

    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GaldeRiaLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
  }
}
