/*
 * A single notification for the end of a page load, whether it finished or failed.
 */
package com.fenlato.ui.liveperson;

import android.webkit.WebView;

public interface WebViewLoadListener {
    void onWebViewLoadFinished(WebView view, String url, String callerName);
}
