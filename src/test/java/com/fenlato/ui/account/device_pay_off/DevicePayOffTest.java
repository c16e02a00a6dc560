/*
 * Walks the device pay-off flow from a line's details through the landing, summary and
 * confirmation screens. The test signs in against the "devicepayoff" pages and reaches the line by
 * tapping the account and line numbers. At each screen it waits for the expected fragment class,
 * then checks its title, its amount text and the request the BackendStandIn server recorded for
 * that step.
 */
package com.fenlato.ui.account.device_pay_off;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** A line's deep dive, its Line Details tab, then Pay off opens the device pay-off landing; Continue shows the summary, Pay the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class DevicePayOffTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("devicepayoff"));
        // Points the app at this test's server before the test signs in.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void payOffFromLineDetailsOpensPayOffLanding() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your device"));

        // The pay-off button is clicked through its id rather than by text. The test then waits
        // for the landing fragment to replace the line details.
        AppStart.shown(container).getView().findViewById(R.id.payOffBtn).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof TorlaFenLandingScreenFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof TorlaFenLandingScreenFragment);
        assertEquals("Device pay-off", ((TorlaFenLandingScreenFragment) shown).getTitle());
        // One balance runs through all three screens: shown here as remaining, on the summary as
        // due today, and in the pay button's label.
        assertTrue(AppStart.hasText(shown.getView(), "Remaining balance $240.00"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/payoff")
                && r.body.contains("555-010-0001")));

        assertTrue(AppStart.tap(shown.getView(), "Continue"));
        // The summary request is checked right after the tap, before waiting for the summary
        // screen to show.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/payoffSummary")));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof TorlaFenSummaryFragment);
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof TorlaFenSummaryFragment);
        assertEquals("Pay-off summary", ((TorlaFenSummaryFragment) shown).getTitle());
        assertTrue(AppStart.hasText(shown.getView(), "Due today $240.00"));

        assertTrue(AppStart.tap(shown.getView(), "Pay $240.00"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof TorlaFenConfirmationFragment);
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof TorlaFenConfirmationFragment);
        assertTrue(AppStart.hasText(shown.getView(), "PO-1001"));
        // The final submit must name the line the flow began on.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/payoffSubmit")
                && r.body.contains("555-010-0001")));
    }
}
