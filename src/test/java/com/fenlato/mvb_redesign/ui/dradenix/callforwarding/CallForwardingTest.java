/*
 * Runs the call forwarding flow end to end against a BackendStandIn server that serves the
 * "callforwarding" pages: sign in, open the drawer item, pick a forwarding option, then a line,
 * then a forwarding choice and a number, and save. Each step is checked twice: once by the
 * fragment or text now shown, and once by a request the app sent, matched on path and body text in
 * the server's recorded requests. A new server is started before the test and stopped after it,
 * and the app's base URL is pointed at it before any sign-in.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraDradeNixSuccess;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** The drawer's business phone item lists the call forwarding options; one opens its lines; a line's forwarding options are picked by their round buttons (the number field only with the option that needs it) and the typed number is saved for the line's group. */
@RunWith(RobolectricTestRunner.class)
public class CallForwardingTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // A new server for each test, so that no request recorded by one test can satisfy another
        // test's assertions.
        server = BackendStandIn.start(0, AppStart.pages("callforwarding"));
        // APP_DOMAIN_URL is a static field, so it must point at this server before signIn;
        // otherwise it keeps whatever address an earlier test set.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOpensForwardingOptionsAndLines() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        // The message is the shown fragment as a string ("null" if none), so a failure names the
        // screen that was actually reached.
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentUserFeatureCallForwardInit);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Forward all calls"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callForwarding/init")));

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recycler_view_list);
        // A click on the first row's layout opens its lines; the lines request must carry that
        // option's id, "CFA", in its body.
        list.getChildAt(0).findViewById(R.id.call_forwarding_list_layout).performClick();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentCallForwardSpecificForwardInit);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Reception line"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callForwarding/lines")
                && r.body.contains("CFA")));

        // The tap returns whether a view with that text was found, so it is asserted too.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Reception line"));
        View details = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(details, "Another number"));
        // An option's round button picks it; the number field goes with an option that needs none.
        RecyclerView options = details.findViewById(R.id.recyclerViewList);
        // Row 1's button hides the number field and row 0's shows it again, so both directions of
        // the toggle are checked in turn.
        Finger.tap(options.getChildAt(1).findViewById(R.id.option_radiobutton));
        AppStart.settle();
        assertFalse(details.findViewById(R.id.editCallForward).isShown());
        Finger.tap(options.getChildAt(0).findViewById(R.id.option_radiobutton));
        AppStart.settle();
        assertTrue(details.findViewById(R.id.editCallForward).isShown());
        // The digits go out exactly as typed, 5550199876 with no dashes, in forwardToPhoneNumber,
        // together with groupId G-100, which this test never types.
        Finger.type(details.findViewById(R.id.editCallForward), "5550199876");
        assertTrue(AppStart.tap(details, "Save"));
        // Wait for the success screen before reading its confirmation text "CF-6120".
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "CF-6120"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callForwarding/save")
                && r.body.contains("\"forwardToPhoneNumber\":\"5550199876\"") && r.body.contains("\"groupId\":\"G-100\"")));
    }
}
