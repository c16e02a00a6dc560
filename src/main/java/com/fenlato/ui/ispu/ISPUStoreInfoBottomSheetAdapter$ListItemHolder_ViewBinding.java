/*
 * Connects a ListItemHolder's view fields to the child views of a row's root view and later
 * releases them. The constructor finds each required view by id, casts it to the field's type and
 * keeps the holder as target. unbind clears target before nulling every field, so a second call
 * finds target null and throws.
 */
package com.fenlato.ui.ispu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ISPUStoreInfoBottomSheetAdapter$ListItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, which is how repeated unbinding is
   * detected.
   */
  private ISPUStoreInfoBottomSheetAdapter.ListItemHolder target;

  public ISPUStoreInfoBottomSheetAdapter$ListItemHolder_ViewBinding(
      ISPUStoreInfoBottomSheetAdapter.ListItemHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view has a different type, so a row
    // layout must contain all six ids.
    target.viewStoresList = Utils.findRequiredViewAsType(source, R.id.viewStoresList, "field 'viewStoresList'", LinearLayout.class);
    target.storeAddressLbl = Utils.findRequiredViewAsType(source, R.id.storeAddressLbl, "field 'storeAddressLbl'", MVBTextView.class);
    target.storeDistanceLbl = Utils.findRequiredViewAsType(source, R.id.storeDistanceLbl, "field 'storeDistanceLbl'", MVBTextView.class);
    target.storePhoneNoLbl = Utils.findRequiredViewAsType(source, R.id.storePhoneNoLbl, "field 'storePhoneNoLbl'", MVBTextView.class);
    target.storeLocationLbl = Utils.findRequiredViewAsType(source, R.id.storeLocationLbl, "field 'storeLocationLbl'", MVBTextView.class);
    // Bound as a plain View, so no cast is needed.
    target.lineSeparator = Utils.findRequiredView(source, R.id.lineSeparator, "field 'lineSeparator'");
  }

  @Override
  public void unbind() {
    ISPUStoreInfoBottomSheetAdapter.ListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.viewStoresList = null;
    target.storeAddressLbl = null;
    target.storeDistanceLbl = null;
    target.storePhoneNoLbl = null;
    target.storeLocationLbl = null;
    target.lineSeparator = null;
  }
}
