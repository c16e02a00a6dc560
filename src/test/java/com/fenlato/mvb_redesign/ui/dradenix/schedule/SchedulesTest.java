package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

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

/**
 * The drawer's business phone item lists the schedules; a tap on one opens its days, a day's hours are set in the
 * day editor, and the schedule's save returns to the list, where its delete icon deletes it; the list's Create schedule
 * opens the create screen, whose Continue opens the new schedule's days.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("schedules"));
        // APP_DOMAIN_URL is a static setting the app reads for its requests; setting it after
        // every start points the app at this test's server.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOpensScheduleListAndDetails() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        // The fragment's own string is the failure message, so a wrong screen shows what appeared
        // instead.
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentManageScheduleInit);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Office hours"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/list")));

        // Create: Continue shows, a holiday hides the categories, and Continue opens the new schedule's days.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Create schedule"));
        // Screen changes settle asynchronously, so the test waits on the condition instead of
        // checking at once.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentCreateSchedule);
        View create = AppStart.shown(container).getView();
        // Before a name is typed, Continue is visible but disabled.
        assertTrue(create.findViewById(R.id.rightButton).isShown() && !create.findViewById(R.id.rightButton).isEnabled());
        assertTrue(testsupport.Finger.choose((Spinner) create.findViewById(R.id.scheduletypespinner), "Holiday"));
        AppStart.settle();
        // Choosing Holiday hides the category radio group, so a holiday schedule needs no
        // category.
        assertFalse(create.findViewById(R.id.radioGroupCategory).isShown());
        testsupport.Finger.type(AppStart.field(create.findViewById(R.id.schedulename)), "Xmas");
        assertTrue(AppStart.tap(create, "Continue"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentModifyScheduleInit);
        // Continue must send the typed name and the chosen type in the details request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/details")
                && r.body.contains("Xmas") && r.body.contains("Holiday")));
        // The first back leaves the new schedule's days; the second, after settling, returns to
        // the list, which the wait then confirms.
        container.onBackPressed();
        AppStart.settle();
        container.onBackPressed();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageScheduleInit);

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerViewList);
        // The first row of the list is the recorded "Office hours" schedule, as the details
        // request checked below shows.
        list.getChildAt(0).findViewById(R.id.scheduleListItemLayout).performClick();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentModifyScheduleInit);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Monday"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/details")
                && r.body.contains("Office hours")));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Monday"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentAddScheduleTime);
        View day = AppStart.shown(container).getView();
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentAddScheduleTime);
        ((Spinner) day.findViewById(R.id.starttimespinner)).setSelection(3);
        AppStart.settle();
        ((Spinner) day.findViewById(R.id.endtimespinner)).setSelection(2);
        AppStart.settle();
        // The day editor's save sends saveDay and must return to the days screen.
        day.findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentModifyScheduleInit);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/saveDay")
                && r.body.contains("09:00 AM") && r.body.contains("07:00 PM")));

        // After the day edit, the days screen's save button must be enabled.
        assertTrue(AppStart.shown(container).getView().findViewById(R.id.rightButton).isEnabled());
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageScheduleInit);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentManageScheduleInit);
        // The schedule save must send the schedule's name and the edited day's id, MON.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/save")
                && r.body.contains("Office hours") && r.body.contains("MON")));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Delete"));
        // The first Delete is the row's icon; the second is the confirm button in the dialog that
        // icon opened.
        assertTrue(AppStart.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        // The list reloads after the delete, so the test waits until the name is gone before
        // checking the request.
        AppStart.settleUntil(() -> !AppStart.hasText(AppStart.shown(container).getView(), "Office hours"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/delete")
                && r.body.contains("\"scheduleName\":\"Office hours\"")));
        assertFalse(AppStart.hasText(AppStart.shown(container).getView(), "Office hours"));
    }

    /** A create screen whose category comes unchosen: going back from Holiday to Business turns Continue off until a category is chosen. */
    @Test
    public void businessScheduleWaitsForItsCategory() throws Exception {
        // The default server is stopped first, because a new one is started on the edited pages
        // below.
        server.stop();
        java.io.File pages = AppStart.pages("schedules");
        java.nio.file.Path createPage = pages.toPath().resolve("mobilevec/rest/secured/dradenix/schedule/create.json");
        org.json.JSONObject page = new org.json.JSONObject(java.nio.file.Files.readString(createPage));
        // The first category in the create page is set to unchosen, so no category starts out
        // selected.
        page.getJSONObject("UIContainer").getJSONObject("chooseCategoryInfo").getJSONArray("scheduleCategoryList")
                .getJSONObject(0).put("isSelected", false);
        java.nio.file.Files.writeString(createPage, page.toString());
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";

        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Create schedule"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentCreateSchedule);
        View create = AppStart.shown(container).getView();
        assertTrue(testsupport.Finger.choose((Spinner) create.findViewById(R.id.scheduletypespinner), "Holiday"));
        AppStart.settle();
        testsupport.Finger.type(AppStart.field(create.findViewById(R.id.schedulename)), "Desk");
        // Holiday needs no category, so a typed name alone is enough to enable Continue.
        assertTrue(create.findViewById(R.id.rightButton).isEnabled());

        assertTrue(testsupport.Finger.choose((Spinner) create.findViewById(R.id.scheduletypespinner), "Business"));
        AppStart.settle();
        // Going back to Business, with no category chosen, must turn Continue off again.
        assertFalse(create.findViewById(R.id.rightButton).isEnabled());
        // Choosing the "Open hours" category turns Continue back on, and the details request must
        // carry both the name and that category.
        assertTrue(AppStart.tap(create, "Open hours"));
        assertTrue(AppStart.tap(create, "Continue"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentModifyScheduleInit);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/details")
                && r.body.contains("Desk") && r.body.contains("Open hours")));
    }

    /** A day row that showed its slots, bound again to a day without slots (as a recycled row is), shows none of them. */
    @Test
    public void reboundDayRowDropsOldSlots() throws Exception {
        server.stop();
        java.io.File pages = AppStart.pages("schedules");
        java.nio.file.Path detailsPage = pages.toPath().resolve("mobilevec/rest/secured/dradenix/schedule/details.json");
        org.json.JSONObject page = new org.json.JSONObject(java.nio.file.Files.readString(detailsPage));
        org.json.JSONArray days = page.getJSONObject("UIContainer").getJSONArray("dayDetailsList");
        // The first recorded day gets one slot, and a Tuesday with an empty slot list is added
        // after it, so rows 0 and 1 differ only in their slots.
        days.getJSONObject(0).put("timeSlotList", new org.json.JSONArray("[{\"startTime\":\"09:00 AM\",\"endTime\":\"05:00 PM\"}]"));
        days.put(new org.json.JSONObject("{\"day\":\"Tuesday\",\"dayId\":\"TUE\",\"isEditable\":\"true\",\"timeSlotList\":[]}"));
        java.nio.file.Files.writeString(detailsPage, page.toString());
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";

        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Office hours"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentModifyScheduleInit);
        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerViewList);
        ModifyDayDetailsScheduleInitListAdapter adapter = (ModifyDayDetailsScheduleInitListAdapter) list.getAdapter();
        // The holder is made and bound by hand so that the same row is bound twice, as
        // RecyclerView does when it reuses a row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // The first binding shows the slot as "start - end".
        assertTrue(AppStart.hasText(row.itemView, "09:00 AM - 05:00 PM"));
        adapter.onBindViewHolder(row, 1);
        assertTrue(AppStart.hasText(row.itemView, "Tuesday"));
        // After it is bound to Tuesday, none of Monday's slot text may remain in the reused row.
        assertFalse(AppStart.hasText(row.itemView, "09:00 AM"));
    }
}
