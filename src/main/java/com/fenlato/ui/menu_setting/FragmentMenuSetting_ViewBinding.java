/*
 * Binds FragmentMenuSetting's settings list RecyclerView and version text view from the layout,
 * failing at once if either id is missing or has the wrong type. No click listeners are bound, so
 * unbind only nulls both fields and marks the binding as used.
 */
package com.fenlato.ui.menu_setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentMenuSetting_ViewBinding implements Unbinder {
  private FragmentMenuSetting target;

  public FragmentMenuSetting_ViewBinding(FragmentMenuSetting target, View source) {
    this.target = target;

    target.menuSettingListRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuSettingListRecyclerView, "field 'menuSettingListRecyclerView'", RecyclerView.class);
    target.textviewappversion = Utils.findRequiredViewAsType(source, R.id.textviewappversion, "field 'textviewappversion'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FragmentMenuSetting target = this.target;
    // Throws on a second call, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuSettingListRecyclerView = null;
    target.textviewappversion = null;
  }
}
