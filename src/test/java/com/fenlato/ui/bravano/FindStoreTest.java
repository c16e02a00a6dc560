/*
 * Tests the store finder reached from the drawer item keyed bravaNoScreen: its landing, a nearby
 * search through store details and appointment booking to the confirmation, back from that
 * confirmation, and a delayed zip search. Each test signs in against a BackendStandIn server
 * started from the "store" pages, with a Robolectric system property set. The booking tests choose
 * spinner entries with Finger.choose, type contact fields with Finger.type, and press dialog
 * buttons found in the latest dialog's window. After each step a test waits on the next fragment's
 * class and checks the request bodies the server recorded.
 */
package com.fenlato.ui.bravano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;

import java.time.Duration;

import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleConfirmationFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleLandingFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleUserDetailsFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** After sign-in, the drawer's Find a store item opens the visit-us landing with the stand-in's stores. */
@RunWith(RobolectricTestRunner.class)
public class FindStoreTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("store"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // as the start command (AppHost)
    }

    @After
    public void stopBackend() {
        server.stop();
        // System properties are JVM-wide, so this one is cleared to keep it from reaching tests of
        // other classes run in the same process.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void drawerFindStoreOpensVisitUsLanding() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "bravaNoScreen");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof BravaNoLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Stores near you"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/landing")));
    }

    /** The landing's Search nearby lists the stores near by; a store's row opens its details, whose Continue opens the appointment booking, booked through the contact details to the confirmation. */
    @Test
    public void searchNearbyListsStoresAndOpensOne() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "bravaNoScreen");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Search nearby"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof StoreLocatorLandingFragmentNew);

        Fragment stores = AppStart.shown(container);
        assertTrue(String.valueOf(stores), stores instanceof StoreLocatorLandingFragmentNew);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/nearby")));
        // The store list is laid out by hand because a RecyclerView has no row children until laid
        // out, and the store row would not be found.
        RecyclerView list = stores.getView().findViewById(R.id.rViewStoresList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(AppStart.tap(list, "Main Street Store"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof StoreDetailsScreenFragment);

        Fragment details = AppStart.shown(container);
        assertTrue(String.valueOf(details), details instanceof StoreDetailsScreenFragment);
        // The store request names the store id S100, which the appointment request later carries
        // as retailId.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/store")
                && r.body.contains("S100")));
        assertTrue(AppStart.hasText(details.getView(), "555-010-0100"));

        // Continue on the store details is clicked through its rightButton id.
        details.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof AppointmentScheduleLandingFragment);
        Fragment booking = AppStart.shown(container);
        assertTrue(String.valueOf(booking), booking instanceof AppointmentScheduleLandingFragment);
        assertTrue(AppStart.hasText(booking.getView(), "Meet an expert at the store"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/appointment")
                && r.body.contains("\"retailId\":\"S100\"")));

        // The booking: reason, date, slot and time; then the contact details; the confirmation shows the served text.
        assertTrue(Finger.choose(booking.getView().findViewById(R.id.purposeSpinner), "Billing"));
        // Each spinner choice is followed by a settle so the selection's effects are applied
        // before the next choice.
        AppStart.settle();
        assertTrue(AppStart.tap(booking.getView(), "appointmentDatePicker"));
        // Okay accepts the day the picker dialog opens on. The test sets no day and checks the
        // resulting label next.
        assertTrue(AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Okay"));
        // The label shows a month abbreviation, day and year, while the request below carries the
        // same day as month/day/year with slashes.
        assertEquals("Jan 04, 2027", ((TextView) booking.getView().findViewById(R.id.appointmentDatePicker)).getText().toString());
        assertTrue(Finger.choose(booking.getView().findViewById(R.id.timeSlotSpinner), "Morning (open)"));
        AppStart.settle();
        assertTrue(Finger.choose(booking.getView().findViewById(R.id.timePeriodSpinner), "11:00 AM"));
        AppStart.settle();
        assertTrue(AppStart.tap(booking.getView(), "Request appointment"));
        // Request appointment opens a confirm dialog, and its Book button sends the appointment
        // details.
        assertTrue(AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Book"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof AppointmentScheduleUserDetailsFragment);
        // The body is matched as one contiguous substring, so the four fields must be sent in this
        // order and in compact form.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/appointmentDetails")
                && r.body.contains("\"appointmentDate\":\"01/04/2027\",\"slotGrouping\":\"Morning\",\"slotTime\":\"11:00 AM\",\"purpose\":\"Billing\"")));

        View details2 = AppStart.shown(container).getView();
        // Each row pairs a field's id name with the text typed into it. The confirm request is
        // later checked for the first name, along with the state and slot chosen elsewhere.
        String[][] typed = {{"firstNameEdit", "Ana"}, {"lastNameEdit", "Ruiz"}, {"businessNameEdit", "Ruiz Bakery"},
                {"address1Edit", "2 Elm St"}, {"cityEdit", "Newark"}, {"zipInputEdit", "07101"},
                {"contact1Edit", "555-010-1234"}, {"emailEdit", "ana@ruiz.example"}};
        for (String[] field : typed) {
            Finger.type(AppStart.field(Finger.find(details2, field[0], true)), field[1]);
        }
        assertTrue(Finger.choose(details2.findViewById(R.id.statesSpinner), "NY"));
        AppStart.settle();
        assertTrue(AppStart.tap(details2, "Submit"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof AppointmentScheduleConfirmationFragment);
        // The confirm request must carry fields from the contact screen and the slot time from the
        // booking screen, so the booking choices are carried across screens.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/appointmentConfirm")
                && r.body.contains("\"firstName\":\"Ana\"") && r.body.contains("\"state\":\"NY\"") && r.body.contains("\"slotTime\":\"11:00 AM\"")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your appointment is booked: AP-2027-17"));
    }

    /** Back from the booking's confirmation shows the contact details again, not the confirmation once more. */
    @Test
    public void backFromConfirmationShowsContactDetails() throws Exception {
        // Repeats the booking steps of the test above to reach the confirmation.
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "bravaNoScreen");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Search nearby"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof StoreLocatorLandingFragmentNew);
        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.rViewStoresList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(AppStart.tap(list, "Main Street Store"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof StoreDetailsScreenFragment);
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof AppointmentScheduleLandingFragment);
        View booking = AppStart.shown(container).getView();
        assertTrue(Finger.choose(booking.findViewById(R.id.purposeSpinner), "Billing"));
        AppStart.settle();
        assertTrue(AppStart.tap(booking, "appointmentDatePicker"));
        assertTrue(AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Okay"));
        assertTrue(Finger.choose(booking.findViewById(R.id.timeSlotSpinner), "Morning (open)"));
        AppStart.settle();
        assertTrue(Finger.choose(booking.findViewById(R.id.timePeriodSpinner), "11:00 AM"));
        AppStart.settle();
        assertTrue(AppStart.tap(booking, "Request appointment"));
        assertTrue(AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Book"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof AppointmentScheduleUserDetailsFragment);
        View contact = AppStart.shown(container).getView();
        String[][] typed = {{"firstNameEdit", "Ana"}, {"lastNameEdit", "Ruiz"}, {"businessNameEdit", "Ruiz Bakery"},
                {"address1Edit", "2 Elm St"}, {"cityEdit", "Newark"}, {"zipInputEdit", "07101"},
                {"contact1Edit", "555-010-1234"}, {"emailEdit", "ana@ruiz.example"}};
        for (String[] field : typed) {
            Finger.type(AppStart.field(Finger.find(contact, field[0], true)), field[1]);
        }
        assertTrue(Finger.choose(contact.findViewById(R.id.statesSpinner), "NY"));
        AppStart.settle();
        assertTrue(AppStart.tap(contact, "Submit"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof AppointmentScheduleConfirmationFragment);

        // Back from the confirmation must leave the contact details on top.
        container.onBackPressed();
        AppStart.settle();
        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof AppointmentScheduleUserDetailsFragment);
    }

    /** A zip code typed in full and cut back to four digits within a second sends no search. */
    @Test
    public void shortenedZipSendsNoSearch() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "bravaNoScreen");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Search nearby"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof StoreLocatorLandingFragmentNew);
        EditText zip = AppStart.shown(container).getView().findViewById(R.id.edtSearchText);
        // Both values are set with no looper time between them, so a search for five digits must
        // be dropped when the text shrinks to four.
        zip.setText("10001");
        zip.setText("1000");
        // Advances the main looper's clock by 1100 ms, past the one-second window, so any search
        // delayed by that window has run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppStart.settle();
        // No request on any path may carry a zip key, which rules out a search for either value.
        assertFalse(server.requests().stream().anyMatch(r -> r.body.contains("\"zip\":")));
    }
}
