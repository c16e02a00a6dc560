/*
 * Links a push notification row holder to its layout. The constructor finds the title and subtitle
 * text views and the check box in the row view, assigns them to the holder, and fails if any
 * required view is missing or has another type. unbind clears those fields and the target.
 */
package com.fenlato.ui.menu_setting.push_notification;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PushNotificationListRecyclerViewAdapter$PushNotificationViewHolder_ViewBinding implements Unbinder {
  private PushNotificationListRecyclerViewAdapter.PushNotificationViewHolder target;

  public PushNotificationListRecyclerViewAdapter$PushNotificationViewHolder_ViewBinding(
      PushNotificationListRecyclerViewAdapter.PushNotificationViewHolder target, View source) {
    this.target = target;

    target.pushNotificationTitle = Utils.findRequiredViewAsType(source, R.id.push_notification_title, "field 'pushNotificationTitle'", MVBTextView.class);
    target.pushNotificationSubTitle = Utils.findRequiredViewAsType(source, R.id.push_notification_sub_title, "field 'pushNotificationSubTitle'", MVBTextView.class);
    target.pushNotificationCheckBox = Utils.findRequiredViewAsType(source, R.id.push_notification_check_box, "field 'pushNotificationCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PushNotificationListRecyclerViewAdapter.PushNotificationViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushNotificationTitle = null;
    target.pushNotificationSubTitle = null;
    target.pushNotificationCheckBox = null;
  }
}
