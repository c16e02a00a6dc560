/*
 * Walks from sign-in through the drawer's lines item, an account, a line and its actions tab to
 * the block list. It then checks the landing request and summary text, types a new number, taps
 * the right button, and checks the submit request and the saved message. The local server records
 * every request for these checks.
 */
package com.fenlato.ui.transactions.cmb;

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
import testsupport.Finger;

/** A line's actions tab offers Block Calls and Messages, which opens the block list with the stand-in's blocked number; a number typed into the list is sent when blocked. */
@RunWith(RobolectricTestRunner.class)
public class BlockCallsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("blockcalls"));
        // Set before sign-in, so requests made after it go to this test's server.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionBlocksCalls() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        // Each tap's result is asserted, so a missing label fails the test at that step instead of
        // at a later screen check.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Block Calls and Messages"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CMBLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "You are blocking 1 of 5 number"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/blockcalls")));

        // Block stays off until the list changes: the user puts another number in the row.
        assertFalse(shown.getView().findViewById(R.id.rightButton).isEnabled());
        Finger.type(AppStart.field(shown.getView().findViewById(R.id.txtbx_mtnno)), "555-010-7777");
        assertTrue(AppStart.tap(shown.getView(), "rightButton"));
        AppStart.settle();
        // The typed number had dashes; the body only has to contain its ten digits run together.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/blockcallsSubmit")
                && r.body.contains("5550107777")));
        // Checks the screen shown after the submit, not the block list fragment held in shown.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "The block list of 555-010-0001 is saved"));
    }
}
