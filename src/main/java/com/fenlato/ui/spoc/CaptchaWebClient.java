/*
 * Exposed to page JavaScript through WebView.addJavascriptInterface; each annotated method passes
 * the string it receives from the page straight to the listener given at construction.
 */
package com.fenlato.ui.spoc;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class CaptchaWebClient {
    Context mContext;
    String siteKey;
    CaptchaWebClientInterface captchaWebClientInterface;

    public CaptchaWebClient(String siteKey, Context mContext, CaptchaWebClientInterface captchaWebClientInterface) {
        this.siteKey = siteKey;
        this.mContext = mContext;
        this.captchaWebClientInterface=captchaWebClientInterface;
    }

    @JavascriptInterface
    public void onCaptchaError(String response) {
        captchaWebClientInterface.onCaptchaError(response);
    }

    @JavascriptInterface
    public void onCaptchaExpire(String response) {
        captchaWebClientInterface.onCaptchaExpire(response);
    }

    @JavascriptInterface
    public void onCaptchaSuccess(String response) {
        captchaWebClientInterface.onCaptchaSuccess(response);
    }

    /**
     * Implemented by whoever hosts the captcha; CaptchaKnowMore implements it to relay results and
     * then close itself.
     */
    public interface CaptchaWebClientInterface{
        void onCaptchaError(String response);
        void onCaptchaExpire(String response);
        void onCaptchaSuccess(String response);
    }
}
