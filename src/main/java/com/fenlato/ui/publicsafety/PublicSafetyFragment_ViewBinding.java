/*
 * Binds PublicSafetyFragment's spinner and webView fields to views found by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType throws if either view is missing
 * or has the wrong type. The target is nulled on the first unbind, so a second unbind throws.
 */
package com.fenlato.ui.publicsafety;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * This is the binding class for {@link PublicSafetyFragment}
 */

public class PublicSafetyFragment_ViewBinding implements Unbinder {
    private PublicSafetyFragment target;

    public PublicSafetyFragment_ViewBinding(PublicSafetyFragment target, View source) {
        this.target = target;

        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        PublicSafetyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.spinner = null;
        target.webView = null;
    }
}
