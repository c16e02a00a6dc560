package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.velratra.ReceptionistSettingsModel;
import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** The drawer's business phone item lists the auto receptionists; a tap on one opens its overview with its schedules, whose edit saves the typed name. */
@RunWith(RobolectricTestRunner.class)
public class AutoReceptionistTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("receptionist"));
        // The app sends its requests to the address in this static setting, so it must point at
        // the server just started.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOpensReceptionistListAndOverview() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentVelraTraList);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Front desk"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/autoReception/list")));

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recycler_view_list);
        // The row at index 1 is the one whose overview request must carry 555-010-0100.
        list.getChildAt(1).findViewById(R.id.autoReciptionistListLayout).performClick();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentVelraTraOverview);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/autoReception/overview")
                && r.body.contains("555-010-0100")));
        // The overview must show that receptionist's schedule text.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Mon-Fri 8:00-17:00"));

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Edit"));
        View edit = AppStart.shown(container).getView();
        // The edit screen shows the current name in capitals.
        assertTrue(AppStart.hasText(edit, "FRONT DESK"));
        // An empty name must disable the save button.
        Finger.type(AppStart.field(edit.findViewById(R.id.edt_group_name)), "");
        assertFalse(edit.findViewById(R.id.right_button).isEnabled());
        Finger.type(AppStart.field(edit.findViewById(R.id.edt_group_name)), "Harbor lobby");
        // Choosing "All groups" must send allGroup as the string "true".
        assertTrue(AppStart.tap(edit, "All groups"));
        Finger.tap(edit.findViewById(R.id.right_button));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        // The success screen must show the AR-3310 text.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "AR-3310"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/autoReception/save")
                && r.body.contains("Harbor lobby") && r.body.contains("\"allGroup\":\"true\"")));
    }

    /** The custom key screen's model comes back from a parcel with its title, header and user. */
    @Test
    public void customKeyModelSurvivesParcel() {
        ReceptionistSettingsModel model = new ReceptionistSettingsModel("Business hours");
        model.setHeader("Key 1");
        model.setUserId("U-1");
        model.setLineName("G-100");
        Parcel parcel = Parcel.obtain();
        // After writing, the parcel's position is at the end, so it is set back to 0 before
        // CREATOR reads the fields in the same order.
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ReceptionistSettingsModel back = ReceptionistSettingsModel.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the model has been read back, and the asserts use the
        // read-back copy.
        parcel.recycle();
        assertEquals("Business hours", back.getScreenTitle());
        assertEquals("Key 1", back.getHeader());
        assertEquals("U-1", back.getUserId());
        assertEquals("G-100", back.getLineName());
    }
}
