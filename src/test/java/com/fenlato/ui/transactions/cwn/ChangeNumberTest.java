/*
 * Exercises the change-wireless-number screens through the UI against a local server that records
 * requests, and checks that four screen models survive a Parcel. Each UI test signs in and taps
 * down from the drawer's lines item through an account, a line and its actions tab. It then reads
 * the shown fragment, types or chooses values, taps, and checks the recorded request paths and
 * bodies. The port-in tests walk the eligibility check, the billing form, the line user's details,
 * a detour to the new-address screen and the final submit; roundTrip does the parcel write and
 * read.
 */
package com.fenlato.ui.transactions.cwn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.transactions.cwn.AALSelectCityListModel;
import com.fenlato.data.transactions.cwn.ChangeStateAndCityScreenModel;
import com.fenlato.data.transactions.cwn.port_in.PortInDetailsScreenModel;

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

/** A line's actions tab offers Change Wireless Number, which opens the change-number screen with the stand-in's area codes. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNumberTest {

    /**
     * One server per test, created in startBackend and stopped in stopBackend.
     */
    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("changenumber"));
        // APP_DOMAIN_URL is static, so it is set before sign-in and every later request goes to
        // this test's server.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionOpensChangeNumber() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Change Wireless Number"));

        Fragment shown = AppStart.shown(container);
        // String.valueOf(shown) is the failure message, naming the fragment actually shown.
        assertTrue(String.valueOf(shown), shown instanceof ChangeWirelessNumberLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Area code"));
        // Checks that the request for the landing data was made.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/changenumber")));
    }

    /** Continue on the change-number screen opens the requester confirmation (cwnConfirmationScreen); its Submit shows the request's confirmation number. */
    @Test
    public void continueOpensRequesterConfirmation() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Change Wireless Number"));
        View continueButton = AppStart.shown(container).getView().findViewById(R.id.rightButton);
        // Continue stays off until a selection is made on the cost center spinner.
        assertFalse(continueButton.isEnabled());
        ((Spinner) AppStart.shown(container).getView().findViewById(R.id.cwnCostCenterSpinner)).setSelection(2);
        // Spinner selection callbacks are posted rather than run at once, so settle runs before
        // Continue is checked.
        AppStart.settle();
        assertTrue(continueButton.isEnabled());
        continueButton.performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CWNConfirmationScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "boss@example.com"));
        // The submit request is checked after Continue; the body must hold the line number in
        // dashed form and newAreaCode 556, although only the cost center spinner was set.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/changenumberSubmit")
                && r.body.contains("\"mtn\":\"555-010-0001\"") && r.body.contains("\"newAreaCode\":\"556\"")));

        // Submit on the confirmation leads to a screen with the request number; settleUntil waits
        // for that text before the approval request, which carries the requester e-mail shown
        // above, is checked.
        assertTrue(AppStart.tap(shown.getView(), "Submit"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "CWN-6610"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "CWN-6610"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/changenumberApproval")
                && r.body.contains("\"requesterEmail\":\"boss@example.com\"")));
    }
    /** The port-in number edited once the form is complete locks the form and turns its Submit off. */
    @Test
    public void portInNumberEditTurnsSubmitOff() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Change Wireless Number"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Port in a number"));
        View form = AppStart.shown(container).getView();
        // The number is set directly and settled first, so the eligibility check for a full number
        // runs before the other fields are filled.
        AppStart.field(form.findViewById(R.id.phoneNumber)).setText("5553330142");
        AppStart.settle();
        Finger.type(AppStart.field(form.findViewById(R.id.accountNumber)), "88112233");
        Finger.type(AppStart.field(form.findViewById(R.id.accountPin)), "4321");
        Finger.type(AppStart.field(form.findViewById(R.id.addressOne)), "12 Elm St");
        Finger.type(AppStart.field(form.findViewById(R.id.authorizedSignerName)), "Lee Park");
        Finger.type(AppStart.field(form.findViewById(R.id.city)), "Albany");
        Finger.type(AppStart.field(form.findViewById(R.id.zipCode)), "12207");
        assertTrue(AppStart.tap(form, "termsCheckbox"));
        // With every field filled and the terms box ticked, Submit is on; this baseline shows that
        // the edit below is what turns it off.
        View submit = form.findViewById(R.id.rightButton);
        assertTrue(submit.isEnabled());

        // The typed text 555333014 has nine digits, one fewer than the ten-digit number set above.
        Finger.type(AppStart.field(form.findViewById(R.id.phoneNumber)), "555333014");
        // settle lets the edit's handling run before Submit is checked.
        AppStart.settle();
        assertFalse(submit.isEnabled());
    }

    /** The change-number screen's port-in link opens the port-in form with the served states; a full number is checked, then the form, a new address and the line user are sent; the company fields show only with company info. */
    @Test
    public void portInLinkOpensPortInForm() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Change Wireless Number"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Port in a number"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof com.fenlato.ui.transactions.cwn.port_in.PortInLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Number to port in"));
        // NY is one of the states the port-in page serves, listed on the form.
        assertTrue(AppStart.hasText(shown.getView(), "NY"));
        AppStart.field(shown.getView().findViewById(R.id.phoneNumber)).setText("5553330142");
        AppStart.settle();
        // Setting a ten-digit number sends the eligibility request with that number.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/portin/eligibility")
                && r.body.contains("5553330142")));

        // The eligible number opens the billing fields; the form, then the line user, go out as typed.
        View form = shown.getView();
        Finger.type(AppStart.field(form.findViewById(R.id.accountNumber)), "88112233");
        Finger.type(AppStart.field(form.findViewById(R.id.accountPin)), "4321");
        Finger.type(AppStart.field(form.findViewById(R.id.addressOne)), "12 Elm St");
        Finger.type(AppStart.field(form.findViewById(R.id.authorizedSignerName)), "Lee Park");
        Finger.type(AppStart.field(form.findViewById(R.id.city)), "Albany");
        // The chosen state, NJ, is what the submit body must carry below.
        assertTrue(Finger.choose(form.findViewById(R.id.state), "NJ"));
        Finger.type(AppStart.field(form.findViewById(R.id.zipCode)), "12207");
        assertTrue(AppStart.tap(form, "termsCheckbox"));
        // Submit sends the port-in form; settleUntil waits for the details screen's question
        // instead of a fragment type.
        assertTrue(AppStart.tap(form, "rightButton"));
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Who will use the number?"));
        // No company info on this page: its fields and level spinner are not shown.
        View details = AppStart.shown(container).getView();
        assertFalse(Finger.visible(details.findViewById(R.id.CostCenterLbl)));
        assertFalse(Finger.visible(details.findViewById(R.id.companyLevelSpinner)));
        // The body must carry the typed account number and the chosen state as JSON fields.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/portin/submit")
                && r.body.contains("\"accountNumber\":\"88112233\"") && r.body.contains("\"state\":\"NJ\"")));
        // The line user, then a new address typed on the new-address screen: the address comes back on the form, the typing kept.
        View user = AppStart.shown(container).getView();
        Finger.type(AppStart.field(user.findViewById(R.id.firstName)), "Lee");
        Finger.type(AppStart.field(user.findViewById(R.id.lastName)), "Park");
        Finger.type(AppStart.field(user.findViewById(R.id.email)), "lee@example.com");
        // The name and e-mail are typed before leaving for the address screen, so the check after
        // the return shows they were kept.
        assertTrue(AppStart.tap(user, "Select address"));
        // The address screen is recognised by its Street address label.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Street address"));
        View address = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(address, "State"));
        Finger.type(AppStart.field(address.findViewById(R.id.addressOne)), "88 Pier Rd");
        Finger.type(AppStart.field(address.findViewById(R.id.city)), "Hoboken");
        assertTrue(Finger.choose(address.findViewById(R.id.stateSpinner), "NJ"));
        Finger.type(AppStart.field(address.findViewById(R.id.zipCode)), "07030");
        assertTrue(AppStart.tap(address, "Use this address"));
        // The return is recognised by the new address shown on the details form as street, then
        // city.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "88 Pier Rd, Hoboken"));
        // The form after the address has company info (an optional cost center): its field shows.
        assertTrue(Finger.visible(AppStart.shown(container).getView().findViewById(R.id.CostCenterLbl)));
        // The new-address body must hold city and state next to each other, in that order.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/portin/newAddress")
                && r.body.contains("\"city\":\"Hoboken\",\"state\":\"NJ\"")));
        // The view is read again from the shown fragment instead of reusing the one held before
        // the address screen.
        user = AppStart.shown(container).getView();
        assertTrue(AppStart.field(user.findViewById(R.id.email)).getText().toString().equals("lee@example.com"));
        assertTrue(AppStart.tap(user, "rightButton"));
        // The final tap sends the line user's details; the request number PI-2208 marks the result
        // screen.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "PI-2208"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Port-in request PI-2208 is placed"));
        // The details body must hold the e-mail typed before the detour and the line package id
        // LP-77.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/portin/details")
                && r.body.contains("lee@example.com") && r.body.contains("LP-77")));
    }

    /** The city list, state-and-city, port-in details and landing (its port-in link) models come back from a parcel (saved state) with their own and their base data. */
    @Test
    public void cwnModelsSurviveParcel() {
        // One Action serves as the primary button of two models; only its title is compared after
        // each trip.
        Action go = new Action();
        go.setTitle("Continue");
        AALSelectCityListModel cities = new AALSelectCityListModel();
        cities.setCityList(new java.util.ArrayList<>(java.util.Arrays.asList("Albany", "Troy")));
        cities.setHeader("Cities");
        // cities now points to the object read back from the parcel, so the checks below test the
        // copy.
        cities = roundTrip(cities);
        assertEquals(java.util.Arrays.asList("Albany", "Troy"), cities.getCityList());
        assertEquals("Cities", cities.getHeader());
        ChangeStateAndCityScreenModel state = new ChangeStateAndCityScreenModel();
        state.setPageTitle("Choose a location");
        state.setStateList(new java.util.ArrayList<>(java.util.Arrays.asList("NY", "NJ")));
        state.setCity("Albany");
        state.setAccountNo("0000000001");
        state.setSubscriberLastName("Park");
        state.setPrimaryButton(go);
        state = roundTrip(state);
        assertEquals("Choose a location", state.getPageTitle());
        assertEquals(java.util.Arrays.asList("NY", "NJ"), state.getStateList());
        assertEquals("Albany", state.getCity());
        assertEquals("0000000001", state.getAccountNo());
        assertEquals("Park", state.getSubscriberLastName());
        assertEquals("Continue", state.getPrimaryButton().getTitle());
        PortInDetailsScreenModel details = new PortInDetailsScreenModel();
        details.setLinePackageId("LP-77");
        details.setShowError(true);
        details.setPrimaryButton(go);
        details = roundTrip(details);
        assertEquals("LP-77", details.getLinePackageId());
        assertTrue(details.getShowError());
        assertEquals("Continue", details.getPrimaryButton().getTitle());
        com.fenlato.data.transactions.cwn.ChangeWirelessNumberLandingScreenModel landing = new com.fenlato.data.transactions.cwn.ChangeWirelessNumberLandingScreenModel();
        // Gson fills the port-in link from JSON, giving it the two values checked after the trip.
        landing.setPortIn(new com.google.gson.Gson().fromJson("{\"linkTitle\":\"Port in a number\",\"pageLink\":\"/portin\"}", portin.PromotionLinkInfo.class));
        landing = roundTrip(landing);
        assertEquals("Port in a number", landing.getPortIn().getLinkTitle());
        assertEquals("/portin", landing.getPortIn().getPageLink());
    }

    /**
     * Writes the model with writeParcelable, which stores its class name before its data, then a
     * marker string, and reads both back from the start. Finding the marker right after the model
     * proves that the model's read took exactly as many values as its write put in; one too few or
     * too many would move the marker and fail the check.
     */
    private static <T extends android.os.Parcelable> T roundTrip(T model) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.writeString("end");
        // Rewinds to the start; reads would otherwise begin after the written data.
        parcel.setDataPosition(0);
        // The model's own class loader is passed so that its class, named in the parcel, can be
        // loaded.
        T back = parcel.readParcelable(model.getClass().getClassLoader());
        assertEquals("end", parcel.readString());
        // recycle hands the parcel back to Android's pool once the reads are done.
        parcel.recycle();
        return back;
    }
}
