/*
 * Binds BussMaintLandingFragment's screen options RecyclerView, found by id in the source view,
 * and unbind clears that field. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class BussMaintLandingFragment_ViewBinding implements Unbinder {
  private BussMaintLandingFragment target;

  public BussMaintLandingFragment_ViewBinding(BussMaintLandingFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a RecyclerView.
    target.screenOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.screenOptionsRecyclerView, "field 'screenOptionsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BussMaintLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenOptionsRecyclerView = null;
  }
}
