package com.fenlato.mvb_redesign.ui.dradenix.calling_line_id;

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

/** J62: caller ID from the drawer; choosing one number for all lines sends that choice and the typed number. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("callerid"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void oneNumberForAllLinesGoesOut() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        View screen = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(screen, "Choose what callers see"));
        assertTrue(AppStart.tap(screen, "One number for all lines"));
        Finger.type(screen.findViewById(R.id.listSearchEditText), "5550177342");
        assertTrue(AppStart.tap(screen, "Save"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "CID-901"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callerId/save")
                && r.body.contains("\"garteRenIdType\":\"GROUP\"") && r.body.contains("555-017-7342")));
    }
}
