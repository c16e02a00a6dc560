/*
 * Connects a list row holder's view fields to views found by id in the row layout, and clears them
 * again on unbind; each lookup fails with an error naming the field when the id is missing or the
 * view has another type.
 */
package com.fenlato.ui.bravano;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class BravaNoLandingAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private BravaNoLandingAdapter.ListItemHolder target;

  public BravaNoLandingAdapter$ListItemHolder_ViewBinding(BravaNoLandingAdapter.ListItemHolder target,
      View source) {
    this.target = target;

    target.storeLbl = Utils.findRequiredViewAsType(source, R.id.storeLbl, "field 'storeLbl'", MVBTextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.shopLbl = Utils.findRequiredViewAsType(source, R.id.shopLbl, "field 'shopLbl'", MVBTextView.class);
    target.tvSearchNearBy = Utils.findRequiredViewAsType(source, R.id.tvSearchNearBy, "field 'tvSearchNearBy'", TextView.class);
  }

  @Override
  public void unbind() {
    BravaNoLandingAdapter.ListItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeLbl = null;
    target.imgView = null;
    target.shopLbl = null;
    target.tvSearchNearBy = null;
  }
}
