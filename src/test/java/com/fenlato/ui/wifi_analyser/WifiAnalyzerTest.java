/*
 * Checks under Robolectric that the drawer's WIFIANALYZER item, after signIn against a
 * BackendStandIn serving the "wifianalyzer" pages, opens ScanWifiResultScreenFragment showing the
 * Office-5G network from the answer. The scanResults request must carry 5550001234, a number the
 * test never types, so it comes from data the app holds after sign-in.
 */
package com.fenlato.ui.wifi_analyser;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** After sign-in, the drawer's Wi-Fi analyzer item sends the line's number and shows the stand-in's scan result. */
@RunWith(RobolectricTestRunner.class)
public class WifiAnalyzerTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("wifianalyzer"));
        // This is set before signIn so the app's requests in the test reach this server.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerWifiAnalyzerShowsScanResult() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "WIFIANALYZER");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ScanWifiResultScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Office-5G"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/wifi/scanResults")
                && r.body.contains("5550001234")));
    }
}
