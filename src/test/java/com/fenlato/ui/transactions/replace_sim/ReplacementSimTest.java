/*
 * Checks the replacement-SIM flow under Robolectric. After signIn against a BackendStandIn serving
 * the "replacesim" pages, the test walks the Lines drawer item, the account, the line and its Line
 * Actions tab to the order summary, then places the order. startBackend points
 * Constants.APP_DOMAIN_URL at a new server before any app code runs, and stopBackend shuts it
 * after each test. Assertions cover both the screen texts and the request bodies the server
 * recorded.
 */
package com.fenlato.ui.transactions.replace_sim;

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

/** A line's actions tab offers Replacement SIM, which opens the SIM order summary with the stand-in's product; placing the order shows its number. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementSimTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("replacesim"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionOpensReplacementSim() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        // Each tap is asserted, so a missing row or tab fails at that step rather than at a later
        // check.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Replacement SIM"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof GalnoVelOrderSummaryFragment);
        assertTrue(AppStart.hasText(shown.getView(), "4G LTE SIM for 555-010-0001"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/replacesim")));

        assertTrue(AppStart.tap(shown.getView(), "Place order"));
        // The order number comes from the submit answer, so the test waits for it before checking
        // the full sentence and the submit body's userId.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "RS-3307"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your SIM order RS-3307 is placed"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/replacesimSubmit")
                && r.body.contains("\"userId\":\"demo\"")));
    }
}
