/*
 * Wires a license list row holder to its views. The constructor looks up the license count and
 * expiry text views and the manage button by ID, casting each to its expected type, and throws if
 * any is missing. It also routes button taps to the holder's onScreenOptionItemClicked. unbind
 * reverses all of this and may run only once.
 */
package com.fenlato.ui.buss;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public final class BussManageLicenseInfoListAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private BussManageLicenseInfoListAdapter.ListItemHolder target;

  private View licenseManageButtonView;

  public BussManageLicenseInfoListAdapter$ListItemHolder_ViewBinding(final BussManageLicenseInfoListAdapter.ListItemHolder target, View source) {
    this.target = target;

    View view;
    target.noOfLicense = Utils.findRequiredViewAsType(source, R.id.noOfLicense, "field 'noOfLicense'", MVBTextView.class);
    target.licenseExpireDetails = Utils.findRequiredViewAsType(source, R.id.licenseExpireDetails, "field 'licenseExpireDetails'", MVBTextView.class);
    // The raw button view is kept in licenseManageButtonView so that unbind can remove its click
    // listener later.
    view = Utils.findRequiredView(source, R.id.licenseManageButton, "field 'licenseManageButton' and method 'onScreenOptionItemClicked$app_playstoreRelease'");
    target.licenseManageButton = Utils.castView(view, R.id.licenseManageButton, "field 'licenseManageButton'", CustomButtonNew.class);
    licenseManageButtonView = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap doesn't submit the
    // row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScreenOptionItemClicked$app_playstoreRelease();
      }
    });
  }

  @Override
  public void unbind() {
    BussManageLicenseInfoListAdapter.ListItemHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noOfLicense = null;
    target.licenseExpireDetails = null;
    target.licenseManageButton = null;

    licenseManageButtonView.setOnClickListener(null);
    licenseManageButtonView = null;


  }
}
