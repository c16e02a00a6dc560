/*
 * Tests the lines tab inside an account's details and the line deep dive it opens: navigation and
 * back, a filter sent without sort info, and a paged search not reloaded on return. Two tests
 * change the served lines page first. They stop the server, insert a JSON fragment before the
 * lineList key in the page file, and start a new server on the changed pages. Rows are tapped with
 * tapRow, which settles after each click, so each tap leaves the next screen shown.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.ui.account.account_redesign.account_details.AccountDetailsContainerFragment;
import com.fenlato.ui.account.account_redesign.account_details.line_list_tab.FragmentLineList;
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

/** Account list, an account's lines tab, then a line opens the line deep dive with the stand-in's line; back returns to the lines. */
@RunWith(RobolectricTestRunner.class)
public class LineDeepDiveTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("linedeepdive"));
        // Each test's sign-in uses this url, so all its requests are recorded by this server.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineFromLineListOpensLineDeepDive() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(tapRow(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(tapRow(AppStart.shown(container).getView(), "555-010-0001"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof LineDetailsLandingFragment);
        assertEquals("555-010-0001", ((LineDetailsLandingFragment) shown).getTitle());
        assertTrue(AppStart.hasText(shown.getView(), "Line Actions"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/details")
                && r.body.contains("\"mtn\":\"555-010-0001\"")));

        // Back from the deep dive must pop to the account details, whose lines tab still shows the
        // tapped line.
        container.onBackPressed();
        AppStart.settle();
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof AccountDetailsContainerFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0001"));
        // The lines tab is the one shown before (its rows kept), not a second copy fetching them again.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/mobilevec/rest/secured/accounts/lines")).count());
    }

    /** A lines page with filter info but no sort info: applying the filter sends it to the apply button's page. */
    @Test
    public void filterWithoutSortInfoIsSent() throws Exception {
        // Stops the server started before the test so that a fresh one serves the edited page
        // file. The later stopBackend stops that replacement through the same field.
        server.stop();
        File pages = AppStart.pages("linedeepdive");
        Path page = pages.toPath().resolve("mobilevec/rest/secured/accounts/lines.json");
        // String.replace edits every occurrence of the quoted lineList key, putting filterInfo
        // just before it as a sibling key. Its ActionMap gives the apply button the page link that
        // the assertion below looks for.
        Files.writeString(page, Files.readString(page).replace("\"lineList\"", "\"filterInfo\": {\"title\": \"Filter\", \"deviceFilters\": [],"
                + " \"ActionMap\": {\"applyButton\": {\"pageLink\": \"/mobilevec/rest/secured/lines/filter\"}}}, \"lineList\""));
        server = BackendStandIn.start(0, pages);
        // The new server's url may differ, so the app is pointed at it again before sign-in.
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(tapRow(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Filter"));
        // The filter sheet belongs to the FragmentLineList child of the account details, so the
        // test finds that child first and looks the sheet up in its parent fragment manager under
        // the tag filterFragment.
        Fragment lines = AppStart.shown(container).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentLineList).findFirst().get();
        DialogFragment sheet = (DialogFragment) lines.getParentFragmentManager().findFragmentByTag("filterFragment");
        // A dialog's views live in its own window's decor view, not in the fragment's view, so the
        // search for the apply button starts there.
        assertTrue(AppStart.tap(sheet.getDialog().getWindow().getDecorView(), "rightButton"));
        // The filter request must carry the account number even though the inserted filter has an
        // empty device filter list.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/filter")
                && r.body.contains("\"accountNo\":\"0000000001\"")));
    }

    /** A search result with a next page: the page is loaded once, and coming back from a line's details does not load it again. */
    @Test
    public void searchPageIsNotLoadedAgainOnReturn() throws Exception {
        server.stop();
        File pages = AppStart.pages("linedeepdive");
        Path page = pages.toPath().resolve("mobilevec/rest/secured/accounts/lines.json");
        // Adds paginationInfo whose pageLink names the next-page path, so a search result leads to
        // loading that page.
        Files.writeString(page, Files.readString(page).replace("\"lineList\"",
                "\"paginationInfo\": {\"pageLink\": \"/mobilevec/rest/secured/lines/page\", \"step\": \"\"}, \"lineList\""));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(tapRow(AppStart.shown(container).getView(), "0000000001"));
        Finger.type(AppStart.field(Finger.find(AppStart.shown(container).getView(), "mtnListSearchEditText", true)), "555");
        // Waits until the next page has been requested; the search result must then show the
        // second line.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/page")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0002"));

        assertTrue(tapRow(AppStart.shown(container).getView(), "555-010-0001"));
        container.onBackPressed();
        AppStart.settle();
        // Exactly one page request after going into a line and back means returning did not load
        // the page again.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/mobilevec/rest/secured/lines/page")).count());
    }

    /** Taps the row of the screen's list that shows that text. */
    private static boolean tapRow(View view, String text) throws InterruptedException {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            AppStart.hasText(list, text);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppStart.hasText(list.getChildAt(i), text)) {
                    // Clicks the row itself, unlike tapPlan in ChangePlanTest. It then settles so
                    // the next screen is shown before the caller inspects it.
                    list.getChildAt(i).performClick();
                    AppStart.settle();
                    return true;
                }
            }
        }
        // Descends depth-first into every view group; a RecyclerView with no matching row is
        // searched like any other group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapRow(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
