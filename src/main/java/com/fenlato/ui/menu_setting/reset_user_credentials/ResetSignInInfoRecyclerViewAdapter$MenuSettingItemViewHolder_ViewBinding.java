package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Binds the row's header by id. findRequiredViewAsType throws if the id is missing from the row
 * view or has a different type.
 */
public class ResetSignInInfoRecyclerViewAdapter$MenuSettingItemViewHolder_ViewBinding implements Unbinder {
  private ResetSignInInfoRecyclerViewAdapter.MenuSettingItemViewHolder target;

  public ResetSignInInfoRecyclerViewAdapter$MenuSettingItemViewHolder_ViewBinding(
      ResetSignInInfoRecyclerViewAdapter.MenuSettingItemViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ResetSignInInfoRecyclerViewAdapter.MenuSettingItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
