/*
 * Binds the biometric card's header, icon, top layout and header container after the shared card
 * fields. These are required lookups, so they throw when the layout lacks one of the ids. The base
 * binding runs first in the constructor. unbind clears these four fields, then hands on to the
 * base unbind, and a repeated call throws.
 */
package com.fenlato.ui.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FeedLandingAdapter$BiometricAuthHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.BiometricAuthHolder target;

  public FeedLandingAdapter$BiometricAuthHolder_ViewBinding(FeedLandingAdapter.BiometricAuthHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a layout without R.id.header fails here, and the exception names the
    // 'header' field.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.biometricImageIcon = Utils.findRequiredViewAsType(source, R.id.biometric_image_icon, "field 'biometricImageIcon'", ImageView.class);
    target.biometricAuthTopLayout = Utils.findRequiredViewAsType(source, R.id.biometric_auth_top_layout, "field 'biometricAuthTopLayout'", LinearLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.BiometricAuthHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.biometricImageIcon = null;
    target.biometricAuthTopLayout = null;
    target.headerContainer = null;

    // Called last, so the base unbind runs its own already-cleared check on its separate target
    // field.
    super.unbind();
  }
}
