/*
 * Follows line call forwarding end to end on a signed-in ContainerActivity against a
 * BackendStandIn that serves the "linecallfwd" pages. Both tests reach the forwarding screens
 * through the Lines drawer item, an account, a line, Line Actions and Call Forwarding. They pass
 * FragmentCallForwardingInit and FragmentCallForwardingOptions by tapping a choice and pressing
 * rightButton, with a settle after each. The first test types a different number into
 * FragmentSetUpCallForward and expects CallForwardingSuccessFragment plus the options and submit
 * requests. The second types the line's own number and expects to stay on that screen with no
 * submit sent.
 */
package com.fenlato.ui.transactions.call_forwarding;

import static org.junit.Assert.assertFalse;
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

/**
 * A line's actions tab offers Call Forwarding, which opens the forwarding choices of the stand-in's page; Setup, a
 * choice of when, and the typed number end on the confirmation the stand-in gives.
 */
@RunWith(RobolectricTestRunner.class)
public class LineCallForwardingTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("linecallfwd"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionOpensCallForwarding() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Call Forwarding"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentCallForwardingInit);
        assertTrue(AppStart.hasText(shown.getView(), "Setup call forwarding"));
        // Opening Call Forwarding must already have fetched the forwarding page at exactly this
        // path.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/callforwarding")));

        assertTrue(AppStart.tap(shown.getView(), "Setup call forwarding"));
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentCallForwardingOptions);
        assertTrue(AppStart.hasText(shown.getView(), "Forward calls when busy"));
        // The submit body checked at the end expects autoFwd Y after this choice.
        assertTrue(AppStart.tap(shown.getView(), "Automatically forward all calls"));
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentSetUpCallForward);
        assertTrue(AppStart.hasText(shown.getView(), "Example: 555-123-4567"));
        // Typed with dashes, but the submit body must carry it as enteredMtn 5557770123, so the
        // dashes are removed before sending.
        AppStart.field(shown.getView().findViewById(R.id.textbox_PhoneNumber)).setText("555-777-0123");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CallForwardingSuccessFragment);
        assertTrue(AppStart.hasText(shown.getView(), "CF-4821"));
        // The options request carries the line as 5550100001, without the dashes it shows on
        // screen as 555-010-0001.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/callforwarding/options")
                && r.body.contains("5550100001")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/callforwarding/submit")
                && r.body.contains("\"enteredMtn\":\"5557770123\"") && r.body.contains("\"autoFwd\":\"Y\"")));
    }

    /** The line's own number, typed as the forwarding number, is refused and nothing is submitted. */
    @Test
    public void ownNumberIsNotForwarded() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Call Forwarding"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Setup call forwarding"));
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Automatically forward all calls"));
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentSetUpCallForward);
        AppStart.field(shown.getView().findViewById(R.id.textbox_PhoneNumber)).setText("555-010-0001");
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        // The screen stays on FragmentSetUpCallForward, and the error is read from the view taken
        // before the tap.
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentSetUpCallForward);
        assertTrue(AppStart.hasText(shown.getView(), "Selected MTN and Call forwarding MTN can't be same"));
        // No submit request may be recorded at all, whatever its body.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/callforwarding/submit")));
    }
}
