/*
 * Adds a card from the AutoPay screen against a BackendStandIn server serving the "paymethods"
 * pages. Both tests open AutoPay from the feed, open the add-card form, fill its spinners and
 * fields, and save; they then wait to return to AutoPay and read the saveCard request. The first
 * checks the plain request fields and the new card's label. The second turns on the app-wide PIE
 * encryption flag on the VESMobile instance and checks how the card number is sent, restoring the
 * flag afterwards.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.paybill.FragmentManageAutoPayInitScreen;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.VESMobile;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** On the AutoPay screen, "Add a payment method" opens the add-card form with the stand-in's labels; the typed card is saved and AutoPay lists it. */
@RunWith(RobolectricTestRunner.class)
public class AddPaymentMethodTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // The "paymethods" pages supply the add-card form labels and the saveCard answer that
        // makes AutoPay list the new card.
        server = BackendStandIn.start(0, AppStart.pages("paymethods"));
        // The base URL ends in a slash so relative request paths join onto it.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void addPaymentMethodShowsCardForm() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.hasText(AppStart.shown(container).getView(), "Set up AutoPay");
        // viewDetails and newPaymentMethodLyt are clicked by id, each followed by a wait, because
        // each opens its screen asynchronously.
        AppStart.shown(container).requireView().findViewById(R.id.viewDetails).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);
        AppStart.shown(container).requireView().findViewById(R.id.newPaymentMethodLyt).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillAddCardFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillAddCardFragment);
        // The add-card form fetches its labels from addCard, so that request must have been made
        // by the time the form shows.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/addCard")));
        assertTrue(AppStart.hasText(shown.getView(), "Card number"));

        View form = shown.requireView();
        // The month, year and state are chosen from their adapters first. The settle lets the
        // selections take effect before the text fields are filled.
        Finger.choose((AdapterView<?>) form.findViewById(R.id.monthExpireFiled), "08");
        Finger.choose((AdapterView<?>) form.findViewById(R.id.yearExpireFiled), "2029");
        Finger.choose((AdapterView<?>) form.findViewById(R.id.stateCodeSpinner), "NJ");
        AppStart.settle();
        Finger.type((EditText) form.findViewById(R.id.nameOnCard), "Lena Ortiz");
        Finger.type((EditText) form.findViewById(R.id.cardNumber), "5555555555554444");
        Finger.type((EditText) form.findViewById(R.id.cvvEditText), "321");
        Finger.type((EditText) form.findViewById(R.id.creditCardBillingAddress1), "9 Pier Road");
        Finger.type((EditText) form.findViewById(R.id.cardCity), "Hoboken");
        Finger.type((EditText) form.findViewById(R.id.cardZIPCode), "07030");
        Finger.type((EditText) form.findViewById(R.id.paymentMethodNickName), "Travel card");
        // "Save card" sends saveCard and returns to AutoPay. The wait makes sure the request log
        // is complete before it is searched.
        assertTrue(AppStart.tap(form, "Save card"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);
        // The body must carry the typed card number, the expiry year, the name and the ZIP code as
        // sent fields.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/saveCard")
                && r.body.contains("\"cardNo\":\"5555555555554444\"") && r.body.contains("\"expiryYear\":\"2029\"")
                && r.body.contains("Lena Ortiz") && r.body.contains("\"zipCode\":\"07030\"")));
        // The new card is listed under its nickname with the last four digits of 5555555555554444.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Travel card XXX 4444"));
    }

    /** With card protection on, the protected number is sent and the typed number is not sent beside it in cardDetails. */
    @Test
    public void protectedCardIsNotAlsoSentInClear() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // The current flag is saved so the finally block can put it back, because the setting
        // lives on the VESMobile instance and would otherwise leak into later tests.
        String pieEnabled = VESMobile.getInstance().getPieEncryptionEnabled();
        VESMobile.getInstance().setPieEncryptionEnabled("Y");
        try {
            AppStart.shown(container).requireView().findViewById(R.id.viewDetails).performClick();
            AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);
            AppStart.shown(container).requireView().findViewById(R.id.newPaymentMethodLyt).performClick();
            AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillAddCardFragment);
            View form = AppStart.shown(container).requireView();
            Finger.choose((AdapterView<?>) form.findViewById(R.id.monthExpireFiled), "08");
            Finger.choose((AdapterView<?>) form.findViewById(R.id.yearExpireFiled), "2029");
            Finger.choose((AdapterView<?>) form.findViewById(R.id.stateCodeSpinner), "NJ");
            AppStart.settle();
            Finger.type((EditText) form.findViewById(R.id.nameOnCard), "Lena Ortiz");
            Finger.type((EditText) form.findViewById(R.id.cardNumber), "5555555555554444");
            Finger.type((EditText) form.findViewById(R.id.cvvEditText), "321");
            Finger.type((EditText) form.findViewById(R.id.creditCardBillingAddress1), "9 Pier Road");
            Finger.type((EditText) form.findViewById(R.id.cardCity), "Hoboken");
            Finger.type((EditText) form.findViewById(R.id.cardZIPCode), "07030");
            Finger.type((EditText) form.findViewById(R.id.paymentMethodNickName), "Travel card");
            assertTrue(AppStart.tap(form, "Save card"));
            AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);
            // The saveCard body is parsed as JSON and its RequestInfo object taken; get() throws
            // if no saveCard request was recorded.
            JsonObject sent = server.requests().stream().filter(r -> r.path.equals("/mobilevec/rest/secured/paybill/saveCard"))
                    .map(r -> JsonParser.parseString(r.body).getAsJsonObject().getAsJsonObject("RequestInfo")).findFirst().get();
            // pieCardDetails must be present, and cardDetails must exist and must not hold cardNo,
            // so the typed number is not sent alongside the protected one.
            assertTrue(String.valueOf(sent), sent.has("pieCardDetails") && !sent.getAsJsonObject("cardDetails").has("cardNo"));
        } finally {
            // Runs even when an assertion fails, so the flag is restored in every case.
            VESMobile.getInstance().setPieEncryptionEnabled(pieEnabled);
        }
    }
}
