/*
 * Covers the orders area reached from the ORDERSTATUS drawer item, against order pages served by
 * the BackendStandIn server. The UI tests sign in, open the list, tap an order by its number and
 * use settleUntil to wait for each next fragment type. The path runs from the list to
 * WFMOrderDetailsSummaryFragment, then to charges, then to the packages tab, and each step also
 * checks texts and recorded request paths. The last test needs no UI: it writes an
 * OrderDetailRequest into a Parcel, reads it back, and checks that its class and packageId
 * survive.
 */
package com.fenlato.ui.orders_redesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.orders_redesign.order_details.wfm.WFMOrderDetailsSummaryFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.WFMOrderDetailsChargesFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.order.OrderDetailRequest;
import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** The drawer item ORDERSTATUS opens the orders list with the stand-in's orders; an order opens its details and charges. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrdersTest {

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
    public void drawerOrderStatusShowsOrders() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // The assertions read the screen right after this call, so they rely on it returning with
        // the list already shown.
        AppStart.openDrawerItem(container, "ORDERSTATUS");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof OrdersListFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/orders/list")));
        assertTrue(AppStart.hasText(shown.getView(), "ORD-2001"));
    }

    @Test
    public void orderRowOpensDetailsThenCharges() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "ORDERSTATUS");

        // tap's boolean result is asserted, so this step fails if no view with that order number
        // gets tapped.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "ORD-2001"));
        // Waits on the fragment type rather than a fixed settle, so the step does not depend on
        // how long the detail request takes.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof WFMOrderDetailsSummaryFragment);
        Fragment details = AppStart.shown(container);
        assertTrue(String.valueOf(details), details instanceof WFMOrderDetailsSummaryFragment);
        assertTrue(AppStart.hasText(details.getView(), "1 Main St, Springfield"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/orders/detail")));

        // Clicked by id here; the agreement test below reaches the same row by handing its
        // resource name to tap.
        details.getView().findViewById(R.id.wfmOrderDetailsChargesItemRelativeLayout).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof WFMOrderDetailsChargesFragment);
        Fragment charges = AppStart.shown(container);
        assertTrue(String.valueOf(charges), charges instanceof WFMOrderDetailsChargesFragment);
        assertTrue(AppStart.hasText(charges.getView(), "$25.00"));
        assertTrue(AppStart.hasText(charges.getView(), "$40.50"));
    }

    /** A package's agreement tab shows an item's agreement number and device though the item has no subscriber name. */
    @Test
    public void packagesAgreementTabShowsAnAgreementWithoutSubscriber() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "ORDERSTATUS");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "ORD-2001"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof WFMOrderDetailsSummaryFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "wfmOrderDetailsChargesItemRelativeLayout"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof WFMOrderDetailsChargesFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "wfmChargesPackagesRelativeLayout"));
        // Waits on a tab label rather than a fragment type; the checks below then search that
        // tab's view.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Device payment"));
        View tab = AppStart.shown(container).getView();
        // Finger.texts serves as the failure message, showing which texts the tab held when the
        // lookup finds nothing.
        assertTrue(Finger.texts(tab), Finger.find(tab, "DPA-7731", false) != null);
        assertTrue(Finger.texts(tab), Finger.find(tab, "Phone X 128GB", false) != null);
    }

    /** A package's detail request, passed in a bundle, comes back as itself with its package. */
    @Test
    public void orderDetailRequestSurvivesParcel() {
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId("ORD-2001");
        request.setPackageId("PKG-1");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(request, 0);
        // Rewinding is needed because writing leaves the position at the end of the data, where a
        // read would find nothing.
        parcel.setDataPosition(0);
        // The class loader of OrderDetailRequest lets readParcelable resolve the class named in
        // the parcel.
        Object back = parcel.readParcelable(OrderDetailRequest.class.getClassLoader());
        parcel.recycle();
        assertEquals(OrderDetailRequest.class, back.getClass());
        // Gson serializes fields, so this reads the restored packageId field itself.
        assertTrue(new Gson().toJson(back).contains("\"packageId\":\"PKG-1\""));
    }
}
