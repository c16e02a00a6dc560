/*
 * Runs desk phone reboot and busy lamp monitoring against a BackendStandIn server that serves the
 * "deskphones" pages. The reboot path checks a phone in the list, continues to the review and
 * restarts, and its request must carry the device and the group. The busy lamp path goes from a
 * device to its monitored lines, then to the available lines, picks one and comes back, and the
 * save must carry both the old and the new line. The second test edits the available lines page on
 * disk, then checks that a line picked before a search that hides it is still brought back with
 * the one picked after.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAssociatedDeviceListScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAvailableLinesScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfMoniteredLinesScreenFragment;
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

/**
 * The drawer's business phone item lists the desk phones; one checked goes on to the reboot review, whose
 * restart sends it with the page's primary button and shows the result (dradeNixSuccessScreen). The busy lamp item's
 * monitored lines take a line picked from the available ones and save them.
 */
@RunWith(RobolectricTestRunner.class)
public class RebootDeskPhoneTest {

    private BackendStandIn server;
    /**
     * Kept so that a test can edit a page file before it signs in.
     */
    private File pages;

    @Before
    public void startBackend() throws Exception {
        pages = AppStart.pages("deskphones");
        server = BackendStandIn.start(0, pages);
        // Static base URL, reset for this server before sign-in.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOpensDeskPhonesAndReview() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof RebootDeviceLandingScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Desk phone 500"));
        // The list request must have been sent for "Desk phone 500" to appear.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/deskPhones/list")));

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.call_forward_recycle_view);
        ((CompoundButton) list.getChildAt(0).findViewById(R.id.deviceRebootCheckbox)).setChecked(true);
        // The checkbox on row 0 is set directly through setChecked, not by a tap, before Continue.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Continue"));

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof RebootDeviceReviewDetailsFragment);
        // The review shows the checked device's id, "DP-0600".
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "DP-0600"));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Restart"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        // Asserted again after the wait, with the shown fragment as the message if it fails.
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "RB-7731"));
        // The restart body must carry both the device id DP-0600 and the group id G-100.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/deskPhones/restart")
                && r.body.contains("DP-0600") && r.body.contains("G-100")));

        // Busy lamp: a line picked on the available lines comes back to the monitored lines, whose save sends it.
        AppStart.openDrawerItem(container, "BLF");
        // A tap on the device's number opens its associated device list.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0610"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BlfAssociatedDeviceListScreenFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Lines to monitor"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BlfMoniteredLinesScreenFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Add lines"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BlfAvailableLinesScreenFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Mia Chen"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Done"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BlfMoniteredLinesScreenFragment);
        // The picked line, 555-010-0630, now shows among the monitored lines.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0630"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Save"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "BL-2208"));
        // The save must hold both lines: 555-010-0620, from the start, and 555-010-0630, added
        // above.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/blf/save")
                && r.body.contains("555-010-0620") && r.body.contains("555-010-0630")));
    }

    /** A line picked before a search hides it still comes back to the monitored lines with the one picked after. */
    @Test
    public void lineHiddenBySearchStaysPicked() throws Exception {
        Path page = pages.toPath().resolve("mobilevec/rest/secured/dradenix/blf/available.json");
        // The replace inserts a fourth line, Leo Park at 555-010-0640, right after the entry that
        // ends with extension 630. If that exact text is not in the file, nothing is replaced and
        // the "Leo Park" tap fails.
        Files.writeString(page, Files.readString(page).replace("\"extension\": \"630\" }",
                "\"extension\": \"630\" }, { \"phoneNumber\": \"555-010-0640\", \"userName\": \"Leo Park\", \"extension\": \"640\" }"));
        // The file is changed before sign-in, ahead of the flow that asks for the available lines.
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BLF");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0610"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BlfAssociatedDeviceListScreenFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Lines to monitor"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BlfMoniteredLinesScreenFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Add lines"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BlfAvailableLinesScreenFragment);
        View available = AppStart.shown(container).getView();
        assertTrue(AppStart.tap(available, "Mia Chen"));
        // Typing "Leo" filters the list so that Mia Chen, picked above, is no longer shown.
        Finger.type(available.findViewById(R.id.mtnListSearchEditText), "Leo");
        AppStart.settle();
        assertTrue(AppStart.tap(available, "Leo Park"));
        assertTrue(AppStart.tap(available, "Done"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof BlfMoniteredLinesScreenFragment);
        // Both lines must come back: 555-010-0640, picked after the search, and 555-010-0630,
        // picked before it.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0640"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0630"));
    }
}
