/*
 * Binds the six row views of StoreLocatorLandingBottomSheetAdapter.ListItemHolder from an inflated
 * row and clears them again in unbind. It adds no listeners of its own. The holder's constructor
 * attaches the row click after this binding has filled lnrLayoutStoreList.
 */
package com.fenlato.ui.bravano;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class StoreLocatorLandingBottomSheetAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private StoreLocatorLandingBottomSheetAdapter.ListItemHolder target;

  public StoreLocatorLandingBottomSheetAdapter$ListItemHolder_ViewBinding(
      StoreLocatorLandingBottomSheetAdapter.ListItemHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a row layout that lacks one of these ids, or has a view of
    // another class, makes the constructor throw IllegalStateException.
    target.lnrLayoutStoreList = Utils.findRequiredViewAsType(source, R.id.lnrLayoutStoreList, "field 'lnrLayoutStoreList'", LinearLayout.class);
    target.storeAdrsLbl = Utils.findRequiredViewAsType(source, R.id.storeAdrsLbl, "field 'storeAdrsLbl'", MVBTextView.class);
    target.imgFavourite = Utils.findRequiredViewAsType(source, R.id.imgFavourite, "field 'imgFavourite'", ImageView.class);
    target.storeDistanceLbl = Utils.findRequiredViewAsType(source, R.id.storeDistanceLbl, "field 'storeDistanceLbl'", MVBTextView.class);
    target.storeLocationLbl = Utils.findRequiredViewAsType(source, R.id.storeLocationLbl, "field 'storeLocationLbl'", MVBTextView.class);
    // storeAvailabilityLbl is typed as a plain TextView, unlike the MVBTextView labels around it.
    target.storeAvailabilityLbl = Utils.findRequiredViewAsType(source, R.id.storeAvailabilityLbl, "field 'storeAvailabilityLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreLocatorLandingBottomSheetAdapter.ListItemHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrLayoutStoreList = null;
    target.storeAdrsLbl = null;
    target.imgFavourite = null;
    target.storeDistanceLbl = null;
    target.storeLocationLbl = null;
    target.storeAvailabilityLbl = null;
  }
}
