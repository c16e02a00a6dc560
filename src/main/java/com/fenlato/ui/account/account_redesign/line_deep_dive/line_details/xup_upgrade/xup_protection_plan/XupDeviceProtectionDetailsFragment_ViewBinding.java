/*
 * Finds the fragment's WebView by id and stores it in the webview field, failing if the layout
 * lacks it. unbind clears the field and throws if it is called twice, because the first call nulls
 * its reference to the fragment.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class XupDeviceProtectionDetailsFragment_ViewBinding implements Unbinder {
  private XupDeviceProtectionDetailsFragment target;

  public XupDeviceProtectionDetailsFragment_ViewBinding(XupDeviceProtectionDetailsFragment target,
      View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    XupDeviceProtectionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
