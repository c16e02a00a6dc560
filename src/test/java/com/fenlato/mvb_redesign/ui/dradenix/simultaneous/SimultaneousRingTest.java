package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

/** Simultaneous ring from the drawer; a line's row opens its settings, and a schedule chosen there is saved. */
@RunWith(RobolectricTestRunner.class)
public class SimultaneousRingTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("simring"));
        // The app sends its requests to the address in this static setting, so it is set after
        // each server start.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void scheduleChosenForALineIsSaved() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        // The line's row is found by its user name, and the tap must open that line's settings
        // screen.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Ravi Shah"));
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragSimultInfoScreen);
        View info = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(info, "Desk 2"));
        // Choosing "On a schedule" makes a business schedule part of the save; Save then sends it.
        assertTrue(AppStart.tap(info, "On a schedule"));
        assertTrue(AppStart.tap(info, "Save"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        // The success screen must show the SR-2210 text.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "SR-2210"));
        // The save request must join the chosen business schedule to the line's number.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/simring/save")
                && r.body.contains("\"businessSch\":\"Office hours\"") && r.body.contains("555-010-0800")));
    }

    /** A group without holiday schedules: "On a schedule" still shows the business schedules, and the one chosen is saved. */
    @Test
    public void groupWithoutHolidaySchedulesStillSaves() throws Exception {
        server.stop();
        java.io.File pages = AppStart.pages("simring");
        java.nio.file.Path info = pages.toPath().resolve("mobilevec/rest/secured/dradenix/simring/info.json");
        org.json.JSONObject page = new org.json.JSONObject(java.nio.file.Files.readString(info));
        // An empty holidaySchList stands for a group that has no holiday schedules.
        page.getJSONObject("UIContainer").put("holidaySchList", new org.json.JSONArray());
        java.nio.file.Files.writeString(info, page.toString());
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";

        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Ravi Shah"));
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragSimultInfoScreen);
        View screen = AppStart.shown(container).getView();
        assertTrue(AppStart.tap(screen, "On a schedule"));
        // With no holiday schedules, the business schedule spinner must still be shown once "On a
        // schedule" is chosen.
        assertTrue(screen.findViewById(com.fenlato.R.id.spnBusinessSchedule).isShown());
        assertTrue(AppStart.tap(screen, "Save"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        // The save must still go through with the business schedule, even without a holiday
        // schedule.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/simring/save")
                && r.body.contains("\"businessSch\":\"Office hours\"")));
    }

    /** The lines page's simultaneous ring numbers each give one line of the screen (mend 13). */
    @Test
    public void linesPageListsItsNumbers() {
        // The mapper reads the JSON string directly; each entry in simultaneousRingNumbersList
        // must become one line.
        screen.IconListScreen lines = new app.schedule3.IconListMapper().parseModel("{\"UIContainer\":{\"simultaneousRingNumbersList\":["
                + "{\"userName\":\"Ravi Shah\",\"phoneNumber\":\"555-010-0800\"},{\"userName\":\"Desk 2\",\"phoneNumber\":\"555-010-0801\"}]}}");
        // Two entries in, two lines out.
        assertEquals(2, lines.getLines().size());
    }
}
