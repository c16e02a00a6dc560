package com.fenlato.ui.orders_redesign;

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

/** J23: the drawer item ORDERSTATUS opens the orders list with the stand-in's orders. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrdersTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("orders"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOrderStatusShowsOrders() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "ORDERSTATUS");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof OrdersListFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/orders/list")));
        assertTrue(AppStart.hasText(shown.getView(), "ORD-2001"));
    }
}
