/*
 * Drives bill payment from the saved-card wallet against a BackendStandIn serving the
 * "paybillwallet" pages. After sign-in, quickPay must lead to PayBillPaymentByBankOrCardFragment,
 * with the wallet request logged and the card listed. The test then continues to
 * PayBillValidateCVCFragment, where a two-digit code must be refused with a message. startBackend
 * must run before any screen opens, because it sets the app's base URL.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.paybill.PayBillValidateCVCFragment;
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

/** The bill card's "Pay now" answered with the wallet page (payBillWithWalletScreen) lists the saved card to pay with; paying with it asks the card's CVC, and a short one shows its message. */
@RunWith(RobolectricTestRunner.class)
public class PayWithWalletTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("paybillwallet"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void payNowShowsWallet() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.shown(container).requireView().findViewById(R.id.quickPay).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillPaymentByBankOrCardFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillPaymentByBankOrCardFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/wallet")));
        assertTrue(AppStart.hasText(shown.getView(), "Office card"));

        assertTrue(AppStart.tap(shown.getView(), "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillValidateCVCFragment);
        Fragment cvc = AppStart.shown(container);
        assertTrue(String.valueOf(cvc), cvc instanceof PayBillValidateCVCFragment);
        // Two digits is too short for a code, so the tap below must show the error instead of
        // moving on.
        Finger.type(cvc.requireView().findViewById(R.id.cvcEditText), "12");
        assertTrue(AppStart.tap(cvc.getView(), "rightButton"));
        assertTrue(Finger.find(cvc.requireView(), "Invalid Security code", false) != null);
    }
}
