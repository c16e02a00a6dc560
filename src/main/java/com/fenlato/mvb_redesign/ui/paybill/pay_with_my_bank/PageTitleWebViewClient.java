/*
 * Copies the WebView page's title to the given activity's title each time a page finishes loading.
 */
package com.fenlato.mvb_redesign.ui.paybill.pay_with_my_bank;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageTitleWebViewClient extends WebViewClient {
    final ExternalUrlActivity outer;
    final Activity activity;

    PageTitleWebViewClient(ExternalUrlActivity outer, Activity activity) {
        this.outer = outer;
        this.activity = activity;
    }

    @Override public void onPageFinished(WebView webView, String url) {
        // Runs once per completed load, so the title follows each navigation.
        activity.setTitle(webView.getTitle());
    }
}
