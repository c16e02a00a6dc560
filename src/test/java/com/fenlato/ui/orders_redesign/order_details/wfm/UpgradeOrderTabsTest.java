/*
 * An upgrade order, ORD-2002 in the order pages, is tapped from the orders list and must open
 * UpgradeTabLandingScreenFragment. Once the upgrade summary request has been made, its visible tab
 * shows the status and device text. The second test parcels an
 * UpgradeOrderDetailSummaryScreenModel and checks that its title, resource id and category id come
 * back.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.fenlato.data.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenModel;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** An upgrade order opens its tabbed details, and the tab shown loads its summary. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeOrderTabsTest {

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
    public void upgradeOrderShowsItsSummaryTab() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "ORDERSTATUS");

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "ORD-2002"));
        // Waits on the device name, so the tab's summary request has answered before the checks
        // run.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Phone Y 256GB"));
        Fragment tabs = AppStart.shown(container);
        assertTrue(String.valueOf(tabs), tabs instanceof UpgradeTabLandingScreenFragment);
        assertTrue(AppStart.hasText(tabs.getView(), "Processing"));
        assertTrue(AppStart.hasText(tabs.getView(), "Phone Y 256GB"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/orders/upgrade/summary")));
    }

    @Test
    public void upgradeSummaryModelKeepsItsScreenFieldsThroughAParcel() {
        // Title and resource id go in through the constructor and category id through a setter,
        // and all three must come back.
        UpgradeOrderDetailSummaryScreenModel model = new UpgradeOrderDetailSummaryScreenModel("Order summary", "upgradeOrderSummary");
        model.setCategoryId("DEVICE");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // readParcelable is generic, so no cast is written; if a different class came back, this
        // assignment would throw ClassCastException.
        UpgradeOrderDetailSummaryScreenModel back = parcel.readParcelable(UpgradeOrderDetailSummaryScreenModel.class.getClassLoader());
        parcel.recycle();
        assertEquals("Order summary", back.getScreenTitle());
        assertEquals("upgradeOrderSummary", back.getResourceId());
        assertEquals("DEVICE", back.getCategoryId());
    }
}
