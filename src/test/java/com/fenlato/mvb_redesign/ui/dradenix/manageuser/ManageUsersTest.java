/*
 * Runs user management against a BackendStandIn server that serves the "users" pages: the user
 * list, then the first user's details, then an edit that saves a typed email. Each step is checked
 * by the screen shown and by the recorded request: the list's init request, the details request
 * carrying the user's number, and the save request carrying the new email.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The drawer's business phone item lists the group's users; a tap on one opens their details, whose edit saves the typed email. */
@RunWith(RobolectricTestRunner.class)
public class ManageUsersTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("users"));
        // Static base URL, pointed at this server before sign-in.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOpensUserListAndDetails() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof ManageUserLandingScreenFragment);
        // "Dana Lee" shows that the list has loaded from the init reply.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Dana Lee"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/manageUsers/init")));

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerViewList);
        // A click on row 0's container opens that user's details.
        list.getChildAt(0).findViewById(R.id.manageUserMainContainer).performClick();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof ManagerUserDetailsScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "dana@example.com"));
        // The details request must carry the user's number, 555-010-0500.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/manageUsers/details")
                && r.body.contains("555-010-0500")));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Edit"));
        View edit = AppStart.shown(container).getView();
        // The typed email is sent in the save request below.
        Finger.type(AppStart.field(edit.findViewById(R.id.userEmailNo)), "marisol@harbor.example");
        assertTrue(AppStart.tap(edit, "Save"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        // Wait for the success screen before checking its confirmation "MU-4410".
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "MU-4410"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/manageUsers/save")
                && r.body.contains("marisol@harbor.example")));
    }
}
