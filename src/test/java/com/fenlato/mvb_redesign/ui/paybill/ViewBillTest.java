package com.fenlato.mvb_redesign.ui.paybill;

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

/** J24: after sign-in, the drawer item PAB opens the bill's tabs with the stand-in's invoice. */
@RunWith(RobolectricTestRunner.class)
public class ViewBillTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("paybill"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerPayBillShowsBillTabs() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "PAB");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillTabsListLandingFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/invoiceLanding")));
        assertTrue(AppStart.hasText(shown.getView(), "Bill summary"));
    }
}
