/*
 * Checks the bill's History tab against a BackendStandIn server fed from the "billhistory" page
 * set. The test opens the bill tabs from the drawer, switches to History by clicking the tab view
 * directly, and reads the statement and payment rows. It then checks that closing a statement's
 * PDF comes back to the same tabs fragment, and that "See all payments" opens the full list after
 * a request that carries the account number.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.filetask.PdfLandingFragment;
import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** The bill's History tab (drawer PAB) loads the stand-in's history with its statements, whose PDF's Close comes back on History; "See all payments" lists the payments. */
@RunWith(RobolectricTestRunner.class)
public class BillHistoryTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own server, and stopBackend stops it, so request logs never mix
        // between tests.
        server = BackendStandIn.start(0, AppStart.pages("billhistory"));
        // The base URL ends in a slash so that the app's relative paths join onto it.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void historyTabListsPayments() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "PAB");
        Fragment tabs = AppStart.shown(container);
        assertTrue(String.valueOf(tabs), tabs instanceof PayBillTabsListLandingFragment);

        // The TabLayout's first child is its tab strip, and that strip's child at index 1 is the
        // History tab, so the click selects History by position rather than by label.
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tabLayout);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // History data loads asynchronously, so the test waits until a statement row appears
        // before asserting on it.
        AppStart.settleUntil(() -> AppStart.hasText(tabs.getView(), "Nov 11 - Dec 10"));

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/history")));
        assertTrue(AppStart.hasText(tabs.getView(), "Payment history"));
        assertTrue(AppStart.hasText(tabs.getView(), "$84.20"));
        // A statement's PDF, then Close: the tabs come back on History.
        assertTrue(AppStart.tap(tabs.getView(), "Nov 11 - Dec 10"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PdfLandingFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Close"));
        // After Close, the statement row must still be found in the original tabs view, which
        // shows that the tabs came back on History instead of being rebuilt.
        assertTrue(Finger.find(tabs.getView(), "Nov 11 - Dec 10", false) != null);

        assertTrue(AppStart.tap(tabs.getView(), "See all payments"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillHistoryFragment);
        Fragment all = AppStart.shown(container);
        assertTrue(String.valueOf(all), all instanceof PayBillHistoryFragment);
        // The all-payments request must name the account as "accountNo":"0000000001" in its body.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/allPayments")
                && r.body.contains("\"accountNo\":\"0000000001\"")));
        assertTrue(AppStart.hasText(all.getView(), "Payment received"));
        assertTrue(AppStart.hasText(all.getView(), "Bank payment"));
    }
}
