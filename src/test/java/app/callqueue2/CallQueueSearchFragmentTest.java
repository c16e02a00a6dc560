/*
 * Checks that a failed details page for a call queue opens ErrorFragment with the server's
 * message. The test signs in against a BackendStandIn serving the callqueueerror pages, opens the
 * DRADENIX drawer item, clicks the first row of the queue list and waits for the error screen.
 */
package app.callqueue2;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Error path: a failed page for a picked call queue opens the error screen with the server's message (call queues). */
@RunWith(RobolectricTestRunner.class)
public class CallQueueSearchFragmentTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("callqueueerror"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void failedDetailsPageShowsErrorScreen() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");
        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerView);
        // The click goes to the callQueueLinesListItemContainer view inside the list's first child
        // row.
        list.getChildAt(0).findViewById(R.id.callQueueLinesListItemContainer).performClick();
        // The details request is asynchronous; wait until the error fragment is in front.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ErrorFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ErrorFragment);
        // The message text comes from the failed page the server returns.
        assertTrue(AppStart.hasText(shown.getView(), "Call queue details are unavailable right now."));
    }
}
