/*
 * Looks up four required views by ID in the given source and stores them in the matching
 * package-visible fields of a CaptchaKnowMore; unbind clears those fields again.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CaptchaKnowMore_ViewBinding implements Unbinder {
  private CaptchaKnowMore target;

  public CaptchaKnowMore_ViewBinding(CaptchaKnowMore target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing from the layout or the
    // view has a different type.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screenTitle, "field 'screenTitle'", MVBTextView.class);
    target.lnrLayoutActionbar = Utils.findRequiredViewAsType(source, R.id.lnrlayoutActionbar, "field 'lnrLayoutActionbar'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.cartImageView = Utils.findRequiredViewAsType(source, R.id.cartImageView, "field 'cartImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CaptchaKnowMore target = this.target;
    // A second unbind throws instead of doing nothing; clearing the target reference first is what
    // makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.lnrLayoutActionbar = null;
    target.webView = null;
    target.cartImageView = null;
  }
}
