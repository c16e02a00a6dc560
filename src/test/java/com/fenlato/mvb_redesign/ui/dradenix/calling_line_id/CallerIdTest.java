/*
 * Runs two features against a BackendStandIn server that serves the "callerid" pages. Caller ID
 * sends a "one number for all lines" choice with a typed number. Group call park creates a new
 * group from a typed name and a park option. The second test shows that a park option chosen on
 * one new group does not carry over: after going back and starting a second group with only a
 * name, its right button stays disabled. Each save is checked by its success screen and by the
 * body of its recorded request.
 */
package com.fenlato.mvb_redesign.ui.dradenix.calling_line_id;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenlato.R;
import app.dalvomex.DalvoMexFragment;
import app.dalvomex.DalvoMexFragment2;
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

/** Caller ID from the drawer; choosing one number for all lines sends that choice and the typed number. A group call park group is created with a typed name. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("callerid"));
        // Static base URL, set to this server's address before any sign-in.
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

        // The caller ID screen is the first one shown after the drawer item, so its view is taken
        // right away.
        View screen = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(screen, "Choose what callers see"));
        // This choice makes the save send garteRenIdType "GROUP".
        assertTrue(AppStart.tap(screen, "One number for all lines"));
        // Typed as bare digits, 5550177342; the body below must hold 555-017-7342, so the dashes
        // are added before the request is sent.
        Finger.type(screen.findViewById(R.id.listSearchEditText), "5550177342");
        assertTrue(AppStart.tap(screen, "Save"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "CID-901"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/callerId/save")
                && r.body.contains("\"garteRenIdType\":\"GROUP\"") && r.body.contains("555-017-7342")));

        // Group call park: a new group's typed name and its group go out with the save, and the list shows it.
        AppStart.openDrawerItem(container, "GCP");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Create group"));
        // DalvoMexFragment is the create screen; the name and option below are entered there.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof DalvoMexFragment);
        View group = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(group, "When a call is parked"));
        Finger.type(AppStart.field(group.findViewById(R.id.edtPrisaTiaGroupName)), "Dock crew");
        assertTrue(AppStart.tap(group, "Park on the caller's line"));
        assertTrue(AppStart.tap(group, "Save"));
        // After the save the list screen, DalvoMexFragment2, is shown and must list the new name.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof DalvoMexFragment2);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Dock crew"));
        // The body pairs the typed name with groupId G-100, which is never typed here.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/gcp/save")
                && r.body.contains("\"dalvoMexName\":\"Dock crew\"") && r.body.contains("\"groupId\":\"G-100\"")));
    }

    /** A group call park option chosen on one new group is not taken over by the next new group: its Save waits for a choice. */
    @Test
    public void optionChosenForOneGroupIsNotKeptForTheNext() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "GCP");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Create group"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof DalvoMexFragment);
        // An option is picked on the first new group, which is then left without saving.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Park on the caller's line"));
        container.onBackPressed();
        // Back returns to the list screen before the second group is started.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof DalvoMexFragment2);

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Create group"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof DalvoMexFragment);
        View group = AppStart.shown(container).getView();
        Finger.type(AppStart.field(group.findViewById(R.id.edtPrisaTiaGroupName)), "Dock crew");
        // With only a name typed, the right button must stay disabled; an option carried over from
        // the first group would enable it.
        assertFalse(group.findViewById(R.id.rightButton).isEnabled());
    }
}
