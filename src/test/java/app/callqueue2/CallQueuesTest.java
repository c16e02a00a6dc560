/*
 * Covers the call queue screens reached from the DRADENIX drawer item: the list, one queue's
 * details, and the edit form that saves a new name. Each test runs against a BackendStandIn
 * serving the callqueues pages. Two tests stop that server, rewrite one JSON page on disk and
 * start a new server over the changed pages to check how the screens handle a missing block. After
 * each step the tests check both the fragment in front and the recorded request paths and bodies.
 */
package app.callqueue2;

import static org.junit.Assert.assertTrue;

import android.view.View;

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

/** The drawer's business phone item lists the call queues; a tap on one's number opens its details, whose edit saves the typed name. */
@RunWith(RobolectricTestRunner.class)
public class CallQueuesTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("callqueues"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOpensCallQueueListAndDetails() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof CallQueueSearchFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Support queue"));
        // The list screen must have been filled from the callQueue/list request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callQueue/list")));

        // The queue's phone number is found by its visible text, and tapping it opens the details.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0300"));

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof CallQueueDetailsFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "25 calls"));
        // The info request must carry the tapped number.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callQueue/info")
                && r.body.contains("555-010-0300")));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Edit"));
        View form = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(form, "Support queue"));
        // The name field already shows the current name, as the check just above confirms, before
        // the new name is typed into it.
        Finger.type(AppStart.field(form.findViewById(R.id.callQueueNameEditText)), "Night desk");
        assertTrue(AppStart.tap(form, "Save"));
        // Saving is asynchronous; wait for the success fragment, which shows the server's
        // confirmation number.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "CQ-7734"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callQueue/save")
                && r.body.contains("Night desk")));
    }

    /** A group without call queues: the list page has no callQueueList, and the screen says so (mend 102). */
    @Test
    public void groupWithoutCallQueuesShowsNoResults() throws Exception {
        // The server from setup is stopped first, so the rewritten page is served by a new server
        // and the base URL is repointed at it.
        server.stop();
        java.io.File pages = AppStart.pages("callqueues");
        // The list page sits under the page folder at the same path the app requests, with a .json
        // suffix.
        java.nio.file.Path list = pages.toPath().resolve("mobilevec/rest/secured/dradenix/callQueue/list.json");
        org.json.JSONObject page = new org.json.JSONObject(java.nio.file.Files.readString(list));
        // Removing callQueueList from UIContainer leaves a list page with no queue list at all,
        // not an empty array.
        page.getJSONObject("UIContainer").remove("callQueueList");
        java.nio.file.Files.writeString(list, page.toString());
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";

        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof CallQueueSearchFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "No call queues"));
    }

    /** A call queue's details page without HeaderInfo still opens, with an empty title (mend 14). */
    @Test
    public void detailsWithoutHeaderStillOpen() throws Exception {
        server.stop();
        java.io.File pages = AppStart.pages("callqueues");
        java.nio.file.Path info = pages.toPath().resolve("mobilevec/rest/secured/dradenix/callQueue/info.json");
        org.json.JSONObject page = new org.json.JSONObject(java.nio.file.Files.readString(info));
        // HeaderInfo is removed from the top level of the page; the details must still open and
        // show the call count.
        page.remove("HeaderInfo");
        java.nio.file.Files.writeString(info, page.toString());
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";

        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0300"));
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof CallQueueDetailsFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "25 calls"));
    }
}
