/*
 * Fills the helpImageDeviceID field of a SimHelpListAdapter.DeviceIDImageHelpHolder with the
 * ImageView found in its row, and clears it on unbind. The lookup is required, so a row without
 * that id, or with a non-ImageView under it, makes construction throw; a repeated unbind throws as
 * well.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class SimHelpListAdapter$DeviceIDImageHelpHolder_ViewBinding implements Unbinder {
  private SimHelpListAdapter.DeviceIDImageHelpHolder target;

  public SimHelpListAdapter$DeviceIDImageHelpHolder_ViewBinding(
      SimHelpListAdapter.DeviceIDImageHelpHolder target, View source) {
    this.target = target;

    target.helpImageDeviceID = Utils.findRequiredViewAsType(source, R.id.helpImageDeviceID, "field 'helpImageDeviceID'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimHelpListAdapter.DeviceIDImageHelpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpImageDeviceID = null;
  }
}
