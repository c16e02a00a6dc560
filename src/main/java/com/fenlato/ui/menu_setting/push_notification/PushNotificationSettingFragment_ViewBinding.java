/*
 * Binds the fragment's RecyclerView and save button by view id with ButterKnife. It routes save
 * clicks to onRightButtonClick through a debouncing listener. unbind nulls those fields and
 * detaches the listener.
 */
package com.fenlato.ui.menu_setting.push_notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class PushNotificationSettingFragment_ViewBinding implements Unbinder {
  private PushNotificationSettingFragment target;

  private View rightButtonView;

  public PushNotificationSettingFragment_ViewBinding(final PushNotificationSettingFragment target,
      View source) {
    this.target = target;

    target.pushNotificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.pushNotificationRecyclerView, "field 'pushNotificationRecyclerView'", RecyclerView.class);
    // Throws if the layout lacks rightButton, naming both the field and the click method that need
    // it.
    View view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onRightButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    final PushNotificationSettingFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
     this.target = null;

    target.pushNotificationRecyclerView = null;
    target.rightButton = null;

    // The listener is removed so the view no longer holds a reference back to the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
