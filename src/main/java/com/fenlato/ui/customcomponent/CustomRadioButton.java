/*
 * Keeps a group of these radio buttons mutually exclusive through LocalBroadcastManager. A button
 * listens only while attached to a window, so a detached button keeps its checked state. For
 * example, with A, B and C attached, A.setChecked(true) leaves A checked and unchecks B and C.
 */
package com.fenlato.ui.customcomponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.fenlato.ui.util.Logger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Every setChecked(true) call broadcasts this instance's hashCode, and each other registered instance
 * that receives it unchecks itself.
 */
public class CustomRadioButton extends AppCompatRadioButton {

  BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      int hashCode = intent.getExtras().getInt("hash_code");
      if (CustomRadioButton.this.hashCode() != hashCode) {
        // Calls the superclass directly, so this uncheck skips the override below.
        CustomRadioButton.super.setChecked(false);
      }
    }
  };

  /**
   * Guards against a second registration when the view is attached again; it is cleared only after
   * a successful unregister.
   */
  private boolean isRegistered;

  private Context mContext;

  public CustomRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!isRegistered) {
      LocalBroadcastManager.getInstance(mContext)
          .registerReceiver(mBroadcastReceiver, new IntentFilter("circle.checkbox.clicked"));
      isRegistered = true;
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (isRegistered) {
      // A failed unregister is only logged, and isRegistered stays true in that case.
      try {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
        isRegistered = false;
      } catch (IllegalArgumentException exception) {
        Logger.e("CustomRadioButton", "" + exception);
      }
    }
  }

  public void sendBroadcast() {
    Intent intent = new Intent("circle.checkbox.clicked");
    // Receivers compare this value with their own hashCode, so the sender ignores its own
    // broadcast.
    intent.putExtra("hash_code", hashCode());
    if (mContext != null) {
      LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
  }

  /**
   * This broadcasts only when checked is true, so unchecking this button leaves the others as
   * they are.
   */
  @Override public void setChecked(boolean checked) {
    super.setChecked(checked);
    if (checked) {
      sendBroadcast();
    }
  }
}
