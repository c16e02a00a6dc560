package com.fenlato.ui.buss;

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

/** J50: the drawer item BUSS opens the solutions store's account list with the stand-in's accounts; an account's row opens its products. */
@RunWith(RobolectricTestRunner.class)
public class SolutionsStoreTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("buss"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerBussShowsAccounts() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BUSS");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof BussAccountListFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/accounts")));
        assertTrue(AppStart.hasText(shown.getView(), "0000000007"));

        assertTrue(AppStart.tap(shown.getView(), "0000000007"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BussProductsLandingFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof BussProductsLandingFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Security suite"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/products")
                && r.body.contains("0000000007")));
    }

    /** J50: typing in the account search lists the stand-in's matches (bussAccountSearchListScreen). */
    @Test
    public void searchShowsMatchingAccounts() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BUSS");
        AppStart.field(AppStart.shown(container).getView()).setText("42");
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "0000000042"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof BussAccountListFragment);
        assertTrue(AppStart.hasText(shown.getView(), "0000000042"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/buss/search")
                && r.body.contains("\"searchFieldValue\":\"42\"")));
    }
}
