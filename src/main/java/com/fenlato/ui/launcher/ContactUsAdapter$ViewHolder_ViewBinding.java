package com.fenlato.ui.launcher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class ContactUsAdapter$ViewHolder_ViewBinding implements Unbinder {

  public ContactUsAdapter$ViewHolder_ViewBinding(ContactUsAdapter$ViewHolder target,
      View source) {
    // The holder has no header field to receive the view, so binding never completes.
    TextView header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    throw null;
  }

  /**
   * This always throws, whether or not binding ran.
   */
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
