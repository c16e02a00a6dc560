/*
 * Attaches the four views of a device-condition row to its holder: the radio image, the condition
 * and description texts, and the divider. unbind detaches all four again.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class DeviceConditionAdapter$DeviceConditionListHolder_ViewBinding implements Unbinder {
  private DeviceConditionAdapter.DeviceConditionListHolder target;

  public DeviceConditionAdapter$DeviceConditionListHolder_ViewBinding(DeviceConditionAdapter.DeviceConditionListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id, or if a typed lookup finds a view of
    // another class, so a bad layout fails here when the holder is built.
    target.radioCondition = Utils.findRequiredViewAsType(source, R.id.radioCondition, "field 'radioCondition'", ImageView.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txtCondition, "field 'txtCondition'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    // The divider is fetched as a plain View with no type check.
    target.deviceConditionDivider = Utils.findRequiredView(source, R.id.deviceConditionDivider, "field 'deviceConditionDivider'");
  }

  @Override
  public void unbind() {
    DeviceConditionAdapter.DeviceConditionListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioCondition = null;
    target.txtCondition = null;
    target.txtDesc = null;
    target.deviceConditionDivider = null;
  }
}
