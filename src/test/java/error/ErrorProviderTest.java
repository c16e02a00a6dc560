/*
 * Checks how the app handles an error page that answers the bill-alerts request, reached by
 * clicking the feed card pfbFeedCardScreen after signIn. The folder of "billalertserror" pages is
 * kept in a field so a test can rewrite a page before the request is made; startBackend serves
 * that folder and points Constants.APP_DOMAIN_URL at the server. Both tests use openBillAlerts,
 * which returns once the request was seen and its answer handled, and cardOf finds the card by the
 * resource id of its Action tag.
 */
package error;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.data.common.Action;

import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.feeds.FeedLandingFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.syvavia.SyvaViaAlertsFragment;
import backend.BackendStandIn;
import testsupport.AppStart;

/** Error path: an error page answering a job's request becomes the error screen with its texts; one without its container shows nothing (bill alerts, shared error screen). */
@RunWith(RobolectricTestRunner.class)
public class ErrorProviderTest {

    private BackendStandIn server;
    private File pages;

    @Before
    public void startBackend() throws Exception {
        pages = AppStart.pages("billalertserror");
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void errorPageShowsErrorScreen() throws Exception {
        ContainerActivity container = openBillAlerts();
        // The error screen replaces the alerts screen only after the answer is handled, so the
        // test waits for ErrorFragment before reading its texts.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ErrorFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ErrorFragment);
        assertTrue(AppStart.hasText(shown.getView(), "We hit a snag"));
        assertTrue(AppStart.hasText(shown.getView(), "Bill alerts are not available right now."));
    }

    @Test
    public void errorPageWithoutContainerLeavesTheFeed() throws Exception {
        // Rewrites the page the server answers bill/alerts with so it holds only the
        // globalErrorScreen resource id and no container; the feed must then stay shown.
        Files.writeString(pages.toPath().resolve("mobilevec/rest/secured/bill/alerts.json"),
                "{\"resourceId\":\"globalErrorScreen\"}");
        ContainerActivity container = openBillAlerts();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FeedLandingFragment);
        assertFalse(shown instanceof SyvaViaAlertsFragment);
    }

    private ContainerActivity openBillAlerts() throws Exception {
        ContainerActivity container = AppStart.signIn();
        cardOf(AppStart.shown(container).getView(), "pfbFeedCardScreen").performClick();
        // Waits for the request itself, then settles once more so its answer is processed before
        // the caller inspects the screen.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bill/alerts")));
        AppStart.settle();
        return container;
    }

    /** The feed card view whose action has that resource id (lists laid out first). */
    private static View cardOf(View view, String resourceId) {
        // The RecyclerView is laid out at a fixed 1080 by 1920 pixels so it builds its row views
        // before the search descends into them.
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = cardOf(((ViewGroup) view).getChildAt(i), resourceId);
            if (card != null) return card;
        }
        return null;
    }
}
