/*
 * Binds the four views of the answer-row holder (its label, its answer text and two chat buttons)
 * from the row view, and clears them on unbind. The buttons must be assigned here before the
 * holder can attach its click listener to them.
 */
package com.fenlato.ui.chatbot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ChatListAdapter$VerizonTextViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.VerizonTextViewHolder target;

  public ChatListAdapter$VerizonTextViewHolder_ViewBinding(ChatListAdapter.VerizonTextViewHolder target,
      View source) {
    this.target = target;

    target.txtMvbLbl = Utils.findRequiredViewAsType(source, R.id.txt_MvbLbl, "field 'txtMvbLbl'", MVBTextView.class);
    target.txtMvbAns = Utils.findRequiredViewAsType(source, R.id.txtMvbAns, "field 'txtMvbAns'", MVBTextView.class);
    // The layout must hold liveChatButton and salesChatButton as CustomButtonNew instances, or the
    // lookup throws.
    target.liveChatButton = Utils.findRequiredViewAsType(source, R.id.liveChatButton, "field 'liveChatButton'", CustomButtonNew.class);
    target.salesChatButton = Utils.findRequiredViewAsType(source, R.id.salesChatButton, "field 'salesChatButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.VerizonTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.txtMvbLbl = null;
    target.txtMvbAns = null;
    target.liveChatButton = null;
    target.salesChatButton = null;
  }
}
