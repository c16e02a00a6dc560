package com.fenlato.ui.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The drawer's local-network item opens the web page screen on the page the stand-in's menu links to. */
@RunWith(RobolectricTestRunner.class)
public class LocalNetworkWebPageTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("webpage"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerItemOpensWebPage() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "localNetworkCommand");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof LoadWebPageFragment);
        // Robolectric's WebView fetches nothing; the screen is checked on the address it was given.
        WebView webView = shown.getView().findViewById(R.id.webView);
        assertEquals(server.url() + "/mobilevec/rest/secured/web/localNetwork", shadowOf(webView).getLastLoadedUrl());

        // Under Robolectric the page never finishes; once a WebView reports it finished, "Please wait" closes.
        assertTrue(container.getSupportFragmentManager().findFragmentByTag("LoadWebPageFragment") != null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        AppStart.settle();
        assertTrue(container.getSupportFragmentManager().findFragmentByTag("LoadWebPageFragment") == null);
    }
}
