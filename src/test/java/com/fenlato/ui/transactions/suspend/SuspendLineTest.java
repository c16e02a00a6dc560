/*
 * Checks the line-suspension flow under Robolectric against a BackendStandIn serving the "suspend"
 * pages, reached through the Lines drawer item, the account, the line and its Line Actions tab.
 * Both tests choose the Lost device reason and differ only in the billing option. Without billing
 * the suspension is submitted directly and confirmed; with billing the app moves on to the shared
 * ManagerApprovalFragment and sends the request for approval. Each test gets a fresh server, whose
 * address is set into Constants.APP_DOMAIN_URL before signIn.
 */
package com.fenlato.ui.transactions.suspend;

import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.fenlato.ui.transactions.manager_email.ManagerApprovalFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** A line's actions tab offers Suspend Service, which opens the suspend screen with the stand-in's reasons; a reason and a billing option submit the suspension. */
@RunWith(RobolectricTestRunner.class)
public class SuspendLineTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("suspend"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionSuspendsLine() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Suspend Service"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof SuspendLandingScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Lost device"));
        // The reasons shown come from this landing request, made when the screen opens.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/suspend")));

        assertTrue(AppStart.tap(shown.getView(), "Lost device"));
        assertTrue(AppStart.tap(shown.getView(), "Suspend without billing"));
        // rightButton is tapped by its id name; the submit body must then carry LOST and NOBILL,
        // which follow from the two rows tapped.
        assertTrue(AppStart.tap(shown.getView(), "rightButton"));
        AppStart.settle();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/suspendSubmit")
                && r.body.contains("LOST") && r.body.contains("NOBILL")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0001 is suspended"));
    }

    /** With the shared manager-approval step: a suspension the account must approve asks for the approver and sends it. */
    @Test
    public void suspensionWithBillingGoesToManagerApproval() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Suspend Service"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Lost device"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Suspend with billing"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "rightButton"));
        // The approval screen arrives only after the submit answer is handled, so the test waits
        // for that fragment instead of running a single settle.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ManagerApprovalFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ManagerApprovalFragment);
        // The approver's address is shown before anything is sent; the second rightButton tap
        // sends it, and the suspendApproval body must name both the approver and the suspend
        // action.
        assertTrue(AppStart.hasText(shown.getView(), "lead@example.com"));
        assertTrue(AppStart.tap(shown.getView(), "rightButton"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Sent to lead@example.com for approval"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/suspendApproval")
                && r.body.contains("lead@example.com") && r.body.contains("suspend")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Sent to lead@example.com for approval"));
    }
}
