package com.fenlato.ui.bravano;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;

import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleLandingFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** J17: after sign-in, the drawer's Find a store item opens the visit-us landing with the stand-in's stores. */
@RunWith(RobolectricTestRunner.class)
public class FindStoreTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("store"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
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

    /** The landing's Search nearby lists the stores near by; a store's row opens its details, whose Continue opens the appointment booking. */
    @Test
    public void searchNearbyListsStoresAndOpensOne() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "bravaNoScreen");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Search nearby"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof StoreLocatorLandingFragmentNew);

        Fragment stores = AppStart.shown(container);
        assertTrue(String.valueOf(stores), stores instanceof StoreLocatorLandingFragmentNew);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/nearby")));
        RecyclerView list = stores.getView().findViewById(R.id.rViewStoresList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(AppStart.tap(list, "Main Street Store"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof StoreDetailsScreenFragment);

        Fragment details = AppStart.shown(container);
        assertTrue(String.valueOf(details), details instanceof StoreDetailsScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/store")
                && r.body.contains("S100")));
        assertTrue(AppStart.hasText(details.getView(), "555-010-0100"));

        details.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof AppointmentScheduleLandingFragment);
        Fragment booking = AppStart.shown(container);
        assertTrue(String.valueOf(booking), booking instanceof AppointmentScheduleLandingFragment);
        assertTrue(AppStart.hasText(booking.getView(), "Meet an expert at the store"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/bravano/appointment")
                && r.body.contains("\"retailId\":\"S100\"")));
    }
}
