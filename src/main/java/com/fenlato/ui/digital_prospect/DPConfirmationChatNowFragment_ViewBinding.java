/*
 * Looks up four views of a chat confirmation fragment by id and stores them in its fields, then
 * nulls those fields on unbind. The constructor fills the layout, the toolbar title, the end chat
 * text view and the web view from the source view. unbind clears the same four fields after
 * checking that it has not already run.
 */
package com.fenlato.ui.digital_prospect;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class DPConfirmationChatNowFragment_ViewBinding implements Unbinder {
  private DPConfirmationChatNowFragment target;

  public DPConfirmationChatNowFragment_ViewBinding(DPConfirmationChatNowFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, and the quoted
    // field name labels that failure.
    target.livePersonWebViewLayout = Utils.findRequiredViewAsType(source, R.id.liveperson_webview_layout, "field 'livePersonWebViewLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.lp_toolbar_title, "field 'toolbarTitle'", MVBTextView.class);
    target.endChatBtn = Utils.findRequiredViewAsType(source, R.id.lp_end_chat, "field 'endChatBtn'", MVBTextView.class);
    target.salesChatWebView = Utils.findRequiredViewAsType(source, R.id.livepersonwebView, "field 'salesChatWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled afterwards.
    DPConfirmationChatNowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePersonWebViewLayout = null;
    target.toolbarTitle = null;
    target.endChatBtn = null;
    target.salesChatWebView = null;
  }
}
