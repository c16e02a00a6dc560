/*
 * Binds RegWelcomeFragment's fields to views in the given source by id, and routes clicks on the
 * continue button to buttonClick through a debouncing listener. unbind nulls the fields and
 * detaches the listener; a second call throws IllegalStateException because target is cleared
 * first.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class RegWelcomeFragment_ViewBinding implements Unbinder {
  private RegWelcomeFragment target;

  private View continueButtonView;

  public RegWelcomeFragment_ViewBinding(final RegWelcomeFragment target, View source) {
    this.target = target;

    View view;
    target.registerOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerOptionsRecyclerView, "field 'registerOptionsRecyclerView'", RecyclerView.class);
    target.textBoxWirelessNumber = Utils.findRequiredViewAsType(source, R.id.textbox_WirelessNumber, "field 'textBoxWirelessNumber'", CustomEditText.class);
    target.unableToReceivePassCode = Utils.findRequiredViewAsType(source, R.id.unable_to_receive_passcode, "field 'unableToReceivePassCode'", MVBTextView.class);
    // The button is assigned to btnContinue and also kept in continueButtonView, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_Continue, "field 'btnContinue' and method 'buttonClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_Continue, "field 'btnContinue'", CustomButtonNew.class);
    continueButtonView = view;
    // Debouncing collapses rapid repeated taps, so one press sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegWelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a repeated unbind fails at the check above.
    this.target = null;

    target.registerOptionsRecyclerView = null;
    target.textBoxWirelessNumber = null;
    target.unableToReceivePassCode = null;
    target.btnContinue = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
