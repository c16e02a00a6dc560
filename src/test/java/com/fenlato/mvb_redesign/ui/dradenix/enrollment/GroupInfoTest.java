/*
 * Runs the business phone hub against a BackendStandIn server that serves the "groupinfo" pages,
 * plus a parcel round trip of a model. The first test expands a section, opens a feature and
 * checks that the feature's request carries the group's id; after going back, it waits for the
 * hub's refresh to reveal Manage users and checks that its request carries the same id. The second
 * test opens a group's edit screen, checks that it starts from the group's own time zone,
 * extension length and directory setting, and checks that a rename alone sends those values
 * unchanged. The third writes and reads back an AddExtensionScreen.
 */
package com.fenlato.mvb_redesign.ui.dradenix.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.EditGroupFragment;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.ManageGroupLandingFragment;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailLinesListFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.screen2.AddExtensionScreen;
import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/**
 * The business phone hub lists the group's features by section; a section's expand arrow shows them, and a
 * feature opens for the group; after the hub's refresh, Manage users opens for the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("groupinfo"));
        // Static base URL, reset for each test so signIn talks to this server.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void featureOpensForTheGroup() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentGroupInfo);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Calling features"));
        // The header button is not visible on the hub's first display.
        assertFalse(Finger.visible(AppStart.shown(container).getView().findViewById(R.id.headerButton)));
        // The section's expand arrow has to be tapped first, or the feature rows are not there to
        // tap.
        Finger.tap(AppStart.shown(container).getView().findViewById(R.id.collapseButtonOuterLayout));
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Voicemail to email"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof VoicemailLinesListFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0700"));
        // The voicemail lines request must carry groupId G-100.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/voicemail/lines")
                && r.body.contains("\"groupId\":\"G-100\"")));

        // Back on the hub, its refresh (groupRefreshScreen) gives the group and shows Manage users, which sends it.
        container.onBackPressed();
        // Both conditions are needed: the hub is back at once, but the Manage users button only
        // becomes visible after its refresh.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentGroupInfo
                && Finger.visible(AppStart.shown(container).getView().findViewById(R.id.manageuserBtn)));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Manage users"));
        // Wait for the init request itself, since the check below reads its body.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/manageUsers/init")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/manageUsers/init")
                && r.body.contains("\"groupId\":\"G-100\"")));
    }

    /** A group's edit screen starts from the group's own settings, so a rename alone sends them unchanged. */
    @Test
    public void renameKeepsTheGroupsSettings() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");
        // Expand first so the "Groups" row is there to tap.
        Finger.tap(AppStart.shown(container).getView().findViewById(R.id.collapseButtonOuterLayout));
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Groups"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ManageGroupLandingFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Edit"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof EditGroupFragment);
        View edit = AppStart.shown(container).getView();
        // Before any input the edit screen already shows the group's values: time zone Mountain,
        // extension length "4", directory download ticked.
        assertEquals("Mountain", ((Spinner) edit.findViewById(R.id.spn_time_zone)).getSelectedItem());
        assertEquals("4", ((Spinner) edit.findViewById(R.id.spn_extension)).getSelectedItem());
        assertTrue(((CheckBox) edit.findViewById(R.id.chk_directory_download)).isChecked());
        assertTrue(AppStart.hasText(edit, "Time zone of the group"));

        // Only the name changes; every other field keeps its preset value.
        Finger.type(AppStart.field(edit.findViewById(R.id.edt_group_name)), "Harbor Main");
        AppStart.settle();
        // Finger.tap returns a result that is asserted, as with AppStart.tap.
        assertTrue(Finger.tap(edit.findViewById(R.id.right_button)));
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/manageGroups/save")));
        // The unchanged settings go out as they were shown, all as strings: timeZone Mountain,
        // extensionLength "4", directoryDownloadEnabled "true", next to the new name and groupId
        // G-161.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("/manageGroups/save")
                && r.body.contains("\"groupName\":\"Harbor Main\"") && r.body.contains("\"groupId\":\"G-161\"")
                && r.body.contains("\"timeZone\":\"Mountain\"") && r.body.contains("\"extensionLength\":\"4\"")
                && r.body.contains("\"directoryDownloadEnabled\":\"true\"")));
    }

    /** The add extension screen's model comes back from a parcel with its title and user. */
    @Test
    public void addExtensionModelSurvivesParcel() {
        AddExtensionScreen model = new AddExtensionScreen("Add extension");
        model.setUserId("U-1");
        model.setExtensionNumber("2001");
        // The parcel comes from the platform's pool; it is rewound before reading and recycled
        // once read.
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Reading starts from the write position unless it is reset to 0, so createFromParcel
        // would see no data.
        parcel.setDataPosition(0);
        AddExtensionScreen back = AddExtensionScreen.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Title, user id and extension number must all survive the write and read.
        assertEquals("Add extension", back.getScreenTitle());
        assertEquals("U-1", back.getUserId());
        assertEquals("2001", back.getExtensionNumber());
    }
}
