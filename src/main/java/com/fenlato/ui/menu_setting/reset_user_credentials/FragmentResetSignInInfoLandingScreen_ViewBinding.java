/*
 * Looks up the landing screen's single RecyclerView by id when constructed and clears it in
 * unbind. The lookup fails if the id is missing or the view has another type, and a second unbind
 * throws IllegalStateException.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class FragmentResetSignInInfoLandingScreen_ViewBinding implements Unbinder {
  private FragmentResetSignInInfoLandingScreen target;

  public FragmentResetSignInInfoLandingScreen_ViewBinding(
      FragmentResetSignInInfoLandingScreen target, View source) {
    this.target = target;

    target.resetCredentialsRecyclerView = Utils.findRequiredViewAsType(source, R.id.resetCredentialsRecyclerView, "field 'resetCredentialsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentResetSignInInfoLandingScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetCredentialsRecyclerView = null;
  }
}
