/*
 * Runs group forwarding against a BackendStandIn server that serves the "groupfwd" pages: switch a
 * line on, then open its settings, choose a schedule, open the schedule's preview, go back, type a
 * number and submit. The switch is checked by the update request it sends. The preview round trip
 * is checked by the schedule radio button still being ticked afterwards. The save is checked by
 * its body carrying the schedule flag and the schedule's name.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import static org.junit.Assert.assertTrue;

import android.view.View;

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

/** Group forwarding from the drawer; switching a line on sends it with the group's and feature's ids; its settings, set to a schedule (kept back from the schedule's preview), are saved. */
@RunWith(RobolectricTestRunner.class)
public class GroupForwardingTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("groupfwd"));
        // Static base URL, reset for this server before signIn so the app's requests reach it.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineSwitchedOnGoesOutForTheGroup() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentCallForwardGroupForwardInit);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Loading dock"));
        // The switch changes no screen, so the wait below watches the recorded requests rather
        // than a fragment.
        Finger.tap(AppStart.shown(container).getView().findViewById(com.fenlato.R.id.main_status_switch));
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/groupFwd/update")));
        // The body must carry both ids, groupId G-100 and featureId CFA, and the line's number
        // 555-010-0900; none of them is typed here.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/groupFwd/update")
                && r.body.contains("\"groupId\":\"G-100\"") && r.body.contains("\"featureId\":\"CFA\"") && r.body.contains("555-010-0900")));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "View settings"));
        // Settings are ready once "On a schedule" is shown; the view is read only after that.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "On a schedule"));
        View settings = AppStart.shown(container).getView();
        assertTrue(AppStart.tap(settings, "On a schedule"));
        // The schedule's preview, then back: "On a schedule" stays ticked.
        assertTrue(AppStart.tap(settings, "Preview"));
        // "Monday" marks the preview as shown.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Monday"));
        container.onBackPressed();
        AppStart.settle();
        // The view is read again after going back, so the checks below run on the screen now shown
        // and not on the view taken before the preview.
        settings = AppStart.shown(container).getView();
        assertTrue(((android.widget.RadioButton) settings.findViewById(com.fenlato.R.id.selectSchedule)).isChecked());
        Finger.type(AppStart.field(settings.findViewById(com.fenlato.R.id.edtCallForward)), "5550100777");
        // The save must reach the confirmation "GF-4410" before its request is checked.
        assertTrue(AppStart.tap(settings, "rightButton"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "GF-4410"));
        // selectScheduleEnabled is sent as a JSON boolean, and businessSch carries "Office hours",
        // which this test never types.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/groupFwd/save")
                && r.body.contains("\"selectScheduleEnabled\":true") && r.body.contains("\"businessSch\":\"Office hours\"")));
    }
}
