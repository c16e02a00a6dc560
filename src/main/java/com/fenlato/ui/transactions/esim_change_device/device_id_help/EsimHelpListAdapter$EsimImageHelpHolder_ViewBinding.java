/*
 * Looks up the helpImage view inside a holder's item view as an ImageView. The lookup throws if
 * the layout has no such id or if the view there is of another type.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class EsimHelpListAdapter$EsimImageHelpHolder_ViewBinding implements Unbinder {
  public EsimHelpListAdapter$EsimImageHelpHolder_ViewBinding(EsimHelpListAdapter$EsimImageHelpHolder target,
      View source) {
    ImageView helpImageView = Utils.findRequiredViewAsType(source, R.id.helpImage, "field 'helpImage'", ImageView.class);
    // No field on the holder receives this view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
