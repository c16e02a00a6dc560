/*
 * Binds the title and value text views of a SimHelpListAdapter.SimTextHelpHolder row to the
 * holder's fields and releases them on unbind. Each lookup requires the id to exist and to be an
 * MVBTextView, or construction throws. After the first unbind the target reference is null, so any
 * later call throws IllegalStateException.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SimHelpListAdapter$SimTextHelpHolder_ViewBinding implements Unbinder {
  private SimHelpListAdapter.SimTextHelpHolder target;

  public SimHelpListAdapter$SimTextHelpHolder_ViewBinding(
      SimHelpListAdapter.SimTextHelpHolder target, View source) {
    this.target = target;

    target.helpTxtTitle = Utils.findRequiredViewAsType(source, R.id.helpTxtTitle, "field 'helpTxtTitle'", MVBTextView.class);
    target.helpTxtValue = Utils.findRequiredViewAsType(source, R.id.helpTxtValue, "field 'helpTxtValue'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    SimHelpListAdapter.SimTextHelpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpTxtTitle = null;
    target.helpTxtValue = null;
  }
}
