package app.callqueue2;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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

/** J57: the drawer's business phone item lists the call queues; a tap on one opens its details. */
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
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callQueue/list")));

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.callQueueLinesListItemContainer).performClick();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof CallQueueDetailsFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "25 calls"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callQueue/info")
                && r.body.contains("555-010-0300")));
    }
}
