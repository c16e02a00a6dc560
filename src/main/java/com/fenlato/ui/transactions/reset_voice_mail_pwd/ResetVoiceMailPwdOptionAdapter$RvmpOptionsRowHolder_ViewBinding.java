/*
 * Binds the radio button and label of one option row from the row layout into
 * RvmpOptionsRowHolder's fields. unbind clears those fields once and throws if called a second
 * time.
 */
package com.fenlato.ui.transactions.reset_voice_mail_pwd;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ResetVoiceMailPwdOptionAdapter$RvmpOptionsRowHolder_ViewBinding implements Unbinder {
  private ResetVoiceMailPwdOptionAdapter.RvmpOptionsRowHolder target;

  public ResetVoiceMailPwdOptionAdapter$RvmpOptionsRowHolder_ViewBinding(
      ResetVoiceMailPwdOptionAdapter.RvmpOptionsRowHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout with the stated types, or construction throws.
    target.rvmpOptionRadioButton = Utils.findRequiredViewAsType(source, R.id.rvmpOptionRadioButton, "field 'rvmpOptionRadioButton'", RadioButton.class);
    target.rvmpOptionTextView = Utils.findRequiredViewAsType(source, R.id.rvmpOptionTextView, "field 'rvmpOptionTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ResetVoiceMailPwdOptionAdapter.RvmpOptionsRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvmpOptionRadioButton = null;
    target.rvmpOptionTextView = null;
  }
}
