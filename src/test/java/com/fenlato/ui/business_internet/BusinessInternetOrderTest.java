/*
 * Drives the signed-in app through the 5G Business Internet order against a local backend serving
 * the "bilte" pages. At each step it checks which fragment the container shows, what text it
 * displays and what body the app sent. The @Before hook starts the server on a free port and
 * points Constants.APP_DOMAIN_URL at it, so the app's requests in this test land there, and @After
 * stops it. After each tap that leaves a screen, AppStart.settleUntil waits for the next fragment
 * type before its view is read.
 */
package com.fenlato.ui.business_internet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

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
import testsupport.Finger;

/**
 * The home feed's 5G/LTE Business Internet card, tapped, opens the plan selection; Next sends the chosen plan,
 * the chosen equipment goes to payment, the chosen payment to the installation contact, and the typed contact places
 * the order once its terms are ticked, and the order's number shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessInternetOrderTest {

    /**
     * A new server is started before each test and stopped after it, so requests() holds only this
     * test's traffic.
     */
    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 asks for any free port, which is why the base URL is read back from url() instead
        // of being fixed.
        server = BackendStandIn.start(0, AppStart.pages("bilte"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedBusinessInternetCardOrdersThroughToResult() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "5G Business Internet"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FiveGPlanSelectionScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Choose your 5G Business Internet plan"));
        // The plan screen's own request must already have reached the server by the time the
        // fragment is shown.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/businessInternet/planSelection")));

        assertTrue(AppStart.tap(shown.getView(), "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FiveGEquipmentSelectionScreenFragment);
        View equipment = AppStart.shown(container).getView();
        assertTrue(AppStart.hasText(equipment, "Equipment requirements") && AppStart.hasText(equipment, "5G Receiver"));
        // The equipment request is matched both by path and by BI-300 in its body, which ties it
        // to the plan sent from the previous screen.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/businessInternet/equipment")
                && r.body.contains("BI-300")));

        // Select picks the receiver before Next, and the payment request that follows has to carry
        // productCode RCV-5G.
        assertTrue(AppStart.tap(equipment, "Select"));
        assertTrue(AppStart.tap(equipment, "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FiveGPaymentScreenFragment);
        View payment = AppStart.shown(container).getView();
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.hasText(payment, "36 monthly payments"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/businessInternet/payment")
                && r.body.contains("\"productCode\":\"RCV-5G\"")));

        // Tapping the 36-payment option moves on without a Next tap, and its installment count of
        // 36 must appear in the installation request.
        assertTrue(AppStart.tap(payment, "36 monthly payments"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FiveGScheduleInstallationDetailsFragment);
        View contact = AppStart.shown(container).getView();
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.hasText(contact, "Mon, Jan 11, 8 AM - 12 PM"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/businessInternet/installation")
                && r.body.contains("\"noOfInstallments\":\"36\"")));

        // Each contact field is filled through Finger.type and the preferred contact is chosen by
        // its label; the terms request is later expected to carry contactId 2 for that choice.
        Finger.type(AppStart.field(contact.findViewById(R.id.firstName)), "Dana");
        Finger.type(AppStart.field(contact.findViewById(R.id.lastName)), "Lee");
        Finger.type(AppStart.field(contact.findViewById(R.id.email)), "dana@example.com");
        Finger.type(AppStart.field(contact.findViewById(R.id.contactNumber)), "555-010-0500");
        assertTrue(Finger.choose(contact.findViewById(R.id.preferredContact), "By phone"));
        assertTrue(AppStart.tap(contact, "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FiveGTermsAndConditionsFragment);
        View terms = AppStart.shown(container).getView();
        // Next on the terms screen starts disabled and only ticking checkBoxImage enables it, so
        // its state is asserted on both sides of the tap.
        assertFalse(terms.findViewById(R.id.rightButton).isEnabled());
        assertTrue(AppStart.tap(terms, "checkBoxImage"));
        assertTrue(terms.findViewById(R.id.rightButton).isEnabled());
        assertTrue(AppStart.tap(terms, "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FiveGOrderDetailScreenFragment);
        // The order number from the server's reply must be visible on the detail screen, and the
        // terms request must hold the typed name and phone number.
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.hasText(AppStart.shown(container).getView(), "BI-55120"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/businessInternet/terms")
                && r.body.contains("\"firstName\":\"Dana\"") && r.body.contains("\"contactNumber\":\"555-010-0500\"")
                && r.body.contains("\"contactId\":\"2\"")));
    }
}
