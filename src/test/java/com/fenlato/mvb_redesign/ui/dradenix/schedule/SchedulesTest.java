package com.fenlato.mvb_redesign.ui.dradenix.schedule;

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

/** J59: the drawer's business phone item lists the schedules; a tap on one opens its days. */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("schedules"));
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

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentManageScheduleInit);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Office hours"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/list")));

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerViewList);
        list.getChildAt(0).findViewById(R.id.scheduleListItemLayout).performClick();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentModifyScheduleInit);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Monday"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/schedule/details")
                && r.body.contains("Office hours")));
    }
}
