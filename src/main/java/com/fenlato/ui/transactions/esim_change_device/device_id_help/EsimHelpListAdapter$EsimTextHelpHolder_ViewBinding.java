/*
 * Looks up the helpTxtTitle view inside a holder's item view as an MVBTextView.
 * findRequiredViewAsType throws when the id is missing from the layout or when the view there is
 * not an MVBTextView.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class EsimHelpListAdapter$EsimTextHelpHolder_ViewBinding implements Unbinder {
  public EsimHelpListAdapter$EsimTextHelpHolder_ViewBinding(EsimHelpListAdapter$EsimTextHelpHolder target,
      View source) {
    MVBTextView helpTitle = Utils.findRequiredViewAsType(source, R.id.helpTxtTitle, "field 'helpTxtTitle'", MVBTextView.class);
    // No field on the holder receives this view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
