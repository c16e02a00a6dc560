/*
 * Binds the four views of a DataHubWhoToAlertsMTNAdapter row holder from its inflated layout and
 * lets them go again. The constructor assigns the holder's fields, and unbind nulls them; a second
 * unbind is refused.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.common.EditTextListenerBackPress;

public class DataHubWhoToAlertsMTNAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private DataHubWhoToAlertsMTNAdapter.HeaderViewHolder target;

  public DataHubWhoToAlertsMTNAdapter$HeaderViewHolder_ViewBinding(
      DataHubWhoToAlertsMTNAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each view is found by id under source and cast to the named class. A missing view raises an
    // error carrying the quoted field description.
    target.linearEditText = Utils.findRequiredViewAsType(source, R.id.linearEditText, "field 'linearEditText'", LinearLayout.class);
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", EditTextListenerBackPress.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", NetworkImageView.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    DataHubWhoToAlertsMTNAdapter.HeaderViewHolder target = this.target;
    // target is cleared before the fields, so this check is what makes a repeated unbind throw
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearEditText = null;
    target.edtText = null;
    target.imgDelete = null;
    target.tvErrorMsg = null;
  }
}
