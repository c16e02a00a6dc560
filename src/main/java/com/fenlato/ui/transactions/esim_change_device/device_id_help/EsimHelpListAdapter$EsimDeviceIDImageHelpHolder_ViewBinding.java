/*
 * Looks up the helpImageDeviceID view inside a holder's item view as an ImageView.
 * findRequiredViewAsType throws if that id is absent or the view found is not an ImageView.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class EsimHelpListAdapter$EsimDeviceIDImageHelpHolder_ViewBinding implements Unbinder {
  public EsimHelpListAdapter$EsimDeviceIDImageHelpHolder_ViewBinding(
      EsimHelpListAdapter$EsimDeviceIDImageHelpHolder target, View source) {
    ImageView helpImageView = Utils.findRequiredViewAsType(source, R.id.helpImageDeviceID, "field 'helpImageDeviceID'", ImageView.class);
    // No field on the holder receives this view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
