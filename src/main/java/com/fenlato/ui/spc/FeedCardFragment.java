/*
 * Shows a feed card: a web page loaded from the model's action URL, plus up to two buttons whose
 * actions go to the injected FeedCardHandler with a timestamp. The model comes from the arguments
 * bundle under "extra_params". initialiseView lays out the button row and then calls loadWebView
 * to set up and load the WebView. A private WebViewClient shows the spinner while pages load. It
 * sends PDF, mailto and tel links to other apps and keeps all other links in this view. The back
 * key steps through the WebView history before leaving the screen.
 */
package com.fenlato.ui.spc;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spc.FeedCardModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import javax.inject.Inject;

import feed.card.FeedCardHandler;

public class FeedCardFragment extends AppHeaderFooterFragment {

    private static final String TAG = FeedCardFragment.class.getSimpleName();

    @Inject
    FeedCardHandler feedPresenter;

    @BindView(R.id.feedback)
    public MVBTextView feedback;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.signInTextView)
    public CustomButtonNew signInTextView;

    @BindView(R.id.headerSpc)
    public LinearLayout headerSpc;

    @BindView(R.id.spinner)
    ProgressBar spinner;

    /**
     * Must come from newInstance: initialiseView dereferences it without a null check.
     */
    private FeedCardModel screenModel;

    /**
     * Inner class, so it reaches the fragment's spinner and its startActivity and isAdded methods.
     */
    private class MVBWebViewClient extends WebViewClient {
        
        /**
         * Built in loadWebView just before loadUrl, so the spinner is visible from the first
         * request.
         */
        MVBWebViewClient() {
            if (spinner != null) {
                spinner.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Once the views are unbound the spinner is null, and a late callback is skipped
            // entirely.
            if (view != null && spinner != null) {
                spinner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
                Logger.d(TAG, "Page finished. url:" + url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (spinner != null) {
                spinner.setVisibility(View.VISIBLE);
            }

            // The page is hidden while it loads so partly drawn content is not seen;
            // onPageFinished shows it again.
            view.setVisibility(View.INVISIBLE);
            Logger.d(TAG, "Page started. url:" + url);
        }

        /**
         * Called on platforms below API 24. Returns true for any non-empty URL it routes. Returns
         * false for an empty URL or after a caught exception, and the WebView then loads the URL
         * itself. Example: "Guide.PDF" matches because the URL is lowercased first, while the
         * "mailto:" and "tel:" checks are case-sensitive.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            Uri uri = Uri.parse(urlString);
            Logger.d(TAG, "should Override Url Loading - url:" + urlString);
            try {
                if (!TextUtils.isEmpty(urlString)) {
                    if (urlString.toLowerCase().endsWith(".pdf")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else if (uri.toString().startsWith("mailto:")) {
                        startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                    } else if (uri.toString().startsWith("tel:")) {
                        if (Utility.isTelephonyEnabled(view.getContext())) {
                            startActivity(new Intent(Intent.ACTION_DIAL, uri));
                        } else {
                            // Without telephony, the tel: link is only logged and is still
                            // reported as handled.
                            Logger.e(TAG, "Should show user that No sim card present in device");
                        }
                    } else {
                        // Loading other URLs here and returning true keeps navigation inside this
                        // WebView.
                        view.loadUrl(uri.toString());
                    }
                    return true;
                }
            } catch (ActivityNotFoundException ex) {
                Logger.e(TAG, "Activity not found Exception: " + ex);
            } catch (Exception e) {
                Logger.e(TAG, "Exception " + e);
            }
            return false;
        }
        
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            Logger.d(TAG, "should Override Url Loading on Android N - url:" + uri.toString());
            try {
                if (!TextUtils.isEmpty(uri.toString())) {
                    if (uri.toString().toLowerCase().endsWith(".pdf")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else if (uri.toString().startsWith("mailto:")) {
                        startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                    } else if (uri.toString().startsWith("tel:")) {
                        if (isAdded()) {
                            if (Utility.isTelephonyEnabled(view.getContext())) {
                                startActivity(new Intent(Intent.ACTION_DIAL, uri));
                            } else {
                                Logger.e(TAG, "Should show user that No sim card present in device");
                            }
                        }
                    } else {
                        view.loadUrl(uri.toString());
                    }
                    return true;
                }
            } catch (ActivityNotFoundException ex) {
                Logger.e(TAG, "Activity not found Exception: " + ex);
            } catch (Exception e) {
                Logger.e(TAG, "Exception " + e);
            }
            return false;
        }
    }

    public static FeedCardFragment newInstance(BaseModel model) {
        FeedCardFragment fragment = new FeedCardFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialiseView(View view) {
        Logger.d(TAG, "Initialize FeedCard view...");
        setHeaderFooter(screenModel);

        // The row is hidden only when both buttons are absent. A button with an empty title still
        // keeps the row visible.
        if (screenModel.getPrimaryButton() == null && screenModel.getSecondaryButton() == null) {
            headerSpc.setVisibility(View.GONE);
        } else {
            headerSpc.setVisibility(View.VISIBLE);
        }

        if (screenModel.getPrimaryButton() != null && !TextUtils.isEmpty(screenModel.getPrimaryButton().getTitle())) {
            signInTextView.setText(screenModel.getPrimaryButton().getTitle());
            signInTextView.setEnabled(true);
        } else {
            // INVISIBLE, not GONE, keeps the button's space so the row layout does not shift.
            signInTextView.setVisibility(View.INVISIBLE);
        }

        // Without a secondary title, the feedback view keeps its text from the layout.
        if (screenModel.getSecondaryButton() != null && !TextUtils.isEmpty(screenModel.getSecondaryButton().getTitle())) {
            feedback.setText(Html.fromHtml(
                    "<font><u>" + screenModel.getSecondaryButton().getTitle() + "</u></font>"));
        }
        loadWebView();

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments, screenModel stays null.
        if (getArguments() != null) {
            screenModel = (FeedCardModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.feed_card_layout;
    }

    @OnClick
    public void onSignInClicked() {
        // A fresh timestamp in milliseconds is the only parameter sent with the primary button's
        // action.
        ImmutableMap<String, String>
                paramsMap =
                ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()));
        feedPresenter.dispatchWithParams(screenModel.getPrimaryButton(), paramsMap);

    }

    @OnClick
    public void feedBackTextClicked() {
        ImmutableMap<String, String>
                paramsMap =
                ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()));
        // Sends the secondary button's action with its own fresh timestamp.
        feedPresenter.dispatchWithParams(screenModel.getSecondaryButton(), paramsMap);

    }

    /**
     * This method displays the webview with configured url parameter
     */
    private void loadWebView() {
        // Without an action or a bound WebView nothing is configured or loaded, and the spinner
        // keeps its layout state.
        if (screenModel.getAction() != null && webView != null) {
            // JavaScript is enabled, while pages loaded from file URLs are blocked from reading
            // other files or content from other origins.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Required for pinch and zoom
            webView.setInitialScale(1);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setUseWideViewPort(true);
            // DOM storage lets pages that use localStorage work.
            webView.getSettings().setDomStorageEnabled(true);
            // The client is set before loadUrl, so the first load's start and finish callbacks
            // already reach it.
            webView.setWebViewClient(new MVBWebViewClient());

            webView.loadUrl(screenModel.getAction().getResourceUrl());

            // Enable scroll bar over content
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

            // Acts only on BACK key-up and consumes it by returning true. All other keys and
            // actions return false and pass on.
            webView.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // Once the WebView history is empty, back is handed to the activity and
                        // leaves the screen.
                        getActivity().onBackPressed();
                    }
                    return true;
                }
                return false;
            });
        }
    }


}
