/*
 * Butter Knife binding that finds the screen's RecyclerView in the inflated view and assigns it to
 * the fragment's recyclerView field, then clears that field again on unbind.
 */
package com.fenlato.ui.accessories.nse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * Binds the screen's list onto AddADeviceScreenFragment.
 */
public class AddADeviceScreenFragment_ViewBinding implements Unbinder {
  private AddADeviceScreenFragment target;

  public AddADeviceScreenFragment_ViewBinding(AddADeviceScreenFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddADeviceScreenFragment target = this.target;
    // Unbinding a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
