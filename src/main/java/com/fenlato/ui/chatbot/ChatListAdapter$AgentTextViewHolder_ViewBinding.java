/*
 * Connects an AgentTextViewHolder to the twelve views of its agent-message row layout, and later
 * releases them. The constructor looks up each view by resource id under source and assigns it
 * straight into the holder's package-private fields. unbind then clears those fields. The two
 * calls form a one-time pair: construct once, then unbind at most once.
 */
package com.fenlato.ui.chatbot;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class ChatListAdapter$AgentTextViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private ChatListAdapter.AgentTextViewHolder target;

  public ChatListAdapter$AgentTextViewHolder_ViewBinding(ChatListAdapter.AgentTextViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is absent under source, or the view is not the stated
    // class, the call fails with an exception whose message uses the quoted field description, so
    // the layout and the holder must stay in step.
    target.txtAgentLabel = Utils.findRequiredViewAsType(source, R.id.txt_agentLbl, "field 'txtAgentLabel'", MVBTextView.class);
    target.txtAgentAns = Utils.findRequiredViewAsType(source, R.id.txtAgentAns, "field 'txtAgentAns'", MVBTextView.class);
    target.agentLinearLayout = Utils.findRequiredViewAsType(source, R.id.agentLinearLayout, "field 'agentLinearLayout'", LinearLayout.class);
    target.emailTranscriptLayout = Utils.findRequiredViewAsType(source, R.id.emailTranscriptLayout, "field 'emailTranscriptLayout'", LinearLayout.class);
    target.emailTranscriptLbl = Utils.findRequiredViewAsType(source, R.id.emailTranscriptLbl, "field 'emailTranscriptLbl'", MVBTextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", CustomEditText.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    target.emailConfirmationLayout = Utils.findRequiredViewAsType(source, R.id.emailConfirmationLayout, "field 'emailConfirmationLayout'", LinearLayout.class);
    target.emailConfirmationLbl = Utils.findRequiredViewAsType(source, R.id.emailConfirmationLbl, "field 'emailConfirmationLbl'", MVBTextView.class);
    target.editEmailButton = Utils.findRequiredViewAsType(source, R.id.editEmailButton, "field 'editEmailButton'", CustomButtonNew.class);
    target.backToChatButton = Utils.findRequiredViewAsType(source, R.id.backToChatButton, "field 'backToChatButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.AgentTextViewHolder target = this.target;
    // Reading and clearing target before touching the fields means a repeated unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.txtAgentLabel = null;
    target.txtAgentAns = null;
    target.agentLinearLayout = null;
    target.emailTranscriptLayout = null;
    target.emailTranscriptLbl = null;
    target.emailEditText = null;
    target.leftButton = null;
    target.rightButton = null;
    target.emailConfirmationLayout = null;
    target.emailConfirmationLbl = null;
    target.editEmailButton = null;
    target.backToChatButton = null;
  }
}
