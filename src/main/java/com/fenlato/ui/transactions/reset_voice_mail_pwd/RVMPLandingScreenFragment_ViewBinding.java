/*
 * Connects RVMPLandingScreenFragment to its layout. The constructor stores the recycler view,
 * password field and checkbox into the fragment's fields, and it routes clicks on both buttons to
 * the single buttonClick method, which tells them apart by view id. unbind reverses all of this so
 * the detached views no longer reference the fragment.
 */
package com.fenlato.ui.transactions.reset_voice_mail_pwd;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

public class RVMPLandingScreenFragment_ViewBinding implements Unbinder {
  private RVMPLandingScreenFragment target;

  private View rightButtonView;

  private View leftButtonView;

  public RVMPLandingScreenFragment_ViewBinding(final RVMPLandingScreenFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or has a different type.
    target.rvmpOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvmpOptionsRecyclerView, "field 'rvmpOptionsRecyclerView'", RecyclerView.class);
    target.resetVoiceMailPasswordInputEditText = Utils.findRequiredViewAsType(source, R.id.resetVoiceMailPasswordInputEditText, "field 'resetVoiceMailPasswordInputEditText'", CustomEditText.class);
    target.sendMessageCheckBox = Utils.findRequiredViewAsType(source, R.id.sendMessageCheckBox, "field 'sendMessageCheckBox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    rightButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from
    // submitting two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'buttonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RVMPLandingScreenFragment target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvmpOptionsRecyclerView = null;
    target.resetVoiceMailPasswordInputEditText = null;
    target.sendMessageCheckBox = null;

    // The listeners are removed because they capture the fragment, and leaving them would keep it
    // reachable from the views.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
