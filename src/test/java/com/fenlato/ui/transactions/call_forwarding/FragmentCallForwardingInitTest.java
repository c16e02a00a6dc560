/*
 * Checks the two choices on FragmentCallForwardingInit against a BackendStandIn that serves the
 * "callfwdinit" pages. chooseAndContinue walks from the Lines drawer item through an account, a
 * line and its actions to Call Forwarding, taps the given choice and presses rightButton. Setup
 * must post to the options path at once. Cancel must first show MvbCustomDialogFragment, and only
 * that dialog's rightButton posts to the cancel path. A request counts only if its body holds the
 * line number 5550100001.
 */
package com.fenlato.ui.transactions.call_forwarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.common.MvbCustomDialogFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Rules of the call forwarding start: Setup submits the line at once, Cancel asks first and submits only on Yes (line call forwarding). */
@RunWith(RobolectricTestRunner.class)
public class FragmentCallForwardingInitTest {

    /**
     * Request paths of the two choices, compared exactly against each recorded path.
     */
    private static final String SETUP = "/mobilevec/rest/secured/lines/callforwarding/options";
    private static final String CANCEL = "/mobilevec/rest/secured/lines/callforwarding/cancel";

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("callfwdinit"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Asserts the init screen before choosing, so a failure points at navigation rather than at
     * the choice.
     */
    private Fragment chooseAndContinue(ContainerActivity container, String choice) throws Exception {
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Call Forwarding"));
        Fragment init = AppStart.shown(container);
        assertTrue(String.valueOf(init), init instanceof FragmentCallForwardingInit);
        assertTrue(AppStart.tap(init.getView(), choice));
        init.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        return init;
    }

    /**
     * True if any recorded request has exactly this path and the undashed line number in its body.
     */
    private boolean sent(String path) {
        return server.requests().stream().anyMatch(r -> r.path.equals(path) && r.body.contains("5550100001"));
    }

    @Test
    public void setupSubmitsTheLineAtOnce() throws Exception {
        chooseAndContinue(AppStart.signIn(), "Setup call forwarding");

        assertTrue(sent(SETUP));
        assertFalse(sent(CANCEL));
    }

    @Test
    public void cancelAsksFirstAndSubmitsOnlyOnYes() throws Exception {
        ContainerActivity container = AppStart.signIn();
        chooseAndContinue(container, "Cancel call forwarding");

        // Right after Continue on Cancel nothing has been posted yet, because the confirmation
        // must come first.
        assertFalse(sent(CANCEL));
        // The dialog is found by type among the activity's fragments; orElse(null) lets
        // assertNotNull report its absence.
        MvbCustomDialogFragment dialog = (MvbCustomDialogFragment) container.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MvbCustomDialogFragment).findFirst().orElse(null);
        assertNotNull(dialog);
        assertTrue(AppStart.hasText(dialog.getView(), "Are you sure want to Cancel Call Forwarding?"));
        // After the dialog's rightButton, the cancel request must be sent and the setup request
        // never.
        dialog.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();

        assertTrue(sent(CANCEL));
        assertFalse(sent(SETUP));
    }
}
