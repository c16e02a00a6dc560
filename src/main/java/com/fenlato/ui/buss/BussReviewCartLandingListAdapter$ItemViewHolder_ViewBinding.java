/*
 * Fills the nine view fields of a BussReviewCartLandingListAdapter.ItemViewHolder from one list
 * row: title, price and quantity, the edit container and button, the remove link, and the licence
 * expiry label, date and their container. It only looks views up and sets no listeners, because
 * the holder attaches its own click handlers after binding. unbind nulls every field and fails if
 * it is repeated.
 */
package com.fenlato.ui.buss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class BussReviewCartLandingListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BussReviewCartLandingListAdapter.ItemViewHolder target;

  public BussReviewCartLandingListAdapter$ItemViewHolder_ViewBinding(
      BussReviewCartLandingListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // These lookups run once per inflated row; RecyclerView then reuses the holder, so the
    // references serve many later onBindViewHolder calls.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.mvbOriginalPrice = Utils.findRequiredViewAsType(source, R.id.mvbOriginalPrice, "field 'mvbOriginalPrice'", MVBTextView.class);
    target.mvbQtyValue = Utils.findRequiredViewAsType(source, R.id.mvbQtyValue, "field 'mvbQtyValue'", MVBTextView.class);
    target.linearEditButton = Utils.findRequiredViewAsType(source, R.id.linearEditButton, "field 'linearEditButton'", LinearLayout.class);
    // editButton is checked only against TextView, so any TextView subclass in the row layout
    // passes the cast.
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editButton'", TextView.class);
    target.mvbRemove = Utils.findRequiredViewAsType(source, R.id.mvbRemove, "field 'mvbRemove'", MVBTextView.class);
    target.licenseExpText = Utils.findRequiredViewAsType(source, R.id.license_exp_text, "field 'licenseExpText'", MVBTextView.class);
    target.licenseExpDate = Utils.findRequiredViewAsType(source, R.id.license_exp_date, "field 'licenseExpDate'", MVBTextView.class);
    target.licenseExpRootLayout = Utils.findRequiredViewAsType(source, R.id.license_exp_root_layout, "field 'licenseExpRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BussReviewCartLandingListAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.mvbOriginalPrice = null;
    target.mvbQtyValue = null;
    target.linearEditButton = null;
    target.editButton = null;
    target.mvbRemove = null;
    target.licenseExpText = null;
    target.licenseExpDate = null;
    target.licenseExpRootLayout = null;
  }
}
