/*
 * Looks up the image and caption views of a SimHelpListAdapter.SimImageHelpHolder row and writes
 * them into the holder, then sets both fields back to null on unbind. Both lookups are required
 * and typed, so a missing id or a wrong view class throws during construction. unbind clears
 * target first, so only the first call succeeds.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SimHelpListAdapter$SimImageHelpHolder_ViewBinding implements Unbinder {
  private SimHelpListAdapter.SimImageHelpHolder target;

  public SimHelpListAdapter$SimImageHelpHolder_ViewBinding(
      SimHelpListAdapter.SimImageHelpHolder target, View source) {
    this.target = target;

    target.helpImage = Utils.findRequiredViewAsType(source, R.id.helpImage, "field 'helpImage'", ImageView.class);
    target.helpTxt = Utils.findRequiredViewAsType(source, R.id.helpTxt, "field 'helpTxt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    SimHelpListAdapter.SimImageHelpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpTxt = null;
    target.helpImage = null;
  }
}
