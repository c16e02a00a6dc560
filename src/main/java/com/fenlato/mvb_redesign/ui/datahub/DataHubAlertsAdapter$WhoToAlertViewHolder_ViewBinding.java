/*
 * Connects the ten views of the contact settings row holder to its fields, then clears them again
 * in unbind. The views are labels, an EditText, two nested RecyclerViews and their add links. The
 * constructor looks each view up by id under the row's root view. unbind may run only once per
 * binding.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DataHubAlertsAdapter$WhoToAlertViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and null marks the binding as already
   * released.
   */
  private DataHubAlertsAdapter.WhoToAlertViewHolder target;

  public DataHubAlertsAdapter$WhoToAlertViewHolder_ViewBinding(
      DataHubAlertsAdapter.WhoToAlertViewHolder target, View source) {
    this.target = target;

    // Each id must exist under source with the listed widget class. A missing id or a wrong type
    // throws during construction and names the field in the message.
    target.mvbWAEmailLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbWAEmailLbl, "field 'mvbWAEmailLbl'", MVBTextView.class);
    target.mvbWAEnterAdrLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbWAEnterAdrLbl, "field 'mvbWAEnterAdrLbl'", MVBTextView.class);
    target.edtSpocEmail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtSpocEmail, "field 'edtSpocEmail'", EditText.class);
    target.rViewWAEmails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rViewWAEmails, "field 'rViewWAEmails'", RecyclerView.class);
    target.mvbWAAddAnotherEmailLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbWAAddAnotherEmailLbl, "field 'mvbWAAddAnotherEmailLbl'", MVBTextView.class);
    target.mvbWATextMsgLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbWATextMsgLbl, "field 'mvbWATextMsgLbl'", MVBTextView.class);
    target.mvbWATextMsgInfoLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbWATextMsgInfoLbl, "field 'mvbWATextMsgInfoLbl'", MVBTextView.class);
    target.mvbWAEnterWirelessNoLbl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbWAEnterWirelessNoLbl, "field 'mvbWAEnterWirelessNoLbl'", MVBTextView.class);
    target.rViewWAWirelessNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rViewWAWirelessNo, "field 'rViewWAWirelessNo'", RecyclerView.class);
    target.mvbWAAddAnotherWirelessNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mvbWAAddAnotherWirelessNo, "field 'mvbWAAddAnotherWirelessNo'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    DataHubAlertsAdapter.WhoToAlertViewHolder target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the holder from referring to the row's views after unbind.
    target.mvbWAEmailLbl = null;
    target.mvbWAEnterAdrLbl = null;
    target.edtSpocEmail = null;
    target.rViewWAEmails = null;
    target.mvbWAAddAnotherEmailLbl = null;
    target.mvbWATextMsgLbl = null;
    target.mvbWATextMsgInfoLbl = null;
    target.mvbWAEnterWirelessNoLbl = null;
    target.rViewWAWirelessNo = null;
    target.mvbWAAddAnotherWirelessNo = null;
  }
}
