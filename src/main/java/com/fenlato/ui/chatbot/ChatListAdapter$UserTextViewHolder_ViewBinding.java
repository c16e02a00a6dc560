/*
 * Fills a UserTextViewHolder's two text fields from its row view by resource id, and unbind clears
 * them again. A second unbind throws, because target is already null after the first.
 */
package com.fenlato.ui.chatbot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ChatListAdapter$UserTextViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.UserTextViewHolder target;

  public ChatListAdapter$UserTextViewHolder_ViewBinding(ChatListAdapter.UserTextViewHolder target,
      View source) {
    this.target = target;

    // Both views are required. A missing id, or a view of another class, makes the lookup throw
    // with a message naming the field.
    target.txtYouLbl = Utils.findRequiredViewAsType(source, R.id.txtYouLbl, "field 'txtYouLbl'", MVBTextView.class);
    target.txtUserInput = Utils.findRequiredViewAsType(source, R.id.txtUserInput, "field 'txtUserInput'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.UserTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtYouLbl = null;
    target.txtUserInput = null;
  }
}
