package com.fenlato.ui.manage_internet_devices;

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

/** J53: after sign-in, the drawer's router item opens Manage Internet Devices with the stand-in's account and line. */
@RunWith(RobolectricTestRunner.class)
public class RouterWifiTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("routerwifi"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerRouterItemOpensManageInternetDevices() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BIAB");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof SyvaVikLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Account number"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/syvaVik")));
    }
}
