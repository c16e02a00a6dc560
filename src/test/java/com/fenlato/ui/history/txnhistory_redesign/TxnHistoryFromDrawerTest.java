package com.fenlato.ui.history.txnhistory_redesign;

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

/** After sign-in the drawer item TXH opens the transaction history with the stand-in's list; a tapped transaction opens its details. */
@RunWith(RobolectricTestRunner.class)
public class TxnHistoryFromDrawerTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("txh"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerTxhShowsHistory() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "TXH");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentTxnHistory);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/history/txnList")));
        assertTrue(AppStart.hasText(shown.getView(), "Suspend service"));

        // Sort: a tap on an option's radio reaches its row, which sorts by that key.
        assertTrue(AppStart.tap(shown.getView(), "Sort by"));
        // The sort options appear in a dialog, so the search runs in the latest dialog's decor
        // view rather than in the fragment's views.
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The parent of the "Status" label is its option row. The tap lands on that row's radio
        // button, which must lead to a sort by status.
        assertTrue(testsupport.Finger.tap(((android.view.ViewGroup) testsupport.Finger.find(sheet, "Status", true).getParent()).findViewById(com.fenlato.R.id.radioButtonOption)));
        // The wait ends on a request whose body names status as the sort property. The next check
        // then confirms that request went to txnList.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.body.contains("\"property\":\"status\"")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/history/txnList")
                && r.body.contains("\"property\":\"status\"")));
    }

    @Test
    public void tappedTransactionOpensItsDetails() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "TXH");
        // Tapping the listed transaction's text is what opens its details.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Suspend service"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentTxnHistoryDetails);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentTxnHistoryDetails);
        // The details request must name the tapped transaction, TX-1001.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/history/txnDetails")
                && r.body.contains("TX-1001")));
        assertTrue(AppStart.hasText(shown.getView(), "Confirmation number"));
    }
}
