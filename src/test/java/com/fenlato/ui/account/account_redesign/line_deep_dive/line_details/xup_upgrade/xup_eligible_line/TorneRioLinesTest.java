/*
 * Tests the list of lines eligible for upgrade, opened from the feed's Upgrade a device card, and
 * its number search. Both tests sign in against the "upgrade" pages and wait until
 * FragmentTorneRioLines is shown. They then set the search field's text directly and wait for the
 * list to change before asserting on the rows and the search request.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

/** The upgrade feed card opens the lines that can upgrade; a number typed in its search narrows them. */
@RunWith(RobolectricTestRunner.class)
public class TorneRioLinesTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("upgrade"));
        // Points the app at this test's server before the test signs in.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void searchNarrowsTheEligibleLines() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Upgrade a device"));
        // Waits on the fragment's class, since the tap alone need not have switched screens yet.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentTorneRioLines);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentTorneRioLines);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/xup/lines")));
        assertTrue(AppStart.hasText(shown.getView(), "555-010-0001"));

        ((EditText) shown.getView().findViewById(R.id.mtnListSearchEditText)).setText("5550100002");
        // setText fires the field's text watchers. The test waits until the first line is gone,
        // then checks that the search carried the digits as typed, without the dashes the rows
        // show.
        AppStart.settleUntil(() -> !AppStart.hasText(shown.getView(), "555-010-0001"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/xup/lineSearch")
                && r.body.contains("5550100002")));
        assertFalse(AppStart.hasText(shown.getView(), "555-010-0001"));
        assertTrue(AppStart.hasText(shown.getView(), "555-010-0002"));
    }

    @Test
    public void searchWithNoMatchEmptiesTheList() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Upgrade a device"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentTorneRioLines);
        Fragment shown = AppStart.shown(container);
        assertTrue(AppStart.hasText(shown.getView(), "555-010-0001"));

        ((EditText) shown.getView().findViewById(R.id.mtnListSearchEditText)).setText("5550109999");
        // A number that matches no line empties the list and shows the empty-state text in its
        // place.
        AppStart.settleUntil(() -> AppStart.hasText(shown.getView(), "No lines found"));
        assertTrue(AppStart.hasText(shown.getView(), "No lines found"));
        assertFalse(AppStart.hasText(shown.getView(), "555-010-0001"));
    }
}
