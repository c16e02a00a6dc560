/*
 * Reports WebView page loads to a WebViewLoadListener through a single callback for both finished
 * pages and load errors, telling them apart by the caller name string. It also logs the path of
 * each intercepted request without altering it.
 */
package com.fenlato.ui.liveperson;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlato.ui.util.Logger;

public class MVBWebViewClient extends WebViewClient {
    private String classTag = MVBWebViewClient.class.getSimpleName();
    private WebViewLoadListener listener;
    public MVBWebViewClient(WebViewLoadListener listener){
        this.listener = listener;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.d(classTag, "ON load finished.---"+url);
        listener.onWebViewLoadFinished(view, url, "onPageFinished");
    }

    /**
     * The older error overload; the listener gets the failing URL tagged onReceivedError.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.d(classTag, "ON load failed.---"+failingUrl);
        listener.onWebViewLoadFinished(view, failingUrl, "onReceivedError");
    }

    /**
     * Only logs; returning the superclass result lets the request load normally.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if(request.getUrl() != null) {
            Logger.d(classTag, "Current url: " + request.getUrl().getPath());
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * The super call goes to the base four-argument overload, not the override above, so the
     * listener is told once per error; exceptions, such as a null description, are caught and
     * logged.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Logger.d(classTag, "ON load failed???");
        try {
            listener.onWebViewLoadFinished(view, request.getUrl().toString(), "onReceivedError");
            super.onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }catch (Exception e){
            Logger.e(classTag, "ON load failed - exception :"+ e.getMessage());
        }
    }
}
