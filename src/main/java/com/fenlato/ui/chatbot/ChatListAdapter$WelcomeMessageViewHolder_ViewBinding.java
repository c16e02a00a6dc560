/*
 * Binds the welcome row's user-name and help text views into a WelcomeMessageViewHolder by
 * resource id, and unbind releases both. Calling unbind twice throws, because the first call
 * clears target.
 */
package com.fenlato.ui.chatbot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ChatListAdapter$WelcomeMessageViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.WelcomeMessageViewHolder target;

  public ChatListAdapter$WelcomeMessageViewHolder_ViewBinding(
      ChatListAdapter.WelcomeMessageViewHolder target, View source) {
    this.target = target;

    // The layout must contain both ids as MVBTextView, or binding fails with an exception naming
    // the field.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_UserName, "field 'txtUserName'", MVBTextView.class);
    target.txtHelp = Utils.findRequiredViewAsType(source, R.id.txtHelp, "field 'txtHelp'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.WelcomeMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserName = null;
    target.txtHelp = null;
  }
}
