/*
 * Connects RegSetupUserNameFragment to its layout. It stores the text box and the set-user-name
 * button in the fragment and sends debounced clicks on that button to buttonClick. unbind clears
 * both fields and the click listener, and throws if it is called a second time.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class RegSetupUserNameFragment_ViewBinding implements Unbinder {
  private RegSetupUserNameFragment target;

  private View viewSetUserName;

  public RegSetupUserNameFragment_ViewBinding(final RegSetupUserNameFragment target, View source) {
    this.target = target;

    View view;
    target.textBoxSetupUsername = Utils.findRequiredViewAsType(source, R.id.textbox_setup_username, "field 'textBoxSetupUsername'", CustomEditText.class);
    // The button view is looked up once. It serves as the field after a checked cast to
    // CustomButtonNew, and as the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_set_username, "field 'btnSetUserName' and method 'buttonClick'");
    target.btnSetUserName = Utils.castView(view, R.id.btn_set_username, "field 'btnSetUserName'", CustomButtonNew.class);
    viewSetUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegSetupUserNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBoxSetupUsername = null;
    target.btnSetUserName = null;

    viewSetUserName.setOnClickListener(null);
    viewSetUserName = null;
  }
}
