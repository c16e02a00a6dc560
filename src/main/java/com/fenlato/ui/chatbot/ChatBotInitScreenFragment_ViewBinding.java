/*
 * Binds the chat screen's message list, loader view, text input, send button and labels to the
 * fragment, and routes send-button clicks to sendTextMessage through a debouncing listener. unbind
 * clears every binding and may run only once.
 */
package com.fenlato.ui.chatbot;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ChatBotInitScreenFragment_ViewBinding implements Unbinder {
  private ChatBotInitScreenFragment target;

  private View sendButtonLayoutView;

  public ChatBotInitScreenFragment_ViewBinding(final ChatBotInitScreenFragment target,
      View source) {
    this.target = target;

    target.chatBotChatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatBotChatRecyclerView, "field 'chatBotChatRecyclerView'", RecyclerView.class);
    // loaderLocation is looked up without a type check, so any view class is accepted for that ID.
    target.loaderLocation = Utils.findRequiredView(source, R.id.loaderLocation, "field 'loaderLocation'");
    target.chatEdt = Utils.findRequiredViewAsType(source, R.id.chatEdt, "field 'chatEdt'", EditText.class);
    View view;
    // The send layout is both a field and the click target. The single view that is found is cast
    // for the field and also kept in sendButtonLayoutView so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.sendButtonLayout, "field 'sendButtonLayout' and method 'sendTextMessage'");
    target.sendButtonLayout = Utils.castView(view, R.id.sendButtonLayout, "field 'sendButtonLayout'", LinearLayout.class);
    sendButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sendTextMessage();
      }
    });
    target.sendButtonText = Utils.findRequiredViewAsType(source, R.id.sendButtonText, "field 'sendButtonText'", TextView.class);
    target.resumeLpTag = Utils.findRequiredViewAsType(source, R.id.resume_lp_tag, "field 'resumeLpTag'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ChatBotInitScreenFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatBotChatRecyclerView = null;
    target.loaderLocation = null;
    target.chatEdt = null;
    target.sendButtonLayout = null;
    target.sendButtonText = null;
    target.resumeLpTag = null;

    // Detaching the listener stops late clicks from calling sendTextMessage on a fragment whose
    // views are cleared.
    sendButtonLayoutView.setOnClickListener(null);
    sendButtonLayoutView = null;
  }
}
