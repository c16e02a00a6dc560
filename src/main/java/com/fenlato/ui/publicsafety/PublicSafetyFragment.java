/*
 * Shows a web page inside the app, with a progress spinner while it loads and certain links passed
 * out to other apps. newInstance stores the screen model under "extra_params",
 * loadFragmentArguments reads it back, and initialiseView then sets the title and calls
 * loadWebView. loadWebView configures the WebView, installs MVBWebViewClient and loads the
 * action's resource URL. The client hides the page while it loads and shows it again when loading
 * finishes. It sends PDF, mailto and tel links to outside activities and loads every other link in
 * the same WebView. The back key steps through the WebView's history before falling through to the
 * activity.
 */
package com.fenlato.ui.publicsafety;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.publicsafety.PublicSafetyModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;

/**
 * This class represents the Public Safety Screen of the app.
 *
 */
public class PublicSafetyFragment extends AppHeaderFooterFragment {

    @BindView(R.id.spinner) ProgressBar spinner;
    @BindView(R.id.webView) WebView webView;

    /**
     * Log tag, set once in the constructor to the simple class name and used by every Logger call
     * here, including those in the inner client.
     */
    private String classTag;
    /**
     * Filled only by loadFragmentArguments; initialiseView and loadWebView dereference it, so the
     * fragment must be created with arguments such as those from newInstance.
     */
    private PublicSafetyModel screenModel;

    public PublicSafetyFragment(){
        classTag = PublicSafetyFragment.class.getSimpleName();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectPublicSafetyFragment(this);
    }

    /**
     * Does nothing unless the model has an action and the WebView has been bound, so a model with
     * no action leaves a blank, unconfigured WebView.
     */
    private void loadWebView() {
        if (screenModel.getAction() != null && webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Starts the page at the smallest scale the WebView allows; with the wide viewport and
            // zoom controls, the user zooms in from an overview of the page.
            webView.setInitialScale(1);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setUseWideViewPort(true);
            // The client is installed before loadUrl so that the first load already shows the
            // spinner and gets the hide-then-show handling.
            webView.setWebViewClient(new MVBWebViewClient());
            webView.loadUrl(screenModel.getAction().getResourceUrl());
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // Only the release of the back key is consumed. While the WebView has history it goes
            // back one page; at the first page it hands back handling to the activity, which
            // leaves this screen.
            webView.setOnKeyListener(
                    (View v, int keyCode, KeyEvent event) -> {
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            if(webView.canGoBack()){
                                webView.goBack();
                            } else {
                                getActivity().onBackPressed();
                            }
                            return true;
                        }
                        return false;
                    });
        }
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Key must match the one written by newInstance; if there are no arguments,
            // screenModel stays null.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.publicsafety_fragment_layout;
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        Logger.d(classTag, "Initialize PublicSafety view...");
        if (getActivity() instanceof ContainerActivity) {
            String title = "";
            // Falls back to an empty title when the action is missing or its title is empty; only
            // a ContainerActivity host gets a title at all.
            if (screenModel.getAction() != null && !TextUtils.isEmpty(screenModel.getAction().getTitle())) {
                    title = screenModel.getAction().getTitle();
            }
            ((ContainerActivity) getActivity()).setActionBarTitle(title, "", Constants.showCart, Constants.cartCount);
        }
        loadWebView();
    }

    /**
     * Constructing the client turns the spinner on, so each setWebViewClient call in loadWebView
     * starts a loading state that onPageFinished later ends.
     */
    private class MVBWebViewClient extends WebViewClient {
        MVBWebViewClient() {
            if (spinner != null) {
                spinner.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Does nothing unless both the WebView and the spinner are present, so the page stays
            // invisible if the spinner has been unbound.
            if (view != null && spinner != null) {
                spinner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
                Logger.d(classTag, "Page finished. url:" + url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // INVISIBLE rather than GONE keeps the WebView's layout space while the new page
            // loads.
            view.setVisibility(View.INVISIBLE);
            Logger.d(classTag, "Page started. url:" + url);
        }

        /**
         * Used on platform versions before N. Any non-empty URL returns true, so the WebView never
         * loads it by itself: the branches either start an outside activity or call loadUrl
         * explicitly. An empty URL returns false and is left to the WebView.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri parsedUri = Uri.parse(url);
            Logger.d(classTag, "should Override Url Loading - url:" + url);
            if (!TextUtils.isEmpty(url)) {
                // The whole URL is lower-cased, so "Guide.PDF" matches, but "guide.pdf?v=2" does
                // not end in ".pdf" and is loaded in the WebView.
                if (url.toLowerCase().endsWith(".pdf")) {
                    try {
                        Intent pdfViewIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
                        startActivity(pdfViewIntent);
                    } catch (Exception e){
                        Logger.i(classTag,"" + e);
                    }
                } else if(parsedUri.toString().startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, parsedUri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.i(classTag,"" + e);
                    }
                } else if(parsedUri.toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, parsedUri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.i(classTag,"" + e);
                    }
                } else {
                    view.loadUrl(parsedUri.toString());
                }
                return true;
            }
            return false;
        }

        /**
         * The request-based variant, called on API level N and above, applies the same routing to
         * the request's URI.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {

            Uri parsedUri = url.getUrl();
            Logger.d(classTag, "should Override Url Loading on Android N - url:" + url.getUrl().toString());
            if (!TextUtils.isEmpty(parsedUri.toString()))
            {
                if (parsedUri.toString().toLowerCase().endsWith(".pdf"))
                {
                    try {
                        Intent pdfViewIntent = new Intent(Intent.ACTION_VIEW, parsedUri);
                        startActivity(pdfViewIntent);
                    } catch (Exception e){
                        Logger.i(classTag,"" + e);
                    }
                } else if(parsedUri.toString().startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, parsedUri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.i(classTag,"" + e);
                    }
                } else if(parsedUri.toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, parsedUri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.i(classTag,"" + e);
                    }
                } else {
                    view.loadUrl(parsedUri.toString());
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Creates new instance of Public Safety Fragment which holds publicSafetyModel object
     *
     * @param screenModel {@link BaseModel}
     */
    public static PublicSafetyFragment newInstance(BaseModel screenModel) {
        // Wraps the model in an argument bundle under "extra_params", which loadFragmentArguments
        // reads when the fragment is set up.
        PublicSafetyFragment publicSafetyFragment = new PublicSafetyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        publicSafetyFragment.setArguments(bundle);
        return publicSafetyFragment;
    }
}
