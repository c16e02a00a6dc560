package com.fenlato.mvb_redesign.ui.paybill.bank;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.paybill.FragmentManageAutoPayInitScreen;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** J26: on the AutoPay screen, "Add a payment method" opens the add-card form with the stand-in's labels. */
@RunWith(RobolectricTestRunner.class)
public class AddPaymentMethodTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("paymethods"));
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
        AppStart.shown(container).requireView().findViewById(R.id.viewDetails).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);
        AppStart.shown(container).requireView().findViewById(R.id.newPaymentMethodLyt).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillAddCardFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillAddCardFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/addCard")));
        assertTrue(AppStart.hasText(shown.getView(), "Card number"));
    }
}
