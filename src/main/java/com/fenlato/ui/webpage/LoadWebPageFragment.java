/*
 * Shows a web page in a WebView and watches each finished page load for a logout URL. newInstance
 * stores the screen model under "extra_params", loadFragmentArguments reads it back, and
 * initialiseView uses it to set the header, open a progress dialog, set the title and start
 * loading the model's resource URL. The WebView gets an MVBWebViewClient with this fragment as its
 * WebViewLoadListener, so page results come back through onWebViewLoadFinished. There the fragment
 * posts a ProgressHideEvent and, on a logout page, sends the sign-out request and swaps the
 * WebView for the error view. The presenter and eventBus are filled by injectForDI, and the
 * fragment is on the event bus only between onStart and onStop.
 */
package com.fenlato.ui.webpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import analytics.BaseLibUtil;

import app.event.ParcelableValue;
import app.event.ProgressHideEvent;
import app.feed.FeedRequestController;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.webpage.LoadWebPageModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.liveperson.MVBWebViewClient;
import com.fenlato.ui.liveperson.WebViewLoadListener;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

import text.StringUtils;

import java.util.Map;

public class LoadWebPageFragment extends AppHeaderFooterFragment implements WebViewLoadListener {

    private static final String TAG = LoadWebPageFragment.class.getSimpleName();
    /**
     * Stays null when the fragment has no arguments, yet initialiseView, loadWebView and
     * onWebViewLoadFinished all dereference it, so arguments must be set through newInstance.
     */
    private LoadWebPageModel screenModel;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.errorPage)
    MVBTextView errorPage;

    /**
     * Used only to send the sign-out action once a logout page is detected.
     */
    FeedRequestController presenter;

    EventBus eventBus;

    /**
     * Does nothing unless the model has an action and the WebView is bound; otherwise it
     * configures the WebView, starts the load, then shows the WebView over the error view.
     */
    private void loadWebView() {
        if (screenModel.getAction() != null && webView != null) {

            //Load URL in WebView
            UIUtils.loadWebViewSettings(webView, screenModel.getAction().getResourceUrl());
            webView.setInitialScale(1);
            // Passing this fragment as the listener is what routes page-load results back into
            // onWebViewLoadFinished.
            webView.setWebViewClient(new MVBWebViewClient(this));
            webView.loadUrl(screenModel.getAction().getResourceUrl());
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // Handles back only on key release and only when the WebView has history, so it steps
            // back one page; any other case returns false and leaves the back press to the host.
            webView.setOnKeyListener((view, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            });

            webView.setVisibility(View.VISIBLE);
            errorPage.setVisibility(View.GONE);
        }
    }

    /**
     * The "extra_params" key must match loadFragmentArguments, and the model must be a
     * LoadWebPageModel or the assignment there fails with a ClassCastException.
     */
    public static LoadWebPageFragment newInstance(final BaseModel model) {
        final LoadWebPageFragment fragment = new LoadWebPageFragment();
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialiseView(final View view) {
        Logger.d(TAG, "Initialize FeedCard view...");
        setHeaderFooter(screenModel);
        // The dialog is opened before the load starts; onWebViewLoadFinished posts a
        // ProgressHideEvent once a page finishes.
        Utility.progressDialogBox(getContext(), TAG, "Please wait...", new ParcelableValue());
        // The title changes only when it has text and the host is a ContainerActivity; otherwise
        // the action bar is left unchanged.
        if (StringUtils.hasText(screenModel.getScreenTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), "", false, Constants.cartCount);
        }
        loadWebView();
        BaseLibUtil.reportNewRelicMetrics(TAG);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.hybrid_webview_layout;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep a repeated onStart or onStop from registering or
        // unregistering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onWebViewLoadFinished(final WebView view, final String url, final String status) {
        Logger.d(TAG, "WebView load finished \nstatus :" + status + " \nurl :" + url);
        // Only the "onPageFinished" status with a non-empty URL is acted on; other statuses are
        // just logged.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(status) && status.equals("onPageFinished")) {
            eventBus.post(new ProgressHideEvent());

            // Only the page URL is lowercased, so the stored logout URL must be lower case too: a
            // page ".../Logout/done" becomes ".../logout/done" and matches "logout", but it never
            // matches "Logout".
            if (!TextUtils.isEmpty(screenModel.getLncLogoutUrl()) && url.toLowerCase().contains(screenModel.getLncLogoutUrl())) {
                Logger.d(TAG, "User logged out from web app.");
                Map<String, String> params = UIUtils.signOutRequestInfo(screenModel.getUserId());
                // Builds the sign-out parameters from the model's user id, then hides the WebView
                // and shows the error view so the logged-out page is no longer shown.
                presenter.sendWithLogOutCallback(screenModel.getSignOutAction(), params);
                view.setVisibility(View.GONE);
                errorPage.setVisibility(View.VISIBLE);
            }
        }
    }
}
