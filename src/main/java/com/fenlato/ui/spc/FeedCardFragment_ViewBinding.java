/*
 * Binds FeedCardFragment's spinner, header row, sign-in button, feedback text and WebView from an
 * inflated layout. It connects the sign-in button to onSignInClicked and the feedback text to
 * feedBackTextClicked through debouncing listeners. Each required lookup fails at once if its id
 * is missing or the view has the wrong type. Both clicked views are kept so unbind can remove
 * their listeners. unbind then nulls every bound field, which the WebViewClient's spinner null
 * checks depend on.
 */
package com.fenlato.ui.spc;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FeedCardFragment_ViewBinding implements Unbinder {
  private FeedCardFragment target;

  private View view7f0a0d29;

  private View view7f0a0583;

  public FeedCardFragment_ViewBinding(final FeedCardFragment target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.headerSpc = Utils.findRequiredViewAsType(source, R.id.headerSpc, "field 'headerSpc'", LinearLayout.class);
    // The sign-in view is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.signInTextView, "field 'signInTextView' and method 'onSignInClicked'");
    target.signInTextView = Utils.castView(view, R.id.signInTextView, "field 'signInTextView'", CustomButtonNew.class);
    view7f0a0d29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'feedBackTextClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", MVBTextView.class);
    view7f0a0583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedBackTextClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FeedCardFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.headerSpc = null;
    target.signInTextView = null;
    target.feedback = null;
    target.webView = null;

    // Removing the listeners drops their references to the fragment.
    view7f0a0d29.setOnClickListener(null);
    view7f0a0d29 = null;
    view7f0a0583.setOnClickListener(null);
    view7f0a0583 = null;
  }
}
