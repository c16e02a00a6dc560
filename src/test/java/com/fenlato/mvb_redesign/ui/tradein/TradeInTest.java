package com.fenlato.mvb_redesign.ui.tradein;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.transactions.DradeNixSuccessScreenFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.injection3.TradeInStandaloneReviewFragment;
import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** After sign-in, the drawer item TRADEIN opens the trade-in device grid with the stand-in's tabs. */
@RunWith(RobolectricTestRunner.class)
public class TradeInTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("tradein"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerTradeInShowsDeviceGrid() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "TRADEIN");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof TradeInStandaloneGridLandingFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/tradein/landing")));
        // Smartphones is a tab label from the landing answer; the products under it come from a
        // later request.
        assertTrue(AppStart.hasText(shown.getView(), "Smartphones"));
    }

    /**
     * The grid's tab asks for its products, and the page (TradeInGridMapper) fills the grid with names and trade-in
     * values; a device's review submitted shows the served success page (DradeNixSuccessScreenFragment, its footer
     * the layout's rightButton).
     */
    @Test
    public void gridTabListsTradeInValues() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "TRADEIN");
        // Pixel 7 appears only once the second request is answered, so the test waits on its text,
        // not on a fragment type.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Pixel 7"));

        Fragment shown = AppStart.shown(container);
        assertTrue(AppStart.hasText(shown.getView(), "Pixel 7"));
        assertTrue(AppStart.hasText(shown.getView(), "$150.00"));
        // The products request carries the tab name in its body, which ties the grid's content to
        // the tab that asked for it.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/tradein/products")
                && r.body.contains("Smartphones")));

        assertTrue(AppStart.tap(shown.getView(), "Pixel 7"));
        Fragment review = AppStart.shown(container);
        assertTrue(String.valueOf(review), review instanceof TradeInStandaloneReviewFragment);
        review.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof DradeNixSuccessScreenFragment);

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof DradeNixSuccessScreenFragment);
        // TI-4471 comes from the served success page, so finding it shows the screen was bound
        // from the submit answer.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "TI-4471"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/tradein/submit")
                && r.body.contains("demo")));
    }

    /**
     * A device asking for its IDs (TradeInDeviceIdDetailsScreenFragment) sends the ID that enabled Continue,
     * here the second row's, not the first row's short one.
     */
    @Test
    public void deviceIdThatEnablesContinueIsSent() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "TRADEIN");
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Galaxy S22"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Galaxy S22"));
        // Galaxy S22, unlike Pixel 7, leads to the ID screen instead of the review screen.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof TradeInDeviceIdDetailsScreenFragment);

        View form = AppStart.shown(container).getView();
        RecyclerView rows = form.findViewById(R.id.recyclerViewList);
        // Rows are reached through the list's children by position; row 0's field takes the
        // four-digit entry.
        Finger.type(AppStart.field(rows.getChildAt(0).findViewById(R.id.deviceIdEditText)), "1234");
        assertTrue(AppStart.tap(form, "Add another device ID"));
        // Row 1 exists only after the add tap above, so that tap must come first or getChildAt(1)
        // finds no row.
        Finger.type(AppStart.field(rows.getChildAt(1).findViewById(R.id.deviceIdEditText)), "35693511");
        assertTrue(AppStart.tap(form, "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof DradeNixSuccessScreenFragment);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/tradein/submit")
                && r.body.contains("\"recycleDeviceId\":\"35693511\"")));
    }
}
