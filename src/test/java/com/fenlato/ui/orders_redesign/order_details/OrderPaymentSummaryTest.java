/*
 * Checks the order payment summary two ways. In the UI, the Payments row of an order's details
 * opens OrderPaymentSummaryFragment with the amounts and card label supplied by the BackendStandIn
 * server's order pages. As data, an OrderPaymentSummaryScreenModel written to a Parcel and read
 * back keeps its resource id, summary list and totals. The UI test waits for the Payments text
 * before clicking, because the row must already exist in the details view.
 */
package com.fenlato.ui.orders_redesign.order_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.data.orders_redesign.order_details.OrderPaymentSummaryScreenModel;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import cart.model.OrderSummaryItem;
import testsupport.AppStart;

/** An order's details open its payment summary from the Payments row. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentSummaryTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("orders"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void paymentsRowShowsPaymentSummary() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "ORDERSTATUS");
        // The tap's result is not asserted; the wait and checks below catch a tap that did
        // nothing.
        AppStart.tap(AppStart.shown(container).getView(), "ORD-2001");
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Payments"));

        // The Payments row is clicked by id, and the fragment type is awaited before the summary's
        // texts are read.
        AppStart.shown(container).getView().findViewById(R.id.wfmOrderDetailsPaymentRelativeLayout).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof OrderPaymentSummaryFragment);
        Fragment summary = AppStart.shown(container);
        assertTrue(String.valueOf(summary), summary instanceof OrderPaymentSummaryFragment);
        assertTrue(AppStart.hasText(summary.getView(), "$65.50"));
        assertTrue(AppStart.hasText(summary.getView(), "Card ending 1234"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/orders/payments")));
    }

    @Test
    public void paymentSummaryModelKeepsItsFieldsThroughAParcel() {
        OrderPaymentSummaryScreenModel model = new OrderPaymentSummaryScreenModel("Payments", "ordersPaymentSummary");
        // Per the assertion below, the third argument is what getDetail returns; the null
        // arguments go through the parcel as well.
        model.setPaymentSummaryList(Collections.singletonList(new OrderSummaryItem("Card ending 1234", null, "$65.50", null)));
        model.setTotalChargesAmt("$65.50");
        model.setTotalChargesLbl("Total charges");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Rewind before reading, or readParcelable starts at the end of the written data.
        parcel.setDataPosition(0);
        Object back = parcel.readParcelable(OrderPaymentSummaryScreenModel.class.getClassLoader());
        parcel.recycle();
        // The read-back value is the assertion message, so a null or wrong type reports what
        // actually came out.
        assertTrue(String.valueOf(back), back instanceof OrderPaymentSummaryScreenModel);
        OrderPaymentSummaryScreenModel summary = (OrderPaymentSummaryScreenModel) back;
        assertEquals("ordersPaymentSummary", summary.getResourceId());
        assertEquals("$65.50", summary.getPaymentSummaryList().get(0).getDetail());
        assertEquals("$65.50", summary.getTotalChargesAmt());
        assertEquals("Total charges", summary.getTotalChargesLbl());
    }
}
