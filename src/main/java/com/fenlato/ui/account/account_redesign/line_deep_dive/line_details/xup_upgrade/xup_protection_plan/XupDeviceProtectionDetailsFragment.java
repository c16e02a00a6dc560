/*
 * Shows a protection details page in a WebView inside the header/footer frame, using a screen
 * model passed as a fragment argument. The model supplies the title, the page URL and a flag. When
 * that flag is "false", the action bar is hidden while the fragment is resumed and shown again on
 * pause. Page loading is reported in two ways: the first page start posts a spinner event on the
 * event bus, and each page finish calls presenter.onPageLoaded. The fragment stays registered with
 * the event bus from onStart to onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionDetailsScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import app.dispatch.actions.ActionDispatcher;

import app.event.ParcelableValue;

import eventbus.EventBus;

import text.StringUtils;

public class XupDeviceProtectionDetailsFragment extends AppHeaderFooterFragment {

    public static final String TAG =XupDeviceProtectionDetailsFragment.class.getSimpleName();
    /**
     * Set through the members injector, as eventBus is. Both are used from the WebView callbacks,
     * so they must be in place before the page starts loading.
     */
    ActionDispatcher presenter;
    @BindView
    WebView webview;
    /**
     * Stays null until the first page start, and once it is set, later page starts post no further
     * spinner event.
     */
    ParcelableValue displayProgressSpinnerEvent;
    EventBus eventBus;
    private XupDeviceProtectionDetailsScreenModel screenModel;

    /**
     * The model is stored under "extra_params" and read back in loadFragmentArguments as a
     * XupDeviceProtectionDetailsScreenModel, so the argument passed in must actually be one.
     */
    public static XupDeviceProtectionDetailsFragment newInstance(BaseModel baseModel) {
        XupDeviceProtectionDetailsFragment deviceProtectionDetailsFragment = new XupDeviceProtectionDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        deviceProtectionDetailsFragment.setArguments(bundle);
        return deviceProtectionDetailsFragment;
    }

    @Override
    public String getTitle() {
        // Needs screenModel to have been loaded from the arguments first.
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_device_protection_details_fragment;
    }

    @Override
    protected void initialiseView(View view) {
        // The header and footer are set up from the model before the page starts loading.
        setHeaderFooter(screenModel);
        webview.getSettings( ).setJavaScriptEnabled(true);
        webview.getSettings( ).setPluginState(WebSettings.PluginState.ON);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called for each page that finishes, not only the first one.
                presenter.onPageLoaded();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // the spinner event is posted only for the first page load
                if (displayProgressSpinnerEvent == null) {
                    displayProgressSpinnerEvent = new ParcelableValue();
                    displayProgressSpinnerEvent.setValue(0);
                    eventBus.post(displayProgressSpinnerEvent);
                }
            }
        });
        // Loading starts only after the client is installed, so the first onPageStarted is caught.
        webview.loadUrl(screenModel.getProtectionDetailsUrl());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the hide done in onResume: the action bar is shown again on leaving only when the
        // model asked for it to be hidden.
        if (getActivity() instanceof ContainerActivity && !TextUtils.isEmpty(screenModel.getShowActionBar())
                && "false".equalsIgnoreCase(screenModel.getShowActionBar())) {
            getActivity().invalidateOptionsMenu();
            ((ContainerActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is not visible to the user skips both the action bar change and the
        // title update.
        if (!getUserVisibleHint()) {
            return;
        }
        if (getActivity() instanceof ContainerActivity && !TextUtils.isEmpty(screenModel.getShowActionBar()) &&
                "false".equalsIgnoreCase(screenModel.getShowActionBar())) {
            getActivity().invalidateOptionsMenu();
            ((ContainerActivity) getActivity()).getSupportActionBar().hide();
        }

        // The title is pushed to the activity only when it is non-empty, together with the cart
        // state held in Constants.
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep register and unregister paired even when the bus is already
        // in the target state.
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
}
