/*
 * Connects a settings menu row holder to its layout. The constructor finds the header and
 * sub-header text views in the row view and stores them on the holder. unbind clears them and the
 * target.
 */
package com.fenlato.ui.menu_setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class MenuSettingListRecyclerViewAdapter$MenuSettingItemViewHolder_ViewBinding implements Unbinder {
  private MenuSettingListRecyclerViewAdapter.MenuSettingItemViewHolder target;

  public MenuSettingListRecyclerViewAdapter$MenuSettingItemViewHolder_ViewBinding(
      MenuSettingListRecyclerViewAdapter.MenuSettingItemViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    MenuSettingListRecyclerViewAdapter.MenuSettingItemViewHolder target = this.target;
    // The target is cleared first, so unbind works once and a second call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
  }
}
