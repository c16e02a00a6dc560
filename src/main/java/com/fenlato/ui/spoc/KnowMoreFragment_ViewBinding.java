/*
 * Connects a KnowMoreFragment to its views. The constructor finds the close button, message text
 * and web view in source by id and stores them in the fragment's fields, and ButterKnife's Utils
 * throws if a required view is missing or has the wrong type. A debounced listener sends close
 * taps to onCloseClicked. unbind clears the fields and that listener, and it can run only once.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resourceids.ViewIds;

public class KnowMoreFragment_ViewBinding implements Unbinder {
  private KnowMoreFragment target;

  private View closeBtnView;

  public KnowMoreFragment_ViewBinding(final KnowMoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.closeBtn, "field 'closeBtn' and method 'onCloseClicked'");
    target.closeBtn = Utils.castView(view, ViewIds.closeBtn, "field 'closeBtn'", CustomButtonNew.class);
    // The view is kept here so that unbind can still remove its listener after target.closeBtn has
    // been set to null.
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, ViewIds.message, "field 'message'", MVBTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, ViewIds.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    KnowMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing anything is what makes a second unbind call throw.
    this.target = null;

    target.closeBtn = null;
    target.message = null;
    target.webView = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
