package com.fenlato.ui.accessories.checkout.payment_methods;

import static org.junit.Assert.assertTrue;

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

/** J46: after the line is chosen, checkout asks how to pay, and its add-new link offers a card or a bank account. */
@RunWith(RobolectricTestRunner.class)
public class ShopNewPaymentMethodTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("shop"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void addNewPaymentOffersCardOrBank() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();
        AppStart.shown(container).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        AppStart.tap(AppStart.shown(container).getView(), "0000000001");
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "555-010-0001"));
        AppStart.tap(AppStart.shown(container).getView(), "555-010-0001");
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutPaymentMethodFragment);

        Fragment payment = AppStart.shown(container);
        assertTrue(String.valueOf(payment), payment instanceof ShopCheckoutPaymentMethodFragment);
        payment.getView().findViewById(R.id.mvbAddNewPaymentLyt).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutNewPaymentMethodFragment);

        Fragment newMethod = AppStart.shown(container);
        assertTrue(String.valueOf(newMethod), newMethod instanceof ShopCheckoutNewPaymentMethodFragment);
        assertTrue(AppStart.hasText(newMethod.getView(), "Credit card"));
        assertTrue(AppStart.hasText(newMethod.getView(), "Bank account"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/checkout/newPayment")));
    }
}
