/*
 * Binds LoadWebPageFragment's webView and errorPage fields to the views with those ids under the
 * given root, failing if either is missing or of the wrong type.
 */
package com.fenlato.ui.webpage;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LoadWebPageFragment_ViewBinding implements Unbinder {
    private LoadWebPageFragment target;

    public LoadWebPageFragment_ViewBinding(LoadWebPageFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.errorPage = Utils.findRequiredViewAsType(source, R.id.errorPage, "field 'errorPage'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        LoadWebPageFragment target = this.target;
        // Unbind may run only once; target is nulled first, so a second call throws here instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.errorPage = null;
    }
}
