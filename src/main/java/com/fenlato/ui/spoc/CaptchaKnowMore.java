/*
 * Shows a full-screen dialog that cannot be cancelled. Its WebView loads a captcha page from the
 * given URL and reports the outcome back to the caller. The page's script reaches the app through
 * a CaptchaWebClient registered under the name recaptchaandroid. That bridge calls back into this
 * fragment, which forwards the result to the caller's listener and dismisses the dialog. An inner
 * WebViewClient keeps navigation on the start URL's scheme and host, shows a progress dialog while
 * a page loads, and posts ProgressHideEvent when loading finishes or fails. A main-frame load
 * error is reported as a captcha error and also closes the dialog.
 */
package com.fenlato.ui.spoc;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.event.ParcelableValue;
import app.event.ProgressHideEvent;

import eventbus.EventBus;

@Instrumented
public class CaptchaKnowMore extends DialogFragment
                         implements CaptchaWebClient.CaptchaWebClientInterface,TraceFieldInterface {
    /**
     * The caller's listener; every captcha outcome and every main-frame load error is forwarded
     * here before the dialog closes.
     */
    CaptchaWebClient.CaptchaWebClientInterface captchaWebClientInterface;
    private String captchaHeaderLbl;
    private boolean isPreLogin;
    /**
     * Set in onCreateDialog; the callbacks dismiss it, so they assume the dialog already exists.
     */
    Dialog dialog;
    /**
     * Used only to post ProgressHideEvent, so whatever shows the progress dialog can hide it.
     */
    private EventBus eventBus;
    @BindView(R.id.lnrlayoutActionbar)
    LinearLayout lnrLayoutActionbar;
    @BindView(R.id.screenTitle)
    MVBTextView  screenTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.cartImageView)
    ImageView cartImageView;
    /**
     * The start URL; its scheme and host are also what every later navigation must match.
     */
    private String url;

    private static final String TAG = CaptchaKnowMore.class.getSimpleName();

    /**
     * Reached from the page script through CaptchaWebClient; the listener is told first and only
     * then is the dialog closed, so the listener runs while the dialog is still showing.
     */
    @Override
    public void onCaptchaError(String response) {
        captchaWebClientInterface.onCaptchaError(response);
        dialog.dismiss();
    }

    @Override
    public void onCaptchaExpire(String response) {
        captchaWebClientInterface.onCaptchaExpire(response);
        dialog.dismiss();
    }

    @Override
    public void onCaptchaSuccess(String response) {
        captchaWebClientInterface.onCaptchaSuccess(response);
        dialog.dismiss();
    }

    /**
     * Only stores the values that onCreateDialog and the web client use later; no view or web
     * content is built until the dialog is created.
     */
    public CaptchaKnowMore(String captchaHeaderLbl, boolean isPreLogin, EventBus eventBus, String url, CaptchaWebClient.CaptchaWebClientInterface captchaWebClientInterface){
        this.captchaHeaderLbl = captchaHeaderLbl;
        this.isPreLogin = isPreLogin;
        this.eventBus = eventBus;
        this.captchaWebClientInterface = captchaWebClientInterface;
        this.url = url;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.captcha_know_more_fragment);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT
                ,WindowManager.LayoutParams.MATCH_PARENT);
        // Back presses and outside taps cannot close the dialog, so it ends only through a captcha
        // callback or a main-frame load error.
        dialog.setCancelable(false);
        // Binding must come before the view fields below are touched, since they stay null until
        // ButterKnife fills them from the dialog's content view.
        ButterKnife.bind(this, dialog);
        // The action bar row is shown only before login; otherwise it is removed from the layout.
        if (isPreLogin) {
            lnrLayoutActionbar.setVisibility(View.VISIBLE);
        }else{
            lnrLayoutActionbar.setVisibility(View.GONE);
        }
        screenTitle.setText(captchaHeaderLbl);
        Utility.hideSoftKeyboard(getActivity());

        CaptchaWebClient captchaWebClient = new CaptchaWebClient("YOUR_RECAPTCHA_SITE_KEY", getContext(), this);

        // Registered before loadUrl so the bridge object already exists when the page's scripts
        // run; page code calls it as recaptchaandroid.onCaptchaSuccess and so on.
        webView.addJavascriptInterface(captchaWebClient, "recaptchaandroid");
        // JavaScript must be on for the captcha page and for any call through the bridge, while
        // file-URL access stays off for pages loaded here.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);

        // Installed before loading, so the very first navigation already goes through the host
        // check and the progress handling below.
        webView.setWebViewClient(new MVBWebViewClient());
        Logger.i("WebUrl:",url);
        webView.loadUrl(url);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cartImageView.setVisibility(View.VISIBLE);
    }
    /**
     * The cart icon is hidden while the dialog is started and shown again in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        cartImageView.setVisibility(View.GONE);
    }

    private class MVBWebViewClient extends WebViewClient {

        /**
         * Returning null lets the WebView fetch every resource itself.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {

            return null;

        }

        /**
         * Always returns true, so the WebView never navigates on its own. A link is loaded by hand
         * only when its scheme and host match the start URL, ignoring case. For example, with an
         * https start URL, a link to the same host over https is loaded, while the same host over
         * http, or any other host, is silently dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Uri target = Uri.parse(url);
            Uri start = Uri.parse(CaptchaKnowMore.this.url);
            // The null checks cover a start URL with no host or scheme; in that case no further
            // navigation is allowed at all.
            if (start.getHost() != null && start.getHost().equalsIgnoreCase(target.getHost())
                    && start.getScheme() != null && start.getScheme().equalsIgnoreCase(target.getScheme())) {
                view.loadUrl(url);
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.d(TAG, "Web loadded successfully");
            // Pairs with the progress dialog opened in onPageStarted.
            eventBus.post(new ProgressHideEvent());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.d(TAG,"Webpage loading started");
        super.onPageStarted(view, url, favicon);
        // Shown on every page start, including pages loaded by hand in shouldOverrideUrlLoading.
        Utility.progressDialogBox(getActivity(), TAG, "", new ParcelableValue());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failures of images, scripts or other sub-resources are ignored; only a failed main page
        // ends the captcha.
        if (!request.isForMainFrame()) {
            return;
        }
        // Reported through the same listener path as an error raised by the page itself; then the
        // progress dialog is hidden and the dialog is closed.
        captchaWebClientInterface.onCaptchaError(error.toString());
        Logger.d(TAG,"error : "+error.toString());
        eventBus.post(new ProgressHideEvent());
        dialog.dismiss();
    }

    /**
     * Nothing beyond the default handling answers the request; the method only logs that the page
     * asked for credentials.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
        Logger.d(TAG,"Authentication Required");
    }
}
}
