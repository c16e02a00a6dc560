/*
 * Connects OneTimePasscodeOptionsFragment's note text, no-devices layout and message, device
 * RecyclerView and right button to a view tree. Taps on the right and left buttons go to
 * onButtonsClicked. Both button views are kept so unbind can detach the listeners after nulling
 * the fragment's fields. A second unbind throws.
 */
package com.fenlato.ui.forgotpassword;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class OneTimePasscodeOptionsFragment_ViewBinding implements Unbinder {
  private OneTimePasscodeOptionsFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public OneTimePasscodeOptionsFragment_ViewBinding(final OneTimePasscodeOptionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.noteToUser = Utils.findRequiredViewAsType(source, R.id.noteToUser, "field 'noteToUser'", MVBTextView.class);
    target.noOtpDevicesLayout = Utils.findRequiredViewAsType(source, R.id.noOtpDevicesLayout, "field 'noOtpDevicesLayout'", LinearLayout.class);
    target.textNotOtp = Utils.findRequiredViewAsType(source, R.id.text_notOtp, "field 'textNotOtp'", MVBTextView.class);
    target.otpDevicesListView = Utils.findRequiredViewAsType(source, R.id.otpDevicesListView, "field 'otpDevicesListView'", RecyclerView.class);
    // The right button is both a field and a click source, so one lookup serves both; the left
    // button below is a click source only.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The tapped view is passed on so onButtonsClicked can branch on its id, and the debounced
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    OneTimePasscodeOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its code must not touch them until a new
    // binding is made.
    target.noteToUser = null;
    target.noOtpDevicesLayout = null;
    target.textNotOtp = null;
    target.otpDevicesListView = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
