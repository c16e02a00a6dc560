/*
 * Runs hunt groups against a BackendStandIn server that serves the "huntgroups" pages, plus a
 * parcel round trip. The main test opens the list, then the second group's details, whose overview
 * request must carry its number, then edits the name and saves it. The second test restarts the
 * server with the edit page replaced by the calling sequence page, reaches that screen through
 * Edit, and checks that a tap on its learn-more view leaves the same screen shown. The third
 * writes an SmsHuntModel to a parcel and reads it back.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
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

import app.miberel.SmsHuntModel;
import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** The drawer's business phone item lists the hunt groups; a tap on one opens its details, whose edit saves the typed name. */
@RunWith(RobolectricTestRunner.class)
public class HuntGroupsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("huntgroups"));
        // Static base URL, pointed at this test's server before sign-in.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOpensHuntGroupListAndDetails() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof GaldeRiaLandingFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Sales team"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/huntGroup/list")));

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerViewList);
        // Row 1, the second group, is opened by a click on its relativeMain layout.
        list.getChildAt(1).findViewById(R.id.relativeMain).performClick();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof GaldeRiaDetailsScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Circular"));
        // The overview request must carry 555-010-0200, the number of the group picked.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/huntGroup/overview")
                && r.body.contains("555-010-0200")));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Edit"));
        View edit = AppStart.shown(container).getView();
        // The edit screen shows "SALES" before the new name is typed.
        assertTrue(AppStart.hasText(edit, "SALES"));
        Finger.type(AppStart.field(edit.findViewById(R.id.edtGroupName)), "Dock crew");
        assertTrue(AppStart.tap(edit, "Save"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "HG-5521"));
        // The save request must carry the typed name, "Dock crew".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/huntGroup/save")
                && r.body.contains("Dock crew")));
    }

    /** A calling sequence page without a know-more screen: a tap on its learn-more view is ignored and the screen stays. */
    @Test
    public void learnMoreTapWithoutKnowMoreScreenIsIgnored() throws Exception {
        // The server started in startBackend is stopped first, so that the test runs against the
        // altered pages; stopBackend then stops the second server.
        server.stop();
        java.io.File pages = AppStart.pages("huntgroups");
        java.nio.file.Path huntGroup = pages.toPath().resolve("mobilevec/rest/secured/dradenix/huntGroup");
        // REPLACE_EXISTING is required because edit.json already exists; without it, the copy
        // throws instead of overwriting.
        java.nio.file.Files.copy(huntGroup.resolve("callSequence.json"), huntGroup.resolve("edit.json"),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        server = BackendStandIn.start(0, pages);
        // The base URL is set again because the new server has its own address.
        Constants.APP_DOMAIN_URL = server.url() + "/";

        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");
        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerViewList);
        list.getChildAt(1).findViewById(R.id.relativeMain).performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Edit"));
        // Because of the swap, Edit now leads to the calling sequence screen.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof GaldeRiaCallingSequenceFragment);
        // "Ana Ruiz" shows that the page has loaded.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Ana Ruiz"));

        assertTrue(Finger.tap(AppStart.shown(container).getView().findViewById(R.id.tv_learn_more)));
        AppStart.settle();
        // After the tap and a settle, the calling sequence screen must still be the one shown.
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof GaldeRiaCallingSequenceFragment);
    }

    /** The SMS hunt screen's model, parcelled as its arguments, comes back field for field. */
    @Test
    public void smsHuntModelSurvivesParcel() {
        // Every field except numbers is asserted; the parcel is rewound before reading and
        // recycled after.
        SmsHuntModel model = new SmsHuntModel("SMS hunt");
        model.setMessageNumbers(new String[]{"10", "20"});
        model.setNumbers(new String[]{"555-010-0201"});
        model.setGreeting("G-100");
        model.setPhoneNumber("555-010-0200");
        model.setSubject("555-010-0201");
        model.setStatus("On");
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SmsHuntModel back = SmsHuntModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The array is compared element by element, both in order.
        assertArrayEquals(new String[]{"10", "20"}, back.getMessageNumbers());
        assertEquals("G-100", back.getGreeting());
        assertEquals("555-010-0200", back.getPhoneNumber());
        assertEquals("555-010-0201", back.getSubject());
        assertEquals("On", back.getStatus());
    }
}
