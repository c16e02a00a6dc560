/*
 * Checks the usage screens reached from the drawer against a BackendStandIn server serving the
 * "usage" pages. Tests sign in, open the drawer item VUD to reach FragmentDataHubLanding, and may
 * tap an account's usage to reach FragmentDataHubDetails. In that fragment they switch tabs by
 * their text. Some tests first rewrite alerts.json or landing.json under `pages` so the server
 * answers with the edited data. Assertions cover the fragment shown, text and widget state found
 * with AppStart and Finger, and the paths and bodies of requests the server recorded. checkBoxOf
 * finds a row's check box from its title.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.fenlato.R;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** The drawer item VUD opens the usage landing with the stand-in's account usage; an account's row opens its tabs (back from a shared line's usage comes back on Shared Lines), whose Alerts tab shows the alerts inside the tabs. */
@RunWith(RobolectricTestRunner.class)
public class UsageFromDrawerTest {

    private BackendStandIn server;
    private File pages;

    @Before
    public void startBackend() throws Exception {
        // Kept so a test can rewrite page files before signing in; once a screen has loaded, an
        // edit would come too late for it.
        pages = AppStart.pages("usage");
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerUsageShowsAccountUsage() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "VUD");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentDataHubLanding);
        assertTrue(AppStart.hasText(shown.getView(), "12 GB of 30 GB"));
        // Opening the landing is expected to have requested usage/landing; "12 GB of 30 GB" comes
        // from that page.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/usage/landing")));
    }

    @Test
    public void accountRowOpensUsageDetailsTabs() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "VUD");
        // Tapping an account's usage text is what opens the details tabs for that account.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "12 GB of 30 GB"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentDataHubDetails);
        assertTrue(AppStart.hasText(shown.getView(), "Overview"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/usage/details")
                && r.body.contains("\"accountNo\":\"0000000001\"")));

        assertTrue(AppStart.tap(shown.getView(), "Shared Lines"));
        // The tab loads its data with a separate sharedLines request, so the test waits for its
        // text before asserting.
        AppStart.settleUntil(() -> AppStart.hasText(shown.getView(), "9 GB used of 20 GB"));
        assertTrue(AppStart.hasText(shown.getView(), "9 GB used of 20 GB"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/usage/sharedLines")
                && r.body.contains("\"accountNo\":\"0000000001\"")));
        // A line's usage, then back: the tabs come back on Shared Lines.
        assertTrue(AppStart.tap(shown.getView(), "555-010-0001"));
        // Back is pressed only after the line's usage has replaced the details; pressed earlier,
        // it would act on the details screen itself.
        AppStart.settleUntil(() -> AppStart.shown(container) != shown);
        container.onBackPressed();
        // After back, the same fragment instance must again show the Shared Lines tab's data.
        AppStart.settleUntil(() -> Finger.find(shown.getView(), "9 GB used of 20 GB", false) != null);
        assertTrue(Finger.find(shown.getView(), "9 GB used of 20 GB", false) != null);

        assertTrue(AppStart.tap(shown.getView(), "Individual Lines"));
        AppStart.settleUntil(() -> AppStart.hasText(shown.getView(), "555-010-0002"));
        assertTrue(AppStart.hasText(shown.getView(), "555-010-0002"));

        assertTrue(AppStart.tap(shown.getView(), "Alerts"));
        AppStart.settleUntil(() -> AppStart.hasText(shown.getView(), "Alert when data runs out"));
        // The Alerts tab stays inside the details fragment; no new fragment is shown.
        assertTrue(AppStart.shown(container) == shown);
        assertTrue(AppStart.hasText(shown.getView(), "Alert when data runs out"));
        // The tab's error button stays inside the error view the tab hides: no wordless button.
        assertNull(Finger.find(shown.getView(), "errorOkButton", true));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/usage/alerts")
                && r.body.contains("\"accountNo\":\"0000000001\"")));
    }

    /** An alert the page sends without a selection can be checked on the Alerts tab. */
    @Test
    public void alertSentWithoutSelectionCanBeChecked() throws Exception {
        Path page = pages.toPath().resolve("mobilevec/rest/secured/usage/alerts.json");
        // Drops the isRightViewSelected field from the alert, so the page gives no selection state
        // for the check box.
        Files.writeString(page, Files.readString(page).replace("\"rightViewType\": \"checkbox\", \"isRightViewSelected\": \"N\"", "\"rightViewType\": \"checkbox\""));
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "VUD");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "12 GB of 30 GB"));
        Fragment shown = AppStart.shown(container);
        assertTrue(AppStart.tap(shown.getView(), "Alerts"));
        AppStart.settleUntil(() -> AppStart.hasText(shown.getView(), "Alert when data runs out"));

        Finger.tap(checkBoxOf(shown.getView(), "Alert when data runs out"));
        AppStart.settle();
        // Looked up again after the tap, so the assertion reads the check box as it is after the
        // tap took effect.
        assertTrue(checkBoxOf(shown.getView(), "Alert when data runs out").isChecked());
    }

    /** A further page of accounts fills its bars from the used percent, as the first page does. */
    @Test
    public void nextPageBarShowsUsedPercent() throws Exception {
        Path page = pages.toPath().resolve("mobilevec/rest/secured/usage/landing.json");
        // Inserts paginationInfo before every "textLink" key, pointing the landing at landingPage
        // with step "2".
        Files.writeString(page, Files.readString(page).replace("\"textLink\"",
                "\"paginationInfo\": { \"pageLink\": \"/mobilevec/rest/secured/usage/landingPage\", \"step\": \"2\" },\n    \"textLink\""));
        // The next page holds one account with usedPercent 25 and remainingPercent 75; the bar
        // must show 25.
        Files.writeString(page.resolveSibling("landingPage.json"), "{ \"resourceId\": \"dataHubPaginationScreen\", \"step\": \"\", \"dataHubResults\": [\n"
                + "  { \"accountNum\": \"0000000002\", \"iconId\": \"Data\", \"usageIndicator\": \"Y\", \"usedPercent\": 25, \"remainingPercent\": 75, \"totalPercent\": 100, \"totalUsage\": \"5 GB of 20 GB\" } ] }");
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "VUD");
        Fragment shown = AppStart.shown(container);
        AppStart.settleUntil(() -> AppStart.hasText(shown.getView(), "5 GB of 20 GB"));

        View row = Finger.find(shown.getView(), "5 GB of 20 GB", false);
        while (row.findViewById(R.id.progress) == null) row = (View) row.getParent();
        assertEquals(25, ((ProgressBar) row.findViewById(R.id.progress)).getProgress());
    }

    private static CheckBox checkBoxOf(View screen, String title) {
        View row = Finger.find(screen, title, false);
        while (row.findViewById(R.id.chkDataOverageAlertCheck) == null) row = (View) row.getParent();
        return row.findViewById(R.id.chkDataOverageAlertCheck);
    }
}
